package com.as.cargolink.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.as.cargolink.analytics.AmplitudeEventLoggerInstance;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.di.AppComponent;
import com.as.cargolink.newdesign.data.prefs.Prefs;
import com.as.cargolink.newdesign.language.Language;
import com.as.cargolink.parseapp.ParseApplication;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base of the legacy screens. Each screen shows the language chosen in LanguageActivity (the app
 * preference), so a new choice applies to the screens started after it. The application's Dagger
 * component is at hand as appComponent from onCreate on.
 */
public class BaseActivityOld extends AppCompatActivity {

    protected AppComponent appComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(withAppLanguage(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only ParseApplication holds the component (a test may run the screen in a plain
        // Application; then the screens that need the component can't be used).
        if (getApplication() instanceof ParseApplication) {
            appComponent = ((ParseApplication) getApplication()).getAppComponent();
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Ties the product-analytics events to the signed-in user (id, e-mail and account name of
     * Constants.userProfile). Does nothing before a profile with an id is known.
     */
    public void updateAmplitudeInfo() {
        if (Constants.userProfile == null || Constants.userProfile.getUserId() == null
                || Constants.userProfile.getUserId().isEmpty()) {
            return;
        }
        Map<String, String> traits = new HashMap<>();
        traits.put("email", Constants.userProfile.getEmail());
        traits.put("account_name", Constants.userProfile.getAccountName());
        AmplitudeEventLoggerInstance.get(this).setUser(Constants.userProfile.getUserId(), traits);
    }

    private static Context withAppLanguage(Context base) {
        Language language;
        try {
            language = new Prefs(base).getLang();
        } catch (IllegalArgumentException e) {
            // A stored name that is no longer a Language: keep the device language.
            language = null;
        }
        if (language == null) {
            return base;
        }
        Locale locale = new Locale(language.getCode());
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
