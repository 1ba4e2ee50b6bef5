package com.as.cargolink.parseapp;

import android.app.Application;

import com.as.cargolink.di.AppComponent;
import com.as.cargolink.di.DaggerAppComponent;
import com.as.cargolink.di.modules.AnalyticsModule;
import com.as.cargolink.di.modules.CoreDataModule;
import com.as.cargolink.di.modules.DatabaseModule;
import com.as.cargolink.di.modules.PrefsModule;
import com.as.cargolink.newdesign.data.prefs.Prefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's Application (named in the manifest). It keeps the process-wide instance, the app
 * preferences and the Dagger component. Nothing here touches the network or Google Play services:
 * the component only creates its providers, and each dependency is built on first use.
 */
public class ParseApplication extends Application {

    /**
     * Password handed to the SQLCipher database calls. The bundled map database is a plain SQLite
     * file, which CargolinkMaps opens with "" as well.
     */
    public static final String DATABASE_PASSWORD = "";

    private static ParseApplication instance;

    /** The app's own preferences ("cargolink" file); set in onCreate. */
    public static Prefs appPrefs;

    private AppComponent appComponent;

    public static ParseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appPrefs = new Prefs(this);
        appComponent = DaggerAppComponent.builder()
                .prefsModule(new PrefsModule(this))
                .databaseModule(new DatabaseModule(this))
                .coreDataModule(new CoreDataModule(this))
                .analyticsModule(new AnalyticsModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Copies the asset of that name to getDatabasePath(name), replacing a file already there, and
     * returns the copy.
     */
    public File extractAssetToDatabaseDirectory(String name) throws IOException {
        File target = getDatabasePath(name);
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        InputStream input = getAssets().open(name);
        try {
            OutputStream output = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
        return target;
    }
}
