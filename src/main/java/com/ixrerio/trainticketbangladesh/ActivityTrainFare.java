/*
 * Shows a fare table and narrows it to a chosen pair of stations. onCreate fills two spinners with
 * station lists and the list with every fare row, all through SurveyDataHelperTr. Each spinner
 * listener stores the displayed text of its selection in a field. search later reads the two
 * fields to query matching fares and installs a new AdapterFare. The back key goes through backad,
 * whose OK path finishes the screen, loads an interstitial and starts ActivityStart.
 */
package com.ixrerio.trainticketbangladesh;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class ActivityTrainFare extends Activity {

    ListView listview;
    SurveyDataHelperTr surveyDataHelper;
    AdapterFare surveydisplayAdapter;
    List<ModelFare> showDataArrayList = new ArrayList<ModelFare>();
    /**
     * Source stations for the from spinner, loaded once in onCreate.
     */
    ArrayList<ModelFromDataTr> fromSpinnerArrayList;
    /**
     * Destination stations for the to spinner, loaded once in onCreate.
     */
    ArrayList<ModelTodataTr> toSpinnerArrayList;
    Spinner fromSpinner, toSpinner;
    /**
     * Read as a String extra, unlike the int category the other list screens read under the same
     * key. It is null when absent and is not used after being read.
     */
    String category;
    /**
     * Text of the chosen origin. It stays empty until the from spinner reports a selection.
     */
    String selectedfromString = "";
    /**
     * Text of the chosen destination. It follows the same rule as selectedfromString.
     */
    String selectedtosString = "";
    private InterstitialAd interstitial;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen and no title bar. The window feature request must come before setContentView.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_trainfare);

        fromSpinner = (Spinner) findViewById(R.id.sp_from);
        toSpinner = (Spinner) findViewById(R.id.sp_to);
        surveyDataHelper = new SurveyDataHelperTr(this);
        //------------------------Ad Load--------------------------------
        AdView adView = (AdView) this.findViewById(R.id.adMob);
        // The banner request lists hashed test devices. The ad loads asynchronously.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
                .build();
        adView.loadAd(adRequest);
        //------------------------Ad Load END--------------------------------
        category = getIntent().getStringExtra("narisastho");
        fromSpinnerArrayList = surveyDataHelper.getAllSpinnerFromstationDataToDIsplayPrice();
        toSpinnerArrayList = surveyDataHelper.getAllSpinnerTOstationDataToDIsplayPrice();
        // ArrayAdapter shows each item's toString, so the stored selection string equals the text
        // the user sees in the spinner.
        final ArrayAdapter<ModelFromDataTr> fromAdapter = new ArrayAdapter<ModelFromDataTr>(this, android.R.layout.simple_spinner_item, fromSpinnerArrayList);
        final ArrayAdapter<ModelTodataTr> toAdapter = new ArrayAdapter<ModelTodataTr>(this, android.R.layout.simple_spinner_item, toSpinnerArrayList);

        fromAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromSpinner.setAdapter(fromAdapter);
        toAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        toSpinner.setAdapter(toAdapter);

        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView,    int position, long id) {

                // Reads the spinner's current item rather than position, storing its toString for
                // search.
                selectedfromString=fromSpinner.getSelectedItem().toString();



            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView,    int position, long id) {

                // Same as the from spinner: the selected station's text is kept for search.
                selectedtosString=toSpinner.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        // The first display lists every fare row, before any search.
        showDataArrayList = surveyDataHelper.getAllDataToDIsplayAllDatasForFare();
        surveydisplayAdapter = new AdapterFare(this, showDataArrayList);
        listview = (ListView) findViewById(R.id.listView1);
        // Lets focusable row children receive focus instead of the row.
        listview.setItemsCanFocus(true);
        listview.setAdapter(surveydisplayAdapter);
        // Row taps reach a handler that takes no action.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> arg0, View view, int arg2,
                                                                    long arg3) {
                                            }
                                        }
        );

    }
    /**
     * Queries fares for the two remembered station strings and replaces the adapter. If a spinner
     * has not reported a selection yet, its string is still empty when it is passed.
     */
    public void search(View v){
        showDataArrayList= surveyDataHelper.getAllDataToDIsplayAllDatasForFareSearch(selectedfromString,selectedtosString);
        surveydisplayAdapter = new AdapterFare(this, showDataArrayList);
        // A new adapter is set on each search, so the earlier rows are dropped rather than
        // updated.
        listview.setAdapter(surveydisplayAdapter);
    }

    /**
     * Opens ActivityStart and ends this screen.
     */
    public void back(View view) {
        Intent intent = new Intent(ActivityTrainFare.this, ActivityStart.class);
        startActivity(intent);
        finish();
    }
    /**
     * Shares a fixed text line through a chooser titled by string a5. The subject is two newlines.
     */
    public void home(View view) {
        Intent textshare=new Intent(Intent.ACTION_SEND);
        textshare.setType("text/plain");
        textshare.putExtra(Intent.EXTRA_SUBJECT, "\n\n");
        textshare.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/developer?id=Example+Developer");
        startActivity(Intent.createChooser(textshare, getResources().getString(R.string.a5)));

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.telephone, menu);
        return true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the confirmation dialog and is consumed. Other keys keep their
        // default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backad();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the confirmation dialog and recolours its parts. It always returns true.
     */
    public boolean backad() {
        AlertDialog.Builder adb = new AlertDialog.Builder(ActivityTrainFare.this,R.style.myDialog);
        adb.setTitle("Alert!!!");
        adb.setMessage("Want to Back Main Menu?");
        adb.setIcon(R.drawable.shareicon);
        adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // OK finishes this screen, starts an interstitial load and launches ActivityStart.
                // The ad is displayed only if onAdLoaded fires.
                finish();

                interstitial = new InterstitialAd(getApplicationContext());
                interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .addTestDevice("")
                        .build();

                interstitial.loadAd(adRequest);
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        displayInterstitial();
                        finish();
                    }
                });
                Intent i = new Intent(ActivityTrainFare.this, ActivityStart.class);
                startActivity(i);

            }
        });
        // Cancel also finishes this screen, without an ad or a new ActivityStart.
        adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        AlertDialog alert = adb.create();
        alert.show();
        // Recolouring depends on platform view ids. If either is missing, the setter throws and
        // the catch logs it, so the dialog keeps its defaults.
        try {
            Resources resources = alert.getContext().getResources();

            int alertTitleId = resources.getIdentifier("alertTitle", "id", "android");
            TextView alertTitle = (TextView) alert.getWindow().getDecorView().findViewById(alertTitleId);
            alertTitle.setTextColor(Color.RED);

            int dividerId = resources.getIdentifier("titleDivider", "id", "android");
            View divider = alert.getWindow().getDecorView().findViewById(dividerId);
            divider.setBackgroundColor(Color.RED);

        }
        catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }
    public void displayInterstitial() {
        // The ad is shown only once it has loaded. interstitial must already be set by the OK
        // handler.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
