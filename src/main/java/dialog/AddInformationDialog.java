/*
 * Asks a yes, no or don't-know question about one column of a point. Yes and no each send "true"
 * or "false" for that column through PutInfoUpdate and write 1 or 0 into the TruckSpots object the
 * caller passed in. They then notify the OnInfoChangeListener, close the dialog and finally send
 * "ok" to the fragment callback. Don't know only closes the dialog, so nothing is stored or
 * reported.
 */
package dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.rest.PutInfoUpdate;

public class AddInformationDialog extends BaseDialog {

    private Button button_no;
    private Button button_yes;
    private Button button_i_dont_know;
    String pointId;
    String column_name;
    onGetFullInfoListener onGetFullInfoListener;
    private TextView main_text;
    /**
     * The caller's object, updated in place by updateSpotInfo, so the caller sees the new value
     * without reloading it.
     */
    TruckSpots truckSpots;
    private OnInfoChangeListener mOnInfoChangeListener;

    public interface onGetFullInfoListener {

        void someEvent(String s);
    }

    public AddInformationDialog(Context context, final String pointId, String main_title, final String column_name, Fragment fragment, final TruckSpots truckSpots) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.add_info_dialog);

        this.truckSpots = truckSpots;
        // Unchecked cast: the fragment must implement onGetFullInfoListener or be null, otherwise
        // construction throws ClassCastException.
        this.onGetFullInfoListener = (onGetFullInfoListener) fragment;

        this.column_name = column_name;
        this.pointId = pointId;

        button_no = (Button) findViewById(R.id.button_no);
        button_yes = (Button) findViewById(R.id.button_yes);
        button_i_dont_know = (Button) findViewById(R.id.button_i_dont_know);
        main_text = (TextView) findViewById(R.id.title_for_alert);

        main_text.setText(main_title);

        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No stores 0 locally to match the "false" sent to the server, as yes pairs 1 with
                // "true".
                new PutInfoUpdate(getContext()).update(pointId, column_name, "false");
                updateSpotInfo(0);

                // Dismissal is requested before the fragment receives "ok", and after the local
                // value and info listener have been handled.
                dismiss();

                if (onGetFullInfoListener != null)
                    onGetFullInfoListener.someEvent("ok");
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new PutInfoUpdate(getContext()).update(pointId, column_name, "true");

                updateSpotInfo(1);

                dismiss();

                if (onGetFullInfoListener != null)
                    onGetFullInfoListener.someEvent("ok");
            }
        });

        button_i_dont_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves both the server and the local object untouched and sends no callback.
                dismiss();
            }
        });
    }

    /**
     * Optional; when unset, yes and no still update the server and the local object.
     */
    public void setOnInfoChangeListener(OnInfoChangeListener onInfoChangeListener) {
        mOnInfoChangeListener = onInfoChangeListener;
    }

    /**
     * Maps the column name, compared without regard to case, to the matching TruckSpots setter;
     * for example "IS_SHOWER" with 1 calls setIs_shower(1). An unknown column sets nothing but
     * still fires the change listener. The truckSpots field must not be null whenever the column
     * matches.
     */
    private void updateSpotInfo(int newInfo) {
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
            truckSpots.setIs_atm(newInfo);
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

        // Fires after the local value is set, which is before the click handlers dismiss the
        // dialog.
        if (mOnInfoChangeListener != null) {
            mOnInfoChangeListener.onInfoChanged();
        }
    }

    public interface OnInfoChangeListener {
        void onInfoChanged();
    }
}
