/*
 * Shows the launch screen with an auto-scrolling onboarding pager and login and registration
 * buttons, and in the background makes sure the bundled spot database has been copied from the app
 * assets into the databases directory. onCreate wires the views, starts the pager timer on the
 * shared Handler, launches the checkDB task on the thread pool and then either forwards a
 * logged-in user to CargolinkMaps or leaves the buttons showing. The pager runnable reposts itself
 * every five seconds until onDestroy removes it. checkDB compares a stored db_version preference
 * with the app version code to decide when the database file must be copied again.
 */
package com.as.cargolink.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.as.cargolink.analytics.EventLoggerInstance;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.db.DBHelper;
import com.as.cargolink.parseapp.ParseApplication;
import com.as.cargolink.presentation.activity.RegistrationActivity;
import com.as.cargolink.presentation.adapters.OnboardingAdapter;
import com.as.cargolink.rest.GetProfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import me.relex.circleindicator.CircleIndicator3;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public class StartActivity extends BaseActivityOld {

    private static final String TWITTER_KEY = "YOUR_TWITTER_KEY";
    private static final String TWITTER_SECRET = "YOUR_TWITTER_SECRET";
    Button log_in, sign_in;
    SharedPreferences prefs;
    long start, end;
    View buttons;
    SQLiteDatabase db;
    DBHelper dbHelper;
    /**
     * Static, so it outlives any single instance; it is set and cleared only through setDBListener
     * and dismisDBListener, and it keeps the registered activity reachable until it is cleared.
     */
    private static DBLoaded dbLoaded;
    int skip = 0;
    private Timer timer;
    TextView title;
    ViewPager2 viewPager;
    CircleIndicator3 indicator;
    private static final int REQUEST_WRITE_STORAGE = 112;
    String message_error = "";
    /**
     * Assigned in setupAutoScrollFOrViewPager; it stays null when onCreate returns early for a
     * non-root task.
     */
    private Runnable viewPagerRunnable = null;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread here, so the auto-scroll runnable and its setCurrentItem calls run on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set, so this call comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        processDeepLink(getIntent());
        EventLoggerInstance.get(this).log("SPLASH");
        // When this activity is not the root of its task it closes at once and skips all setup
        // below; the SPLASH event above is still logged in that case.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // Loads the SQLCipher native libraries, which must happen before any SQLCipher database is
        // opened, so it comes before checkDB is started.
        SQLiteDatabase.loadLibs(this);

        updateAmplitudeInfo();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Log.d("metrics", "" + metrics);
        Log.d("metrics", "" + metrics.density);
        Log.d("metrics", "" + metrics.densityDpi);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        buttons = findViewById(R.id.buttons);
        sign_in = (Button) findViewById(R.id.sign_in);
        log_in = (Button) findViewById(R.id.login_in);
        title = (TextView) findViewById(com.onesignal.R.id.title);
        viewPager = findViewById(R.id.vpOnboarding);
        indicator = findViewById(R.id.indicator);
        setupAutoScrollFOrViewPager();
        indicator.setViewPager(viewPager);
        // Both buttons open RegistrationActivity and differ only in the SCREEN_NAME extra,
        // LOGIN_NAME here and REGISTRATION_NAME for sign_in; this activity stays on the back
        // stack.
        log_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(StartActivity.this,
                        RegistrationActivity.class);
                i.putExtra("SCREEN_NAME", "LOGIN_NAME");
                StartActivity.this.startActivity(i);
            }
        });
        sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(StartActivity.this,
                        RegistrationActivity.class);
                i.putExtra("SCREEN_NAME", "REGISTRATION_NAME");
                StartActivity.this.startActivity(i);
            }
        });
        setupViewPager();

        setButtonVisibility(View.VISIBLE);
        // Runs the copy check on the shared thread pool instead of the default serial executor, so
        // it does not queue behind other AsyncTasks; dismissSplashScreen runs right away without
        // waiting for it.
        new checkDB().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        dismissSplashScreen();
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting runnable; otherwise the Handler keeps posting every five
        // seconds and keeps the destroyed activity reachable. The null check covers the early
        // return in onCreate.
        if (viewPagerRunnable != null) {
            handler.removeCallbacks(viewPagerRunnable);
        }
        super.onDestroy();
    }

    private void setupAutoScrollFOrViewPager() {
        final OnboardingAdapter adapter = new OnboardingAdapter();
        viewPager.setAdapter(adapter);
        // Pauses auto-scroll while a finger is down and restarts the five-second countdown on
        // release; returning false leaves the event to the pager, so swiping still works. The
        // listener reads viewPagerRunnable only when touched, so by then the assignment below has
        // been made.
        viewPager.getChildAt(viewPager.getCurrentItem())
                .setOnTouchListener((view, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        //if the event is pressing disable the AutoScroll
                        handler.removeCallbacks(viewPagerRunnable);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        //if event is finish (lifting the finger) enable the auto scroll
                        handler.postDelayed(viewPagerRunnable, 5000);
                    }
                    return false;
                });
        // Advances one page and wraps to the first: with an adapter of 3 items at index 2,
        // nextIndex becomes 3, and since 3 >= 3 it resets to 0. Each run schedules the next,
        // forming a loop that only removeCallbacks ends.
        viewPagerRunnable = () -> {
            int nextIndex = viewPager.getCurrentItem();
            nextIndex++;
            if (nextIndex >= adapter.getItemCount()) {
                nextIndex = 0;
            }
            viewPager.setCurrentItem(nextIndex);
            handler.postDelayed(viewPagerRunnable, 5000);
        };
        // Starts the first cycle; without this post the loop would begin only after a touch was
        // released.
        handler.postDelayed(viewPagerRunnable, 5000);

    }

    /**
     * Set buttons sign in and log in visibility
     */
    private void setButtonVisibility(int visible) {
        buttons.setVisibility(visible);
    }


    /**
     * The login preference acts as the signed-in flag: when true, a profile request is started,
     * CargolinkMaps is launched and this screen finishes; otherwise only an event is logged and
     * the onboarding stays visible.
     */
    private void dismissSplashScreen() {

        if (prefs.getBoolean("login", false)) {
            new GetProfile(StartActivity.this);
            updateAmplitudeInfo();
            Intent intent = new Intent(this, CargolinkMaps.class);
            intent.putExtra("startDb", false);
            // Only pointId, point, title and goToChat are copied from the launching intent, and
            // goToChat is forwarded as true whatever its original value was.
            Intent data_extra = getIntent();
            if (data_extra != null) {
                Log.d("data_extra", data_extra.toString());
            }
            if (data_extra != null && data_extra.hasExtra("pointId")) {
                intent.putExtra("pointId", data_extra.getStringExtra("pointId"));
                Log.d("data_extra", "" + data_extra.getStringExtra("pointId"));
            }
            if (data_extra != null && data_extra.hasExtra("point")) {
                intent.putExtra("point", data_extra.getSerializableExtra("point"));
            }
            if (data_extra != null && data_extra.hasExtra("title")) {
                intent.putExtra("title", data_extra.getStringExtra("title"));
                Log.d("data_extra", "" + data_extra.getStringExtra("title"));
            }
            if (data_extra != null && data_extra.hasExtra("goToChat")) {
                intent.putExtra("goToChat", true);
            }
            intent.putExtra("startDb", false);
            startActivity(intent);
            finish();
        } else {
            EventLoggerInstance.get(StartActivity.this).log("Show Home");
        }
    }

    private void setupViewPager() {
        final LayoutInflater inflator = LayoutInflater.from(this);
        List<View> pages = new ArrayList<>();

        View view = inflator.inflate(R.layout.main_viewpager_item, null);
        TextView tvPage = view.findViewById(R.id.tvPage);
        tvPage.setText(getResources().getString(R.string.third_page));
        pages.add(view);

        View view1 = inflator.inflate(R.layout.main_viewpager_item, null);
        TextView tvPage1 = view1.findViewById(R.id.tvPage);
        tvPage1.setText(getResources().getString(R.string.second_page));
        pages.add(view1);

        View view2 = inflator.inflate(R.layout.main_viewpager_item, null);
        TextView tvPage3 = view2.findViewById(R.id.tvPage);
        tvPage3.setText(getResources().getString(R.string.first_page));
        pages.add(view2);

        View view3 = inflator.inflate(R.layout.main_viewpager_item, null);
        TextView tvPage5 = view3.findViewById(R.id.tvPage);
        tvPage5.setText(getResources().getString(R.string.third_page));
        pages.add(view3);

        View view4 = inflator.inflate(R.layout.main_viewpager_item, null);
        TextView tvPage6 = view4.findViewById(R.id.tvPage);
        tvPage6.setText(getResources().getString(R.string.second_page));
        pages.add(view4);

        List<View> dots = new ArrayList<>();
        View view_dots1 = new View(this);
        dots.add(view_dots1);
        View view_dots2 = new View(this);
        dots.add(view_dots2);
        View view_dots3 = new View(this);
        dots.add(view_dots3);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this one instead of the
        // intent that created the activity.
        setIntent(intent);
        processDeepLink(intent);
    }

    private void processDeepLink(Intent intent) {
    }

    private boolean importDb(SQLiteDatabase db) {
        final File newDb = ParseApplication.getInstance().getDatabasePath("mapspots_2023-04-13.db");
        final File oldDb = ParseApplication.getInstance()
                .getDatabasePath("encrypted.sqlite");

        try {
            ParseApplication.getInstance().extractAssetToDatabaseDirectory("mapspots_2023-04-13.db");

            // Close opening current db
            if (db != null) {
                db.close();
            }

            // Open the extracted db without a password
            SQLiteDatabase newEncryptedDatabase = SQLiteDatabase.openOrCreateDatabase(newDb, "", null);

            // Attach the encrypted db with the password
            newEncryptedDatabase.rawExecSQL(String.format("ATTACH DATABASE '%s' AS encrypted KEY '%s'",
                    oldDb.getAbsolutePath(), ParseApplication.DATABASE_PASSWORD));

            // Dump the plain db into the encrypted one
            newEncryptedDatabase.rawExecSQL("select sqlcipher_export('encrypted')");

            // Detach the encrypted db
            newEncryptedDatabase.rawExecSQL("DETACH DATABASE encrypted");

            // Close new db
            newEncryptedDatabase.close();

            InputStream input = new FileInputStream(oldDb);
            OutputStream output = new FileOutputStream("/sdcard/" + "cargolinkru_db_new.sqlite");
            byte[] buffer = new byte[1024];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
            output.close();
            input.close();

            // Open the encrypted db with PASSWORD
            SQLiteDatabase openOrCreateDatabase = SQLiteDatabase.openOrCreateDatabase(oldDb,
                    ParseApplication.DATABASE_PASSWORD, null);
            openOrCreateDatabase.close();

        } catch (IOException e) {
            newDb.delete();
            oldDb.delete();
            return false;
        } finally {
            // Always delete both files
            newDb.delete();
            oldDb.delete();
        }
        return true;
    }

    public static void setDBListener(Activity activity) {
        // The cast throws ClassCastException when the activity does not implement DBLoaded, so
        // only implementers can register.
        dbLoaded = (DBLoaded) activity;
    }

    public static void dismisDBListener() {
        dbLoaded = null;
    }

    public interface DBLoaded {
        void someEvent(String s);
    }

    /**
     * A non-static inner task, so it reads the activity's prefs, assets and package manager
     * directly and holds the activity until it finishes.
     */
    public class checkDB extends AsyncTask<Void, Void, String> {
        /**
         * Both values are fixed when the task is constructed; the file that is checked and written
         * is DB_PATH + DB_NAME, and DB_NAME is also the asset name it is copied from.
         */
        private String DB_PATH = getApplicationInfo().dataDir + "/databases/";
        private String DB_NAME =
                "mapspots_2023-04-13.db";

        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Any exception from the copy is logged and swallowed; the task always returns an empty
         * string, and onPostExecute does nothing with it, so no failure reaches the caller.
         */
        protected String doInBackground(Void... params) {
            boolean isdb = checkdatabase();
            try {
                if (isdb) {
                    Log.d("Database_exist", "");
                } else {
                    Log.d("Database_doesn't exist", "");
                    createdatabase();
                }
            } catch (Exception e) {
                Log.d("Database_err", e.toString());
            }
            return "";
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

        /**
         * Returns true only when the file exists and the stored db_version is at least the current
         * versionCode. Example: an update from versionCode 40 to 41 with 40 stored deletes the
         * file, stores 41 and returns false, so createdatabase copies it again.
         */
        private boolean checkdatabase() {
            boolean checkdb = false;
            try {
                String myPath = DB_PATH + DB_NAME;
                File dbfile = new File(myPath);
                checkdb = dbfile.exists();
                if (checkdb) {
                    // The asset is opened only to log its available byte count next to the file
                    // length; if opening throws, the catch below leaves checkdb true.
                    InputStream assetStream = getAssets().open(DB_NAME);
                    Log.d("Database_exist", "" + assetStream.available() + " " + dbfile.length());
                    assetStream.close();
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    int version = packageInfo.versionCode;
                    // Loads the preferences itself when the activity field has not been set yet.
                    if (prefs == null) {
                        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    }
                    // An outdated db is removed so that it gets copied again
                    if (prefs.getInt("db_version", 0) < version) {
                        dbfile.delete();
                        try {
                            // The new version is stored here, before any copy has been attempted.
                            prefs.edit()
                                    .putInt("db_version", version)
                                    .commit();
                        } catch (Exception e) {

                        }
                        checkdb = false;
                    }
                }
            } catch (SQLiteException e) {
                Log.d("Database_doesn't exist", "");
            } catch (Exception e) {

            }
            return checkdb;
        }

        public void createdatabase() throws IOException {
            // Checks again before copying, so a file that appeared since the first check is left
            // alone; after a deletion in the first check the file is gone and this returns false.
            if (checkdatabase()) {
                Log.d("Database_exist", "true");
            } else {
                try {
                    Log.d("Database_exist", "false");
                    copydatabase();
                    try {
                        // The current versionCode is recorded only after copydatabase returns
                        // without an IOException; failures while reading the package info or
                        // committing are ignored.
                        prefs.edit()
                                .putInt("db_version", getPackageManager()
                                        .getPackageInfo(getPackageName(), 0).versionCode)
                                .commit();
                    } catch (Exception e) {

                    }
                } catch (IOException e) {
                    // Copy failures go to the event logger instead of being rethrown to
                    // doInBackground.
                    EventLoggerInstance.get(StartActivity.this).log(e);
                }
            }
        }

        private void copydatabase() throws IOException {
            //Open your local db as the input stream
            InputStream myinput = getAssets().open(DB_NAME);
            // Path to the target db
            String outfilename = DB_PATH + DB_NAME;
            // Creates the databases directory when it does not exist yet, as on a fresh install,
            // so that the FileOutputStream below can create the file.
            new File(DB_PATH).mkdirs();
            //Open the target db as the output stream
            OutputStream myoutput = new FileOutputStream(outfilename);
            // transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset;
            // FileOutputStream truncates any earlier file at this path first.
            while ((length = myinput.read(buffer)) > 0) {
                myoutput.write(buffer, 0, length);
            }
            //Close the streams
            myoutput.flush();
            myoutput.close();
            myinput.close();
        }
    }
}
