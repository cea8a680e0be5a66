/*
 * Builds a full-screen, untitled screen whose list shows the survey-database rows for the int
 * extra "narisastho". HelperSurveyData reads the rows and AdapterDetails renders them. With no
 * extra, the key 0 is used.
 */
package com.ixrerio.trainticketbangladesh;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

/**
 * Shows the details of the infoofhealth row whose scode comes in the int extra "narisastho".
 */
public class ActivityDetails extends Activity {
    HelperSurveyData surveyDataHelper;
    AdapterDetails detailsAdapter;
    ListView listview;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The title feature must be requested before setContentView adds content, or the framework
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_details);
        surveyDataHelper = new HelperSurveyData(this);

        int scode = getIntent().getIntExtra("narisastho", 0);
        // The adapter gets the helper's result once, here; the list is not refilled if the data
        // changes later.
        detailsAdapter = new AdapterDetails(this, surveyDataHelper.getAllDataInformation(scode));
        listview = (ListView) findViewById(R.id.list);
        listview.setAdapter(detailsAdapter);
    }
}
