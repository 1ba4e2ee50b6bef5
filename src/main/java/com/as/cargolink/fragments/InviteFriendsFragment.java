/*
 * Invite-friends screen that works in two modes, selected by the fromDashboard argument. From the
 * dashboard it shows the first top bar, and its actions go back to the previous screen. Otherwise
 * it shows the second top bar, and its actions start CargolinkMaps and finish the host when that
 * host is an InviteActivity. The SMS button launches an App Invite intent with
 * startActivityForResult under REQUEST_INVITE, and onActivityResult handles the outcome. The email
 * button either opens a share chooser or sets CargolinkMaps.createShareRequest and switches
 * activities. The later button either backs out or asks for confirmation in a dialog.
 */
package com.as.cargolink.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.as.cargolink.activity.InviteActivity;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.google.android.gms.appinvite.AppInviteInvitation;

import org.json.JSONObject;

public class InviteFriendsFragment extends BaseFragmentOld {
    static String TAG = "InviteFriendsFragment";

    /**
     * Bundle key for the mode flag; newInstance writes it and onCreate reads it.
     */
    private static final String ARG_DASHBOARD = "fromDashboard";

    private RelativeLayout back_btn;

    TextView title;
    TextView title_second;
    TextView first_hint;
    TextView second_hint;
    TextView third_hint;
    TextView fourth_hint;
    RelativeLayout top_bar_layout;
    RelativeLayout top_bar_layout_second;
    Button invite_sms;
    Button invite_email;
    Button later;

    ImageView btn_dashboard;
    // Request code to use when launching the app invite activity
    private static final int REQUEST_INVITE = 9999;

    /**
     * True when the fragment was opened from the dashboard. It stays false if the fragment has no
     * arguments, which selects the onboarding-style behaviour.
     */
    private boolean fromDashboard;

    public InviteFriendsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this instead of the empty constructor, so the mode travels in the arguments bundle and
     * survives when the fragment is re-created.
     */
    public static InviteFriendsFragment newInstance(boolean fromDashboard) {
        InviteFriendsFragment fragment = new InviteFriendsFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_DASHBOARD, fromDashboard);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromDashboard = getArguments().getBoolean(ARG_DASHBOARD, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_invite_friends, container, false);

        invite_sms = (Button) view.findViewById(R.id.invite_sms);
        invite_email = (Button) view.findViewById(R.id.invite_email);
        later = (Button) view.findViewById(R.id.later);

        title = (TextView) view.findViewById(R.id.title);
        title_second = (TextView) view.findViewById(R.id.title_second);

        first_hint = (TextView) view.findViewById(R.id.first_hint);
        second_hint = (TextView) view.findViewById(R.id.second_hint);
        third_hint = (TextView) view.findViewById(R.id.third_hint);
        fourth_hint = (TextView) view.findViewById(R.id.fourth_hint);

        top_bar_layout = (RelativeLayout) view.findViewById(R.id.top_bar_layout);
        top_bar_layout_second = (RelativeLayout) view.findViewById(R.id.top_bar_layout_second);

        btn_dashboard = (ImageView) view.findViewById(R.id.btn_dashboard);

