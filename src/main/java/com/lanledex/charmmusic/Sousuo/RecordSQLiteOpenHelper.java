/*
 * Opens or creates the records.db database and builds the records table when the file is first
 * created.
 */
package com.lanledex.charmmusic.Sousuo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Search history: table records, one row per saved keyword; the search screens run their own SQL on it. */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String NAME = "records.db";
    /**
     * onCreate runs only when no database file exists yet. Changing the table for existing
     * installs needs this number raised, which makes the framework call onUpgrade.
     */
    private static final int VERSION = 1;

    public RecordSQLiteOpenHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id autoincrements, so a deleted id is never reused. name holds the keyword, and nothing
        // stops the same keyword from being stored twice.
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
