/*
 * Shows a dialog where the user picks a range from a spinner filled from a string-array resource,
 * then saves that choice for one column of one point. On confirm the choice goes to the server
 * through PutInfoUpdate, is written into the caller's TruckSpots, is pushed to a
 * PointDetailsFragment if that is the host, and both listeners are told before the dialog closes.
 * Cancel only dismisses. OnInfoChangeListener has to be set through its setter before the user
 * confirms, or that callback is skipped.
 */
package dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.rest.PutInfoUpdate;

public class AddCounParktInformationDialog extends BaseDialog {
    private Spinner input;
    private TextView main_text;
    private Button button_yes;
    private TextView button_no;
    /**
     * These defaults are replaced in the constructor by the parking_place_count array resource, so
     * the spinner shows the resource's items, not these.
     */
    String[] data = {"1-5", "6-10", "11-20", "21-30", "31-50", "51 и более"};
    String pointId, column_name;
    TruckSpots truckSpots;
    onGetFullInfoListener onGetFullInfoListener;
    OnInfoChangeListener mOnInfoChangeListener;

    public AddCounParktInformationDialog(final Context context, final String pointId, String text, final String column, final Fragment fragment, TruckSpots truckSpots) {
        super(context);
        // A transparent window background leaves the layout's own background as the only visible
        // one.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.add_count_park_info_dialog);

        this.truckSpots = truckSpots;

        // The host fragment becomes the full-info listener only if it implements the interface;
        // otherwise the null check on confirm skips that callback.
        if (fragment instanceof onGetFullInfoListener) {
            onGetFullInfoListener = (onGetFullInfoListener) fragment;
        }
        this.column_name = column;
        this.pointId = pointId;
        button_no = (TextView) findViewById(R.id.button_no);
        button_yes = (Button) findViewById(R.id.button_yes);
        main_text = (TextView) findViewById(R.id.main_text);
        input = (Spinner) findViewById(R.id.input);
        main_text.setText(text);
        // The adapter gets this resource array, so every spinner item is a String and the casts of
        // getSelectedItem on confirm hold.
        data = getContext().getResources().getStringArray(R.array.parking_place_count);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        input.setAdapter(adapter);

        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server update runs first, keyed by point id and the column name given to the
                // constructor, before any local state changes.
                new PutInfoUpdate(getContext()).update(pointId, column, (String) input.getSelectedItem());
                // Calls the String overload, so only the parking_place_count and parking_price
                // columns change the shared TruckSpots.
                updateSpotInfo((String) input.getSelectedItem());
                if (fragment instanceof PointDetailsFragment) {
                    ((PointDetailsFragment) fragment).updatePlaceCount((String) input.getSelectedItem());
                }
                if (onGetFullInfoListener != null) {
                    // The listener always receives the fixed text "ok", never the chosen value.
                    onGetFullInfoListener.someEvent("ok");
                }
                dismiss();
            }
        });

    }

    public interface onGetFullInfoListener {

        void someEvent(String s);
    }

    /**
     * Builds a new TruckSpots and sets the one field whose column name matches, ignoring case; a
     * name that matches none leaves every field at its default.
     */
    private void updateSpotInfo(int i) {
        TruckSpots newTruckSpot = new TruckSpots();
        if (column_name.equalsIgnoreCase("parking_fence")) {
            newTruckSpot.setParking_fence(i);
        } else if (column_name.equalsIgnoreCase("parking_video_camera")) {
            newTruckSpot.setParking_video_camera(i);
        } else if (column_name.equalsIgnoreCase("parking_light")) {
            newTruckSpot.setParking_light(i);
        } else if (column_name.equalsIgnoreCase("parking_security_guard")) {
            newTruckSpot.setParking_security_guard(i);
        } else if (column_name.equalsIgnoreCase("is_toilet")) {
            newTruckSpot.setIs_toilet(i);
        } else if (column_name.equalsIgnoreCase("is_shower")) {
            newTruckSpot.setIs_shower(i);
        } else if (column_name.equalsIgnoreCase("is_laundry")) {
            newTruckSpot.setIs_laundry(i);
        } else if (column_name.equalsIgnoreCase("is_atm")) {
            // The column name "is_atm" writes the plastic card servicing field.
            newTruckSpot.setIs_plastic_card_servicing(i);
        } else if (column_name.equalsIgnoreCase("is_wi_fi")) {
            newTruckSpot.setIs_wi_fi(i);
        } else if (column_name.equalsIgnoreCase("is_cafe")) {
            newTruckSpot.setIs_cafe(i);
        } else if (column_name.equalsIgnoreCase("is_gas_station")) {
            newTruckSpot.setIs_gas_station(i);
        } else if (column_name.equalsIgnoreCase("is_truck_wash")) {
            newTruckSpot.setIs_truck_wash(i);
        } else if (column_name.equalsIgnoreCase("is_truck_service")) {
            newTruckSpot.setIs_truck_service(i);
        } else if (column_name.equalsIgnoreCase("is_hotel")) {
            newTruckSpot.setIs_hotel(i);
        } else if (column_name.equalsIgnoreCase("is_tire_service")) {
            newTruckSpot.setIs_tire_service(i);
        } else if (column_name.equalsIgnoreCase("is_clinic_service")) {
            newTruckSpot.setIs_clinic_service(i);
        } else if (column_name.equalsIgnoreCase("parking_status")) {
            newTruckSpot.setParking_status(i);
        } else if (column_name.equalsIgnoreCase("is_asphalt")) {
            newTruckSpot.setIs_asphalt(i);
        } else if (column_name.equalsIgnoreCase("is_pit_for_repair")) {
            newTruckSpot.setIs_pit_for_repair(i);
        }
    }

    /**
     * Writes the chosen text into the TruckSpots given to the constructor, so the caller sees the
     * change through its own reference.
     */
    private void updateSpotInfo(String i) {
        if (column_name.equalsIgnoreCase("parking_place_count")) {
            truckSpots.setParking_place_count(i);
        } else if (column_name.equalsIgnoreCase("parking_price")) {
            truckSpots.setParking_price(i);
        }
        // Fires for any column, even when neither branch above wrote anything.
        if (mOnInfoChangeListener != null) {
            mOnInfoChangeListener.onInfoChanged();
        }
    }

    public interface OnInfoChangeListener {
        void onInfoChanged();
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setOnInfoChangeListener(OnInfoChangeListener onInfoChangeListener) {
        mOnInfoChangeListener = onInfoChangeListener;
    }
}
