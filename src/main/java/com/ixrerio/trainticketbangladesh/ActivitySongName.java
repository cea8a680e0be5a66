/*
 * Shows a list of records read through HelperSurveyData for the category passed in the
 * "narisastho" extra, and opens a follow-up screen when a row's text is tapped. onCreate chooses
 * both the query and the row adapter from the category. The click listener then reads the tapped
 * position back from showDataArrayList, so that field must hold the list the current adapter was
 * built on. The back key is routed to backad, which asks for confirmation before leaving; its OK
 * path also loads an interstitial whose load callback calls displayInterstitial.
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
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class ActivitySongName extends Activity {
    AdapterDetails detailsAdapter;
    ListView listview;
    HelperSurveyData surveyDataHelper;
    AdapterSurveyDisplayOld surveydisplayAdapter;

    /**
     * Category code read from the launching intent. It is 0 when the extra is absent, and 888
     * switches onCreate and the click listener to the other data source and target screen.
     */
    int category;
    /**
     * Rows behind the current adapter. onCreate and loadSurvey replace it with a new list, and the
     * click listener indexes it by row position.
     */
    List<ModelAllData> showDataArrayList = new ArrayList<ModelAllData>();
    AdapterInfoShow infoShowAdapter;
    /**
     * Assigned only in the OK handler of backad. displayInterstitial dereferences it, so it can
     * only run after that assignment.
     */
    private InterstitialAd interstitial;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar. requestWindowFeature must come before setContentView, or the
        // platform throws.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_songname);
        surveyDataHelper = new HelperSurveyData(this);
        //------------------------Ad Load--------------------------------
        AdView adView = (AdView) this.findViewById(R.id.adMob);
        // The listed hashed devices are marked as test devices and receive test ads. The banner
        // then loads asynchronously after loadAd.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
                .build();
        adView.loadAd(adRequest);
        //------------------------Ad Load END--------------------------------

        category = getIntent().getIntExtra("narisastho", 0);
        // 888 reads every record through getAllData and shows it with AdapterSurveyDisplayOld. Any
        // other value, including the default 0, filters by category through getAllDataInfo and
        // AdapterInfoShow.
        if (category == 888) {
            showDataArrayList = surveyDataHelper.getAllData();
            surveydisplayAdapter = new AdapterSurveyDisplayOld(this,showDataArrayList);
            listview = (ListView) findViewById(R.id.list);
            // Lets focusable children inside each row receive focus instead of the row taking it.
            listview.setItemsCanFocus(true);
            listview.setAdapter(surveydisplayAdapter);

        } else {
            showDataArrayList = surveyDataHelper
                    .getAllDataInfo(category);
            infoShowAdapter = new AdapterInfoShow(this, showDataArrayList);
            listview = (ListView) findViewById(R.id.list);
            listview.setItemsCanFocus(true);
            listview.setAdapter(infoShowAdapter);

        }
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, final View view, int arg2,
                                    long arg3) {

                // id of the tapped view that the row adapter forwards
                switch (view.getId()) {
                    // Only a tap on the row text reacts. A tap on the icon reaches default and
                    // does nothing.
                    case R.id.base_name:
                        if (category == 888) {

                            // The row's scat becomes the next screen's category. For example, a
                            // row with scat 5 starts ActivityTelephone with narisastho 5.
                            int p = showDataArrayList.get(arg2).getScat();
                            Intent intent = new Intent(ActivitySongName.this, ActivityTelephone.class);
                            intent.putExtra("narisastho", p);
                            startActivity(intent);
                        } else {

                            // The row's scode is passed to ActivityDetails under the same extra
                            // key that this screen reads its own category from.
                            int p = showDataArrayList.get(arg2).getScode();
                            Intent intent = new Intent(ActivitySongName.this, ActivityDetails.class);
                            intent.putExtra("narisastho", p);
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
     * Re-queries by the current category and installs a fresh AdapterInfoShow. It needs onCreate
     * to have set listview first, and it uses getAllDataInfo whatever the category is.
     */
    public void loadSurvey() {
        showDataArrayList = surveyDataHelper.getAllDataInfo(category);
        infoShowAdapter = new AdapterInfoShow(this, showDataArrayList);
        listview.setAdapter(infoShowAdapter);
        infoShowAdapter.notifyDataSetChanged();
    }

    /**
     * Starts ActivityStart and finishes this screen so it does not stay under the new one.
     */
    public void back(View view) {
        Intent intent = new Intent(ActivitySongName.this, ActivityStart.class);
        startActivity(intent);
        finish();
    }
    public void home(View view) {
        // Offers a fixed plain-text line through the system chooser, titled with string a5. The
        // subject is two newlines.
        Intent textshare=new Intent(Intent.ACTION_SEND);
        textshare.setType("text/plain");
        textshare.putExtra(Intent.EXTRA_SUBJECT, "\n\n");
        textshare.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/developer?id=Example+Developer");
        startActivity(Intent.createChooser(textshare, getResources().getString(R.string.a5)));

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so the confirmation dialog takes the place of the default
        // finish. Every other key keeps normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backad();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean backad() {
        // Builds and shows the confirmation dialog, then recolours its title and divider. It
        // always returns true, a value onKeyDown ignores.
        AlertDialog.Builder adb = new AlertDialog.Builder(ActivitySongName.this,R.style.myDialog);
        adb.setTitle("Alert!!!");
        adb.setMessage("Want to Back Main Menu?");
        adb.setIcon(R.drawable.shareicon);
        adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // OK finishes this activity, starts an interstitial load and launches
                // ActivityStart. The ad is shown only if the load completes and onAdLoaded fires.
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
                Intent i = new Intent(ActivitySongName.this , ActivityStart.class);
                startActivity(i);

            }
        });
        // Cancel also finishes the activity, with no ad and no new ActivityStart.
        adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        AlertDialog alert = adb.create();
        alert.show();
        // The title and divider are found by platform id names. If either lookup fails, the setter
        // call throws and the catch only logs it, so the dialog stays open with its default look.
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
        // isLoaded guards show, so a call made before the ad is ready does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
