/*
 * Drives the profile reached from the map screen's drawer through Robolectric, against the
 * in-process server that the Backend rule provides, and checks that edits, birthday, avatar,
 * password, language, logout and score reach the server and come back on screen. Most tests log
 * in, build CargolinkMaps, open its drawer without animation and click the profile entry; helpers
 * then find the shown fragment by class. Saved values are read from the server user's profile map,
 * and a fresh load is forced by emptying Constants.userProfile and opening the drawer again.
 * Conditions that depend on replies are waited for with Backend.await, and openMapAndDrawer must
 * run before drawer() or fragment() are used.
 */
package com.as.cargolink.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.as.cargolink.Backend;
import com.as.cargolink.activity.StartActivity;
import com.as.cargolink.backend.BackendServer;
import com.as.cargolink.backend.ProfileArea;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.fragments.EditPasswordFragment;
import com.as.cargolink.fragments.ProfileFragment;
import com.as.cargolink.model.UserProfile;
import com.as.cargolink.newdesign.data.prefs.Prefs;
import com.as.cargolink.newdesign.language.Language;
import com.as.cargolink.newdesign.language.LanguageActivity;
import com.as.cargolink.parseapp.ParseApplication;
import com.google.gson.JsonObject;
import dialog.BirthdayPicker;
import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile from the drawer of the map, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
  /**
   * The rule gives each test its own server and login helper; its server field holds the users,
   * towns and spots that the assertions read.
   */
  @Rule public final Backend backend = new Backend();

  /**
   * The application's default preferences, where the app writes the login flag, token, user id,
   * avatar path and score values that the tests read back.
   */
  private final SharedPreferences prefs =
      PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
  /**
   * Set from backend.login; its profile map holds what the server stored, so saves are checked
   * there rather than on screen.
   */
  private BackendServer.User user;
  private CargolinkMaps maps;
  /**
   * Kept because the language test needs it: after the activity is recreated, controller.get()
   * returns the new instance while maps still points to the old one.
   */
  private ActivityController<CargolinkMaps> controller;

  /**
   * The drawer is looked up on the current maps each time, so after maps is reassigned it is the
   * new activity's drawer.
   */
  private DrawerLayout drawer() {
    return maps.findViewById(R.id.drawer_layout);
  }

  private void openMapAndDrawer() {
    // setup() runs create, start and resume; the drawer is then opened with animation off, so it
    // is open at once for the clicks that follow.
    controller = Robolectric.buildActivity(CargolinkMaps.class).setup();
    maps = controller.get();
    Backend.openMap(maps);
    drawer().openDrawer(GravityCompat.START, false);
  }

  /** Logs in, opens the map, its drawer and the profile (DashboardFragment profile_view). */
  private View openProfile() {
    // Logs in before the activity is built, so the map screen starts with this session.
    user = backend.login("ivan@example.org");
    openMapAndDrawer();
    maps.findViewById(R.id.profile_view).performClick();
    // The click adds the fragment, and its view only exists once that transaction has run, so both
    // the fragment and its view are waited for.
    Backend.await(() -> profile() != null && profile().getView() != null);
    return profile().getView();
  }

  /**
   * Returns the first added fragment of the given class, or null while none is added; the await
   * conditions depend on that null.
   */
  private <T extends Fragment> T fragment(Class<T> type) {
    for (Fragment f : maps.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    return null;
  }

  private ProfileFragment profile() {
    return fragment(ProfileFragment.class);
  }

  private static void type(View root, int id, String text) {
    ((com.rey.material.widget.EditText) root.findViewById(id)).setText(text);
  }

  @Test
  public void editedFieldsAreSavedAndShownAgain() {
    View view = openProfile();
    // The same edit_btn toggles the mode: this click enters edit mode and the later click saves.
    view.findViewById(R.id.edit_btn).performClick(); // edit mode
    assertEquals(View.GONE, view.findViewById(R.id.main_info_layout).getVisibility()); // only the edit rows show
    type(view, R.id.first_name_edit, "Petr");
    type(view, R.id.car_edit, "Volvo FH");
    type(view, R.id.placework_edit, "Trans LLC");
    // Adds one town whose name starts with the typed prefix, so the town search has a match to
    // suggest.
    backend.server.addTown("7", "Kazan");
    type(view, R.id.town_edit, "Ka"); // the town field suggests what POST countries/ finds
    com.rey.material.widget.EditText town = view.findViewById(R.id.town_edit);
    // Suggestions arrive after the search reply, so the adapter is waited for; a count of exactly
    // one shows that only the added town was offered.
    Backend.await(() -> town.getAdapter() != null && town.getAdapter().getCount() == 1);
    assertEquals("Kazan", town.getAdapter().getItem(0));
    view.findViewById(R.id.edit_btn).performClick(); // save
    // The car value is the sign that the save has reached the server; the other fields are
    // asserted after it.
    Backend.await(() -> "Volvo FH".equals(user.profile.get("car")));
    // The expected account name is the typed first name with one trailing space.
    assertEquals("Petr ", user.profile.get("accountName"));
    assertEquals("Trans LLC", user.profile.get("placework"));
    assertEquals(View.VISIBLE, view.findViewById(R.id.main_info_layout).getVisibility());
    // Idling 100 ms of main-looper time lets the dialog be laid out, so the OK button has a real
    // height and a text layout.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the "saved" dialog is laid out: its OK reads whole
    Button ok = ShadowDialog.getLatestDialog().findViewById(me.drakeet.materialdialog.R.id.btn_p);
    // Height minus the top and bottom compound padding is the room left for text; it must be at
    // least the text layout's height, or the label would be cut.
    assertTrue(ok.getHeight() - ok.getCompoundPaddingTop() - ok.getCompoundPaddingBottom() >= ok.getLayout().getHeight());

    // A fresh load from the server (drawer opened again) shows them on a reopened profile.
    View reopened = reopenAfterFreshLoad(() -> "Volvo FH".equals(Constants.userProfile.getCar()));
    // Checks the text on the reopened view, which was filled from the fresh server load and not
    // from the edit form.
    assertEquals("Volvo FH", ((TextView) reopened.findViewById(R.id.car_text)).getText().toString());
    assertEquals("Petr ", ((TextView) reopened.findViewById(R.id.userName)).getText().toString());
  }

  @Test
  public void pickedBirthdayAloneIsSavedInSecondsAndShownAgain() {
    View view = openProfile();
    view.findViewById(R.id.edit_btn).performClick(); // edit mode
    view.findViewById(R.id.bithday_dialog).performClick();
    // The birthday field opens a BirthdayPicker dialog, taken as the latest dialog shown.
    BirthdayPicker picker = (BirthdayPicker) ShadowDialog.getLatestDialog();
    ((DatePicker) picker.findViewById(R.id.birthday_picker)).updateDate(1990, Calendar.MAY, 7);
    // button_set puts the picked day into the form; only the later save sends it.
    picker.findViewById(R.id.button_set).performClick();
    view.findViewById(R.id.edit_btn).performClick(); // save
    Backend.await(() -> user.profile.get("birthday") != null);
    // GregorianCalendar gives local midnight of the picked day in the default time zone;
    // milliseconds divided by 1000 with truncation are the expected seconds, so 1,500,000,000,999
    // ms would give "1500000000".
    long seconds = new GregorianCalendar(1990, Calendar.MAY, 7).getTimeInMillis() / 1000;
    assertEquals(String.valueOf(seconds), user.profile.get("birthday"));

    View reopened = reopenAfterFreshLoad(() -> Constants.userProfile.getBirthday() != null);
    // The reopened profile turns the stored seconds back into day, month name and year.
    assertEquals("7 May, 1990", ((TextView) reopened.findViewById(R.id.birthday_text)).getText().toString());
  }

  /** Loads the profile afresh from the server (the drawer opened again) and reopens the profile; its view. */
  private View reopenAfterFreshLoad(BooleanSupplier loaded) {
    // An empty UserProfile drops the cached values, so the loaded condition only turns true once
    // the drawer's reload has filled it from the server.
    Constants.userProfile = new UserProfile();
    maps.onBackPressed();
    // Closing and opening the drawer again starts the reload of the profile that the condition
    // waits for.
    drawer().closeDrawer(GravityCompat.START, false);
    drawer().openDrawer(GravityCompat.START, false);
    Backend.await(loaded);
    maps.findViewById(R.id.profile_view).performClick();
    Backend.await(() -> profile() != null && profile().getView() != null);
    return profile().getView();
  }

  @Test
  public void newAvatarIsUploadedAndStored() throws Exception {
    View view = openProfile();
    // Storage permissions are granted before the photo dialog, so neither the pick nor the crop
    // step stops at a permission request.
    PickPhoto.allowStorage();
    view.findViewById(R.id.user_photo_edit).performClick();
    // from_phone is the dialog's own-images choice; pickAndCrop then answers the pick and crop
    // requests that the map screen started.
    ShadowDialog.getLatestDialog().findViewById(R.id.from_phone).performClick();
    PickPhoto.pickAndCrop(maps);

    // The upload ends asynchronously; the wait needs the server's avatar and the "userPhoto"
    // preference to be the same value, and the null check keeps equals from running on null.
    Backend.await(() -> user.profile.get("avatar") != null
        && user.profile.get("avatar").equals(prefs.getString("userPhoto", null)));
    assertEquals(user.profile.get("avatar"), Constants.userProfile.getPhotoPath());
  }

  @Test
  public void passwordChangeNeedsTheRightOldPassword() {
    View view = openProfile();
    // The button adds EditPasswordFragment, which is waited for by class and then filled through
    // its view.
    view.findViewById(R.id.edit_password_btn).performClick();
    Backend.await(() -> fragment(EditPasswordFragment.class) != null);
    View form = fragment(EditPasswordFragment.class).getView();

    // A wrong old password with matching new ones reaches the server, whose refusal is shown as a
    // toast.
    type(form, R.id.old_password, "not-my-password");
    type(form, R.id.new_password, "newsecret1");
    type(form, R.id.repeat_password, "newsecret1");
    form.findViewById(R.id.save_btn).performClick();
    Backend.await(() -> "Wrong current password".equals(ShadowToast.getTextOfLatestToast()));

    type(form, R.id.old_password, "secret123");
    // Only the repeat field changes; the old and new fields keep the values typed before.
    type(form, R.id.repeat_password, "newsecret2"); // a mismatch is stopped on the form
    form.findViewById(R.id.save_btn).performClick();
    // The mismatch is caught on the form with the field error, and the stored password is still
    // the old one, so no change was sent.
    assertEquals(maps.getString(R.string.error_passwords_not_equals), String.valueOf(
        ((com.rey.material.widget.EditText) form.findViewById(R.id.repeat_password)).getError()));
    assertTrue(ProfileArea.passwordIs(user, "secret123"));

    // With all three fields consistent, the change goes through and the stored password becomes
    // the new value.
    type(form, R.id.repeat_password, "newsecret1");
    form.findViewById(R.id.save_btn).performClick();
    String done = maps.getString(R.string.edit_password_succeed);
    Backend.await(() -> done.equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(ProfileArea.passwordIs(user, "newsecret1"));
  }

  @Test
  public void languageChangeIsSentAndUsedOnPointCalls() {
    View view = openProfile();
    view.findViewById(R.id.edit_lang_btn).performClick();
    // The button starts LanguageActivity for a result; the test builds that activity from the
    // recorded intent itself.
    ShadowActivity.IntentForResult asked = shadowOf(maps).getNextStartedActivityForResult();
    LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class, asked.intent).setup().get();
    // Taps the row at ENGLISH's ordinal, so the test relies on the rows following the order of the
    // Language constants.
    PickPhoto.tapRow(languages.findViewById(R.id.langRV), Language.ENGLISH.ordinal(), null);
    assertTrue(languages.isFinishing());
    // The result code and intent of the finished language screen are handed back to the map
    // screen, as the system would deliver them.
    shadowOf(maps).receiveResult(asked.intent, shadowOf(languages).getResultCode(),
        shadowOf(languages).getResultIntent());

    // The server receives the code "en", while both the screen's Prefs and the app-wide prefs hold
    // ENGLISH.
    Backend.await(() -> "en".equals(user.profile.get("native_language")));
    assertEquals(Language.ENGLISH, new Prefs(maps).getLang());
    assertEquals(Language.ENGLISH, ParseApplication.appPrefs.getLang()); // the point calls' language

    // The map is made anew in the new language; its drawer still refreshes the profile.
    Backend.await(() -> controller.get() != maps);
    // maps is pointed at the recreated activity, so drawer() and findViewById act on the new
    // screen.
    maps = controller.get();
    // The server object is locked while its profile map changes, as it is shared with the code
    // that answers requests.
    synchronized (backend.server) {
      user.profile.put("accountName", "Petr");
    }
    // Cycling the drawer of the new activity makes it load the profile again; the changed name
    // showing proves the refresh still works after recreation.
    drawer().closeDrawer(GravityCompat.START, false);
    drawer().openDrawer(GravityCompat.START, false);
    Backend.await(() -> "Petr".equals(((TextView) maps.findViewById(R.id.profile_user_name)).getText().toString()));
  }

  @Test
  public void logOutReturnsToStartWithSessionGone() {
    View view = openProfile();
    view.findViewById(R.id.logout_btn).performClick();

    Intent next;
    // Takes started activities from the queue until StartActivity comes up or the queue is empty,
    // skipping others started earlier.
    do {
      next = shadowOf(maps).getNextStartedActivity();
    } while (next != null && !next.getComponent().getClassName().equals(StartActivity.class.getName()));
    assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(maps.isFinishing());
    // The defaults are chosen so a missing write fails: login must be stored as false, the token
    // as an empty string, and userId must be removed.
    assertFalse(prefs.getBoolean("login", true));
    assertEquals("", prefs.getString("token", null));
    assertEquals(null, prefs.getString("userId", null));
  }

  /**
   * Puts a spot into the server's spot map under the id, owned by the user's account id, with one
   * category id string.
   */
  private void addSpot(long id, BackendServer.User by, String category) {
    JsonObject spot = new JsonObject();
    spot.addProperty("account_id", String.valueOf(by.accountId));
    spot.addProperty("categoriesIds", category);
    backend.server.spots.put(id, spot);
  }

  @Test
  public void scoreFollowsWhatTheUserAdded() {
    // The spots are put on the server before the map opens, so the first load after login sees all
    // five.
    user = backend.login("ivan@example.org");
    BackendServer.User other = backend.server.addUser("olga@example.org", "secret123", "Olga");
    addSpot(1, user, "3");
    // The user owns one spot in category "3" and one in "101", which the expected values count as
    // one stop and one sign for a total score of 2; the other user owns three.
    addSpot(2, user, "101"); // a road sign
    addSpot(3, other, "3");
    addSpot(4, other, "5");
    addSpot(5, other, "7");
    openMapAndDrawer();

    // Counts are written after the map's load, so stops_count is waited for; -1 stands for not yet
    // written.
    Backend.await(() -> prefs.getInt("stops_count", -1) == 1);
    assertEquals(1, prefs.getInt("signs_count", -1));
    assertEquals(2f, prefs.getFloat("total_score", -1), 0.001);
    assertEquals(2, prefs.getInt("rating_position", -1)); // Olga added three
    // placeTV shows the rating position from the prefs, here 2, behind the other user's three
    // spots.
    Backend.await(() -> "2".equals(((TextView) maps.findViewById(R.id.placeTV)).getText().toString()));
  }
}
