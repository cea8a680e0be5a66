/*
 * Lets the user pick a departure and a destination station from two spinners filled through
 * SurveyDataHelperTr. When search runs, it shows the matching rows in a list through
 * SurveyDisplayAdapterTr. The spinner listeners copy the chosen items' text into two string
 * fields, and search reads those fields, so the query uses the last text each spinner reported.
 * List item clicks are routed by the id of the clicked view, either to a ticket web page in the
 * browser or to the phone dialer with a fixed dial code. The back key is taken over by a
 * confirmation dialog whose OK path returns to ActivityStart and requests an interstitial ad.
 */
package com.ixrerio.trainticketbangladesh;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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

public class ActivityTrainTimeScheduleActivityTr extends Activity {

    /**
     * Rows from the latest search; search replaces both this list and the adapter built on it.
     */
    List<ModelAllDataTr> showDataArrayList = new ArrayList<ModelAllDataTr>();
    SurveyDisplayAdapterTr surveydisplayAdapter;
    ListView listview;

    Spinner fromSpinner, toSpinner;
    ArrayList<ModelFromDataTr> fromSpinnerArrayList;
    ArrayList<ModelTodataTr> toSpinnerArrayList;

    SurveyDataHelperTr surveyDataHelper;
    /**
     * Copy of the "sp" intent extra; any value but 0 fills the spinners.
     */
    int valuesget = 0;

    /**
     * Empty until a spinner listener fires; search passes whatever these hold at that moment,
     * empty strings included.
     */
    String selectedfromString = "", selectedtosString = "";

    /**
     * Sent with the CALL_PHONE request and checked again in onRequestPermissionsResult to match
     * the answer to that request.
     */
    private static final int REQUEST_PHONE_CALL = 1;

