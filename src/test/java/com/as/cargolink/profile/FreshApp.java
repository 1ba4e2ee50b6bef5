package com.as.cargolink.profile;

import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.newdesign.data.api.RetrofitUtils;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * A test's own process: the app keeps its Retrofit client (which holds the prefs of the Application it was made
 * with) and the map presenter process-wide; a Robolectric sandbox runs several tests with a new Application each.
 */
public final class FreshApp {
  private FreshApp() {}

  public static void reset() {
    try {
      CargolinkMaps.presenter = null;
      Field delegate = RetrofitUtils.class.getDeclaredField("instance$delegate");
      delegate.setAccessible(true);
      Object lazy = delegate.get(null);
      Field value = lazy.getClass().getDeclaredField("_value");
      value.setAccessible(true);
      Constructor<RetrofitUtils> fresh = RetrofitUtils.class.getDeclaredConstructor();
      fresh.setAccessible(true);
      value.set(lazy, fresh.newInstance());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
