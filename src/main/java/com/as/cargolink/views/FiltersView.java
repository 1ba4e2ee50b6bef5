/*
 * A panel of search filters that keeps every selection in its own fields, while the child views
 * only mirror them. Twenty amenity flags live in a map drawn by a RecyclerView adapter. Payment
 * methods and point types are toggled in two lists, photo and comment switches are booleans, and
 * two range bars hold parking count and price. getFilters copies this state into a new Filters
 * object, and updateFiltersView pushes one back in, repainting the tiles and moving the bars. Each
 * click handler first changes a field and then redraws from it, so the screen always follows the
 * fields.
 */
package com.as.cargolink.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Filters;
import com.as.cargolink.newdesign.data.model.info.InfoItem;
import com.as.cargolink.newdesign.data.model.info.InfoPaymentType;
import com.as.cargolink.newdesign.data.model.info.InfoType;
import com.as.cargolink.newdesign.view.filter.FilterAdapter;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

public class FiltersView extends LinearLayout {

    public  boolean isFindPointsScreen;

    private CrystalRangeSeekbar rbParkingCount;
    private CrystalRangeSeekbar rbParkingPrice;
    private TextView tvParkingCountMin;
    private TextView tvParkingCountMax;
    private TextView tvParkingPriceMin;
    private TextView tvParkingPriceMax;
    private RecyclerView infoRV;
    private TextView allButton, clearButton;
    private AppCompatImageView payment_type_cash_without_check;
    private AppCompatImageView payment_type_cash_with_check;
    private AppCompatImageView payment_type_non_cash;
    private AppCompatImageView type_road_network;
    private AppCompatImageView type_business_line;
    private boolean withPhoto;
    private boolean withComments;

    /**
     * Chosen payment methods, with no duplicates because a toggle removes an item that is already
     * present. The same rule holds for the types list below.
     */
    private ArrayList<InfoPaymentType> paymentTypes = new ArrayList<>();
    private ArrayList<InfoType> types = new ArrayList<>();
    /**
     * Fixed order of the twenty amenity keys, given to the adapter together with the map.
     */
    private ArrayList<InfoItem> keysFilterItems = new ArrayList<>();
    /**
     * The chosen state of each amenity, all false at start. The adapter receives this same map, so
     * changing it and then calling notifyAdapter is how the list gets redrawn.
     */
    private HashMap<InfoItem, Boolean> filterItems = new HashMap<>();
    private AppCompatImageView photos_filter;
    private AppCompatImageView comments_filter;

    public FiltersView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Both constructors fill these keys before init, because init builds the adapter from the
        // list and the map.
        keysFilterItems.add(InfoItem.TOILET);
        keysFilterItems.add(InfoItem.SHOWER);
        keysFilterItems.add(InfoItem.CAFE);
        keysFilterItems.add(InfoItem.GAS_STATION);
        keysFilterItems.add(InfoItem.CAMERA);
        keysFilterItems.add(InfoItem.SECURITY);
        keysFilterItems.add(InfoItem.FENCE);
        keysFilterItems.add(InfoItem.LIGHT);
        keysFilterItems.add(InfoItem.ASPHALT);
        keysFilterItems.add(InfoItem.HOTEL);
        keysFilterItems.add(InfoItem.PRACHECHNAYA);
        keysFilterItems.add(InfoItem.BATHHOUSE);
        keysFilterItems.add(InfoItem.REPAIR);
        keysFilterItems.add(InfoItem.MOYKA);
        keysFilterItems.add(InfoItem.SHINOMONTAJ);
        keysFilterItems.add(InfoItem.ESTACADA);
        keysFilterItems.add(InfoItem.SHOP);
        keysFilterItems.add(InfoItem.BANKOMAT);
        keysFilterItems.add(InfoItem.CURRENCYEXCHANGE);
        keysFilterItems.add(InfoItem.WIFI);

        // Seeding every key with false keeps the map's key set equal to the list, so the all and
        // clear buttons touch exactly the items that are shown.
        for (InfoItem infoItem : keysFilterItems) {
            filterItems.put(infoItem, false);
        }

        this.isFindPointsScreen = false;

