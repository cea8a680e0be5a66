/*
 * Reads a bundled SQLite database of train timetables and fares and turns its rows into model
 * objects for the app's screens. The constructor prepares the database through the parent helper
 * and keeps one writable handle, which every query method then uses, so no query can run until
 * construction has finished. Station lists come from DISTINCT queries: trinfo supplies departure
 * and arrival stations, and trprice supplies trfrom and trto. Full rows come either unfiltered or
 * filtered by an exact from/to pair. Each method walks its cursor row by row, copies the columns
 * into new model objects, closes the cursor and returns the list, which is empty when nothing
 * matches.
 */
package com.ixrerio.trainticketbangladesh;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SurveyDataHelperTr extends DatabaseHelperTr {
    
	// database file name
	public static final String DB_NAME = "trainbd.db";
	// name of the table
    public static final String TABLE_BN = "hindi";
	/**
	 * Timetable table, read by the schedule queries below through its trno, trname, offday,
	 * fromstation, fromtime, tostation and totime columns; the fare table trprice is named inline
	 * in its queries instead of through a constant.
	 */
	public static final String TRAIN_TABLE = "trinfo";
	public static final String TABLE_EN = "english";
    protected static final String TAG = "com.ixrerio.trainticketbangladesh.SurveyDataHelperTr";
	// name of the id column
    public static final String ID = "id";
    /**
     * Writable handle obtained once at the end of the constructor and reused by every query; the
     * methods here only read through it.
     */
    private SQLiteDatabase database;
	
    /**
     * Runs the parent helper's steps in a fixed order: createDataBase, then openDataBase and
     * close, then getWritableDatabase. An IOException from createDataBase is only printed, so
     * construction still goes on to open the database.
     */
    public SurveyDataHelperTr(Context context) {
    	super(context);
    	 try {
 			createDataBase();
 		} catch (IOException e) {
 			e.printStackTrace();
 		}
 	 
 		openDataBase();
         close();
         // Taken last, after close(), so the handle kept in the field is the one left open for the
         // query methods.
         database = this.getWritableDatabase();
     }
		
     /**
      * Returns one entry per distinct departure station in trinfo, sorted by name, each wrapped in
      * a ModelFromDataTr with only the station set; rows from A, B and A give [A, B].
      */
     public ArrayList<ModelFromDataTr> getAllSpinnerFromstationDataToDIsplay() {
         ArrayList<ModelFromDataTr> entries = new ArrayList<ModelFromDataTr>();
         String selectQuery = "SELECT DISTINCT fromstation "
                                 + " FROM " + TRAIN_TABLE
                                 + "  ORDER BY fromstation;";
         Cursor cursor = database.rawQuery(selectQuery, null);
         // Move to first row
         if (cursor.getCount() > 0) {
             cursor.moveToFirst();
             // The loop runs exactly getCount() times, starting from moveToFirst and advancing
             // once per pass, so each row is visited once; a zero count skips the block and leaves
             // the list empty.
             for(int icount = 0; icount < cursor.getCount(); icount++){
                
                 String   stationName = cursor.getString(
                                     cursor.getColumnIndex("fromstation"));
                 
                 ModelFromDataTr station = new ModelFromDataTr();
                 station.setFromstation(stationName);
                 
                 entries.add(station);
                 
                 cursor.moveToNext();
             }
         }
         // The returned list holds only strings copied out of the cursor, so it stays usable after
         // the cursor is closed.
         cursor.close();
         return entries;
			
     }
     /**
      * Same as the departure list above, but read from trfrom in trprice, so the names offered are
      * those that have fare rows.
      */
     public ArrayList<ModelFromDataTr> getAllSpinnerFromstationDataToDIsplayPrice() {
         ArrayList<ModelFromDataTr> entries = new ArrayList<ModelFromDataTr>();
         String selectQuery = "SELECT DISTINCT trfrom "
                                 + " FROM trprice"
                                 + "  ORDER BY trfrom;";
         Cursor cursor = database.rawQuery(selectQuery, null);
         // Move to first row
         if (cursor.getCount() > 0) {
             cursor.moveToFirst();
             for(int icount = 0; icount < cursor.getCount(); icount++){
                
                 String   stationName = cursor.getString(
                                     cursor.getColumnIndex("trfrom"));
                 
                 ModelFromDataTr station = new ModelFromDataTr();
                 station.setFromstation(stationName);
                 
                 entries.add(station);
                 
                 cursor.moveToNext();
             }
         }
         cursor.close();
         return entries;
			
     }
     /**
      * Distinct arrival stations of trinfo, sorted; each name is stored in a ModelTodataTr through
      * setTotime, the field callers must read to get the station back.
      */
     public ArrayList<ModelTodataTr> getAllSpinnerTOstationDataToDIsplay() {
         ArrayList<ModelTodataTr> entries = new ArrayList<ModelTodataTr>();
         String selectQuery = "SELECT DISTINCT tostation "
                                 + " FROM " + TRAIN_TABLE
                                 + "  ORDER BY tostation;";
         Cursor cursor = database.rawQuery(selectQuery, null);
         // Move to first row
         if (cursor.getCount() > 0) {
             cursor.moveToFirst();
             for(int icount = 0; icount < cursor.getCount(); icount++){
                
                 String   stationName = cursor.getString(
                                     cursor.getColumnIndex("tostation"));
                 
                 ModelTodataTr station = new ModelTodataTr();
                 station.setTotime(stationName);
                 
                 entries.add(station);
                 
                 cursor.moveToNext();
             }
         }
         cursor.close();
         return entries;
			
     }
     /**
      * Arrival list for fares, taken from trto in trprice and stored through setTotime like the
      * timetable version.
      */
     public ArrayList<ModelTodataTr> getAllSpinnerTOstationDataToDIsplayPrice() {
         ArrayList<ModelTodataTr> entries = new ArrayList<ModelTodataTr>();
         String selectQuery = "SELECT DISTINCT trto "
                                 + " FROM trprice"
                                 + "  ORDER BY trto;";
         Cursor cursor = database.rawQuery(selectQuery, null);
         // Move to first row
         if (cursor.getCount() > 0) {
             cursor.moveToFirst();
             for(int icount = 0; icount < cursor.getCount(); icount++){
                
                 String   stationName = cursor.getString(
                                     cursor.getColumnIndex("trto"));
                 
                 ModelTodataTr station = new ModelTodataTr();
                 station.setTotime(stationName);
                 
                 entries.add(station);
                 
                 cursor.moveToNext();
             }
         }
         cursor.close();
         return entries;
			
     }
     
     /**
      * Returns every timetable row whose fromstation and tostation both equal the arguments
      * exactly. Both values pass through String.valueOf, so a null argument becomes the text
      * "null" and matches only rows holding that literal; an unmatched pair yields an empty list.
      */
     public List<ModelAllDataTr> getAllDataToDIsplay(String fromStation, String toStation) {
         List<ModelAllDataTr> trains = new ArrayList<ModelAllDataTr>();
         
             String selectQuery = "SELECT * "
                         + " FROM " + TRAIN_TABLE
                         + "  WHERE fromstation = ? "
                         + " AND tostation = ? "
                         + " ORDER BY tostation;";
            
          // station names are bound as arguments, not spliced into the SQL
          Cursor cursor = database.rawQuery(selectQuery,
                  new String[] { String.valueOf(fromStation), String.valueOf(toStation) });
         // looping through all rows and adding to list
         if (cursor.getCount() > 0) {
             cursor.moveToFirst();
             for(int icount = 0; icount < cursor.getCount(); icount++){
                // Columns are looked up by name, so their order in the table does not matter, but
                // values must reach ModelAllDataTr in its constructor order: number, name, off
                // day, from station, from time, to station, to time.
                String trno = cursor.getString(cursor.getColumnIndex("trno"));
                String trname = cursor.getString(cursor.getColumnIndex("trname"));
                String offday = cursor.getString(cursor.getColumnIndex("offday"));
                 String fromstation = cursor.getString(cursor
                				 .getColumnIndex("fromstation"));
                 String fromtime = cursor.getString(cursor.getColumnIndex("fromtime"));
                 String tostation = cursor.getString(cursor.getColumnIndex("tostation"));
                 String totime = cursor.getString(cursor.getColumnIndex("totime"));
                 ModelAllDataTr train = new ModelAllDataTr(trno, trname, offday, fromstation,
    	 					fromtime, tostation, totime);
                 
                 trains.add(train);
                 cursor.moveToNext();
             }
         }
         cursor.close();
         return trains;
     }
     
     /**
      * Loads the whole timetable with no filter, ordered by departure station, building the same
      * seven-field ModelAllDataTr per row as the filtered search.
      */
     public List<ModelAllDataTr> getAllDataToDIsplayAllDatasForTracking() {
         List<ModelAllDataTr> trains = new ArrayList<ModelAllDataTr>();
         
             String selectQuery = "SELECT * "
                         + " FROM " + TRAIN_TABLE
                         + "  ORDER BY fromstation;";
            
          Cursor cursor = database.rawQuery(selectQuery, null);
         // looping through all rows and adding to list
         if (cursor.getCount() > 0) {
             cursor.moveToFirst();
             for(int icount = 0; icount < cursor.getCount(); icount++){
                String trno = cursor.getString(cursor.getColumnIndex("trno"));
                String trname = cursor.getString(cursor.getColumnIndex("trname"));
                String offday = cursor.getString(cursor.getColumnIndex("offday"));
                 String fromstation = cursor.getString(cursor
                				 .getColumnIndex("fromstation"));
                 String fromtime = cursor.getString(cursor.getColumnIndex("fromtime"));
                 String tostation = cursor.getString(cursor.getColumnIndex("tostation"));
                 String totime = cursor.getString(cursor.getColumnIndex("totime"));
                 ModelAllDataTr train = new ModelAllDataTr(trno, trname, offday, fromstation,
    	 					fromtime, tostation, totime);
                 
                 trains.add(train);
                 cursor.moveToNext();
             }
         }
         cursor.close();
         return trains;
     }
     /**
      * Loads every fare row ordered by departure station; all 14 columns, distance and class
      * prices included, are read with getString, so values arrive as text and any arithmetic is
      * left to callers.
      */
     public List<ModelFare> getAllDataToDIsplayAllDatasForFare() {
         List<ModelFare> fares = new ArrayList<ModelFare>();
         
             String selectQuery = "SELECT * "
                         + " FROM trprice"
                         + "  ORDER BY trfrom;";
            
          Cursor cursor = database.rawQuery(selectQuery, null);
         // looping through all rows and adding to list
         if (cursor.getCount() > 0) {
             cursor.moveToFirst();
             for(int icount = 0; icount < cursor.getCount(); icount++){
            
            	String trfrom = cursor.getString(cursor.getColumnIndex("trfrom"));
            	String trto = cursor.getString(cursor.getColumnIndex("trto"));
            	String trdistance = cursor.getString(cursor.getColumnIndex("trdistance"));
            	String second_general = cursor.getString(cursor.getColumnIndex("second_general"));
            	String second_mail = cursor.getString(cursor.getColumnIndex("second_mail"));
            	String comiutar = cursor.getString(cursor.getColumnIndex("comiutar"));
            	String sulov = cursor.getString(cursor.getColumnIndex("sulov"));
            	String shovon = cursor.getString(cursor.getColumnIndex("shovon"));
            	String shovon_chair = cursor.getString(cursor.getColumnIndex("shovon_chair"));
            	String first_chair_seat = cursor.getString(cursor.getColumnIndex("first_chair_seat"));
            	String first_barth = cursor.getString(cursor.getColumnIndex("first_barth"));
            	String snigdha = cursor.getString(cursor.getColumnIndex("snigdha"));
            	String ac_seat = cursor.getString(cursor.getColumnIndex("ac_seat"));
            	String ac_barth = cursor.getString(cursor.getColumnIndex("ac_barth"));
                 // Argument order must match ModelFare's constructor: route ends and distance
                 // first, then the eleven class columns in the order read above.
                 ModelFare fare = new ModelFare(trfrom, trto, trdistance, second_general,
                		 second_mail, comiutar, sulov, shovon, shovon_chair, 
                		 first_chair_seat, first_barth, snigdha, ac_seat, ac_barth);
                 
                 fares.add(fare);
                 cursor.moveToNext();
             }
         }
         cursor.close();
         return fares;
     }
     /**
      * Fare rows for one exact trfrom/trto pair, bound as in the timetable search, so a null
      * becomes "null"; a reversed pair is a different route and matches only if trprice holds it
      * in that direction.
      */
     public List<ModelFare> getAllDataToDIsplayAllDatasForFareSearch(String fromStation, String toStation) {
         List<ModelFare> fares = new ArrayList<ModelFare>();
         
             String selectQuery = "SELECT * "
                         + " FROM trprice"
                         + "  WHERE trfrom = ? "
                         + " AND trto = ? "
                         + " ORDER BY trfrom;";
            
          // station names are bound as arguments, not spliced into the SQL
          Cursor cursor = database.rawQuery(selectQuery,
                  new String[] { String.valueOf(fromStation), String.valueOf(toStation) });
         // looping through all rows and adding to list
         if (cursor.getCount() > 0) {
             cursor.moveToFirst();
             for(int icount = 0; icount < cursor.getCount(); icount++){
            	 String trfrom = cursor.getString(cursor.getColumnIndex("trfrom"));
             	String trto = cursor.getString(cursor.getColumnIndex("trto"));
             	String trdistance = cursor.getString(cursor.getColumnIndex("trdistance"));
             	String second_general = cursor.getString(cursor.getColumnIndex("second_general"));
             	String second_mail = cursor.getString(cursor.getColumnIndex("second_mail"));
             	String comiutar = cursor.getString(cursor.getColumnIndex("comiutar"));
             	String sulov = cursor.getString(cursor.getColumnIndex("sulov"));
             	String shovon = cursor.getString(cursor.getColumnIndex("shovon"));
             	String shovon_chair = cursor.getString(cursor.getColumnIndex("shovon_chair"));
             	String first_chair_seat = cursor.getString(cursor.getColumnIndex("first_chair_seat"));
             	String first_barth = cursor.getString(cursor.getColumnIndex("first_barth"));
             	String snigdha = cursor.getString(cursor.getColumnIndex("snigdha"));
             	String ac_seat = cursor.getString(cursor.getColumnIndex("ac_seat"));
             	String ac_barth = cursor.getString(cursor.getColumnIndex("ac_barth"));
                 ModelFare fare = new ModelFare(trfrom, trto, trdistance, second_general,
                		 second_mail, comiutar, sulov, shovon, shovon_chair, 
                		 first_chair_seat, first_barth, snigdha, ac_seat, ac_barth);
                 
                 fares.add(fare);
                 cursor.moveToNext();
             }
         }
         cursor.close();
         return fares;
     }

}
