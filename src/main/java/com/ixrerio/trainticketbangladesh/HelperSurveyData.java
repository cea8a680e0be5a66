/*
 * Reads records from two SQLite tables into ModelAllData objects and writes and deletes records in
 * one of them. The constructor runs the base class's createDataBase, openDataBase and close steps,
 * then keeps a writable handle in `database` for the query and delete methods. Each query wraps
 * its read in a begin/end transaction pair, walks the cursor row by row, and picks a ModelAllData
 * constructor that fits that table's columns. Because the chosen constructors put values into
 * other fields, callers must read each result by the method that produced it.
 */
package com.ixrerio.trainticketbangladesh;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.format.Time;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Queries two tables through the long-lived `database` handle. insertAllData writes through the
 * same handle, which getWritableDatabase returns, and leaves it open for the other calls.
 */
public class HelperSurveyData extends HelperDatabase{
    protected static final String TAG = HelperSurveyData.class.getName();
    private SQLiteDatabase database;
    public static final String DB_NAME = "blyrics.db";
    public static final String SCODE = "scode";
    public static final String SCAT = "scat";
    public static final String SNAME = "sname";
    public static final String SONG= "song";
    public static final String DESCRIPTION= "description";
    private static final String TABLE_PRESCRIPTION="infoofhealth";
    private static final String TABLE_ALL ="lyrics";

