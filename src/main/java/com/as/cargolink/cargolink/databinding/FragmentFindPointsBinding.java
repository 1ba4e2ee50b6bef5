/*
 * Binds the views of the fragment_find_points layout to typed fields. It follows the same inflate,
 * bind and constructor path as the other bindings in this package, but with a LinearLayout root
 * and forty-one required children. inflate loads the layout and hands its root to bind. bind looks
 * up each child id in turn under that root and passes the results to the private constructor. The
 * field types include library widgets: ShadowLayout from com.dd, plus the RadioButton and Slider
 * from com.rey.material. No state is kept beyond the final references set once at construction.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.views.FiltersView;
import com.dd.ShadowLayout;
import com.rey.material.widget.RadioButton;
import com.rey.material.widget.Slider;

public final class FragmentFindPointsBinding implements ViewBinding {
    /**
     * The root is a LinearLayout here, unlike the RelativeLayout roots of the filters and find-job
     * bindings. bind casts to it, so changing the layout's top element type breaks that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names are the layout ids in camelCase: add_place becomes addPlace, and digit groups
     * stay joined, so text_left_11 becomes textLeft11 and text_right_21 becomes textRight21.
     */
    @NonNull
    public final EditText addPlace;

    /**
     * backBtn (RelativeLayout, id back_btn) and btnBack (ImageView, id btn_back) are separate
     * lookups in bind, and both must be present.
     */
    @NonNull
    public final RelativeLayout backBtn;

    @NonNull
    public final LinearLayout bottomBlock;

    @NonNull
    public final RelativeLayout bottomLabel;

    @NonNull
    public final RelativeLayout bottomLabelTwo;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout choiseBlock;

    /**
     * The declared type must match the XML element's class or a superclass of it.
     * findChildViewById's generic result is cast at the assignment in bind, and a mismatch throws
     * ClassCastException instead of taking the missing-id path.
     */
    @NonNull
    public final ShadowLayout clearRouteBtn;

    /**
     * Uses the same FiltersView class that FragmentFiltersBinding binds under the same id,
     * filters_view. Each binding holds the instance from its own inflated layout.
     */
    @NonNull
    public final FiltersView filtersView;

    @NonNull
    public final Button find;

    /**
     * The from_place_et, from_progress and from_view ids and their to_ counterparts are looked up
     * one by one. Nothing ties a pair together, so each view must exist on its own.
     */
    @NonNull
    public final EditText fromPlaceEt;

    @NonNull
    public final ProgressBar fromProgress;

    @NonNull
    public final ImageView fromView;

    @NonNull
    public final ShadowLayout laterLayout;

    @NonNull
    public final RelativeLayout layoutBlock;

    /**
     * The five point_clean and point_current ImageViews share a type. Only their ids keep them
     * apart, and the constructor call in bind is where they must line up.
     */
    @NonNull
    public final ImageView pointClean;

    @NonNull
    public final ImageView pointCleanFrom;

    @NonNull
    public final ImageView pointCleanTo;

    @NonNull
    public final ImageView pointCurrent;

    @NonNull
    public final ImageView pointCurrentFrom;

    @NonNull
    public final ProgressBar pointProgress;

    @NonNull
    public final ImageView pointView;

    /**
     * This is the com.rey.material RadioButton imported above, not android.widget.RadioButton, so
     * the layout must declare that class for radius and radius_search.
     */
    @NonNull
    public final RadioButton radius;

    @NonNull
    public final LinearLayout radiusBlock;

    /**
     * radiusLine and radiusLineRoute are both com.rey.material Slider views, bound from the
     * separate ids radius_line and radius_line_route.
     */
    @NonNull
    public final Slider radiusLine;

    @NonNull
    public final Slider radiusLineRoute;

    @NonNull
    public final RadioButton radiusSearch;

    @NonNull
    public final Button reset;

    @NonNull
    public final LinearLayout routeBlock;

    /**
     * Six of the TextViews differ only by suffix (textLeft, textLeft11, textRight, textRight2,
     * textRight21, textRight3). Each maps to exactly one id with the same digits.
     */
    @NonNull
    public final TextView textLeft;

    @NonNull
    public final TextView textLeft11;

    @NonNull
    public final TextView textRight;

    @NonNull
    public final TextView textRight2;

    @NonNull
    public final TextView textRight21;

    @NonNull
    public final TextView textRight3;

    @NonNull
    public final TextView title;

    @NonNull
    public final EditText toPlaceEt;

    @NonNull
    public final ProgressBar toProgress;

    @NonNull
    public final ImageView toView;

    @NonNull
    public final RelativeLayout topBarLayout;

    @NonNull
    public final ShadowLayout uploadPhotoLayout;

    /**
     * Parameters come in the same order as the field declarations. Many share a type (nine
     * ImageViews, seven TextViews), so two swapped arguments in bind would still compile and
     * silently bind the wrong view to a field.
     */
    private FragmentFindPointsBinding(@NonNull LinearLayout rootView,
            @NonNull EditText addPlace, @NonNull RelativeLayout backBtn,
            @NonNull LinearLayout bottomBlock, @NonNull RelativeLayout bottomLabel,
            @NonNull RelativeLayout bottomLabelTwo, @NonNull ImageView btnBack,
            @NonNull LinearLayout choiseBlock, @NonNull ShadowLayout clearRouteBtn,
            @NonNull FiltersView filtersView, @NonNull Button find, @NonNull EditText fromPlaceEt,
            @NonNull ProgressBar fromProgress, @NonNull ImageView fromView,
            @NonNull ShadowLayout laterLayout, @NonNull RelativeLayout layoutBlock,
            @NonNull ImageView pointClean, @NonNull ImageView pointCleanFrom,
            @NonNull ImageView pointCleanTo, @NonNull ImageView pointCurrent,
            @NonNull ImageView pointCurrentFrom, @NonNull ProgressBar pointProgress,
            @NonNull ImageView pointView, @NonNull RadioButton radius,
            @NonNull LinearLayout radiusBlock, @NonNull Slider radiusLine,
            @NonNull Slider radiusLineRoute, @NonNull RadioButton radiusSearch,
            @NonNull Button reset, @NonNull LinearLayout routeBlock, @NonNull TextView textLeft,
            @NonNull TextView textLeft11, @NonNull TextView textRight, @NonNull TextView textRight2,
            @NonNull TextView textRight21, @NonNull TextView textRight3, @NonNull TextView title,
            @NonNull EditText toPlaceEt, @NonNull ProgressBar toProgress, @NonNull ImageView toView,
            @NonNull RelativeLayout topBarLayout, @NonNull ShadowLayout uploadPhotoLayout) {
        // Plain assignments with no null checks. The non-null guarantee comes entirely from bind
        // having broken out on any missing view before reaching the constructor.
        this.rootView = rootView;
        this.addPlace = addPlace;
        this.backBtn = backBtn;
        this.bottomBlock = bottomBlock;
        this.bottomLabel = bottomLabel;
        this.bottomLabelTwo = bottomLabelTwo;
        this.btnBack = btnBack;
        this.choiseBlock = choiseBlock;
        this.clearRouteBtn = clearRouteBtn;
        this.filtersView = filtersView;
        this.find = find;
        this.fromPlaceEt = fromPlaceEt;
        this.fromProgress = fromProgress;
        this.fromView = fromView;
        this.laterLayout = laterLayout;
        this.layoutBlock = layoutBlock;
        this.pointClean = pointClean;
        this.pointCleanFrom = pointCleanFrom;
        this.pointCleanTo = pointCleanTo;
        this.pointCurrent = pointCurrent;
        this.pointCurrentFrom = pointCurrentFrom;
        this.pointProgress = pointProgress;
        this.pointView = pointView;
        this.radius = radius;
        this.radiusBlock = radiusBlock;
        this.radiusLine = radiusLine;
        this.radiusLineRoute = radiusLineRoute;
        this.radiusSearch = radiusSearch;
        this.reset = reset;
        this.routeBlock = routeBlock;
        this.textLeft = textLeft;
        this.textLeft11 = textLeft11;
        this.textRight = textRight;
        this.textRight2 = textRight2;
        this.textRight21 = textRight21;
        this.textRight3 = textRight3;
        this.title = title;
        this.toPlaceEt = toPlaceEt;
        this.toProgress = toProgress;
        this.toView = toView;
        this.topBarLayout = topBarLayout;
        this.uploadPhotoLayout = uploadPhotoLayout;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params on the XML root are not resolved against a
        // container. Pass the parent through the three-argument form when one exists.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and addView below does it when asked. The
        // parent is still passed so inflation can build layout params for it.
        View root = inflater.inflate(R.layout.fragment_find_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout missing an id throws with its root already
        // added to parent.
        return bind(root);
    }

    /**
     * Lookups run in the same order as the fields and stop at the first absent id. If point_clean
     * and reset are both missing, the message names point_clean, because it is checked earlier.
     */
    @NonNull
    public static FragmentFindPointsBinding bind(@NonNull View rootView) {
        // On a missing child view, id is left holding that view's id for the error message.
        int id;
        // A break from this labeled block skips the constructor call and falls through to building
        // the error message.
        missingId: {
            id = R.id.add_place;
            EditText addPlace = ViewBindings.findChildViewById(rootView, id);
            if (addPlace == null) {
                break missingId;
            }

            id = R.id.back_btn;
            RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bottom_block;
            LinearLayout bottomBlock = ViewBindings.findChildViewById(rootView, id);
            if (bottomBlock == null) {
                break missingId;
            }

            id = R.id.bottom_label;
            RelativeLayout bottomLabel = ViewBindings.findChildViewById(rootView, id);
            if (bottomLabel == null) {
                break missingId;
            }

            id = R.id.bottom_label_two;
            RelativeLayout bottomLabelTwo = ViewBindings.findChildViewById(rootView, id);
            if (bottomLabelTwo == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.choise_block;
            LinearLayout choiseBlock = ViewBindings.findChildViewById(rootView, id);
            if (choiseBlock == null) {
                break missingId;
            }

            id = R.id.clear_route_btn;
            ShadowLayout clearRouteBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearRouteBtn == null) {
                break missingId;
            }

            // The same filters_view id used by the filters screen; here it must resolve to a
            // FiltersView under this root.
            id = R.id.filters_view;
            FiltersView filtersView = ViewBindings.findChildViewById(rootView, id);
            if (filtersView == null) {
                break missingId;
            }

            id = R.id.find;
            Button find = ViewBindings.findChildViewById(rootView, id);
            if (find == null) {
                break missingId;
            }

            id = R.id.from_place_et;
            EditText fromPlaceEt = ViewBindings.findChildViewById(rootView, id);
            if (fromPlaceEt == null) {
                break missingId;
            }

            id = R.id.from_progress;
            ProgressBar fromProgress = ViewBindings.findChildViewById(rootView, id);
            if (fromProgress == null) {
                break missingId;
            }

            id = R.id.from_view;
            ImageView fromView = ViewBindings.findChildViewById(rootView, id);
            if (fromView == null) {
                break missingId;
            }

            // later_layout and upload_photo_layout are bound as ShadowLayout, not Button. Click
            // handling on them therefore goes through the plain View API.
            id = R.id.later_layout;
            ShadowLayout laterLayout = ViewBindings.findChildViewById(rootView, id);
            if (laterLayout == null) {
                break missingId;
            }

            id = R.id.layout_block;
            RelativeLayout layoutBlock = ViewBindings.findChildViewById(rootView, id);
            if (layoutBlock == null) {
                break missingId;
            }

            id = R.id.point_clean;
            ImageView pointClean = ViewBindings.findChildViewById(rootView, id);
            if (pointClean == null) {
                break missingId;
            }

            id = R.id.point_clean_from;
            ImageView pointCleanFrom = ViewBindings.findChildViewById(rootView, id);
            if (pointCleanFrom == null) {
                break missingId;
            }

            id = R.id.point_clean_to;
            ImageView pointCleanTo = ViewBindings.findChildViewById(rootView, id);
            if (pointCleanTo == null) {
                break missingId;
            }

            id = R.id.point_current;
            ImageView pointCurrent = ViewBindings.findChildViewById(rootView, id);
            if (pointCurrent == null) {
                break missingId;
            }

            id = R.id.point_current_from;
            ImageView pointCurrentFrom = ViewBindings.findChildViewById(rootView, id);
            if (pointCurrentFrom == null) {
                break missingId;
            }

            id = R.id.point_progress;
            ProgressBar pointProgress = ViewBindings.findChildViewById(rootView, id);
            if (pointProgress == null) {
                break missingId;
            }

            id = R.id.point_view;
            ImageView pointView = ViewBindings.findChildViewById(rootView, id);
            if (pointView == null) {
                break missingId;
            }

            // radius and radius_search are both checked even though they share a type. A layout
            // that reuses one id for both would bind the same view twice only if findChildViewById
            // returned it for each id.
            id = R.id.radius;
            RadioButton radius = ViewBindings.findChildViewById(rootView, id);
            if (radius == null) {
                break missingId;
            }

            id = R.id.radius_block;
            LinearLayout radiusBlock = ViewBindings.findChildViewById(rootView, id);
            if (radiusBlock == null) {
                break missingId;
            }

            // Both sliders are required; removing either from the layout makes bind throw rather
            // than leave the field null.
            id = R.id.radius_line;
            Slider radiusLine = ViewBindings.findChildViewById(rootView, id);
            if (radiusLine == null) {
                break missingId;
            }

            id = R.id.radius_line_route;
            Slider radiusLineRoute = ViewBindings.findChildViewById(rootView, id);
            if (radiusLineRoute == null) {
                break missingId;
            }

            id = R.id.radius_search;
            RadioButton radiusSearch = ViewBindings.findChildViewById(rootView, id);
            if (radiusSearch == null) {
                break missingId;
            }

            id = R.id.reset;
            Button reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.route_block;
            LinearLayout routeBlock = ViewBindings.findChildViewById(rootView, id);
            if (routeBlock == null) {
                break missingId;
            }

            id = R.id.text_left;
            TextView textLeft = ViewBindings.findChildViewById(rootView, id);
            if (textLeft == null) {
                break missingId;
            }

            id = R.id.text_left_11;
            TextView textLeft11 = ViewBindings.findChildViewById(rootView, id);
            if (textLeft11 == null) {
                break missingId;
            }

            id = R.id.text_right;
            TextView textRight = ViewBindings.findChildViewById(rootView, id);
            if (textRight == null) {
                break missingId;
            }

            id = R.id.text_right_2;
            TextView textRight2 = ViewBindings.findChildViewById(rootView, id);
            if (textRight2 == null) {
                break missingId;
            }

            id = R.id.text_right_21;
            TextView textRight21 = ViewBindings.findChildViewById(rootView, id);
            if (textRight21 == null) {
                break missingId;
            }

            id = R.id.text_right_3;
            TextView textRight3 = ViewBindings.findChildViewById(rootView, id);
            if (textRight3 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.to_place_et;
            EditText toPlaceEt = ViewBindings.findChildViewById(rootView, id);
            if (toPlaceEt == null) {
                break missingId;
            }

            id = R.id.to_progress;
            ProgressBar toProgress = ViewBindings.findChildViewById(rootView, id);
            if (toProgress == null) {
                break missingId;
            }

            id = R.id.to_view;
            ImageView toView = ViewBindings.findChildViewById(rootView, id);
            if (toView == null) {
                break missingId;
            }

            id = R.id.top_bar_layout;
            RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            id = R.id.upload_photo_layout;
            ShadowLayout uploadPhotoLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadPhotoLayout == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all forty-one lookups succeed. A root of
            // another type throws ClassCastException here, not the NullPointerException below.
            return new FragmentFindPointsBinding((LinearLayout) rootView, addPlace, backBtn,
                    bottomBlock, bottomLabel, bottomLabelTwo, btnBack, choiseBlock, clearRouteBtn,
                    filtersView, find, fromPlaceEt, fromProgress, fromView, laterLayout,
                    layoutBlock, pointClean, pointCleanFrom, pointCleanTo, pointCurrent,
                    pointCurrentFrom, pointProgress, pointView, radius, radiusBlock, radiusLine,
                    radiusLineRoute, radiusSearch, reset, routeBlock, textLeft, textLeft11,
                    textRight, textRight2, textRight21, textRight3, title, toPlaceEt, toProgress,
                    toView, topBarLayout, uploadPhotoLayout);
        }
        // getResourceName resolves the id left in id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries that name: a layout without to_view fails with text ending in
        // id/to_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
