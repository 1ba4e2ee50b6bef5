/*
 * Builds the side-menu dashboard: it inflates a layout, sets typefaces and click handlers on its
 * rows, and shows the user's name, photo, score and rating place taken from the shared static
 * profile in Constants. Most rows either ask the hosting CargolinkMaps activity to open a screen
 * by index and close the menu, or open an external link through openUrl, which falls back to an
 * in-app web view when no app can handle it. onCreateView must run before onViewCreated and the
 * update methods, because those use the view fields it assigns. reloadProfile fetches the profile,
 * then on the main thread sets the user identity on two event loggers and refreshes the displayed
 * info.
 */
package com.as.cargolink.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.as.cargolink.analytics.AmplitudeEventLoggerInstance;
import com.as.cargolink.analytics.EventLoggerInstance;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.fragments.AddNewPlaceFragment;
import com.as.cargolink.model.CircleImageView;
import com.as.cargolink.newdesign.utils.PhotoUtils;
import com.as.cargolink.rest.GetProfile;
import com.thefinestartist.finestwebview.FinestWebView;
import com.vk.sdk.VKSdk;

import java.util.HashMap;
import java.util.Map;

public class DashboardFragment extends Fragment implements View.OnClickListener {
    /**
     * Permission scope passed to VKSdk.login when the VK row is tapped.
     */
    private static final String[] sMyScope = new String[]{"wall", "photos"};
    RelativeLayout last_news_layout;
    RelativeLayout about_layout;
    RelativeLayout profile_layout;
    RelativeLayout invite_layout;
    RelativeLayout add_new_place_layout;
    RelativeLayout fb_layout;
    RelativeLayout spots_layout;
    RelativeLayout vk_layout;
    View profile_view;
    View rl_feedback;
    TextView feedback_text;
    TextView profile_user_name;
    AddNewPlaceFragment addNewPlaceFragment;
    CircleImageView imageView;
    ProgressBar photo_loading;
    TextView place_text;
    TextView points_text;
    TextView pointsTV;
    TextView placeTV;
    TextView competition_text;
    TextView info_text;
    TextView sber_text;
    TextView rate;
    TextView chat_text;
    TextView map_text;
    RelativeLayout competition_layout;
    RelativeLayout info_layout;
    RelativeLayout sber_layout;
    ImageView buttonVK;
    ImageView buttonFB;
    ImageView buttonINST;
    ImageView buttonTG;
    ImageView buttonOK;
    View mContactWithUs;
    View mContactWithUsArrow;
    View mContactWithUsBody;
    TextView mShareVkText;

