/*
 * Shows the detail card for a map point. setTruckSpots fills the name, address, coordinates and id
 * from a TruckSpots. It then either renders the supplied detailed and visit data or asks
 * PointPresenter to load them, and the load callbacks feed showTruckSpotNew and showVisitModel.
 * The detailed model drives the type icons, payment icons, rating, places, price, tips, incident
 * icon, status and the fuel-card (E100) block. The card animates in through showTruckSpot and out
 * through hideTruckSpot, which can also deselect the marker on the hosting CargolinkMaps, and taps
 * on its sections go to listener interfaces the host sets.
 */
package com.as.cargolink.newdesign.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.as.cargolink.analytics.AmplitudeEventLoggerInstance;
import com.as.cargolink.analytics.AnalyticsEvents;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.newdesign.categories.Category;
import com.as.cargolink.newdesign.data.model.CategoryOfBenefits;
import com.as.cargolink.newdesign.data.model.PriceModel;
import com.as.cargolink.newdesign.data.model.VisitModel;
import com.as.cargolink.newdesign.data.model.incident.IncidentInfoModel;
import com.as.cargolink.newdesign.data.model.info.InfoPaymentType;
import com.as.cargolink.newdesign.data.model.info.InfoType;
import com.as.cargolink.newdesign.data.model.truckspot.TruckSpotNew;
import com.as.cargolink.newdesign.extensions.CommonKt;
import com.as.cargolink.newdesign.mvp.dialogs.rating_description.RatingDescriptionDialog;
import com.as.cargolink.newdesign.utils.DateTimeUtils;
import com.as.cargolink.newdesign.utils.GeoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * LinearLayout that inflates layout_point_details into itself; the view fields are declared at the
 * bottom of the class and bound in init.
 */
public class PointDetailsView extends LinearLayout {

    /**
     * Loads detailed point data and visit info for setTruckSpots; results come back through the
     * listener objects passed to it.
     */
    PointPresenter pointDetailsPresenter = new PointPresenter();
    /**
     * The host must set this before the rating-description dialog can open; while it is null, taps
     * on the 10-point rating do nothing.
     */
    public FragmentManager fragmentManager = null;

    /**
     * Unlike the two-argument constructor, this one and the two that take style arguments do not
     * call init, so the layout is not inflated and every view field stays null.
     */
    public PointDetailsView(Context context) {
        super(context);
    }

