/*
 * Shows the platform date-picker dialog as a DialogFragment, in spinner mode with the calendar
 * view hidden. Dates are limited to between 100 and 16 years before today. The positive button is
 * relabeled once the dialog starts. The chosen date is routed to the registration activity's birth
 * time, or to the profile fragment when the host is the maps activity.
 */
package dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.as.cargolink.activity.RegistrationActivityOld;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.fragments.ProfileFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePicker extends DialogFragment
        implements DatePickerDialog.OnDateSetListener{

    private Fragment parentFragment;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The dialog opens on today's date, which lies after the 16-year maximum set below.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        datePickerDialog.setTitle(getResources().getString(R.string.choose_date));

        Calendar calendar = Calendar.getInstance();

        // The maximum is today minus 16 years. The minimum takes away 84 more, which is 100 years:
        // from a given day in 2024, the range runs from that day in 1924 to that day in 2008.
        calendar.add(Calendar.YEAR,-16);
        long max_age = calendar.getTimeInMillis();

        calendar.add(Calendar.YEAR,-84);//100
        long min_age = calendar.getTimeInMillis();

        datePickerDialog.getDatePicker().setMaxDate(max_age);
        datePickerDialog.getDatePicker().setMinDate(min_age);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        return datePickerDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // After super.onStart the dialog is showing and its buttons exist, so the positive one can
        // be relabeled here.
        AlertDialog d = (AlertDialog) getDialog();
        Button n = d.getButton(Dialog.BUTTON_POSITIVE);
        n.setText(getResources().getString(R.string.ready));
    }

    @Override
    public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM, yyyy");
        // Year minus 1900 and a zero-based month suit the deprecated Date constructor: 2000/0/1
        // becomes Date(100, 0, 1), which is 1 January 2000.
        Date date = new Date(year-1900, month, day);

        if(getActivity() instanceof RegistrationActivityOld){
            ((RegistrationActivityOld)getActivity()).setBirthTime(date.getTime());
        } else if(getActivity() instanceof CargolinkMaps){

            // When hosted in the maps activity, the date is dropped unless setParentFragment was
            // given a ProfileFragment first.
            if(parentFragment!=null && parentFragment instanceof ProfileFragment){
                ((ProfileFragment)parentFragment).setBirthday(date);
            }
        }
    }

    public void setParentFragment(Fragment parentFragment){
        this.parentFragment = parentFragment;
    }
}
