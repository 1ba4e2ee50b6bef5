/*
 * Collects a numeric amount with a currency and a set of payment-type toggles for one column of a
 * point. It sends the amount to the server through PutInfoUpdate, then reports back to the hosting
 * fragment and listeners. The constructor wires every view. The currency spinner and the three
 * payment icons only change in-memory state (currency and paymentTypes), which is read when the
 * confirm button is pressed. The host can preset the toggles with setPaymentTypes, and payment
 * changes reach it only through OnPaymentTypesChangedListener at confirm time, never on each tap.
 */
package dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.newdesign.data.model.Currency;
import com.as.cargolink.newdesign.data.model.CurrencyValue;
import com.as.cargolink.newdesign.data.model.info.InfoPaymentType;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.rest.PutInfoUpdate;

import java.util.ArrayList;
import java.util.List;

public class AddCountInformationDialog extends BaseDialog {

    private TextView button_no;
    private Button button_yes;
    private EditText input;
    String pointId;
    String column_name;
    private TextView main_text;
    private Spinner currencySpinner;
    private AppCompatImageView paymentTypeCashWithoutCheck;
    private AppCompatImageView paymentTypeCashWithCheck;
    private AppCompatImageView paymentTypeNonCash;

    /**
     * Stays RUB until the spinner reports a selection, and is read only when the amount is
     * confirmed.
     */
    private Currency currency = Currency.RUB;
    /**
     * Chosen payment types, used as a set: togglePaymentInfo keeps at most one entry per type.
     * This same list is handed to the listener when the amount is confirmed.
     */
    private List<InfoPaymentType> paymentTypes = new ArrayList<>();

    TruckSpots mTruckSpots;
    onGetFullInfoListener onGetFullInfoListener;
    OnInfoChangeListener mOnInfoChangeListener;
    OnPaymentTypesChangedListener mOnPaymentTypesChangedListener;

    /**
     * Optional callback the hosting fragment can implement; it receives "ok" after a confirmed
     * amount.
     */
    public interface onGetFullInfoListener {
        void someEvent(String s);
    }

