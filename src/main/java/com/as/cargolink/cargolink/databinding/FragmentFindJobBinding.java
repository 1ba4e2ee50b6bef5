/*
 * Binds the views of the fragment_find_job layout to typed fields: a RelativeLayout root, a top
 * bar with a title, two separately named back views and a send button. inflate loads the layout
 * and calls bind, which looks up every child by id and passes them to the private constructor. The
 * references are final and set once. A missing id makes bind throw a NullPointerException that
 * names the id.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class FragmentFindJobBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * backBtn (a RelativeLayout, id back_btn) and btnBack (an ImageView, id btn_back) are distinct
     * views, and both must exist in the layout.
     */
    @NonNull
    public final RelativeLayout backBtn;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final Button sendBtn;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout topBarLayout;

    /**
     * Private, so instances come only from bind after all five lookups have succeeded.
     */
    private FragmentFindJobBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout backBtn, @NonNull ImageView btnBack, @NonNull Button sendBtn,
            @NonNull TextView title, @NonNull RelativeLayout topBarLayout) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.btnBack = btnBack;
        this.sendBtn = sendBtn;
        this.title = title;
        this.topBarLayout = topBarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindJobBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; when requested, it is done by addView
        // just below.
        View root = inflater.inflate(R.layout.fragment_find_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindJobBinding bind(@NonNull View rootView) {
        // On a missing child view, id is left holding that view's id for the error message.
        int id;
        // Each lookup sets id first and then breaks out on null, so the throw below names exactly
        // the first absent view. If both title and send_btn are missing, send_btn is reported
        // because it is checked earlier.
        missingId: {
            id = R.id.back_btn;
            RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.send_btn;
            Button sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_bar_layout;
            RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            // The root cast runs only after every child is found, so a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new FragmentFindJobBinding((RelativeLayout) rootView, backBtn, btnBack, sendBtn,
                    title, topBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown with the resolved resource name, for example a message ending in
        // id/top_bar_layout when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