    public HelperSurveyData(Context context){
        super(context);
        // An IOException from createDataBase is only printed, and construction goes on to open the
        // database anyway.
        try{
            createDataBase();
        } catch (IOException e){
            e.printStackTrace();
        }
        openDataBase();
        close();
        // Must come after close() so the handle kept here is the one the query and delete methods
        // use.
        database = this.getWritableDatabase();
    }
    public long insertAllData(ModelAllData allData)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        Time now = new Time(Time.getCurrentTimezone());
        now.setToNow();
        String getTimeDate = now.format("%Y-%m-%d");
        // The scat column gets a text label rather than a number, for example "Date: YYYY-MM-DD
        // name", where name comes from getSname. htitle takes the song and hdetails takes the
        // description.
        values.put("scat", "Date: "+getTimeDate+" "+allData.getSname());
        values.put("htitle", allData.getSong());
        values.put("hdetails", allData.getDescription());
        long id = db.insert(TABLE_PRESCRIPTION, null, values);
        Log.i("all values",values.toString());
        // Row id from SQLiteDatabase.insert, which is -1 if the insert failed.
        return id;
    }
    public List<ModelAllData> getAllData(){
        List<ModelAllData> allDataList = new ArrayList<ModelAllData>();
        database.beginTransaction();
        String where="";
        // With where empty, the query reads every distinct (sname, scat) pair in the table, sorted
        // by sname.
        String selectQuery="SELECT distinct " + SNAME + "," + SCAT + " FROM " + TABLE_ALL + " "+where+" ORDER BY " + SNAME + ";";
        Cursor c = database.rawQuery(selectQuery, null);
        try{
            if (c.getCount() > 0){
                c.moveToFirst();
                for(int i = 0; i < c.getCount(); i++){
                    // parseInt requires scat to hold integer text. A NumberFormatException is not
                    // caught by the SQLiteException handler below.
                    int x = Integer.parseInt(c.getString(c.getColumnIndex(SCAT)));
                    String e = c.getString(c.getColumnIndex(SNAME));
                    ModelAllData allData = new ModelAllData(x,e);
                    allDataList.add(allData);
                    c.moveToNext();
                }
            }
        }catch (SQLiteException e){
            Log.e("SQLiteException", "Error: " + e.toString());
        }finally{
            // Only reads happen inside the transaction, so ending it without marking it successful
            // leaves the data unchanged.
            database.endTransaction();
        }
        c.close();
        return allDataList;
    }
    public List<ModelAllData> getAllDataInfo(int scat){
        List<ModelAllData> allDataList = new ArrayList<ModelAllData>();
        database.beginTransaction();
        String where="Where scat=" + scat;
        // Matches rows whose scat equals the given integer and puts the highest scode first.
        String selectQuery="SELECT *  FROM " + TABLE_PRESCRIPTION + " "+where+" ORDER BY " + SCODE + " desc;";
        Cursor c = database.rawQuery(selectQuery, null);
        try{
            if (c.getCount() > 0){
                c.moveToFirst();
                for(int i = 0; i < c.getCount(); i++){
                    int s = Integer.parseInt(c.getString(c.getColumnIndex(SCODE)));
                    String r = c.getString(c.getColumnIndex(SCAT));
                    String x = c.getString(c.getColumnIndex("htitle"));
                    String e = c.getString(c.getColumnIndex("hdetails"));
                    // The four-argument constructor receives the scat column as sname, htitle as
                    // song and hdetails as description.
                    ModelAllData allData = new ModelAllData(s,r,x,e);
                    allDataList.add(allData);
                    c.moveToNext();
                }
            }
        }catch (SQLiteException e){
            Log.e("SQLiteException", "Error: " + e.toString());
        }finally{
            database.endTransaction();
        }
        c.close();
        return allDataList;
    }
    public List<ModelAllData> getAllDataInformation(int scode){
        List<ModelAllData> allDataList = new ArrayList<ModelAllData>();
        database.beginTransaction();
        String where="Where scode=" + scode;
        // Same read and mapping as getAllDataInfo, but filtered on scode instead of scat.
        String selectQuery="SELECT *  FROM " + TABLE_PRESCRIPTION + " "+where+" ORDER BY " + SCODE + " desc;";
        Cursor c = database.rawQuery(selectQuery, null);
        try{
            if (c.getCount() > 0){
                c.moveToFirst();
                for(int i = 0; i < c.getCount(); i++){
                    int s = Integer.parseInt(c.getString(c.getColumnIndex(SCODE)));
                    String r = c.getString(c.getColumnIndex(SCAT));
                    String x = c.getString(c.getColumnIndex("htitle"));
                    String e = c.getString(c.getColumnIndex("hdetails"));
                    ModelAllData allData = new ModelAllData(s,r,x,e);
                    allDataList.add(allData);
                    c.moveToNext();
                }
            }
        }catch (SQLiteException e){
            Log.e("SQLiteException", "Error: " + e.toString());
        }finally{
            database.endTransaction();
        }
        c.close();
        return allDataList;
    }
    public List<ModelAllData> getAllDataInfoAllData(int scat){
        List<ModelAllData> allDataList = new ArrayList<>();
        database.beginTransaction();
        String where="Where scat=" + scat;
        // Reads the lyrics table, not infoofhealth, and sorts by the song column.
        String selectQuery="SELECT *  FROM " + TABLE_ALL + " "+where+" ORDER BY " + SONG + ";";
        Cursor c = database.rawQuery(selectQuery, null);
        try{
            if (c.getCount() > 0){
                c.moveToFirst();
                for(int i = 0; i < c.getCount(); i++){
                    int s = Integer.parseInt(c.getString(c.getColumnIndex(SCODE)));
                    int t = Integer.parseInt(c.getString(c.getColumnIndex(SCAT)));
                    String a = c.getString(c.getColumnIndex(SNAME));
                    String x = c.getString(c.getColumnIndex(SONG));
                    String e = c.getString(c.getColumnIndex(DESCRIPTION));
                    String n = c.getString(c.getColumnIndex("singer"));

                    // song field carries "description,song"; description field carries the singer
                    ModelAllData allData = new ModelAllData(s,t,a,e+","+x,n);
                    allDataList.add(allData);
                    c.moveToNext();
                }
            }
        }catch (SQLiteException e){
            Log.e("SQLiteException", "Error: " + e.toString());
        }finally{
            database.endTransaction();
        }
        c.close();
        return allDataList;
    }

    public int deleteSurvey(int scode){
        String where = "scode=?";
        String[] whereArgs = {""+scode};
        // scode is bound as a string argument. The return value is the number of deleted rows,
        // which is 0 when nothing matches.
        return database.delete(TABLE_PRESCRIPTION, where, whereArgs);
    }
}