    public PointDetailsView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the layout into this view, binds the view fields, wires the click handlers and then
     * puts the card into its empty default state. The handlers read fields such as truckSpotsNew
     * and the listeners only when clicked, so later setters take effect without rewiring.
     */
    private void init(final Context context){
        View rootView = inflate(context, R.layout.layout_point_details, this);
        editButton = rootView.findViewById(R.id.editButton);
        pointNameTV = (TextView) rootView.findViewById(R.id.pointNameTV);
        typesContainer = (LinearLayout) rootView.findViewById(R.id.types_container);
        paymentTypesContainer = (LinearLayout) rootView.findViewById(R.id.layout_payment_types);
        deprecatedRatingBar = (RatingBar) rootView.findViewById(R.id.avg_rating_bar);
        pointReviewsTV = (TextView) rootView.findViewById(R.id.pointReviewsTV);
        pointNotesTV = (TextView) rootView.findViewById(R.id.pointNotesTV);
        pointVisitTV = (TextView) rootView.findViewById(R.id.pointVisitTV);
        pointAddressTV = (TextView) rootView.findViewById(R.id.pointAddressTV);
        pointCostTV = (TextView) rootView.findViewById(R.id.pointCostTV);
        pointCoordinatesTV = (TextView) rootView.findViewById(R.id.pointCoordinatesTV);
        pointMoreButton = (Button) rootView.findViewById(R.id.pointMoreButton);
        pointRouteButton = (RelativeLayout) rootView.findViewById(R.id.pointRouteButton);
        buildRouteTV = (TextView) rootView.findViewById(R.id.buildRouteTV);
        pointIdTV = (TextView) rootView.findViewById(R.id.pointIdTV);
        pointDescriptionTV = (TextView) rootView.findViewById(R.id.pointDescriptionTV);
        pointPlacesTV = (TextView) rootView.findViewById(R.id.pointPlacesTV);
        topLayout = (FrameLayout) rootView.findViewById(R.id.topLayout);
        bottomLayout = (LinearLayout) rootView.findViewById(R.id.bottomLayout);
        buttonLayout = (LinearLayout) rootView.findViewById(R.id.buttonLayout);
        coordinatesLayout = (LinearLayout) rootView.findViewById(R.id.coordinatesLayout);
        parkingPlacesLayout = (LinearLayout) rootView.findViewById(R.id.parkingPlacesLayout);
        priceLayout = (LinearLayout) rootView.findViewById(R.id.priceLayout);
        visitLayout = (LinearLayout) rootView.findViewById(R.id.visitLayout);
        addressLayout = (LinearLayout) rootView.findViewById(R.id.addressLayout);
        pointReviewsProgressBar = (ProgressBar) rootView.findViewById(R.id.pointReviewsProgressBar);
        pointNotesProgressBar = (ProgressBar) rootView.findViewById(R.id.pointNotesProgressBar);
        closeButton = (ImageView) rootView.findViewById(R.id.closeButton);

        rating10TV = rootView.findViewById(R.id.avg_rating_10_TV);
        ratingText = rootView.findViewById(R.id.avg_rating_new_text);

        incidentsIcon = rootView.findViewById(R.id.incidents_icon);

        statusTV = rootView.findViewById(R.id.statusTV);

        e100Layout1 = rootView.findViewById(R.id.e100Layout1);
        e10024IV = rootView.findViewById(R.id.e10024IV);
        e100largeTruckIV = rootView.findViewById(R.id.e100largeTruckIV);
        e100Layout2 = rootView.findViewById(R.id.e100Layout2);
        e100typeTV = rootView.findViewById(R.id.e100typeTV);
        e100typeIV = rootView.findViewById(R.id.e100typeIV);
        e100MannedTV = rootView.findViewById(R.id.e100MannedTV);


        // Adds the underline bit to the label's existing paint flags rather than replacing them.
        buildRouteTV.setPaintFlags(buildRouteTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // showTruckSpot and hideTruckSpot reuse both animations for every show and hide.
        animationFromVisible = AnimationUtils.loadAnimation(context, R.anim.animation_from_visible);
        animationFromGone = AnimationUtils.loadAnimation(context, R.anim.animation_from_gone);

        // Opens the rating description only when details have loaded with a description and the
        // host has supplied fragmentManager; otherwise the tap is ignored.
        rating10TV.setOnClickListener((v) -> {
            if (truckSpotsNew != null && truckSpotsNew.getAvgRatingDescription() != null) {
                String avgRatingDescription = truckSpotsNew.getAvgRatingDescription();

                if (fragmentManager != null) {
                    RatingDescriptionDialog dialog = new RatingDescriptionDialog(avgRatingDescription);
                    dialog.show(fragmentManager, RatingDescriptionDialog.Companion.getTAG());
                }
            }
        });

        pointMoreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details and visit model passed on can still be null while their loads are
                // pending or after a load error, because setTruckSpots clears both for each new
                // point.
                AmplitudeEventLoggerInstance.get(context).log(AnalyticsEvents.Common.DETAILED_OBJECT_VISITED);
                pointDetailsListener.onClickMore(truckSpotsNew, mVisitModel);
            }
        });
        pointRouteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags the route event with the object card as its source before handing the
                // action to the listener.
                Map<String, String> params = new HashMap<>();
                params.put(AnalyticsEvents.Navigator.PARAM_SOURCE, AnalyticsEvents.Navigator.VALUE_OBJECT);
                AmplitudeEventLoggerInstance.get(context).log(AnalyticsEvents.Navigator.BUILD_ROUTE, params);
                pointDetailsListener.onClickBuildRoute();
            }
        });
        topLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so it continues to the usual
                // handlers.
                return false;
            }
        });
        coordinatesLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each section listener is optional; a tap with no listener set does nothing.
                if (coordinatesClickListener != null){
                    coordinatesClickListener.onClick();
                }
            }
        });
        parkingPlacesLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parkingPlacesListener != null){
                    parkingPlacesListener.onClick();
                }
            }
        });
        priceLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (priceClickListener != null){
                    priceClickListener.onClick();
                }
            }
        });
        visitLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (visitClickListener != null){
                    visitClickListener.onClick();
                }
            }
        });
        addressLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressClickListener != null){
                    addressClickListener.onClick();
                }
            }
        });

        closeButton.setOnClickListener((v) -> {
            // Goes through hideTruckSpot(true), so closing with this button also deselects the map
            // marker.
            hideTruckSpot();
        });

        // Initial state: the edit button and its parent are hidden, the type row is visible, the
        // payment row is hidden because the list is empty, and the star bar is shown instead of
        // the 10-point rating.
        setEditButtonVisibility(false);
        showTypes();
        updatePaymentTypes(new ArrayList<InfoPaymentType>());
        setRatingVisibility();
    }

    /**
     * Fixes the rating display to the star bar; rating10TV stays GONE unless other code changes
     * it, although setRating still keeps its text up to date.
     */
    private void setRatingVisibility() {

            deprecatedRatingBar.setVisibility(VISIBLE);
            rating10TV.setVisibility(GONE);


    }

    /**
     * The parent follows the button's resulting visibility, so the row that holds the button
     * collapses together with it.
     */
    public void setEditButtonVisibility(boolean isVisible){
        if (isVisible){
            editButton.setVisibility(VISIBLE);
        } else {
            editButton.setVisibility(GONE);
        }
        ((View) editButton.getParent()).setVisibility(editButton.getVisibility()); // with its word
    }

    public PointDetailsView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PointDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The truckSpotsNew parameter shadows the field: the field is cleared, and the parameter only
     * decides whether details are shown now or loaded. The visitModel parameter and the
     * mVisitModel field work the same way.
     */
    public void setTruckSpots(TruckSpots truckSpots, TruckSpotNew truckSpotsNew, VisitModel visitModel) {
        this.truckSpots = truckSpots;
        // A new point starts with neither the details nor the visits of the previous one.
        this.truckSpotsNew = null;
        mVisitModel = null;

        // The E100 views start hidden for every point; showTruckSpotNew reveals them only for the
        // fuel-card category.
        e100Layout1.setVisibility(GONE);
        e100Layout2.setVisibility(GONE);
        e10024IV.setVisibility(GONE);
        e100largeTruckIV.setVisibility(GONE);
        e100MannedTV.setVisibility(GONE);

        // The category test below is an exact string comparison, so only an ids string of exactly
        // "6" or "10" matches; a longer or differently formatted string does not.
        TruckSpots truckSpot = truckSpots;

        // Categories 6 and 10 are shown without the detail blocks
        boolean isWithoutDetails = truckSpot.getCategoriesIds().equals(
                String.valueOf(6)
        ) || truckSpot.getCategoriesIds().equals(
                String.valueOf(10));


        // Clears texts only; visibilities left over from the previous point remain until the
        // branches below reset them.
        clearViews();

        final Context context = getContext();

        if (isWithoutDetails) {
            // No loads start on this path: the rating is zeroed and every details section is
            // hidden, so the card shows only name, address, coordinates and id.
            updateTypes(new ArrayList<>());
            updatePaymentTypes(new ArrayList<InfoPaymentType>());
            setRating(0f, 0f);
            ratingText.setVisibility(GONE);
            statusTV.setVisibility(GONE);
            incidentsIcon.setVisibility(GONE);
            pointMoreButton.setVisibility(GONE);
            parkingPlacesLayout.setVisibility(GONE);
            priceLayout.setVisibility(GONE);
            visitLayout.setVisibility(GONE);
            pointVisitTV.setVisibility(GONE);
        } else {
            // Makes the sections visible again in case the previous point hid them on the
            // without-details path.
            pointMoreButton.setVisibility(VISIBLE);
            parkingPlacesLayout.setVisibility(VISIBLE);
            priceLayout.setVisibility(VISIBLE);
            visitLayout.setVisibility(VISIBLE);

            // Refers to the parameter, not the field cleared above. When it is null, the type
            // icons are cleared and details are fetched by map spot id; the card is filled on
            // success, and the spinner is hidden on both success and error.
            if (truckSpotsNew == null) {
                updateTypes(new ArrayList<>());
                pointReviewsProgressBar.setVisibility(VISIBLE);
                pointDetailsPresenter.getTruckSpots(getContext(), truckSpots.getMapspotsid(), new PointPresenter.ITruckSpotLoadedListener() {
                    @Override
                    public void onTruckSpotLoaded(TruckSpotNew truckSpot) {
                        showTruckSpotNew(truckSpot);
                        pointReviewsProgressBar.setVisibility(GONE);
                    }

                    @Override
                    public void onTruckSpotError() {
                        pointReviewsProgressBar.setVisibility(GONE);
                    }
                });
            } else {
                showTruckSpotNew(truckSpotsNew);
            }

            // Visits load independently of the details, with their own spinner; mVisitModel is set
            // only on success, so after an error it stays null.
            if (visitModel == null) {
                pointNotesProgressBar.setVisibility(VISIBLE);
                pointDetailsPresenter.getVisitedInfo(getContext(), truckSpots.getMapspotsid(), new PointPresenter.IVisitModelLoadListener() {
                    @Override
                    public void onVisitModelLoaded(VisitModel visitModel1) {
                        mVisitModel = visitModel1;
                        showVisitModel(visitModel1);
                        pointNotesProgressBar.setVisibility(GONE);
                    }

                    @Override
                    public void onVisitModelError() {
                        pointNotesProgressBar.setVisibility(GONE);
                    }
                });
            } else {
                mVisitModel = visitModel;
                showVisitModel(mVisitModel);
            }

        }

        // The basic fields are filled synchronously for every point, before any load returns.
        pointNameTV.setText(truckSpots.getName());
        pointAddressTV.setText(truckSpots.getAddress());
        // Latitude and longitude arrive as strings; Double.parseDouble throws
        // NumberFormatException if either is not a number and NullPointerException if either is
        // null.
        pointCoordinatesTV.setText(
                GeoUtils.latAndLngToString(
                        Double.parseDouble(truckSpots.getLatitude()),
                        Double.parseDouble(truckSpots.getLongitude())
                )
        );
        pointIdTV.setText(context.getString(R.string.point_details_id, truckSpots.getObjectId()));
        // Animates the card in only if it was GONE; an already visible card just swaps its
        // content.
        showTruckSpot();
    }

    /**
     * Stores the detailed model and renders every section that depends on it; it runs either
     * directly from setTruckSpots or later from the load callback, after the basic fields are
     * already set.
     */
    public void showTruckSpotNew(TruckSpotNew truckSpotsNew) {
        this.truckSpotsNew = truckSpotsNew;

        final Context context = getContext();
        updateTypes(truckSpotsNew.getInfoTypes());
        updatePaymentTypes(truckSpotsNew.getPaymentTypes());

        // The comment count picks the plural form and is also the number formatted into it.
        pointReviewsTV.setText(
                context.getResources()
                        .getQuantityString(
                                R.plurals.point_details_reviews,
                                truckSpotsNew.getCommentCounts(),
                                truckSpotsNew.getCommentCounts()
                        )
        );
        setRating(truckSpotsNew);
        setPlaces(truckSpotsNew.getParkingPlaceCount());
        // A structured price takes precedence over the parking price. Example: value 300 with a
        // currency gives "300 " followed by the currency's name string; without a currency the
        // text ends in a trailing space. Otherwise setPrice puts the parking price into its
        // template, or shows no info.
        if (truckSpotsNew.getPrice() != null) {
            PriceModel price = truckSpotsNew.getPrice();

            String currencyString = price != null && price.getCurrency() != null ?
                    context.getString(price.getCurrency().getName()) :
                    "";

            setPriceNew(price.getValue() + " " + currencyString);
        } else {
            setPrice(truckSpotsNew.getParkingPrice());
        }

        setTips(truckSpotsNew.getTips());

        IncidentInfoModel incidents = truckSpotsNew.getIncidents();
        if (incidents != null) {
            // -1 marks that no icon applies. A recent incident overrides the total: total 4 with
            // last30days 0 gives the active icon, last30days 1 gives the fire icon, and both at 0
            // hide it.
            int icon = -1;
            boolean hasIncidents = incidents.getTotal() > 0;
            boolean hasRecentIncidents = incidents.getLast30days() > 0;

            if (hasIncidents) {
                icon = R.drawable.ic_new_incident_active;
            }
            if (hasRecentIncidents) {
                icon = R.drawable.ic_new_incident_fire;
            }

            if (icon == -1) {
                incidentsIcon.setVisibility(GONE);
            } else {
                // After hideViewsForDetails the icon is never made visible, but its image is still
                // updated.
                if (!hideIncidentsIcon) {
                    incidentsIcon.setVisibility(VISIBLE);
                }
                incidentsIcon.setImageResource(icon);
            }
        } else {
            incidentsIcon.setVisibility(GONE);
        }

        // Shows the new rating text inside template_rating, or hides the line when the model has
        // none.
        if (truckSpotsNew != null && truckSpotsNew.getAvgRatingNewText() != null) {
            ratingText.setVisibility(VISIBLE);
            ratingText.setText(
                    getContext().getString(R.string.template_rating, truckSpotsNew.getAvgRatingNewText())
            );
        } else {
            ratingText.setVisibility(GONE);
        }



        setStatus(truckSpotsNew.getStatus());

        // Set E100 stuff
        if (truckSpots != null && truckSpots.getCategoriesIds().equals(Category.FUEL_CARD.getIdString())) {
            // truckSpots is the point from the latest setTruckSpots; for any other category the
            // E100 views keep the GONE state set there.
            e100Layout1.setVisibility(VISIBLE);
            e100Layout2.setVisibility(VISIBLE);
            // Each flag toggles its own icon, while the manned label is always shown with one of
            // two strings.
            e10024IV.setVisibility(truckSpotsNew.isAroundTheClock() ? VISIBLE : GONE);
            e100largeTruckIV.setVisibility(truckSpotsNew.isForLargeTrucks() ? VISIBLE : GONE);
            e100MannedTV.setVisibility(VISIBLE);
            e100MannedTV.setText(truckSpotsNew.isManned() ? R.string.e_100_manned_1 : R.string.e_100_manned_0);
            CategoryOfBenefits categoryOfBenefits = truckSpotsNew.getCategoryOfBenefits();
            // Without a benefits category the type text is emptied and resource 0 clears the
            // image.
            if (categoryOfBenefits != null) {
                e100typeTV.setText(categoryOfBenefits.getStringResId());
                e100typeIV.setImageResource(categoryOfBenefits.getImageResId());
            } else {
                e100typeTV.setText("");
                e100typeIV.setImageResource(0);
            }

        }
    }

    /**
     * A null visit count leaves the notes text as it was, which after setTruckSpots is empty.
     */
    public void showVisitModel(VisitModel visitModel) {
        if (visitModel.getCountVisited() != null) {
            pointNotesTV.setText(
                    getContext().getResources()
                            .getQuantityString(
                                    R.plurals.point_details_visitors,
                                    visitModel.getCountVisited().intValue(),
                                    visitModel.getCountVisited()
                            )
            );
        }

        // A missing or zero last-visit time hides the line; otherwise the value goes to
        // DateTimeUtils.formatSec with the pattern dd.MM.yyyy.
        if (visitModel.getLastVisitedAt() == null || visitModel.getLastVisitedAt().intValue() == 0) {
            pointVisitTV.setVisibility(GONE);
        } else{
            pointVisitTV.setVisibility(VISIBLE);
            pointVisitTV.setText(
                    getContext().getString(
                            R.string.point_details_last_visit,
                            DateTimeUtils.Companion.formatSec(visitModel.getLastVisitedAt().intValue(), "dd.MM.yyyy")
                    )
            );
        }
    }

    /**
     * Returns the basic point from the last setTruckSpots call, or null before the first call.
     */
    public TruckSpots getTruckSpots(){
        return truckSpots;
    }

    public void setPointDetailsListener(IPointDetailsListener pointDetailsListener) {
        this.pointDetailsListener = pointDetailsListener;
    }

    public void setCoordinatesClickListener(ICoordinatesClickListener coordinatesClickListener){
        this.coordinatesClickListener = coordinatesClickListener;
    }

    /**
     * Makes the close button visible again, since hideTruckSpot leaves it INVISIBLE.
     */
    public void showTruckSpot(){
        closeButton.setVisibility(View.VISIBLE);
        if (getVisibility() == View.GONE) {
            startAnimation(animationFromGone);
            setVisibility(VISIBLE);
        }
    }

    public void hideTruckSpot(){
        hideTruckSpot(true);
    }

    /**
     * Runs the hide animation and sets GONE even when the card is already hidden. When
     * needToDeselect is true, the hosting context is cast to CargolinkMaps to clear the marker;
     * under any other host the cast throws and the exception is only printed.
     */
    public void hideTruckSpot(boolean needToDeselect){
        closeButton.setVisibility(View.INVISIBLE);
        startAnimation(animationFromVisible);
        setVisibility(View.GONE);
        if (needToDeselect){
            try {
                ((CargolinkMaps) getContext()).deselectMarker();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The row's visibility is handled apart from updateTypes, which only replaces the icons.
     */
    public void hideTypes(){
        typesContainer.setVisibility(GONE);
    }
    public void showTypes(){
        typesContainer.setVisibility(VISIBLE);
    }

    /**
     * Reshapes the card for embedding: close button, top area, buttons and id are hidden, the
     * background is removed, and bottomLayout is pinned to its parent's top. The cast requires
     * bottomLayout to sit in a RelativeLayout. hideIncidentsIcon is never reset in this class, so
     * the icon stays hidden for later points too.
     */
    public void hideViewsForDetails() {
        closeButton.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.GONE);
        pointIdTV.setVisibility(View.GONE);
        bottomLayout.setBackgroundResource(0);
        ((RelativeLayout.LayoutParams) bottomLayout.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // removeRule exists only from API 17; on older devices ALIGN_PARENT_BOTTOM remains
        // alongside the new top rule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ((RelativeLayout.LayoutParams) bottomLayout.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        hideIncidentsIcon = true;
        incidentsIcon.setVisibility(GONE);
    }

    /**
     * Each listener setter replaces the previous listener; passing null turns the section's tap
     * into a no-op.
     */
    public void setParkingPlacesListener(IParkingPlacesListener parkingPlacesListener) {
        this.parkingPlacesListener = parkingPlacesListener;
    }

    public void setPriceClickListener(IPriceClickListener priceClickListener) {
        this.priceClickListener = priceClickListener;
    }

    public void setVisitClickListener(IVisitClickListener visitClickListener) {
        this.visitClickListener = visitClickListener;
    }

    public void setAddressClickListener(IAddressClickListener addressClickListener) {
        this.addressClickListener = addressClickListener;
    }

    /**
     * These getters give outside code direct access to the places, price and description views,
     * which it can change after this class fills them.
     */
    public TextView getPointPlacesTV() {
        return pointPlacesTV;
    }

    public TextView getPointCostTV() {
        return pointCostTV;
    }

    public TextView getPointDescriptionTV() {
        return pointDescriptionTV;
    }


    /**
     * Empties every text this card fills per point, so nothing of the previous point shows while
     * new data loads; rating, icons and visibilities are reset elsewhere.
     */
    private void clearViews(){
        pointNameTV.setText("");
        pointReviewsTV.setText("");
        pointNotesTV.setText("");
        pointVisitTV.setText("");
        pointAddressTV.setText("");
        pointCostTV.setText("");
        pointCoordinatesTV.setText("");
        pointIdTV.setText("");
        pointDescriptionTV.setText("");
        pointPlacesTV.setText("");
    }

    /**
     * A null count puts the no-info string into the places template in place of the number.
     */
    public void setPlaces(String countPlaces) {
        pointPlacesTV.setText(
                getContext().getString(
                        R.string.point_details_places,
                        countPlaces == null ? getContext().getString(R.string.point_details_no_info) : countPlaces)
        );
    }

    public void setPrice(String price) {
        pointCostTV.setText(
                getContext().getString(
                        R.string.point_details_price,
                        price == null ? getContext().getString(R.string.point_details_no_info) : price)
        );
    }

    /**
     * Sets the text exactly as given, with no template, unlike setPrice.
     */
    public void setPriceNew(String price) {
        pointCostTV.setText(price);
    }

    /**
     * Обновляет данные в контейнере оценки
     */
    public void setRating(TruckSpotNew truckSpots){
        // A null model shows zero in both rating views.
        if (truckSpots == null) {
            setRating(0f, 0f);
        } else {
            setRating(truckSpots.getAvgRatingNew(), truckSpots.getAvgRaging());
        }
    }

    public void setRating(float rating10, float deprecatedRating) {
        // Formats with one decimal in the default locale: 8.46 becomes "8.5", or "8,5" in locales
        // that use a decimal comma. The star bar gets the older rating value unchanged.
        rating10TV.setText(String.format("%.1f", rating10));
        deprecatedRatingBar.setRating(deprecatedRating);
    }

    public void setTips(String tips) {
        // Null tips hide the description line; an empty string still shows it, blank.
        if (tips == null) {
            pointDescriptionTV.setVisibility(View.GONE);
        } else {
            pointDescriptionTV.setVisibility(VISIBLE);
            pointDescriptionTV.setText(tips);
        }
    }

    /**
     * Rebuilds the row from scratch so icons of the previous point do not pile up. LayoutParams
     * here resolves to the inherited LinearLayout.LayoutParams, giving each icon a 16dp square.
     */
    public void updateTypes(List<InfoType> infoTypes) {
        typesContainer.removeAllViews();

        for (InfoType infoType : infoTypes) {
            ImageView iconIV = new ImageView(getContext());
            iconIV.setImageResource(infoType.getImageId());
            int size = CommonKt.getDp(16);
            LayoutParams params = new LayoutParams(size, size);

            typesContainer.addView(iconIV, params);
        }
    }

    public void updatePaymentTypes(List<InfoPaymentType> paymentTypes) {
        // An empty list hides the row, which still gets cleared below; icons are added at their
        // natural size.
        if (paymentTypes.isEmpty()) {
            paymentTypesContainer.setVisibility(View.GONE);
        } else {
            paymentTypesContainer.setVisibility(View.VISIBLE);
        }
        paymentTypesContainer.removeAllViews();

        for (InfoPaymentType paymentType : paymentTypes) {
            ImageView iconIV = new ImageView(getContext());
            iconIV.setImageResource(paymentType.getImageId());

            paymentTypesContainer.addView(iconIV);
        }
    }

    /**
     * Codes 1 and 2 both show the closed label; any other non-zero code leaves the label's
     * visibility and text as they were for the previous point.
     */
    public void setStatus(Integer code) {
        if (code == null || code == 0) {
            statusTV.setVisibility(View.GONE);
        } else if (code == 1 || code == 2) {
            statusTV.setVisibility(View.VISIBLE);
            statusTV.setText(R.string.point_details_closed);
        }
    }

    /**
     * Set by hideViewsForDetails and read in showTruckSpotNew to keep the incident icon hidden.
     */
    private boolean hideIncidentsIcon;

    /**
     * The More and route buttons call this listener directly, so it must be set before they can be
     * tapped; the other five listeners are each checked for null.
     */
    private IPointDetailsListener pointDetailsListener;
    private ICoordinatesClickListener coordinatesClickListener;
    private IParkingPlacesListener parkingPlacesListener;
    private IPriceClickListener priceClickListener;
    private IVisitClickListener visitClickListener;
    private IAddressClickListener addressClickListener;

    private ImageView editButton;

    private TextView pointNameTV;
    private LinearLayout typesContainer;
    private LinearLayout paymentTypesContainer;
    private RatingBar deprecatedRatingBar;
    private TextView pointReviewsTV;
    private TextView pointNotesTV;
    private TextView pointVisitTV;
    private TextView pointAddressTV;
    private TextView pointCostTV;
    private TextView pointCoordinatesTV;
    private Button pointMoreButton;
    private RelativeLayout pointRouteButton;
    private TextView buildRouteTV;
    private TextView pointIdTV;
    private TextView pointDescriptionTV;
    private TextView pointPlacesTV;

    private TextView rating10TV;
    private TextView ratingText;

    private FrameLayout topLayout;
    private LinearLayout bottomLayout;
    private LinearLayout buttonLayout;
    private LinearLayout coordinatesLayout;
    private LinearLayout parkingPlacesLayout;
    private LinearLayout priceLayout;
    private LinearLayout visitLayout;
    private LinearLayout addressLayout;

    private ProgressBar pointReviewsProgressBar;
    private ProgressBar pointNotesProgressBar;

    private ImageView closeButton;
    private ImageView incidentsIcon;

    private Animation animationFromVisible;
    private Animation animationFromGone;

    /**
     * truckSpots holds the point being shown; mVisitModel and truckSpotsNew stay null until the
     * matching data is supplied or loaded for it.
     */
    private TruckSpots truckSpots;
    private VisitModel mVisitModel;
    private TruckSpotNew truckSpotsNew;

    private TextView statusTV;

    private LinearLayout e100Layout1;
    private AppCompatImageView e10024IV;
    private AppCompatImageView e100largeTruckIV;
    private RelativeLayout e100Layout2;
    private TextView e100typeTV;
    private AppCompatImageView e100typeIV;
    private TextView e100MannedTV;
}
