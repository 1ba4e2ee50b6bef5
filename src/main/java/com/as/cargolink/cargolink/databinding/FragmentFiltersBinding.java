/*
 * Binds the views of the fragment_filters layout to typed fields. The inflate methods load the
 * layout resource and pass its root to bind, which looks up each required child by id and hands
 * the results to the private constructor. Callers then reach the app bar, toolbar, both buttons
 * and the FiltersView without calling findViewById themselves. Apart from these final references,
 * set once at construction, the binding keeps no state. A layout that lacks any of the five ids
 * makes bind throw rather than return a partly filled object.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.views.FiltersView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentFiltersBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind casts the root to RelativeLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btnClearFilters;

    @NonNull
    public final Button btnSaveFilters;

    @NonNull
    public final FiltersView filtersView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private FragmentFiltersBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull Button btnClearFilters, @NonNull Button btnSaveFilters,
            @NonNull FiltersView filtersView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnClearFilters = btnClearFilters;
        this.btnSaveFilters = btnSaveFilters;
        this.filtersView = filtersView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the XML root are not resolved
        // against any container. Use the three-argument form when a parent exists.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. It still uses parent to build layout params,
        // while attaching happens separately on the next lines.
        View root = inflater.inflate(R.layout.fragment_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a layout with a missing id throws only after the root is
        // already in parent.
        return bind(root);
    }

    /**
     * Children are checked in the fixed order appBar, btn_clear_filters, btn_save_filters,
     * filters_view, toolbar, and the first absent one is named. If both filters_view and toolbar
     * are missing, the message names filters_view.
     */
    @NonNull
    public static FragmentFiltersBinding bind(@NonNull View rootView) {
        // On a missing child view, id is left holding that view's id for the error message.
        int id;
        // A break from this labeled block skips the return and lands on the throw below.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_clear_filters;
            Button btnClearFilters = ViewBindings.findChildViewById(rootView, id);
            if (btnClearFilters == null) {
                break missingId;
            }

            id = R.id.btn_save_filters;
            Button btnSaveFilters = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveFilters == null) {
                break missingId;
            }

            id = R.id.filters_view;
            FiltersView filtersView = ViewBindings.findChildViewById(rootView, id);
            if (filtersView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentFiltersBinding((RelativeLayout) rootView, appBar, btnClearFilters,
                    btnSaveFilters, filtersView, toolbar);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
