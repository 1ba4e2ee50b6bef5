package dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.cargolink.databinding.ExitDialogBinding;

/**
 * Asked when Back is pressed on the map with nothing left on the back stack: OK closes the map
 * screen (and with it the app), Cancel keeps it open.
 */
public class ExitDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        ExitDialogBinding binding = ExitDialogBinding.inflate(inflater, container, false);

        setTextIfEmpty(binding.title, getString(R.string.exit_dialog_title));
        setTextIfEmpty(binding.mainText, getString(R.string.exit_dialog_message));
        setTextIfEmpty(binding.okBtn, getString(R.string.yes));
        setTextIfEmpty(binding.cancelBtn, getString(R.string.cancel));

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                dismissAllowingStateLoss();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return binding.getRoot();
    }

    /**
     * Labels given in the layout are kept; only blank views get the default text.
     */
    private static void setTextIfEmpty(TextView view, String text) {
        if (TextUtils.isEmpty(view.getText())) {
            view.setText(text);
        }
    }
}
