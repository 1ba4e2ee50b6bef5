/*
 * Shows a date-picker dialog limited to birth dates between 100 and 18 years before today. When
 * Set is pressed, the chosen day is copied into the year, month and day fields and turned into a
 * Date. That Date goes to the registration activity, or to the profile fragment when the host is
 * the maps activity. For the maps path, setParentFragment must be called before Set is pressed.
 */
package dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.as.cargolink.activity.RegistrationActivityOld;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.fragments.ProfileFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BirthdayPicker extends BaseDialog {

    /**
     * These hold 0 until Set is pressed; after that they hold the picker's values, with month
     * zero-based.
     */
    int year =0;
    int month =0;
    int day = 0;
    private TextView button_cancel, button_set, title;
    Activity activity;
    private android.widget.DatePicker birthday_picker;
    private Fragment parentFragment;

    public BirthdayPicker(final Context context) {

        super(context);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.birthday_picker);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;

        title = (TextView) findViewById(R.id.title);

        button_cancel = (TextView) findViewById(R.id.button_cancel);
        button_set = (TextView) findViewById(R.id.button_set);
        birthday_picker = (android.widget.DatePicker) findViewById(R.id.birthday_picker);

        Calendar calendar = Calendar.getInstance();

        // The picker's upper bound is today minus 18 years. The lower bound subtracts another 82,
        // which is 100 years in all: on a given day in 2024 the range runs from that day in 1924
        // to that day in 2006.
        calendar.add(Calendar.YEAR, -18);
        long max_age = calendar.getTimeInMillis();
        calendar.add(Calendar.YEAR, - 82);       //100
        long min_age = calendar.getTimeInMillis();

        birthday_picker.setMaxDate(max_age);
        birthday_picker.setMinDate(min_age);

        setTypeFace();

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        button_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM, yyyy");

                year = birthday_picker.getYear();
                month = birthday_picker.getMonth();
                day = birthday_picker.getDayOfMonth();

                // The deprecated Date constructor takes years since 1900 and a zero-based month. A
                // picker value of 1990/4/15 becomes Date(90, 4, 15), which is 15 May 1990 at local
                // midnight.
                Date date = new Date(year - 1900, month, day);

                // If the context is neither host type, nothing receives the date, but the dialog
                // is still dismissed.
                if(context instanceof RegistrationActivityOld) {
                    ((RegistrationActivityOld) context).setBirthTime(date.getTime());
                } else if(context instanceof CargolinkMaps){

                    // With no fragment set, or one that is not a ProfileFragment, the choice is
                    // dropped.
                    if(parentFragment!=null && parentFragment instanceof ProfileFragment){
                        ((ProfileFragment)parentFragment).setBirthday(date);
                    }
                }

                dismiss();

            }
        });

    }

    private void setTypeFace() {

        title.setTypeface(Constants.getOpenSansSemiBold(activity));
        button_cancel.setTypeface(Constants.getOpenSansSemiBold(activity));
        button_set.setTypeface(Constants.getOpenSansSemiBold(activity));
    }

    /**
     * Returns 0 until Set has been pressed at least once.
     */
    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setParentFragment(Fragment parentFragment){
        this.parentFragment = parentFragment;
    }

}
