package com.ixrerio.trainticketbangladesh;

import android.content.Context;

/**
 * Opens the prebuilt blyrics.db shipped in assets, copying it on first use, as DatabaseHelperTr
 * does for trainbd.db.
 */
public class HelperDatabase extends DatabaseHelperTr {

    public HelperDatabase(Context context) {
        super(context, HelperSurveyData.DB_NAME);
    }
}
