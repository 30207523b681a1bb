package app.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

import privimex.abdelbasset.ultravet.activities.RegistrationActivity;

/**
 * Writes the picked date into the date of birth field as DD-MM-YYYY, the form its mask gives.
 */
public class DatePickListener implements DatePickerDialog.OnDateSetListener {
    public final RegistrationActivity activity;

    public DatePickListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based.
        activity.dobEditText.setText(String.format(Locale.ROOT, "%02d-%02d-%04d", dayOfMonth, month + 1, year));
    }
}