    public AddCountInformationDialog(final Context context, final String pointId, String main_title, final String column_name, final Fragment fragment, final TruckSpots truckSpots) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.add_count_info_dialog);

        mTruckSpots = truckSpots;

        // The fragment is checked before the cast, so a host that does not implement the callback
        // simply gets no notification.
        if (fragment instanceof AddCountInformationDialog.onGetFullInfoListener) {
            this.onGetFullInfoListener = (onGetFullInfoListener) fragment;
        }

        this.column_name = column_name;
        this.pointId = pointId;

        button_no = (TextView) findViewById(R.id.button_no);
        button_yes = (Button) findViewById(R.id.button_yes);
        main_text = (TextView) findViewById(R.id.title_for_alert);
        input = (EditText) findViewById(R.id.edit_message);
        currencySpinner = findViewById(R.id.currencySpinner);

        main_text.setText(main_title);

        // Cancel sends nothing and discards any currency or payment choices made in the dialog.
        button_no.setOnClickListener(this::hideKeyboardAndDismiss);

        button_yes.setOnClickListener(v -> {
            // Empty input keeps the dialog open and does nothing, so the user must type an amount
            // or cancel.
            if (input.getText().length() > 0) {

                double value;
                // Text that is not a valid Java double, for example "12,5", returns here with the
                // dialog still open and nothing sent; "12.5" parses to 12.5 and continues.
                try {
                    value = Double.parseDouble(input.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // The server update gets the parsed amount and the enum constant name of the
                // selected currency, such as "RUB".
                new PutInfoUpdate(getContext())
                        .update(pointId, column_name, value, currency.name());

                // Only the point details screen is told the new cost directly. Any failure while
                // building or applying it is swallowed, so the remaining callbacks and the
                // dismissal still run.
                if (fragment instanceof PointDetailsFragment) {
                    try {
                        ((PointDetailsFragment) fragment).updateCost(new CurrencyValue(Double.parseDouble(input.getText().toString()), currency));
                    } catch (Throwable e) {}
                }

                if (onGetFullInfoListener != null) onGetFullInfoListener.someEvent("ok");
                // Payment types are delivered once, here, after the server request has been
                // started; toggling the icons alone never notifies anyone.
                if (mOnPaymentTypesChangedListener != null) mOnPaymentTypesChangedListener.onPaymentTypesChanged(paymentTypes);

                // Hides the keyboard before closing; the button's window token is the dialog's
                // window, which also holds the amount field.
                hideKeyboardAndDismiss(v);
            }
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, Currency.Companion.getNames(context));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currencySpinner.setAdapter(adapter);
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected position is used directly as an index into Currency.values(), so
                // getNames must list the currencies in the same order; position 0 maps to the
                // first enum constant.
                currency = Currency.values()[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        paymentTypeCashWithoutCheck = findViewById(R.id.paymentTypeCashWithoutCheck);
        paymentTypeCashWithCheck = findViewById(R.id.paymentTypeCashWithCheck);
        paymentTypeNonCash = findViewById(R.id.paymentTypeNonCash);

        // Each icon toggles only its own type but recolours all three, so the tints always match
        // the list.
        paymentTypeCashWithoutCheck.setOnClickListener(v -> {
            togglePaymentInfo(InfoPaymentType.CASH_WITHOUT_CHECK);
        });

        paymentTypeCashWithCheck.setOnClickListener(v -> {
            togglePaymentInfo(InfoPaymentType.CASH_WITH_CHECK);
        });

        paymentTypeNonCash.setOnClickListener(v -> {
            togglePaymentInfo(InfoPaymentType.NON_CASH);
        });
    }

    /**
     * Shared by cancel and confirm: asks the input method service to close the soft keyboard for
     * the given view's window, then dismisses the dialog.
     */
    private void hideKeyboardAndDismiss(View v) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        dismiss();
    }

    private void updateSpotInfo(int newInfo) {
        TruckSpots truckSpots = new TruckSpots();

        if (column_name.equalsIgnoreCase("parking_fence")) {
            truckSpots.setParking_fence(newInfo);
        } else if (column_name.equalsIgnoreCase("parking_video_camera")) {
            truckSpots.setParking_video_camera(newInfo);
        } else if (column_name.equalsIgnoreCase("parking_light")) {
            truckSpots.setParking_light(newInfo);
        } else if (column_name.equalsIgnoreCase("parking_security_guard")) {
            truckSpots.setParking_security_guard(newInfo);
        } else if (column_name.equalsIgnoreCase("is_toilet")) {
            truckSpots.setIs_toilet(newInfo);
        } else if (column_name.equalsIgnoreCase("is_shower")) {
            truckSpots.setIs_shower(newInfo);
        } else if (column_name.equalsIgnoreCase("is_laundry")) {
            truckSpots.setIs_laundry(newInfo);
        } else if (column_name.equalsIgnoreCase("is_atm")) {
            truckSpots.setIs_plastic_card_servicing(newInfo);
        } else if (column_name.equalsIgnoreCase("is_wi_fi")) {
            truckSpots.setIs_wi_fi(newInfo);
        } else if (column_name.equalsIgnoreCase("is_cafe")) {
            truckSpots.setIs_cafe(newInfo);
        } else if (column_name.equalsIgnoreCase("is_gas_station")) {
            truckSpots.setIs_gas_station(newInfo);
        } else if (column_name.equalsIgnoreCase("is_truck_wash")) {
            truckSpots.setIs_truck_wash(newInfo);
        } else if (column_name.equalsIgnoreCase("is_truck_service")) {
            truckSpots.setIs_truck_service(newInfo);
        } else if (column_name.equalsIgnoreCase("is_hotel")) {
            truckSpots.setIs_hotel(newInfo);
        } else if (column_name.equalsIgnoreCase("is_tire_service")) {
            truckSpots.setIs_tire_service(newInfo);
        } else if (column_name.equalsIgnoreCase("is_clinic_service")) {
            truckSpots.setIs_clinic_service(newInfo);
        } else if (column_name.equalsIgnoreCase("parking_status")) {
            truckSpots.setParking_status(newInfo);
        } else if (column_name.equalsIgnoreCase("is_asphalt")) {
            truckSpots.setIs_asphalt(newInfo);
        } else if (column_name.equalsIgnoreCase("is_pit_for_repair")) {
            truckSpots.setIs_pit_for_repair(newInfo);
        }
    }

    private void updateSpotInfo(String newInfo) {
        if (column_name.equalsIgnoreCase("parking_place_count")) {
            mTruckSpots.setParking_place_count(newInfo);
        } else if (column_name.equalsIgnoreCase("parking_price")) {
            mTruckSpots.setParking_price(newInfo);
        }

        if (mOnInfoChangeListener != null) {
            mOnInfoChangeListener.onInfoChanged();
        }
    }

    public interface OnInfoChangeListener {
        void onInfoChanged();
    }

    public void setOnInfoChangeListener(OnInfoChangeListener onInfoChangeListener) {
        mOnInfoChangeListener = onInfoChangeListener;
    }

    public interface OnPaymentTypesChangedListener {
        void onPaymentTypesChanged(List<InfoPaymentType> paymentTypes);
    }

    public void setOnPaymentTypesChangeListener(OnPaymentTypesChangedListener listener) {
        mOnPaymentTypesChangedListener = listener;
    }

    /**
     * Adds the type if absent or removes it if present, so tapping non-cash twice leaves the list
     * as it was. Only the tints are refreshed and no listener is called.
     */
    private void togglePaymentInfo(InfoPaymentType paymentType) {
        if (paymentTypes.contains(paymentType)) {
            paymentTypes.remove(paymentType);
        } else {
            paymentTypes.add(paymentType);
        }
        updatePaymentTypes();
    }

    /**
     * Replaces the current choice with the given list's elements, so later changes to the caller's
     * list do not reach the dialog. The icons are looked up in the constructor, so this works only
     * after construction.
     */
    public void setPaymentTypes(List<InfoPaymentType> paymentTypes) {
        this.paymentTypes.clear();
        this.paymentTypes.addAll(paymentTypes);
        updatePaymentTypes();
    }

    /**
     * Recomputes all three tints from the list, so it can follow any change without tracking which
     * type changed.
     */
    private void updatePaymentTypes() {
        setPaymentInfoTint(paymentTypeCashWithoutCheck, paymentTypes.contains(InfoPaymentType.CASH_WITHOUT_CHECK));
        setPaymentInfoTint(paymentTypeCashWithCheck, paymentTypes.contains(InfoPaymentType.CASH_WITH_CHECK));
        setPaymentInfoTint(paymentTypeNonCash, paymentTypes.contains(InfoPaymentType.NON_CASH));
    }

    /**
     * Chosen icons are tinted blue and the others light grey; the colour resource is resolved
     * against the icon's own context.
     */
    private void setPaymentInfoTint(AppCompatImageView imageView, Boolean chosen) {
        int colorRes = chosen ? R.color.blue : R.color.text_grey_light;
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colorRes));
    }
}
