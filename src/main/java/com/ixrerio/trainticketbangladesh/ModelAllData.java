/*
 * Holds one record as two ints and three strings. Each constructor fills only some of the fields
 * and leaves the rest at 0 or null. The fields mean different things depending on which helper
 * query built the object, so readers must know where an instance came from.
 */
package com.ixrerio.trainticketbangladesh;

public class ModelAllData {
    private int scode,scat;
    private String sname,song,description;

    public ModelAllData(){
    }

    /**
     * In getAllDataInfoAllData, song holds "description,song" and description holds the singer
     * column.
     */
    public ModelAllData(int scode, int scat, String sname, String song,String description) {
        this.scode = scode;
        this.scat = scat;
        this.sname = sname;
        this.song = song;
        this.description=description;
    }

    /**
     * Built by getAllData for each distinct (sname, scat) pair. scode, song and description stay
     * at their defaults.
     */
    public ModelAllData(int scat, String sname) {
        this.scat = scat;
        this.sname = sname;
    }

    public ModelAllData(int scode, int scat, String sname, String song) {
        this.scode = scode;
        this.scat = scat;
        this.sname = sname;
        this.song = song;
    }

    /**
     * Built from infoofhealth rows, where sname receives that row's scat text. scat is left at 0.
     */
    public ModelAllData(int scode, String sname, String song, String description) {
        this.scode = scode;
        this.sname = sname;
        this.song = song;
        this.description=description;
    }
    /**
     * Fills exactly the three fields that insertAllData reads through getSname, getSong and
     * getDescription.
     */
    public ModelAllData(String sname, String song, String description) {
        this.sname = sname;
        this.song = song;
        this.description=description;
    }


    public int getScode() {
        return scode;
    }

    public void setScode(int scode) {
        this.scode = scode;
    }

    public int getScat() {
        return scat;
    }

    public void setScat(int scat) {
        this.scat = scat;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSong() {
        return song;
    }

    public void setSong(String song) {
        this.song = song;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
