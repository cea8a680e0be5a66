package com.ixrerio.trainticketbangladesh;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a prebuilt SQLite file shipped in assets. onCreate and onUpgrade do nothing, so every
 * table comes from the copied file.
 */
public class DatabaseHelperTr extends SQLiteOpenHelper {

    /*for database operations*/
    private static String TAG = DatabaseHelperTr.class.getName(); // Tag just for the LogCat window
    //destination path (location) of our database on device
    private static String DB_PATH = "";
    /**
     * The asset and the file on the device share this name. The copy reads the asset under it.
     */
    private static String DB_NAME ="trainbd.db";// Database name
    private final String dbName;
    private SQLiteDatabase mDataBase;
    private final Context mContext;

    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     *
     */
    public DatabaseHelperTr(Context context) {
        this(context, DB_NAME);
    }

    /**
     * Opens the asset dbName instead of trainbd.db.
     */
    protected DatabaseHelperTr(Context context, String dbName) {
        // Version 1 with an empty onUpgrade, so raising the version never replaces an already
        // copied file.
        super(context, dbName, null, 1);// database version 1
        // DB_PATH is static and each constructor overwrites it. checkDataBase and openDataBase
        // depend on a helper having been built first.
        DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        this.mContext = context;
        this.dbName = dbName;
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    public void createDataBase() throws IOException {

        // The copy runs only when the file is absent, so an updated asset does not reach an
        // existing install.
        boolean dbExist = checkDataBase();

        if(!dbExist){
            //By calling this method and empty database will be created into the default system path
            //of my application so i have to overwrite that database with my database.
            this.getWritableDatabase();
            // getWritableDatabase made the databases folder and an empty file. Closing releases it
            // before the copy overwrites it.
            this.close();
            try {
                //Copy the database from assests
                copyDataBase();
                Log.e(TAG, "createDatabase database created");
            } catch (IOException mIOException) {
                // The IOException is rethrown as an Error, so the caller's IOException handling
                // never sees it. The message carries the full path.
                throw new Error(mIOException.toString() + " : " + DB_PATH + dbName);
            }
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase(){
        File dbFile = new File(DB_PATH + dbName);

        // Only existence is checked, so a file left by an interrupted copy still counts as
        // present.
        return dbFile.exists();
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring byte stream.
     * */

  private void copyDataBase() throws IOException {

        // Path to the just created empty db
        String outFileName = DB_PATH + dbName;
        // Open your local db as the input stream and the empty db as the output stream. The try
        // closes both, also when an open, a read or a write throws.
        try (InputStream mInput = mContext.getAssets().open(dbName);
             OutputStream mOutput = new FileOutputStream(outFileName)) {
            //transfer bytes from the inputfile to the outputfile
            byte[] mBuffer = new byte[4096];
            int mLength;
            // Copies in chunks of up to 4096 bytes. A 10000-byte asset goes out as 4096, 4096 and
            // 1808.
            while ((mLength = mInput.read(mBuffer))>0)
            {
                mOutput.write(mBuffer, 0, mLength);
            }
            mOutput.flush();
        }
    }

    public boolean openDataBase() throws SQLException
    {
        // Without OPEN_READONLY the file opens read-write. NO_LOCALIZED_COLLATORS skips creating
        // the LOCALIZED collator.
        mDataBase = SQLiteDatabase.openDatabase(DB_PATH + dbName, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        return  mDataBase != null;
    }

    @Override
    public synchronized void close()
    {
        // Closes the handle from openDataBase, then the helper's own handle through super.
        if(mDataBase != null) {
            mDataBase.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Not used
    }

    /**
     * The empty override stops the default onDowngrade from throwing when the stored version is
     * higher.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVer, int newVer){

    }

    @Override
    public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
    }
}
