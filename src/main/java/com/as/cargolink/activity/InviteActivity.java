/*
 * Hosts the invite-friends screen: it adds InviteFriendsFragment once, reads any Firebase dynamic
 * link that opened the activity, and logs analytics events through EventLoggerInstance.
 * onInviteClicked opens the App Invite composer with a prebuilt message and email body. When the
 * composer returns RESULT_OK, onActivityResult logs the invite count and a registration event
 * built from Constants.userProfile, then starts CargolinkMaps and finishes. The back button does
 * nothing on this screen.
 */
package com.as.cargolink.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.as.cargolink.analytics.EventLoggerInstance;
import com.as.cargolink.analytics.EventUtils;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.fragments.InviteFriendsFragment;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class InviteActivity extends BaseActivityOld
		implements GoogleApiClient.OnConnectionFailedListener {

	private GoogleApiClient client;

	private static final String TWITTER_KEY = "TWITTER_KEY_PLACEHOLDER";
	private static final String TWITTER_SECRET = "TWITTER_SECRET_PLACEHOLDER";

	/**
	 * Request code linking the composer launched in onInviteClicked to onActivityResult.
	 */
	private static final int REQUEST_INVITE = 9999;
	private GoogleApiClient mGoogleApiClient;
	String TAG = "InviteActivity";

	Fragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		new TwitterAuthConfig(TWITTER_KEY, TWITTER_SECRET);
		setContentView(R.layout.activity_invite);

		//initialize maps
		MapsInitializer.initialize(getApplicationContext());


		FragmentManager fm = getSupportFragmentManager();
		// Looking the fragment up first keeps a recreated activity, e.g. after rotation, from
		// adding a second copy over the restored one.
		fragment = fm.findFragmentById(R.id.fragmentContainer);

		if (fragment == null) {
			fragment = InviteFriendsFragment.newInstance(false);
			fm.beginTransaction().add(R.id.fragmentContainer, fragment).commit();
		}

		// The link is only logged. Listeners registered with this activity are removed when it
		// stops, so a late result is not delivered after that.
		FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
				.addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
					@Override
					public void onSuccess(PendingDynamicLinkData data) {
						if (data != null) {
							Uri deepLink = data.getLink();
							if (deepLink != null) {
								Log.d(TAG, "getInvitation:onResult:" + deepLink);
							}
						}
					}
				})
				.addOnFailureListener(this, new OnFailureListener() {
					@Override
					public void onFailure(Exception e) {
						Log.e(TAG, "getInvitation:onFailure", e);
					}
				});

		EventLoggerInstance.get(this).log("Show Step 3");
	}

	/**
	 * Logs an event named by the string resource with this id.
	 */
	public void mixpanelTrack(int event_name) {
		EventLoggerInstance.get(this).log(getResources().getString(event_name));
	}
	/**
	 * Converts the JSON properties to a map for the logger; any failure is swallowed so tracking
	 * never interrupts the caller.
	 */
	public void mixpanelTrack(int event_name, JSONObject data) {
		try {
			EventLoggerInstance.get(this).log(getResources().getString(event_name), EventUtils.jsonToMap(data));
		}catch (Exception e){
		}
	}
	/**
	 * Fills the registration properties from the shared user profile. A failing put or a null
	 * profile stops filling at that point, but the event is still logged with whatever was set
	 * before it.
	 */
	public void trackRegistred(){
		JSONObject tmpObj = new JSONObject();
		try {
			tmpObj.put("Account Name", Constants.userProfile.getAccountName());
			tmpObj.put("callsign", Constants.userProfile.getCallsign());
			tmpObj.put("birthday", Constants.userProfile.getBirthday());
			tmpObj.put("car", Constants.userProfile.getCar());
			tmpObj.put("gender", Constants.userProfile.getGender());
			tmpObj.put("placework", Constants.userProfile.getPlacework());
			tmpObj.put("$email", Constants.userProfile.getEmail());
			tmpObj.put("email", Constants.userProfile.getEmail());

			long unixTime = System.currentTimeMillis();
			// The creation value is the current day formatted as dd-MM-yyyy, so the registration
			// is stamped on the day the invite completes.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
			Date date = new Date(unixTime);
			String registred = sdf.format(date);
			tmpObj.put("$created", registred);
			tmpObj.put("phone", Constants.userProfile.getPhone());
			tmpObj.put("phone", Constants.userProfile.getPhone());
		} catch (Exception e) {
		}

		EventLoggerInstance.get(this).log(getResources().getString(R.string.mp_registred), EventUtils.jsonToMap(tmpObj));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode="
				+ resultCode +" data=" +data);
		// Only a successful invite result continues; a cancelled or failed invite leaves the user
		// on this screen.
		if (requestCode == REQUEST_INVITE) {
			if (resultCode == RESULT_OK) {
				try {
					// The logged count is the number of returned invitation ids, e.g. three
					// invited friends give "3"; an exception anywhere in this outer block skips
					// the navigation silently.
					String[] ids = AppInviteInvitation.getInvitationIds(resultCode, data);
					try {
						JSONObject tmpObj = new JSONObject();
						tmpObj.put("Invite count", String.valueOf(ids.length));
						mixpanelTrack(R.string.mp_step_3_invited,tmpObj);
					} catch (Exception e){
					}
					trackRegistred();

					Log.d(TAG, "sent_invitations_fmt" + ids.length);
					// Navigation happens only after both analytics events, and finish removes this
					// screen from the back stack.
					Intent tmpIntent = new Intent(InviteActivity.this, CargolinkMaps.class);
					startActivity(tmpIntent);
					finish();
				} catch (Exception e){
				}
			}
		}
	}

	/**
	 * Uses the profile's account name as the email signature, or an empty string when the profile
	 * or the name is missing.
	 */
	public void onInviteClicked() {
		String userName = "";
		if (Constants.userProfile != null) {
			if (Constants.userProfile.getAccountName() != null) {
				userName = Constants.userProfile.getAccountName();
			}
		}
		// The email HTML keeps the %%APPINVITE_LINK_PLACEHOLDER%% token, which the App Invite
		// service replaces with the invitation link.
		Intent intent = new AppInviteInvitation.IntentBuilder(getString(R.string.invite_friends_title))
				.setMessage("Привет!")
				.setDeepLink(Uri.parse(getString(R.string.invitation_deep_link)))
				.setEmailHtmlContent(
						"Я скачал новое приложение для дальнобойщиков - Cargolink Navigator.<br><br>\n" +
								"\n" +
								"Там собраны крутые стоянки для грузовиков по России и СНГ, можно смотреть свободна стоянка или нет, оставлять отзывы и многое другое.<br><br>\n" +
								"\n" +
								"<a href=\"%%APPINVITE_LINK_PLACEHOLDER%%\">Посмотри приложение в Google Play</a>.<br><br>" +
								"С Уважением,\n<br>" +
								userName)
				.setEmailSubject("Привет! Установи себе приложение Cargolink Navigator для поиска крутых стоянок на трассах")
				.build();
		startActivityForResult(intent, REQUEST_INVITE);
	}

	/**
	 * Empty override, so pressing back has no effect here.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		Log.d(TAG, "onConnectionFailed:" + connectionResult);
	}
}
