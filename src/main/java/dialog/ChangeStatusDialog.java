/*
 * Lets the user rate parking availability at a truck spot as one of three levels. The three labels
 * and the three radio buttons each set the matching radio button and clear the other two by hand,
 * record the code in bufStatus and mark the choice as changed. OK does nothing until a choice has
 * been made. After that, OK starts the status post, whose completion refreshes the PointFragment.
 * When hosted in the maps activity, it also builds an analytics payload and fires the OnDataSended
 * listener. It then shows a toast and closes without waiting for the post to finish.
 */
package dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.fragments.PointFragment;
import com.as.cargolink.model.ParkingHistory;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.rest.PostParkingHistory;

import org.json.JSONObject;

public class ChangeStatusDialog extends BaseDialog {

    /**
     * Called after OK submits a status, but only when the dialog's context is the maps activity.
     */
    public interface OnDataSended {
         void onDataSended();
    }


    Activity activity;
    PointFragment pointFragment;
    TruckSpots mapSpots;
    /**
     * Gate for OK, set by any of the six selection clicks; it is never reset, because the dialog
     * closes on submit.
     */
    boolean changed = false;
    private RadioButton lots_of_parking_rbtn, some_parking_rbtn, no_parking_rbtn;
    private RelativeLayout lots_of_parking, some_parking, no_parking;
    private TextView lots_of_parking_tv, some_parking_tv, no_parking_tv;
    private TextView ok_btn, cancel_btn;
    ParkingHistory spotParkingHistory;
    /**
     * Codes: 2 means lots of parking, 1 means some, 0 means none. The value is sent as a string,
     * so 2 becomes "2".
     */
    int bufStatus;
    String bufTime;
    private OnDataSended sended;

    public ChangeStatusDialog(final Context context, final TruckSpots mapSpots, final PointFragment pointFragment) {

        super(context);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.change_status_dialog);
        this.mapSpots = mapSpots;
        activity = (Activity) context;
        this.pointFragment = pointFragment;

        ok_btn = (TextView) findViewById(R.id.ok_btn);
        cancel_btn = (TextView) findViewById(R.id.cancel_btn);

        lots_of_parking_rbtn = (RadioButton) findViewById(R.id.lots_of_parking_rbtn);
        some_parking_rbtn = (RadioButton) findViewById(R.id.some_parking_rbtn);
        no_parking_rbtn = (RadioButton) findViewById(R.id.no_parking_rbtn);

        lots_of_parking = (RelativeLayout) findViewById(R.id.lots_of_parking);
        some_parking = (RelativeLayout) findViewById(R.id.some_parking);
        no_parking = (RelativeLayout) findViewById(R.id.no_parking);

        lots_of_parking_tv = (TextView) findViewById(R.id.lots_of_parking_tv);
        some_parking_tv = (TextView) findViewById(R.id.some_parking_tv);
        no_parking_tv = (TextView) findViewById(R.id.no_parking_tv);

        // A label tap checks its own radio button and clears the other two, so exactly one stays
        // checked.
        lots_of_parking_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lots_of_parking_rbtn.setChecked(true);
                some_parking_rbtn.setChecked(false);
                no_parking_rbtn.setChecked(false);

                bufStatus = 2;
                changed = true;
            }
        });

        some_parking_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                some_parking_rbtn.setChecked(true);
                lots_of_parking_rbtn.setChecked(false);
                no_parking_rbtn.setChecked(false);

                bufStatus = 1;
                changed = true;
            }
        });

        no_parking_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                no_parking_rbtn.setChecked(true);
                some_parking_rbtn.setChecked(false);
                lots_of_parking_rbtn.setChecked(false);

                bufStatus = 0;
                changed = true;
            }
        });

        // Tapping a radio button already checks it, so this handler only clears the other two
        // before recording the code.
        lots_of_parking_rbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                some_parking_rbtn.setChecked(false);
                no_parking_rbtn.setChecked(false);

                bufStatus = 2;
                changed = true;
            }
        });

        some_parking_rbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lots_of_parking_rbtn.setChecked(false);
                no_parking_rbtn.setChecked(false);

                bufStatus = 1;
                changed = true;
            }
        });

        no_parking_rbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                some_parking_rbtn.setChecked(false);
                lots_of_parking_rbtn.setChecked(false);

                bufStatus = 0;
                changed = true;
            }
        });



        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Until a selection has been made, OK is ignored and the dialog stays open.
                if (changed == true) {

                    String status = "";

                    // Epoch seconds as a string: 1700000000123 ms becomes "1700000000".
                    String ts = Long.valueOf(System.currentTimeMillis() / 1000).toString();

                    // This record is kept in the field; the request below receives only the spot's
                    // object id and the status string.
                    spotParkingHistory = new ParkingHistory();
                    spotParkingHistory.setStatus(bufStatus + "");
                    spotParkingHistory.setTime(ts);


                    // The completion callback calls back into the PointFragment so it reloads the
                    // spot's status once the post finishes.
                    new PostParkingHistory(getContext(), mapSpots.getObjectId(), bufStatus + "", new PostParkingHistory.OnCompleteListener() {
                        @Override
                        public void onCompleted() {
                            pointFragment.updateParkingStatus();
                        }
                    });

                    // Maps the numeric code to its localized label for the analytics payload; any
                    // other code would leave the label empty.
                    switch (bufStatus)
                    {
                        case 0:
                            status = context.getResources().getString(R.string.lot_is_full);
                            break;
                        case 1:
                            status = context.getResources().getString(R.string.some_parking);
                            break;
                        case 2:
                            status = context.getResources().getString(R.string.lots_of_parking);
                            break;
                    }

                    if(context instanceof CargolinkMaps){


                        // Exceptions from put are swallowed, so a failure leaves the payload
                        // partly filled.
                        JSONObject mixpanaleJson = new JSONObject();

                        try {
                            mixpanaleJson.put("Availability", status);
                            mixpanaleJson.put("Point Name", mapSpots.getName());

                        }catch(Exception e){

                        }

                        // The listener is optional and, like the payload, only used in the maps
                        // activity.
                        if(sended!=null) sended.onDataSended();

                    }
                    // The toast and dismiss run at once, before the post's completion callback.
                    Constants.showToast(getContext(), R.string.status_changed);
                    dismiss();

                }


            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setDataSendListener(OnDataSended sendListener){
        sended = sendListener;
    }

}
