/*
 * Stand-in for net.sqlcipher.database.SQLiteException (SQLCipher for Android). The real SQLCipher
 * needs its native library, which a plain JVM (Robolectric) can't load; this stand-in hands every
 * call on to android.database.sqlite, and the password is accepted and not used.
 */
package net.sqlcipher.database;

public class SQLiteException extends android.database.SQLException {

    public SQLiteException() {
        super();
    }

    public SQLiteException(String error) {
        super(error);
    }

    public SQLiteException(String error, Throwable cause) {
        super(error, cause);
    }
}
