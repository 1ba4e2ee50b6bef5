// Stand-in for com.google.android.play.core.appupdate.AppUpdateManagerFactory (Play Core), whose
// manager binds to the Play Store's update service. create hands out Play Core's own
// FakeAppUpdateManager, which answers "no update" unless setUpdateAvailable names a version
// that the managers created from then on offer; last() is the manager created last.
// pom.xml must leave the library's AppUpdateManagerFactory.class out.
package com.google.android.play.core.appupdate;

import android.content.Context;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public class AppUpdateManagerFactory {

    private static Integer availableVersionCode;
    private static FakeAppUpdateManager last;

    public static synchronized AppUpdateManager create(Context context) {
        last = new FakeAppUpdateManager(context);
        if (availableVersionCode != null) {
            last.setUpdateAvailable(availableVersionCode);
        }
        return last;
    }

    /** The version the store offers from now on; null: no update. */
    public static synchronized void setUpdateAvailable(Integer versionCode) {
        availableVersionCode = versionCode;
    }

    public static synchronized FakeAppUpdateManager last() {
        return last;
    }
}
