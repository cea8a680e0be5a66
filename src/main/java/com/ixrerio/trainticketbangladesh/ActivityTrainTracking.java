/*
 * Lists trains between two stations picked from spinners filled through SurveyDataHelperTr, shown
 * through AdapterSurveyDisplay, and can also open with every tracking row already listed. The
 * spinner listeners store the chosen items' text, which search passes to the query. List item
 * clicks are routed by the clicked view's id to a ticket web page, to a phone call to a fixed dial
 * code, or to a prefilled tracking SMS built from that row's train number. The back key opens a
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
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class ActivityTrainTracking extends Activity {

    /**
     * Must stay the list behind the current adapter, because the tracking click reads a row from
     * it by the clicked position. search and the 999 branch replace both together.
     */
    List<ModelAllDataTr> showDataArrayList = new ArrayList<ModelAllDataTr>();
    AdapterSurveyDisplay surveydisplayAdapter;
    ListView listview;

    Spinner fromSpinner, toSpinner;
    ArrayList<ModelFromDataTr> fromSpinnerArrayList;
    ArrayList<ModelTodataTr> toSpinnerArrayList;

    SurveyDataHelperTr surveyDataHelper;
    /**
     * Copy of the "sp" intent extra: 0 skips the spinners, any other value fills them, and 999
     * also preloads the list.
     */
    int valuesget = 0;

    /**
     * Empty until a spinner listener fires; search sends whatever these hold, empty strings
     * included.
     */
    String selectedfromString = "", selectedtosString = "";

    /**
     * Passed with the CALL_PHONE permission request.
     */
    private static final int REQUEST_PHONE_CALL = 1;

    private InterstitialAd interstitial;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes precede setContentView, since requestWindowFeature throws once
        // content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_traintracking);

        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView) this.findViewById(R.id.adMob);
        adView.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build());

        fromSpinner = (Spinner) findViewById(R.id.sp_from);
        toSpinner = (Spinner) findViewById(R.id.sp_to);

        surveyDataHelper = new SurveyDataHelperTr(this);
        // The default of 1 fills the spinners even when the extra is absent.
        valuesget = getIntent().getIntExtra("sp", 1);
        if (valuesget != 0) {

            fromSpinnerArrayList = surveyDataHelper.getAllSpinnerFromstationDataToDIsplay();
            toSpinnerArrayList = surveyDataHelper.getAllSpinnerTOstationDataToDIsplay();


            // The spinners display each item's toString(), which is also the text the listeners
            // store for the query.
            ArrayAdapter<ModelFromDataTr> fromAdapter = new ArrayAdapter<ModelFromDataTr>(this, android.R.layout.simple_spinner_item, fromSpinnerArrayList);
            ArrayAdapter<ModelTodataTr> toAdapter = new ArrayAdapter<ModelTodataTr>(this, android.R.layout.simple_spinner_item, toSpinnerArrayList);
            fromAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(fromAdapter);
            toAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(toAdapter);

            fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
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
        // Allows focusable children such as row buttons to take focus.
        listview.setItemsCanFocus(true);

        // With extra 999, the spinners are filled (the value is nonzero) and every tracking row is
        // listed at once. With 1, or no extra, the list stays empty until search runs.
        if (valuesget == 999) {
            showDataArrayList = surveyDataHelper.getAllDataToDIsplayAllDatasForTracking();
            surveydisplayAdapter = new AdapterSurveyDisplay(this, showDataArrayList);
            listview.setAdapter(surveydisplayAdapter);
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                // Only views carrying one of the three button ids trigger an action; any other id
                // does nothing.
                long number = arg1.getId();
                if (number == R.id.btn_online_ticket) {

                    Uri uri = Uri.parse("https://www.esheba.cnsbd.com");
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(launchBrowser);
                }
                if (number == R.id.btn_sms_ticket) {

                    // ACTION_CALL places the call directly instead of only opening the dialer. On
                    // M and later it starts only when CALL_PHONE is already granted; otherwise
                    // this click just shows the permission prompt.
                    final Intent intent1 = new Intent(Intent.ACTION_CALL);
                    intent1.setData(Uri.parse("tel:" + Uri.encode("*131#")));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(ActivityTrainTracking.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(ActivityTrainTracking.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
                        } else {
                            startActivity(intent1);
                        }
                    } else {
                        // Before Android M, permissions are granted at install, so the call starts
                        // directly.
                        startActivity(intent1);
                    }
                }

                if (number == R.id.btn_tr_tracking) {
                    // A row whose train number is 701 gives the body "TR 701". The row comes from
                    // showDataArrayList at the clicked position, which is why that list must match
                    // the shown adapter.
                    String smsBody = "TR " + showDataArrayList.get(position).getTrno().toString();
                    // From API 19, ACTION_SENDTO with an smsto: URI opens the default messaging
                    // app on that number with the body prefilled.
                    if (Build.VERSION.SDK_INT >= 19) { // At least KitKat
                        Uri smsUri = Uri.parse("smsto:" + "16318");
                        Intent smsSelectorIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
                        smsSelectorIntent.putExtra("sms_body", smsBody);
                        startActivity(smsSelectorIntent);
                    } else {
                        // Older releases open the messaging screen through its MIME type, passing
                        // number and body as extras.
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        sendIntent.setType("vnd.android-dir/mms-sms");
                        sendIntent.putExtra("address", "16318");
                        sendIntent.putExtra("sms_body", smsBody);
                        startActivity(sendIntent);
                    }

                    // Shown right after the messaging screen is started, whether or not the user
                    // actually sends the message.
                    Toast.makeText(getApplicationContext(), "Please Wait. Send... SMS for Train Tracking. You will get a SMS soon", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Queries with the two stored station strings and replaces both the list and the adapter,
     * keeping positions aligned for the tracking click.
     */
    public void search(View v) {
        showDataArrayList = surveyDataHelper.getAllDataToDIsplay(selectedfromString, selectedtosString);
        surveydisplayAdapter = new AdapterSurveyDisplay(this, showDataArrayList);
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
        // Consuming the back key leaves the choice to the confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            backad();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the back confirmation dialog and returns true. OK finishes, loads an interstitial
     * shown from onAdLoaded, and starts ActivityStart; Cancel dismisses and finishes.
     */
    public boolean backad() {

        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityTrainTracking.this,R.style.myDialog);
        builder.setTitle("Alert!!!");
        builder.setMessage("Want to Back Main Menu?");
        builder.setIcon(R.drawable.shareicon);

        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                        // Application context, since finish() has already been called on this
                        // activity.
                        interstitial = new InterstitialAd(getApplicationContext());
                        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build();
                        interstitial.loadAd(adRequest);
                        interstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                displayInterstitial();
                                finish();
                            }
                        });

                        Intent myintent = new Intent(ActivityTrainTracking.this,ActivityStart.class);
                        startActivity(myintent);
                    }
                });

        builder.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                });

        AlertDialog alerta = builder.create();
        alerta.show();


        // Platform ids are looked up by name after show() has built the views. A missing view
        // yields null, and the exception is caught, so the default colors stay.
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
     * Requires interstitial to be assigned by the OK handler first, and shows only a fully loaded
     * ad.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
