/*
 * Stand-in for net.sqlcipher.database.SQLiteDatabase (SQLCipher for Android). The real SQLCipher
 * needs its native library, which a plain JVM (Robolectric) can't load; this stand-in hands every
 * call on to android.database.sqlite.SQLiteDatabase. The password is accepted and not used: the
 * databases are plain SQLite files (an "ATTACH ... KEY '...'" drops its KEY clause, and
 * sqlcipher_export('name') copies the main tables into the attached database unencrypted).
 */
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SQLiteDatabase {

    /** SQLCipher's factory type; only null is ever passed here. */
    public interface CursorFactory {
    }

    private static final Pattern ATTACH_KEY =
            Pattern.compile("(?is)^(\\s*ATTACH\\s+(?:DATABASE\\s+)?.+?\\s+AS\\s+\\S+)\\s+KEY\\s+'(?:[^']|'')*'\\s*;?\\s*$");
    private static final Pattern EXPORT =
            Pattern.compile("(?is)^\\s*SELECT\\s+sqlcipher_export\\s*\\(\\s*'([^']+)'\\s*\\)\\s*;?\\s*$");

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** SQLCipher loads its native libraries here; android.database.sqlite needs none. */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null));
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage(), e);
        }
    }

    /** Runs a statement; see the file comment for ATTACH ... KEY and sqlcipher_export. */
    public void rawExecSQL(String sql) {
        try {
            Matcher export = EXPORT.matcher(sql);
            if (export.matches()) {
                exportTo(export.group(1));
                return;
            }
            Matcher attach = ATTACH_KEY.matcher(sql);
            if (attach.matches()) {
                sql = attach.group(1);
            }
            db.execSQL(sql);
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage(), e);
        }
    }

    public void execSQL(String sql) {
        try {
            db.execSQL(sql);
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage(), e);
        }
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        try {
            return db.rawQuery(sql, selectionArgs);
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage(), e);
        }
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        try {
            return db.update(table, values, whereClause, whereArgs);
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage(), e);
        }
    }

    /** Like SQLCipher's replace, this logs and returns -1 on failure instead of throwing. */
    public long replace(String table, String nullColumnHack, ContentValues initialValues) {
        return db.replace(table, nullColumnHack, initialValues);
    }

    public void close() {
        db.close();
    }

    /** Copies every table of the main database (schema and rows) into the attached one. */
    private void exportTo(String target) {
        List<String[]> tables = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT name, sql FROM main.sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata' AND sql IS NOT NULL", null);
        try {
            while (c.moveToNext()) {
                tables.add(new String[]{c.getString(0), c.getString(1)});
            }
        } finally {
            c.close();
        }
        String schema = "\"" + target.replace("\"", "\"\"") + "\"";
        db.beginTransaction();
        try {
            for (String[] table : tables) {
                String quoted = "\"" + table[0].replace("\"", "\"\"") + "\"";
                // "CREATE TABLE name (...)" becomes "CREATE TABLE target.name (...)"
                String create = table[1].replaceFirst("(?is)^\\s*CREATE\\s+TABLE\\s+(IF\\s+NOT\\s+EXISTS\\s+)?(\"[^\"]+\"|`[^`]+`|\\[[^\\]]+\\]|[^\\s(]+)",
                        Matcher.quoteReplacement("CREATE TABLE IF NOT EXISTS " + schema + "." + quoted));
                db.execSQL(create);
                db.execSQL("INSERT OR REPLACE INTO " + schema + "." + quoted + " SELECT * FROM main." + quoted);
            }
            db.execSQL(String.format(Locale.US, "PRAGMA %s.user_version = %d", schema, db.getVersion()));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
