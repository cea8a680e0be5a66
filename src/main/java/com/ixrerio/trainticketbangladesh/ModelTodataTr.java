package com.ixrerio.trainticketbangladesh;

/**
 * To-station spinner item. SurveyDataHelperTr stores the station through setTotime, and toString
 * returns it, so the spinner shows the station and the searches read it back.
 */
public class ModelTodataTr {
    private String totime;

    public void setTotime(String totime) {
        this.totime = totime;
    }

    @Override
    public String toString() {
        return totime;
    }
}
