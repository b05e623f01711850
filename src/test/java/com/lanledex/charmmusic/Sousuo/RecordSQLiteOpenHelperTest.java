package com.lanledex.charmmusic.Sousuo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The search history as GonggongsousuoActivity keeps it, with the screen's own statements. */
@RunWith(RobolectricTestRunner.class)
public class RecordSQLiteOpenHelperTest {
    private final RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(RuntimeEnvironment.getApplication());

    /** The screen's hasData check followed by its insertData. */
    private void save(String name) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name = ?", new String[]{name});
        boolean has = cursor.moveToNext();
        cursor.close();
        if (!has) {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.execSQL("insert into records(name) values(?)", new Object[]{name});
            db.close();
        }
    }

    private List<String> history() {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + "" + "%"});
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        return names;
    }

    @Test
    public void aKeywordIsKeptOnceNewestFirstAndClearingEmptiesIt() {
        save("梨园");
        save("京剧");
        save("梨园");
        List<String> names = history();
        assertEquals(2, names.size());
        assertEquals("京剧", names.get(0));
        assertEquals("梨园", names.get(1));

        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
        assertTrue(history().isEmpty());
        helper.close();
    }
}
