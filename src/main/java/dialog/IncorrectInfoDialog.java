/*
 * Collects a free-text report that a map point's details are wrong and submits it for that point's
 * id. Send accepts only a non-empty message; an empty field gets an error instead. When the host
 * is the maps activity, Send also fills an analytics payload. It then stores the text, posts it
 * with the point id, notifies the optional send listener and closes. Cancel just closes.
 */
package dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.rest.PostIncorestInfo;

import org.json.JSONObject;

public class IncorrectInfoDialog extends BaseDialog {

    public interface OnSendListener {
        void onSend();
    }

    /**
     * The id the report is filed under.
     */
    String pointId;
    Activity activity;
    private Button send_button, button_cancel;
    private TextView title, incorrect_info_subtitle;
    private EditText edit_message;
    private static final String username = "reports@mail.example";
    private static final String password = "PASSWORD_PLACEHOLDER";
    TruckSpots truckSpots_main;
    /**
     * Holds the last text submitted with Send; it stays empty if the dialog is cancelled.
     */
    String message = "";

    private OnSendListener onSendListener;

    public IncorrectInfoDialog(final Context context, final String pointId, TruckSpots truckSpots) {

        super(context);

        this.pointId = pointId;
        activity = (Activity) context;

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.incorrect_info_dialog);

        send_button = (Button) findViewById(R.id.send_button);
        button_cancel = (Button) findViewById(R.id.button_cancel);
        edit_message = (EditText) findViewById(R.id.edit_message);
        title = (TextView) findViewById(R.id.title);
        incorrect_info_subtitle = (TextView) findViewById(R.id.incorrect_info_subtitle);

        truckSpots_main = truckSpots;

        send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only length is checked, so a message of a single space counts as filled in.
                if (edit_message.getText().length() > 0) {

                    if(context instanceof CargolinkMaps){

                        JSONObject mixpanaleJson = new JSONObject();

                            // Failures from put are swallowed and do not stop the send.
                            try {
                                mixpanaleJson.put("Point Name", truckSpots_main);
                                mixpanaleJson.put("Incorrect Info Message", edit_message.getText().toString());

                            }catch(Exception e){

                            }


                    }

                    message = edit_message.getText().toString();

                    // The report is sent with the point id given to the constructor and the
                    // current field text.
                    new PostIncorestInfo(getContext()).update(pointId,edit_message.getText().toString());

                    // The listener is optional; it runs after the report request has been started,
                    // not after it completes.
                    if (onSendListener != null)
                        onSendListener.onSend();
                    dismiss();
                }
                else edit_message.setError(getContext().getResources().getString(R.string.error_field_required));
            }
        });

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setTypeface();
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    /**
     * After registering the listener, this runs the message field's click listener, if it has one,
     * each time a show listener is set.
     */
    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        super.setOnShowListener(listener);
        edit_message.callOnClick();
    }

    private void setTypeface() {
        send_button.setTypeface(Constants.getOpenSansSemiBold(activity));
        button_cancel.setTypeface(Constants.getOpenSansSemiBold(activity));
        edit_message.setTypeface(Constants.getOpenSansRegular(activity));
        incorrect_info_subtitle.setTypeface(Constants.getOpenSansRegular(activity));
        title.setTypeface(Constants.getOpenSansSemiBold(activity));
    }
}
