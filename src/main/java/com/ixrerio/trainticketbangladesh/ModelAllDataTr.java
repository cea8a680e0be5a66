/*
 * Holds seven string fields: trno, trname, offday, fromstation, tostation, fromtime and totime.
 * There is one constructor per subset in use, plus plain getters and setters. No field is parsed
 * or checked, so times and numbers stay in whatever text form they arrive in, and unset fields are
 * null.
 */
package com.ixrerio.trainticketbangladesh;

public class ModelAllDataTr {
    private String trno,trname,offday,fromstation,tostation,fromtime,totime;
    public ModelAllDataTr(){
    }

    /**
     * Only the two station fields are set. The other five stay null.
     */
    public ModelAllDataTr(String fromstation, String tostation) {
        this.fromstation = fromstation;
        this.tostation = tostation;
    }

    /**
     * Only fromstation is set, which fits a list of starting points.
     */
    public ModelAllDataTr(String fromstation) {
        this.fromstation = fromstation;
    }

    /**
     * The parameter order differs from the field declaration order. Each station comes right
     * before its time (fromstation, fromtime, tostation, totime), so positional callers must
     * follow this order or the values swap.
     */
    public ModelAllDataTr(String trno, String trname, String offday, String fromstation, String fromtime, String tostation, String totime) {
        this.trno = trno;
        this.trname = trname;
        this.offday = offday;
        this.fromstation = fromstation;
        this.fromtime = fromtime;
        this.tostation = tostation;
        this.totime = totime;
    }

    public String getTrno() {
        return trno;
    }

    public void setTrno(String trno) {
        this.trno = trno;
    }

    public String getTrname() {
        return trname;
    }

    public void setTrname(String trname) {
        this.trname = trname;
    }

    public String getOffday() {
        return offday;
    }

    public void setOffday(String offday) {
        this.offday = offday;
    }

    public String getFromstation() {
        return fromstation;
    }

    public void setFromstation(String fromstation) {
        this.fromstation = fromstation;
    }

    public String getFromtime() {
        return fromtime;
    }

    public void setFromtime(String fromtime) {
        this.fromtime = fromtime;
    }

    public String getTostation() {
        return tostation;
    }

    public void setTostation(String tostation) {
        this.tostation = tostation;
    }

    public String getTotime() {
        return totime;
    }

    public void setTotime(String totime) {
        this.totime = totime;
    }
}
