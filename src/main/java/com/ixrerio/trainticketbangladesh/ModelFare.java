/*
 * Holds fourteen string fields: the pair trfrom and trto, trdistance, and eleven more named
 * second_general through ac_barth. They are set together through the full constructor or one at a
 * time through setters. Nothing is parsed or validated, so a caller doing arithmetic on a value
 * must convert it and handle text that is not a number.
 */
package com.ixrerio.trainticketbangladesh;

public class ModelFare {
    /**
     * All fourteen values are strings, so an empty or missing value can be stored as "" or null
     * without error.
     */
    private String trfrom,trto,trdistance,second_general,second_mail,comiutar,sulov,shovon,shovon_chair,
            first_chair_seat, first_barth, snigdha, ac_seat, ac_barth;
    public ModelFare(){
    }

    /**
     * Arguments are assigned in the same order as the fields are declared. Swapping two adjacent
     * String arguments still compiles, so call sites must keep this order.
     */
    public ModelFare(String trfrom, String trto, String trdistance, String second_general, String second_mail,
                     String comiutar, String sulov, String shovon, String shovon_chair, String first_chair_seat,
                     String first_barth, String snigdha, String ac_seat, String ac_barth) {
        this.trfrom = trfrom;
        this.trto = trto;
        this.trdistance = trdistance;
        this.second_general = second_general;
        this.second_mail = second_mail;
        this.comiutar = comiutar;
        this.sulov = sulov;
        this.shovon = shovon;
        this.shovon_chair = shovon_chair;
        this.first_chair_seat = first_chair_seat;
        this.first_barth = first_barth;
        this.snigdha = snigdha;
        this.ac_seat = ac_seat;
        this.ac_barth = ac_barth;
    }

    /**
     * trfrom and trto are returned exactly as stored, with no trimming or case change.
     */
    public String getTrfrom() {
        return trfrom;
    }

    public void setTrfrom(String trfrom) {
        this.trfrom = trfrom;
    }

    public String getTrto() {
        return trto;
    }

    public void setTrto(String trto) {
        this.trto = trto;
    }

    /**
     * Returned as text. Comparing two distances as strings orders "90" after "120", so numeric
     * comparison needs parsing first.
     */
    public String getTrdistance() {
        return trdistance;
    }

    public void setTrdistance(String trdistance) {
        this.trdistance = trdistance;
    }

    /**
     * Each of the eleven remaining getters returns its own field unchanged, or null if the
     * no-argument constructor was used and no setter ran.
     */
    public String getSecond_general() {
        return second_general;
    }

    public void setSecond_general(String second_general) {
        this.second_general = second_general;
    }

    public String getSecond_mail() {
        return second_mail;
    }

    public void setSecond_mail(String second_mail) {
        this.second_mail = second_mail;
    }

    public String getComiutar() {
        return comiutar;
    }

    public void setComiutar(String comiutar) {
        this.comiutar = comiutar;
    }

    public String getSulov() {
        return sulov;
    }

    public void setSulov(String sulov) {
        this.sulov = sulov;
    }

    public String getShovon() {
        return shovon;
    }

    public void setShovon(String shovon) {
        this.shovon = shovon;
    }

    public String getShovon_chair() {
        return shovon_chair;
    }

    public void setShovon_chair(String shovon_chair) {
        this.shovon_chair = shovon_chair;
    }

    public String getFirst_chair_seat() {
        return first_chair_seat;
    }

    public void setFirst_chair_seat(String first_chair_seat) {
        this.first_chair_seat = first_chair_seat;
    }

    public String getFirst_barth() {
        return first_barth;
    }

    public void setFirst_barth(String first_barth) {
        this.first_barth = first_barth;
    }

    public String getSnigdha() {
        return snigdha;
    }

    public void setSnigdha(String snigdha) {
        this.snigdha = snigdha;
    }

    public String getAc_seat() {
        return ac_seat;
    }

    public void setAc_seat(String ac_seat) {
        this.ac_seat = ac_seat;
    }

    public String getAc_barth() {
        return ac_barth;
    }

    public void setAc_barth(String ac_barth) {
        this.ac_barth = ac_barth;
    }
}