    private InterstitialAd interstitial;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes come before setContentView, since requestWindowFeature throws once
        // content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_traintimescheduletr);

        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView) this.findViewById(R.id.adMob);
        // Devices listed with addTestDevice are served test ads instead of live ones.
        adView.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build());

        fromSpinner = (Spinner) findViewById(R.id.sp_from);
        toSpinner = (Spinner) findViewById(R.id.sp_to);

        surveyDataHelper = new SurveyDataHelperTr(this);
        // With the default of 1, a launch without the extra still fills the spinners. Only an
        // explicit 0 leaves them without adapters, and then the selected strings stay empty.
        valuesget = getIntent().getIntExtra("sp", 1);
        if (valuesget != 0) {

            fromSpinnerArrayList = surveyDataHelper.getAllSpinnerFromstationDataToDIsplay();
            toSpinnerArrayList = surveyDataHelper.getAllSpinnerTOstationDataToDIsplay();


            // ArrayAdapter shows each item through toString(), the same text the listeners store,
            // so the query receives exactly what the user sees.
            ArrayAdapter<ModelFromDataTr> fromAdapter = new ArrayAdapter<ModelFromDataTr>(this, android.R.layout.simple_spinner_item, fromSpinnerArrayList);
            ArrayAdapter<ModelTodataTr> toAdapter = new ArrayAdapter<ModelTodataTr>(this, android.R.layout.simple_spinner_item, toSpinnerArrayList);
            fromAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(fromAdapter);
            toAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(toAdapter);

            fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                    // Stores the item's display text, not its position; this string becomes the
                    // first argument of the next search.
                    selectedfromString = fromSpinner.getSelectedItem().toString();

                }

                @Override
                public void onNothingSelected(final AdapterView<?> parent) {
                }
            });

            toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                    selectedtosString = toSpinner.getSelectedItem().toString();

                }

                @Override
                public void onNothingSelected(final AdapterView<?> parent) {
                }
            });

        }

        listview = (ListView) findViewById(R.id.listView1);
        // Lets focusable children inside a row, such as buttons, take focus instead of the row
        // absorbing it.
        listview.setItemsCanFocus(true);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position,
                                    long arg3) {
                // The action depends only on the id of the view handed to the listener; a view
                // carrying neither button id does nothing.
                long number = arg1.getId();
                if (number == R.id.btn_online_ticket) {

                    Uri uri = Uri.parse("https://www.esheba.cnsbd.com");
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(launchBrowser);
                }
                if (number == R.id.btn_sms_ticket) {

                    // Uri.encode turns the trailing '#' into %23; left raw, the tel URI would read
                    // it as the start of a fragment and drop it.
                    final Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + Uri.encode("*131#")));
                    // From Android M on, the intent starts here only if CALL_PHONE is already
                    // granted. Otherwise the prompt shows, and onRequestPermissionsResult opens
                    // the dialer whatever the answer, since dialing needs no permission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(ActivityTrainTimeScheduleActivityTr.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(ActivityTrainTimeScheduleActivityTr.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
                        } else {
                            startActivity(intent);
                        }
                    } else {
                        // Before Android M, permissions are granted at install time, so the dialer
                        // opens at once.
                        startActivity(intent);
                    }
                }

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored. The intent is rebuilt here because the one from the
        // click handler was a local of that handler.
        if (requestCode == REQUEST_PHONE_CALL) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode("*131#"))));
        }
    }

    /**
     * Runs a fresh query with the two stored station strings and swaps in a new adapter instead of
     * updating the old one. Its View parameter gives it the signature a layout onClick handler
     * needs.
     */
    public void search(View v) {
        showDataArrayList = surveyDataHelper.getAllDataToDIsplay(selectedfromString, selectedtosString);
        surveydisplayAdapter = new SurveyDisplayAdapterTr(this, showDataArrayList);
        listview.setAdapter(surveydisplayAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.details, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity does not close by itself and the
        // dialog decides what happens next.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            backad();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds and shows the back confirmation dialog, then returns true. OK finishes this activity,
     * loads an interstitial that is shown once onAdLoaded fires, and starts ActivityStart. Cancel
     * only dismisses the dialog and finishes.
     */
    public boolean backad() {

        AlertDialog.Builder builder2 = new AlertDialog.Builder(ActivityTrainTimeScheduleActivityTr.this,R.style.myDialog);
        builder2.setTitle("Alert!!!");
        builder2.setMessage("Want to Back Main Menu?");
        builder2.setIcon(R.drawable.shareicon);

        builder2.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                        // Uses the application context, since finish() has just been called on
                        // this activity.
                        interstitial = new InterstitialAd(getApplicationContext());
                        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build();
                        interstitial.loadAd(adRequest);
                        // The ad is shown only from onAdLoaded, so nothing appears if loading
                        // fails.
                        interstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                displayInterstitial();
                                finish();
                            }
                        });

                        Intent myintent = new Intent(ActivityTrainTimeScheduleActivityTr.this,ActivityStart.class);
                        startActivity(myintent);
                    }
                });

        builder2.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                });

        AlertDialog alerta = builder2.create();
        alerta.show();


        // Recolors the title and its divider by looking up platform view ids by name. This runs
        // after show(), which is when the dialog builds its views. If a theme lacks a view,
        // getIdentifier gives 0, findViewById gives null, and the resulting exception is caught,
        // leaving default colors. Because both lookups share one try, a missing title also skips
        // the divider.
        try {
            Resources resources = alerta.getContext().getResources();
            int alertTitleId = resources.getIdentifier("alertTitle", "id", "android");

            TextView alertTitle = (TextView) alerta.getWindow().getDecorView().findViewById(alertTitleId);
            alertTitle.setTextColor(Color.RED);

            int dividerId = resources.getIdentifier("titleDivider", "id", "android");
            View divider = alerta.getWindow().getDecorView().findViewById(dividerId);
            divider.setBackgroundColor(Color.RED);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Shows the ad only once it has finished loading. The interstitial field must already have
     * been assigned by the OK handler; before that it is null.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
