/*
 * Runs the old sign-up screen and the screens after it under Robolectric. The first test fills in
 * the form through two picker screens and a birthday dialog, submits it, and waits for GeoActivity
 * to start. It then checks which fields reached the server and that the stored token belongs to
 * the new user. The second test starts signed in and walks GeoActivity, the photo step,
 * InviteActivity and finally CargolinkMaps, each time building the next activity from the intent
 * the previous one started.
 */
package com.as.cargolink.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.as.cargolink.Backend;
import com.as.cargolink.activity.CarChoiseActivity;
import com.as.cargolink.activity.CityChoiseActivity;
import com.as.cargolink.activity.InviteActivity;
import com.as.cargolink.activity.RegistrationActivityOld;
import com.as.cargolink.activity.UploadPhotoActivity;
import com.as.cargolink.backend.BackendServer;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.mvp.geo.GeoActivity;
import com.as.cargolink.profile.PickPhoto;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The legacy sign-up (started by its intent: nothing opens it) and the steps after it (GeoActivity, the photo step
 * with the crop screen and the upload, InviteActivity, then the map) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacySignUpTest {
  @Rule public final Backend backend = new Backend();

  /**
   * Depth-first search that returns the first RecyclerView in the tree, or null if there is none;
   * the search view keeps its suggestion list somewhere inside itself.
   */
  private static RecyclerView list(View view) {
    if (view instanceof RecyclerView) return (RecyclerView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = list(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The truck picker reads its bundled list of makes in the background before it can suggest one. */
  private static boolean makesLoaded(Activity picker) {
    // The make list is a private field, so it is read by reflection; a renamed field fails the
    // test with an AssertionError instead of passing silently.
    try {
      Field makes = CarChoiseActivity.class.getDeclaredField("carRegistrationModels");
      makes.setAccessible(true);
      return !((List<?>) makes.get(picker)).isEmpty();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Runs a picker screen that `host` asked for: once it is `ready`, types the query, taps a suggestion, hands the
   * result back.
   */
  private static Activity pick(Activity host, Class<? extends Activity> picker, Predicate<Activity> ready, String query,
      String name) {
    // Robolectric only records the host's request for a result, so the test pops that request and
    // builds the picker from its exact intent.
    ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
    assertEquals(picker.getName(), asked.intent.getComponent().getClassName());
    Activity screen = Robolectric.buildActivity(picker, asked.intent).setup().get();
    Backend.await(() -> ready.test(screen));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the screen focuses its search
    FloatingSearchView search = screen.findViewById(R.id.floating_search_view);
    search.setSearchFocused(true);
    search.setSearchText(query);
    PickPhoto.tapRow(list(search), -1, name);
    // The picker's result code and data are handed to the host by hand, as onActivityResult would
    // receive them.
    shadowOf(host).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    return screen;
  }

  private static void type(Activity activity, int id, String text) {
    ((com.rey.material.widget.EditText) activity.findViewById(id)).setText(text);
  }

  private static String text(Activity activity, int id) {
    View view = activity.findViewById(id);
    return view instanceof TextView ? ((TextView) view).getText().toString()
        : ((com.rey.material.widget.EditText) view).getText().toString();
  }

  @Test
  public void legacySignUpWithTownAndTruck() {
    backend.server.addTown("c-kzn", "Kazan");
    RegistrationActivityOld activity = Robolectric.buildActivity(RegistrationActivityOld.class).setup().get();
    activity.findViewById(R.id.user_town_view).performClick();
    pick(activity, CityChoiseActivity.class, screen -> true, "Kaza", "Kazan");
    activity.findViewById(R.id.car_view).performClick();
    // Running AsyncTasks inline makes the filter finish inside setSearchText; null is passed back
    // afterwards so that the override does not carry into later steps.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the filter starts before the field has taken the text
    Activity trucks = pick(activity, CarChoiseActivity.class, LegacySignUpTest::makesLoaded, "Vol", "Volvo"); // a make from the bundled list
    ShadowPausedAsyncTask.overrideExecutor(null);
    assertEquals(2, list(trucks.findViewById(R.id.floating_search_view)).getAdapter().getItemCount()); // "Vol" as typed, Volvo
    activity.findViewById(R.id.birthday).performClick();
    Dialog birthday = ShadowDialog.getLatestDialog();
    ((DatePicker) birthday.findViewById(R.id.birthday_picker)).updateDate(1990, 4, 7);
    birthday.findViewById(R.id.button_set).performClick();
    // updateDate takes a zero-based month, so 4 gives May, as the expected text shows.
    assertEquals("7 May, 1990", text(activity, R.id.birthdate_edit));
    assertEquals("Kazan", text(activity, R.id.user_town));
    assertEquals("Volvo", text(activity, R.id.car));

    type(activity, R.id.first_name, "Ivan");
    type(activity, R.id.email, "ivan@example.org");
    type(activity, R.id.password, "secret123");
    activity.findViewById(R.id.btn_sign_in).performClick();

    ComponentName geo = new ComponentName(activity, GeoActivity.class);
    // Started intents queue in order, so the poll pops the pickers' intents first and stops at the
    // one for GeoActivity.
    Backend.await(() -> {
      Intent next = shadowOf(activity).getNextStartedActivity(); // after the pickers' intents
      return next != null && geo.equals(next.getComponent());
    });
    BackendServer.User user = backend.server.user("ivan@example.org");
    assertEquals("Ivan", user.profile.get("accountName")); // only name, e-mail, password, language go out
    assertEquals("ru", user.profile.get("native_language"));
    assertEquals(user, backend.server.userByToken(PreferenceManager.getDefaultSharedPreferences(activity)
        .getString("token", null)));
  }

  @Test
  public void afterSignUpGeoThenPhotoThenInviteThenMap() throws Exception {
    // The test starts from a signed-in user, and that user's server profile is later checked for
    // the avatar.
    BackendServer.User user = backend.login("ivan@example.org");
    GeoActivity geo = Robolectric.buildActivity(GeoActivity.class).setup().get();
    geo.findViewById(R.id.geo_skip_btn).performClick();
    Intent toPhoto = shadowOf(geo).getNextStartedActivity();
    UploadPhotoActivity photo = Robolectric.buildActivity(UploadPhotoActivity.class, toPhoto).setup().get();

    // Storage access is granted first, so the photo picker is not held up by a permission request.
    PickPhoto.allowStorage();
    photo.findViewById(R.id.upload_photo).performClick(); // before a photo, the button asks for one
    ShadowDialog.getLatestDialog().findViewById(R.id.from_phone).performClick();
    PickPhoto.pickAndCrop(photo);
    assertEquals(photo.getString(R.string.upload_continue), text(photo, R.id.upload_photo));
    photo.findViewById(R.id.upload_photo).performClick();
    // The upload is asynchronous, so the test waits until the server's copy of the profile has an
    // avatar.
    Backend.await(() -> user.profile.get("avatar") != null);

    Intent toInvite = shadowOf(photo).getNextStartedActivity();
    assertEquals(InviteActivity.class.getName(), toInvite.getComponent().getClassName());
    InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, toInvite).setup().get();
    invite.findViewById(R.id.later).performClick();
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
    // The invite dialog's negative action leads on to the map.
    assertEquals(CargolinkMaps.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
  }
}
