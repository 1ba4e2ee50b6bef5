package dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.cargolink.databinding.AdditionPlaceDialogBinding;

/**
 * Thank-you popup of the point card after a visit: shows the caller's message and two buttons.
 * Each button runs the listener the caller set (which also dismisses the popup); a button without
 * a listener just closes it.
 */
public class AdditionPlaceDialog extends DialogFragment {

    private String mMessage;
    private View.OnClickListener mPositiveListener;
    private View.OnClickListener mNegativeListener;

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setPositiveListener(View.OnClickListener listener) {
        mPositiveListener = listener;
    }

    public void setNegativeListener(View.OnClickListener listener) {
        mNegativeListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        AdditionPlaceDialogBinding binding = AdditionPlaceDialogBinding.inflate(inflater, container, false);

        if (mMessage != null) {
            binding.mainText.setText(mMessage);
        }
        setTextIfEmpty(binding.okBtn, getString(R.string.yes));
        setTextIfEmpty(binding.cancelBtn, getString(R.string.no));

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(v);
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNegativeListener != null) {
                    mNegativeListener.onClick(v);
                } else {
                    dismissAllowingStateLoss();
                }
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
