/*
 * SQLite table of solved drawings, one row per insert, with every value stored as text. insert
 * pairs its arguments with COLUMNS by position, getAll reads the rows back in _id order, and
 * clearAll empties the table while keeping it.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The solved expressions, kept in SQLite. */
public class HistoryStore extends SQLiteOpenHelper {
    private static final String TABLE = "history";
    /** In the order insert takes them; the drawing pad fills the extra columns with "" or "null". */
    private static final String[] COLUMNS = {"value", "extra1", "answer", "time", "extra2", "extra3", "extra4",
            "extra5", "extra6", "get_result", "get_result_pdf", "google", "youtube"};

    public HistoryStore(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Example: yields the column list "_id INTEGER PRIMARY KEY AUTOINCREMENT, value TEXT,
        // extra1 TEXT, … youtube TEXT"; the final " TEXT" is added because join only puts the
        // separator between names.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + String.join(" TEXT, ", COLUMNS) + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insert(String value, String extra1, String answer, long time, String extra2, String extra3, String extra4,
                       String extra5, String extra6, String getResult, String getResultPdf, String google, String youtube) {
        // Arguments must stay in COLUMNS order, since the loop below matches them only by index.
        Object[] values = {value, extra1, answer, time, extra2, extra3, extra4, extra5, extra6, getResult, getResultPdf, google, youtube};
        ContentValues row = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            // String.valueOf turns a null argument into the text "null" and the long time into its
            // decimal digits, so this method never stores SQL NULL.
            row.put(COLUMNS[i], String.valueOf(values[i]));
        }
        // Returns the new row's _id, or -1 when SQLite rejects the row.
        return getWritableDatabase().insert(TABLE, null, row);
    }

    /** Every entry, oldest first, as column name to value. */
    public List<ContentValues> getAll() {
        List<ContentValues> rows = new ArrayList<>();
        // Null columns select all of them, _id included; try-with-resources closes the cursor even
        // when reading throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        }
        return rows;
    }

    public void clearAll() {
        // A null where clause deletes every row; AUTOINCREMENT still keeps later _id values above
        // all earlier ones.
        getWritableDatabase().delete(TABLE, null, null);
    }
}