        back_btn = (RelativeLayout) view.findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The back arrow runs the dashboard button's listener through callOnClick, so both
                // controls behave the same. btn_dashboard is assigned above, before any click can
                // arrive.
                btn_dashboard.callOnClick();
            }
        });

        // Each view gets its typeface from the Constants helpers. getActivity() is usable here
        // because onCreateView runs while the fragment is attached.
        title.setTypeface(Constants.getOpenSansBold(getActivity()));
        title_second.setTypeface(Constants.getOpenSansRegular(getActivity()));

        first_hint.setTypeface(Constants.getOpenSansRegular(getActivity()));
        second_hint.setTypeface(Constants.getOpenSansRegular(getActivity()));
        third_hint.setTypeface(Constants.getOpenSansRegular(getActivity()));
        fourth_hint.setTypeface(Constants.getOpenSansRegular(getActivity()));

        invite_sms.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        invite_email.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        later.setTypeface(Constants.getOpenSansSemiBold(getActivity()));

        // Exactly one of the two top bars is visible, chosen by the mode.
        if (fromDashboard) {
            top_bar_layout.setVisibility(View.VISIBLE);
            top_bar_layout_second.setVisibility(View.GONE);
        } else {
            top_bar_layout.setVisibility(View.GONE);
            top_bar_layout_second.setVisibility(View.VISIBLE);
        }

        btn_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a CargolinkMaps host can show the map and close the menu; under any other
                // host, such as InviteActivity, this click does nothing.
                if (getActivity() instanceof CargolinkMaps) {
                    ((CargolinkMaps) getActivity()).showMap();
                    ((CargolinkMaps) getActivity()).closeMenu();
                }
            }
        });

        invite_sms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onInviteClicked();
            }
        });

        invite_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain-text share built from string resources, opened through a chooser titled
                // share_with; the chooser is started only in dashboard mode.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareSubText = getResources().getString(R.string.share_text);
                String toShareInfoActivity = getResources().getString(R.string.share_with);

                shareIntent.putExtra(Intent.EXTRA_TEXT, shareSubText);

                // Outside the dashboard no share starts here. Instead the static flag
                // CargolinkMaps.createShareRequest is set and a CargolinkMaps activity is started.
                // An InviteActivity host is finished, which removes this step from the task.
                if (!fromDashboard) {
                    CargolinkMaps.createShareRequest = true;

                    Intent i = new Intent(getActivity(), CargolinkMaps.class);
                    startActivity(i);

                    if (getActivity() instanceof InviteActivity) {
                        getActivity().finish();
                    }
                } else {
                    startActivity(Intent.createChooser(shareIntent, toShareInfoActivity));
                }
            }
        });

        later.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // From the dashboard, "later" simply goes back. Otherwise a two-button dialog asks
                // whether the user has friends to invite.
                if (fromDashboard) {
                    getActivity().onBackPressed();
                } else {
                    new MaterialDialog.Builder(getActivity()).content(R.string.have_you_friends)
                            .positiveText(R.string.yes)
                            .negativeText(R.string.yes_but)
                            .negativeColor(getResources().getColor(R.color.btn_done_color))
                            .positiveColor(getResources().getColor(R.color.btn_done_color))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // The positive answer only closes the dialog and leaves the
                                    // user on this screen to send invites.
                                    dialog.dismiss();
                                }

                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                    // The negative answer records the later event through the
                                    // InviteActivity host, then leaves onboarding the same way a
                                    // completed invite does.
                                    if (getActivity() instanceof InviteActivity) {
                                        ((InviteActivity)getActivity()).mixpanelTrack(R.string.mp_step_3_later);
                                    }

                                    if (getActivity() instanceof InviteActivity) {
                                        // Any exception from trackRegistred is swallowed, so the
                                        // navigation below still runs.
                                        try {
                                            ((InviteActivity)getActivity()).trackRegistred();
                                        } catch (Exception e) {
                                        }
                                    }

                                    Intent i = new Intent(getActivity(), CargolinkMaps.class);
                                    startActivity(i);

                                    if (getActivity() instanceof InviteActivity) {
                                        getActivity().finish();
                                    }
                                }

                            })
                            .show();
                }
            }
        });
        return view;
    }

    private void onInviteClicked() {
        // The signature defaults to "" when there is no global profile or account name. Without
        // that, string concatenation would write "null" into the email body.
        String accountName = "";

        if (Constants.userProfile != null && Constants.userProfile.getAccountName() != null) {
            accountName = Constants.userProfile.getAccountName();
        }

        // The title comes from resources, while the message, subject and HTML body are fixed
        // strings. The body's link placeholder token is filled in by the invite service with the
        // invitation link.
        Intent intent = new AppInviteInvitation.IntentBuilder(getString(R.string.invite_friends_title))
                .setMessage("Привет!")
                .setDeepLink(Uri.parse(getString(R.string.invitation_deep_link)))
                .setEmailHtmlContent("Я скачал новое приложение для дальнобойщиков - Cargolink Navigator.<br>" +
                        "<br>\n\n" +
                        "Там собраны крутые стоянки для грузовиков по России и СНГ, можно смотреть свободна " +
                        "стоянка или нет, оставлять отзывы и многое другое.<br>" +
                        "<br>\n\n" +
                        "<a href=\"%%APPINVITE_LINK_PLACEHOLDER%%\">Посмотри приложение в Google Play</a>.<br>" +
                        "<br>С Уважением,\n<br>" + accountName)
                .setEmailSubject("Привет! Установи себе приложение Cargolink Navigator для поиска крутых стоянок на трассах")
                .build();
        // The outcome arrives in onActivityResult, matched by REQUEST_INVITE.
        startActivityForResult(intent, REQUEST_INVITE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode + " data=" + data);

        // Other request codes and any result other than RESULT_OK, such as a cancel, are ignored,
        // and the user stays on this screen.
        if (requestCode == REQUEST_INVITE) {
            if (resultCode == Activity.RESULT_OK) {
                // Get the invitation IDs of all sent messages
                String[] ids = AppInviteInvitation.getInvitationIds(resultCode, data);

                // After a successful invite from the dashboard the fragment backs out. In
                // onboarding it records the invited event, starts CargolinkMaps and finishes an
                // InviteActivity host, mirroring the negative path of the later dialog.
                if (fromDashboard) {
                    getActivity().onBackPressed();

                    if (getActivity() instanceof CargolinkMaps) {
                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("Invite count", String.valueOf(ids.length));
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (getActivity() instanceof InviteActivity) {
                        ((InviteActivity)getActivity()).mixpanelTrack(R.string.mp_invited);
                    }

                    Intent i = new Intent(getActivity(), CargolinkMaps.class);
                    startActivity(i);

                    if (getActivity() instanceof InviteActivity) {
                        getActivity().finish();
                    }
                }
            }
        }
    }

    /**
     * Returns TAG as the identifier for this fragment type.
     */
    public static String getFragmentId() {
        return TAG;
    }
}