    public DashboardFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_fragment, container, false);
        changeBanner();
        mContactWithUs = view.findViewById(R.id.contact_with_us);
        mContactWithUsArrow = view.findViewById(R.id.ic_arrow);
        mContactWithUsBody = view.findViewById(R.id.contact_with_us_body);
        ((TextView) mContactWithUs.findViewById(R.id.contact_with_us_text))
                .setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        // Toggles the contact section. Any visibility other than GONE, including INVISIBLE, counts
        // as open and collapses it. The arrow flips 180 degrees around the X axis over 450 ms to
        // show the state.
        mContactWithUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mContactWithUsBody.getVisibility() == View.GONE) {
                    mContactWithUsBody.setVisibility(View.VISIBLE);
                    mContactWithUsArrow.animate().rotationX(180).setDuration(450).start();
                } else {
                    mContactWithUsBody.setVisibility(View.GONE);
                    mContactWithUsArrow.animate().rotationX(0).setDuration(450).start();
                }
            }
        });

        addNewPlaceFragment = new AddNewPlaceFragment();
        profile_layout = (RelativeLayout) view.findViewById(R.id.profile_layout);
        spots_layout = (RelativeLayout) view.findViewById(R.id.spots_layout_temp);
        invite_layout = (RelativeLayout) view.findViewById(R.id.invite_layout);
        profile_user_name = (TextView) view.findViewById(R.id.profile_user_name);
        profile_user_name.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        add_new_place_layout = (RelativeLayout) view.findViewById(R.id.add_new_place_layout);
        vk_layout = (RelativeLayout) view.findViewById(R.id.vk_layout);
        fb_layout = (RelativeLayout) view.findViewById(R.id.fb_layout);
        about_layout = (RelativeLayout) view.findViewById(R.id.about_layout);
        last_news_layout = (RelativeLayout) view.findViewById(R.id.last_news_layout);
        profile_view = view.findViewById(R.id.profile_view);

        imageView = (CircleImageView) view.findViewById(R.id.profile_photo);
        rl_feedback = view.findViewById(R.id.rl_feedback);
        feedback_text = (TextView) view.findViewById(R.id.feedback_text);
        feedback_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        rl_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike most rows, this one casts without an instanceof check. The catch takes
                // any exception, such as a failed cast or a null activity when detached, and only
                // prints it, so the tap does nothing further.
                try {
                    ((CargolinkMaps) getActivity()).track("Click Dashboard Feedback");
                    ((CargolinkMaps) getActivity()).showFeedBack();
                    ((CargolinkMaps) getActivity()).closeMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // These text fields, and the expandable views below, are declared further down in the
        // class. They are still assigned here, so they are only non-null once onCreateView has
        // run.
        add_new_place_text = (TextView) view.findViewById(R.id.add_new_place_text);
        add_new_place_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        about_text = (TextView) view.findViewById(R.id.about_text);
        about_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        invite_text = (TextView) view.findViewById(R.id.invite_text);
        invite_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        trip_planer_text = (TextView) view.findViewById(R.id.trip_planer_text);
        trip_planer_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        last_news_text = (TextView) view.findViewById(R.id.last_news_text);
        last_news_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        share_text = (TextView) view.findViewById(R.id.share_text);
        share_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        fb_text = (TextView) view.findViewById(R.id.fb_text);
        fb_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        mShareVkText = (TextView) view.findViewById(R.id.share_vk_text);
        mShareVkText.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        photo_loading = (ProgressBar) view.findViewById(R.id.photo_loading);
        expandableLayout = view.findViewById(R.id.expandableLayout);
        mExpandableBody = view.findViewById(R.id.expandableBody);
        mShareArrow = view.findViewById(R.id.arrow);
        points_text = (TextView) view.findViewById(R.id.points_text);
        place_text = (TextView) view.findViewById(R.id.place_text);
        competition_text = (TextView) view.findViewById(R.id.competition_text);
        info_text = (TextView) view.findViewById(R.id.info_text);
        sber_text = (TextView) view.findViewById(R.id.sber_text);
        pointsTV = (TextView) view.findViewById(R.id.pointsTV);
        placeTV = (TextView) view.findViewById(R.id.placeTV);
        competition_layout = (RelativeLayout) view.findViewById(R.id.competition_layout);
        sber_layout = (RelativeLayout) view.findViewById(R.id.sber_layout);
        info_layout = (RelativeLayout) view.findViewById(R.id.info_layout);
        points_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        place_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        competition_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        info_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        sber_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        buttonVK = (ImageView) view.findViewById(R.id.buttonVK);
        buttonFB = (ImageView) view.findViewById(R.id.buttonFB);
        buttonINST = (ImageView) view.findViewById(R.id.buttonINST);
        buttonTG = (ImageView) view.findViewById(R.id.buttonTG);
        buttonOK = (ImageView) view.findViewById(R.id.buttonOK);
        // Must come after the five social button lookups above, since it attaches listeners to
        // those fields and would hit null references if called earlier.
        initSocialsButtons();

        // The competition and info rows log an analytics event and then open their link. The
        // partner row below opens its link without logging anything.
        competition_layout.setOnClickListener(view1 -> {
            EventLoggerInstance.get(getContext()).log("open_competitions");
            openUrl("https://freight-app.example/contest");
        });
        info_layout.setOnClickListener(view1 -> {
            EventLoggerInstance.get(getContext()).log("open_about");
            openUrl("https://freight-app.example");
        });
        sber_layout.setOnClickListener(view1 -> {
            openUrl("https://tm.sberhealth.ru/vseonline?utm_source=partner&utm_medium=banner&utm_campaign=freightapp");
        });

        // Opens the same screen index 3 as the invite row, but also records a tracking event
        // first. The instanceof check keeps the casts from failing under a different host
        // activity.
        expandableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof CargolinkMaps) {
                    ((CargolinkMaps) getActivity()).track("Click Dashboard Invite");
                    ((CargolinkMaps) getActivity()).openFragment(3);
                    ((CargolinkMaps) getActivity()).closeMenu();
                }
            }
        });

        // Opens screen index 0 and closes the menu. There is no instanceof check, so this listener
        // assumes the host is CargolinkMaps.
        profile_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CargolinkMaps) getActivity()).openFragment(0);
                ((CargolinkMaps) getActivity()).closeMenu();

            }
        });

        spots_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getActivity() instanceof CargolinkMaps) {
                    ((CargolinkMaps) getActivity()).track("Click Dashboard Find Object");
                    ((CargolinkMaps) getActivity()).openFragment(5);
                    ((CargolinkMaps) getActivity()).closeMenu();
                }

            }
        });

        invite_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getActivity() instanceof CargolinkMaps) {
                    ((CargolinkMaps) getActivity()).openFragment(3);
                    ((CargolinkMaps) getActivity()).closeMenu();
                }

            }
        });

        // Does the same steps as openUrl inline, inside the host check. It tries any app that
        // handles ACTION_VIEW for the link, and on ActivityNotFoundException shows the page in an
        // in-app web view with the custom open and close animations.
        about_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getActivity() instanceof CargolinkMaps) {
                    ((CargolinkMaps) getActivity()).track("Click Dashboard Zello");
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse("https://zello.com/freightapp"));
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        new FinestWebView.Builder(getActivity()).setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
                                .show("https://zello.com/freightapp");
                    }
                }

            }
        });

        add_new_place_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The menu is closed before openAddPoint is called, which is the reverse of the
                // order used by the other rows.
                if (getActivity() instanceof CargolinkMaps) {
                    ((CargolinkMaps) getActivity()).track("Click Dashboard Add Object");
                    ((CargolinkMaps) getActivity()).closeMenu();
                    ((CargolinkMaps) getActivity()).openAddPoint();
                }

            }
        });
        // Logs "open_vk" and opens the VK page with the same app-then-web-view fallback as the row
        // above.
        last_news_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getActivity() instanceof CargolinkMaps) {
                    EventLoggerInstance.get(getContext()).log("open_vk");
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse("https://vk.com/freightapp"));
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        new FinestWebView.Builder(getActivity()).setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
                                .show("https://vk.com/freightapp");
                    }
                }

            }
        });

        // The Facebook row is hidden unconditionally and is never given a click listener.
        fb_layout.setVisibility(View.GONE);

        vk_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts VK login from the host activity with the wall and photos scope.
                VKSdk.login(getActivity(), sMyScope);
            }
        });

        return view;
    }

    /**
     * Runs after onCreateView has returned, so every field the three update calls use has already
     * been looked up.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUserInfo();
        updateUserPhoto();
        updateProfile();
    }

    View expandableLayout;
    View mExpandableBody;
    View mShareArrow;

    TextView trip_planer_text;
    TextView last_news_text;
    TextView share_text;
    TextView fb_text;
    TextView add_new_place_text;
    TextView about_text;
    TextView invite_text;

    /**
     * Shows the spinner over the avatar. updateUserPhoto hides it again in both branches of its
     * path check, but not when it falls into its catch block.
     */
    public void prepareToPhotoUploading() {
        photo_loading.setVisibility(View.VISIBLE);
    }

    public void updateUserPhoto() {
        try {
            Log.d("photo uploaded1", "upd");
            // A null, empty or literal "null" path counts as no photo and loads the bundled car
            // avatar. Any exception, for example a null Constants.userProfile, also ends with the
            // placeholder, but leaves the spinner visibility unchanged.
            if (Constants.userProfile.getPhotoPath() != null && !Constants.userProfile.getPhotoPath().isEmpty() && !Constants.userProfile.getPhotoPath().equals("null")) {
                photo_loading.setVisibility(View.GONE);
                PhotoUtils.load(imageView, Constants.userProfile.getPhotoPath(), true);
            } else {
                photo_loading.setVisibility(View.GONE);
                PhotoUtils.load(imageView, R.drawable.avatar_car);
            }
        } catch (Exception e) {
            PhotoUtils.load(imageView, R.drawable.avatar_car);
        }

    }

    public void setUserInfo() {
        // checkAndSet skips a null name, so the view keeps whatever text it already had instead of
        // being cleared.
        checkAndSet(profile_user_name, Constants.userProfile.getAccountName());
    }

    private void checkAndSet(TextView v, String text) {
        if (text != null) {
            v.setText(text);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public void changeBanner() {
    }

    /**
     * Negative values mean the score or place is absent, and the existing text is left as is. For
     * example, a score of 12.5 and a position of 3 show "12.5" and "3".
     */
    public void updateProfile() {
        float totalScore = Constants.userProfile.getTotalScore();
        if (totalScore >= 0) {
            pointsTV.setText(fmt(totalScore));
        }
        int ratingPosition = Constants.userProfile.getRatingPosition();
        if (ratingPosition >= 0)
            placeTV.setText(ratingPosition + "");
    }

    /**
     * Whole values print without decimals, so 7.0 gives "7". Other values are rounded to two
     * places and then lose at most one trailing zero: 2.5 becomes "2.50" and then "2.5", 3.14159
     * becomes "3.14", and 0.999 rounds to "1.00" and then "1.0", because only one zero is removed.
     */
    public static String fmt(float d) {
        if (d == (int) d) {
            return String.format("%d", (int) d);
        } else {
            // String.format uses the default locale, which may write a comma as the decimal
            // separator. Replacing it gives a dot, so the later contains(".") check sees the
            // fraction.
            String s = String.format("%.2f", d).replace(',', '.');
            try {
                // drop one trailing zero of the fractional part
                if (s.contains(".") && s.charAt(s.length() - 1) == '0') {
                    return s.substring(0, s.length() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return s;
        }
    }

    /**
     * Opens the URI in whatever app handles ACTION_VIEW. If none exists, it shows an in-app web
     * view, but only while the fragment is still attached, since the builder needs the activity.
     */
    private void openUrl(String uri) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(uri));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            if (getActivity() != null)
                new FinestWebView.Builder(getActivity())
                        .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
                        .show(uri);
        }
    }

    /**
     * Each social icon opens its own profile page through openUrl, so every one gets the same web
     * view fallback.
     */
    private void initSocialsButtons() {
        buttonVK.setOnClickListener(view -> openUrl("https://vk.com/freightapp"));
        buttonFB.setOnClickListener(view -> openUrl("https://www.facebook.com/freightapp"));
        buttonINST.setOnClickListener(view -> openUrl("https://www.instagram.com/freightapp/"));
        buttonTG.setOnClickListener(view -> openUrl("https://t.me/freightapp"));
        buttonOK.setOnClickListener(view -> openUrl("https://ok.ru/freightapp"));
    }

    public void reloadProfile() {
        // requireContext throws if the fragment is not attached, so this should only be called
        // while the fragment is added.
        GetProfile gp = new GetProfile(requireContext());
        gp.setProfileLoadListener(userProfile -> {
            try {
                // Posting to the main looper makes the view updates run on the UI thread,
                // whichever thread the load listener is called on.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    // A null result leaves the loggers and all displayed info untouched.
                    if (userProfile == null)
                        return;
                    // Both loggers receive the same user id and the same traits map, holding email
                    // and account name.
                    Map<String, String> traits = new HashMap<>();
                    traits.put("email", userProfile.getEmail());
                    traits.put("account_name", userProfile.getAccountName());

                    // Checks getContext first because requireContext would throw if the fragment
                    // detached before this posted task ran. The view updates below still run
                    // either way.
                    if (getContext() != null) {
                        EventLoggerInstance.get(requireContext()).setUser(userProfile.getUserId(), traits);
                        AmplitudeEventLoggerInstance.get(requireContext()).setUser(userProfile.getUserId(), traits);
                    }

                    // These three refreshes read Constants.userProfile, not the userProfile passed
                    // to this listener, so they only show new data if that shared profile already
                    // holds it.
                    updateUserPhoto();
                    setUserInfo();
                    updateProfile();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The listener is registered before execute, so it is in place by the time the load
        // completes.
        gp.execute();
    }

    private void configureViewForState(boolean isNotGuest) {
    }
}
