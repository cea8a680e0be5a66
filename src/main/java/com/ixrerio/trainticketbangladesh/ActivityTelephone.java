/*
 * Lists contact records for the category passed in the "narisastho" extra and places a phone call
 * when a row's call icon is tapped. onCreate loads the rows through getAllDataInfoAllData and
 * shows them with AdapterSurveyDisplayOld. The click listener reads the tapped position back from
 * showDataArrayList to get the number. On API 23 and later, the tap asks for the CALL_PHONE
 * permission first if it is missing. The back key goes through backad, whose OK path loads an
 * interstitial shown by displayInterstitial once onAdLoaded fires.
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
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class ActivityTelephone extends Activity {
    /**
     * Request code sent with the CALL_PHONE permission request so that its result can be told
     * apart.
     */
    private static final int REQUEST_PHONE_CALL = 1;
    HelperSurveyData surveyDataHelper;
    AdapterSurveyDisplayOld surveydisplayAdapter;
    ListView listview;
    /**
     * Category from the intent, 0 when the extra is missing. It is used only for the initial
     * query.
     */
    int category;

    /**
     * Rows behind the adapter. The listener indexes it by the tapped position, so it must match
     * the adapter's list.
     */
    List<ModelAllData> showDataArrayList = new ArrayList<ModelAllData>();
    private InterstitialAd interstitial;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen flag plus no title. requestWindowFeature has to run before setContentView.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_telephone);

        surveyDataHelper = new HelperSurveyData(this);
        //------------------------Ad Load--------------------------------
        AdView adView = (AdView) this.findViewById(R.id.adMob);
        // Banner request with the hashed test devices registered. loadAd returns at once, and the
        // ad arrives asynchronously.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
                .build();
        adView.loadAd(adRequest);
        //------------------------Ad Load END--------------------------------
        category = getIntent().getIntExtra("narisastho", 0);
        // Every record matching the category, passed to the same row adapter type that the other
        // list screen uses in its 888 mode.
        showDataArrayList = surveyDataHelper.getAllDataInfoAllData(category);
        surveydisplayAdapter = new AdapterSurveyDisplayOld(this, showDataArrayList);

        listview = (ListView) findViewById(R.id.list);
        // Lets focusable children inside rows take focus instead of the row itself.
        listview.setItemsCanFocus(true);
        listview.setAdapter(surveydisplayAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int arg2,
                                    long arg3) {

                // id of the tapped view that the row adapter forwards
                switch (view.getId()) {
                    // Only a tap on the call icon reacts. A tap on the text falls to default and
                    // is ignored.
                    case R.id.action_delete:

                        // The row's description is used as the number. For example, a description
                        // of 01234 becomes the URI tel:01234 and dials directly through
                        // ACTION_CALL, without a dialer confirmation.
                        String d = showDataArrayList.get(arg2).getDescription();
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + d));
                        // From API 23 CALL_PHONE is a runtime permission. If it is not granted
                        // yet, this tap only asks for it and places no call, so the user must tap
                        // again after granting. Below 23 the install-time grant lets the call
                        // start at once.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(ActivityTelephone.this,
                                    Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(ActivityTelephone.this,
                                        new String[]{Manifest.permission.CALL_PHONE},
                                        REQUEST_PHONE_CALL);
                            } else {
                                startActivity(intent);

                            }

                        } else {
                            startActivity(intent);
                        }
                        break;

                    default:
                        break;
                }
            }
        });


    }

    /**
     * Goes to ActivityStart and finishes this screen.
     */
    public void back(View view) {
        Intent intent = new Intent(ActivityTelephone.this, ActivityStart.class);
        startActivity(intent);
        finish();
    }
    /**
     * Sends a fixed text line to a chooser titled by string a5, with a subject of two newlines.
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
        // The back key opens the confirmation dialog and is consumed. All other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backad();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the leave dialog and styles it. It always returns true.
     */
    public boolean backad() {
        AlertDialog.Builder adb = new AlertDialog.Builder(ActivityTelephone.this,R.style.myDialog);
        adb.setTitle("Alert!!!");
        adb.setMessage("Want to Back Main Menu?");
        adb.setIcon(R.drawable.shareicon);
        adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // OK finishes this activity, begins loading an interstitial and starts
                // ActivityStart. The ad appears only if onAdLoaded fires.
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
                Intent i = new Intent(ActivityTelephone.this, ActivityStart.class);
                startActivity(i);

            }
        });
        // Cancel also finishes this activity, but loads no ad and starts nothing.
        adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        AlertDialog alert = adb.create();
        alert.show();
        // The title and divider are found through platform id names. A failed lookup makes the
        // setter throw, and the catch just logs it, so the dialog keeps its default colours.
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
        // show runs only after the load has finished. interstitial must already have been assigned
        // by the OK handler.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