        init(context);
    }

    public FiltersView(Context context, AttributeSet attributeSet, int defaultAttr) {
        super(context, attributeSet, defaultAttr);

        // Same setup as the two-argument constructor; a change to the key list has to be made in
        // both places.
        keysFilterItems.add(InfoItem.TOILET);
        keysFilterItems.add(InfoItem.SHOWER);
        keysFilterItems.add(InfoItem.CAFE);
        keysFilterItems.add(InfoItem.GAS_STATION);
        keysFilterItems.add(InfoItem.CAMERA);
        keysFilterItems.add(InfoItem.SECURITY);
        keysFilterItems.add(InfoItem.FENCE);
        keysFilterItems.add(InfoItem.LIGHT);
        keysFilterItems.add(InfoItem.ASPHALT);
        keysFilterItems.add(InfoItem.HOTEL);
        keysFilterItems.add(InfoItem.PRACHECHNAYA);
        keysFilterItems.add(InfoItem.BATHHOUSE);
        keysFilterItems.add(InfoItem.REPAIR);
        keysFilterItems.add(InfoItem.MOYKA);
        keysFilterItems.add(InfoItem.SHINOMONTAJ);
        keysFilterItems.add(InfoItem.ESTACADA);
        keysFilterItems.add(InfoItem.SHOP);
        keysFilterItems.add(InfoItem.BANKOMAT);
        keysFilterItems.add(InfoItem.CURRENCYEXCHANGE);
        keysFilterItems.add(InfoItem.WIFI);

        for (InfoItem infoItem : keysFilterItems) {
            filterItems.put(infoItem, false);
        }
        
        this.isFindPointsScreen = false;

        init(context);
    }

    /**
     * Must run after the list and map are filled, since the adapter is built from them here.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.filters_view, this, true);

        infoRV = findViewById(R.id.rv);
        infoRV.setNestedScrollingEnabled(false);
        // The callback returns Unit.INSTANCE because the adapter takes a Kotlin function that
        // returns Unit. It flips the tapped item, so CAFE false becomes true, and it leaves alone
        // an item that has no entry in the map.
        infoRV.setAdapter(new FilterAdapter(keysFilterItems, filterItems, item -> {
            Boolean value = filterItems.get(item);
            if (value != null) {
                filterItems.put(item, !value);
            }

            notifyAdapter();
            return Unit.INSTANCE;
        }));

        allButton = findViewById(R.id.allButton);
        clearButton = findViewById(R.id.clearButton);

        allButton.setOnClickListener(view -> {
            // Putting new values for existing keys while iterating keySet does not change the
            // HashMap's structure, so the loop can write as it goes.
            for (InfoItem infoItem : filterItems.keySet()) {
                filterItems.put(infoItem, true);
            }

            notifyAdapter();
        });
        clearButton.setOnClickListener(view -> {
            for (InfoItem infoItem : filterItems.keySet()) {
                filterItems.put(infoItem, false);
            }

            notifyAdapter();
        });

        rbParkingCount = findViewById(R.id.parking_count);
        rbParkingPrice = findViewById(R.id.parking_price);

        tvParkingCountMin = findViewById(R.id.tv_parking_count_min);
        tvParkingCountMax = findViewById(R.id.tv_parking_count_max);
        tvParkingPriceMin = findViewById(R.id.tv_parking_price_min);
        tvParkingPriceMax = findViewById(R.id.tv_parking_price_max);

        // The labels follow the thumbs as whole numbers; intValue truncates, so 12.7 shows as 12.
        rbParkingCount.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                tvParkingCountMin.setText(getContext().getString(R.string.from, minValue.intValue()));
                tvParkingCountMax.setText(getContext().getString(R.string.to, maxValue.intValue()));
            }
        });

        rbParkingPrice.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                tvParkingPriceMin.setText(getContext().getString(R.string.from_rub, minValue.intValue()));
                tvParkingPriceMax.setText(getContext().getString(R.string.to_rub, maxValue.intValue()));
            }
        });

        payment_type_cash_without_check = findViewById(R.id.payment_type_cash_without_check);
        payment_type_cash_with_check = findViewById(R.id.payment_type_cash_with_check);
        payment_type_non_cash = findViewById(R.id.payment_type_non_cash);
        type_road_network = findViewById(R.id.type_road_network);
        type_business_line = findViewById(R.id.type_business_line);
        // Each tile toggles its value in the list and then repaints every tile of its group from
        // the list, so the tint never drifts from the list.
        payment_type_cash_without_check.setOnClickListener(view -> {
            toggleInfoPaymentTypes(InfoPaymentType.CASH_WITHOUT_CHECK);
            updateViewPaymentTypes();
        });
        payment_type_cash_with_check.setOnClickListener(view -> {
            toggleInfoPaymentTypes(InfoPaymentType.CASH_WITH_CHECK);
            updateViewPaymentTypes();
        });
        payment_type_non_cash.setOnClickListener(view -> {
            toggleInfoPaymentTypes(InfoPaymentType.NON_CASH);
            updateViewPaymentTypes();
        });
        type_road_network.setOnClickListener(view -> {
            toggleTypes(InfoType.ROAD_NETWORK);
            updateViewTypes();
        });
        type_business_line.setOnClickListener(view -> {
            toggleTypes(InfoType.BUSINESS_LINE);
            updateViewTypes();
        });

        photos_filter = findViewById(R.id.photos_filter);
        comments_filter = findViewById(R.id.comments_filter);
        // The photo and comment switches are plain booleans, tinted blue when on and grey when
        // off.
        photos_filter.setOnClickListener(view -> {
            withPhoto = !withPhoto;
            setInfoTint(photos_filter, withPhoto);
        });
        comments_filter.setOnClickListener(view -> {
            withComments = !withComments;
            setInfoTint(comments_filter, withComments);
        });
        // A tap on a tile's word acts as one on its image
        for (AppCompatImageView image : new AppCompatImageView[]{photos_filter, comments_filter, payment_type_cash_without_check,
                payment_type_cash_with_check, payment_type_non_cash, type_road_network, type_business_line}) {
            ((View) image.getParent()).setOnClickListener(view -> image.performClick());
        }
    }

    /**
     * Repaints all three payment tiles from the list. It is called after each toggle and after
     * updateFiltersView replaces the list.
     */
    private void updateViewPaymentTypes() {
        setInfoTint(payment_type_cash_without_check, paymentTypes.contains(InfoPaymentType.CASH_WITHOUT_CHECK));
        setInfoTint(payment_type_cash_with_check, paymentTypes.contains(InfoPaymentType.CASH_WITH_CHECK));
        setInfoTint(payment_type_non_cash, paymentTypes.contains(InfoPaymentType.NON_CASH));
    }

    private void updateViewTypes() {
        setInfoTint(type_road_network, types.contains(InfoType.ROAD_NETWORK));
        setInfoTint(type_business_line, types.contains(InfoType.BUSINESS_LINE));
    }

    /**
     * A chosen tile is tinted blue and an unchosen one light grey, using a colour filter over the
     * image.
     */
    private void setInfoTint(AppCompatImageView imageView, Boolean chosen) {
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), chosen ? R.color.blue : R.color.text_grey_light));
    }

    /**
     * Presence in the list means chosen, so a second tap removes the item. For example,
     * [CASH_WITH_CHECK] tapped on that tile becomes [], and tapped again becomes
     * [CASH_WITH_CHECK].
     */
    private void toggleInfoPaymentTypes(InfoPaymentType item) {
        if (paymentTypes.contains(item)) {
            paymentTypes.remove(item);
        } else {
            paymentTypes.add(item);
        }
    }

    private void toggleTypes(InfoType item) {
        if (types.contains(item)) {
            types.remove(item);
        } else {
            types.add(item);
        }
    }

    /**
     * Returns false when a key has no entry or a null value, so callers always get a primitive
     * boolean.
     */
    private boolean getValue(InfoItem infoItem) {
        Boolean value = filterItems.get(infoItem);
        return value == null ? false : value;
    }

    /**
     * Writes straight into the map without redrawing. updateFiltersView calls notifyAdapter once
     * after all twenty writes.
     */
    private void setValue(InfoItem infoItem, Boolean value) {
        filterItems.put(infoItem, value);
    }

    /**
     * Builds a fresh Filters from the current state. The amenity flags come from the map, and the
     * range bars give their selected thumbs as ints. help is set to false because no control in
     * this view sets it. The payment and type lists are assigned as the view's own list objects,
     * so the result sees later taps too.
     */
    public Filters getFilters() {
        Filters filters = new Filters();

        filters.asphalt = getValue(InfoItem.ASPHALT);
        filters.fence = getValue(InfoItem.FENCE);
        filters.camera = getValue(InfoItem.CAMERA);
        filters.light = getValue(InfoItem.LIGHT);
        filters.security = getValue(InfoItem.SECURITY);
        filters.estacada = getValue(InfoItem.ESTACADA);
        filters.repair = getValue(InfoItem.REPAIR);
        filters.shinomontaj = getValue(InfoItem.SHINOMONTAJ);
        filters.help = false;
        filters.toilet = getValue(InfoItem.TOILET);
        filters.shower = getValue(InfoItem.SHOWER);
        filters.prachechnaya = getValue(InfoItem.PRACHECHNAYA);
        filters.bankomat = getValue(InfoItem.BANKOMAT);
        filters.wifi = getValue(InfoItem.WIFI);
        filters.cafe = getValue(InfoItem.CAFE);
        filters.zapravka = getValue(InfoItem.GAS_STATION);
        filters.moyka = getValue(InfoItem.MOYKA);
        filters.hotel = getValue(InfoItem.HOTEL);
        filters.shop = getValue(InfoItem.SHOP);
        filters.bathhouse = getValue(InfoItem.BATHHOUSE);
        filters.currencyExchange = getValue(InfoItem.CURRENCYEXCHANGE);
        filters.withPhoto = withPhoto;
        filters.withComments = withComments;
        filters.paymentTypes = paymentTypes;
        filters.types = types;
        filters.minParkingCount = rbParkingCount.getSelectedMinValue().intValue();
        filters.maxParkingCount = rbParkingCount.getSelectedMaxValue().intValue();
        filters.minParkingPrice = rbParkingPrice.getSelectedMinValue().intValue();
        filters.maxParkingPrice = rbParkingPrice.getSelectedMaxValue().intValue();

        return filters;
    }

    /**
     * The reverse of getFilters. It writes the amenities and redraws the list once, then takes
     * over the lists and switches and repaints them, then moves the range bars.
     */
    public void updateFiltersView(Filters filters) {
        setValue(InfoItem.ASPHALT, filters.asphalt);
        setValue(InfoItem.FENCE, filters.fence);
        setValue(InfoItem.CAMERA, filters.camera);
        setValue(InfoItem.LIGHT, filters.light);
        setValue(InfoItem.SECURITY, filters.security);
        setValue(InfoItem.ESTACADA, filters.estacada);
        setValue(InfoItem.REPAIR, filters.repair);
        setValue(InfoItem.SHINOMONTAJ, filters.shinomontaj);
        setValue(InfoItem.TOILET, filters.toilet);
        setValue(InfoItem.SHOWER, filters.shower);
        setValue(InfoItem.PRACHECHNAYA, filters.prachechnaya);
        setValue(InfoItem.BANKOMAT, filters.bankomat);
        setValue(InfoItem.WIFI, filters.wifi);
        setValue(InfoItem.CAFE, filters.cafe);
        setValue(InfoItem.GAS_STATION, filters.zapravka);
        setValue(InfoItem.MOYKA, filters.moyka);
        setValue(InfoItem.HOTEL, filters.hotel);
        setValue(InfoItem.SHOP, filters.shop);
        setValue(InfoItem.BATHHOUSE, filters.bathhouse);
        setValue(InfoItem.CURRENCYEXCHANGE, filters.currencyExchange);

        notifyAdapter();

        // From here the view holds the caller's lists, so later taps change the lists inside that
        // Filters object.
        paymentTypes = filters.paymentTypes;
        types = filters.types;
        updateViewPaymentTypes();
        updateViewTypes();
        withPhoto = filters.withPhoto;
        withComments = filters.withComments;
        setInfoTint(photos_filter, withPhoto);
        setInfoTint(comments_filter, withComments);
        // A stored range of 0 to 0 leaves the bar where it is. Min 0 and max 0 skips this block,
        // while min 0 and max 5 moves both thumbs. The builder chain ends in apply(), which sets
        // the thumbs to the new start values.
        if (filters.minParkingCount != 0 || filters.maxParkingCount != 0) {
            rbParkingCount.setMinStartValue(filters.minParkingCount)
                    .setMaxStartValue(filters.maxParkingCount).apply();
        }
        if (filters.minParkingPrice != 0 || filters.maxParkingPrice != 0) {
            rbParkingPrice.setMinStartValue(filters.minParkingPrice)
                    .setMaxStartValue(filters.maxParkingPrice).apply();
        }
    }

    /**
     * Redraws every row, since any number of flags may have changed; each change to filterItems
     * goes through here so the rows match the map.
     */
    private void notifyAdapter() {
        if (infoRV.getAdapter() != null) {
            infoRV.getAdapter().notifyDataSetChanged();
        }
    }
}
