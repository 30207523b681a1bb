/*
 * Loads two rate values from a Realtime Database snapshot into the admin screen's text inputs. A
 * child that is absent becomes an empty field. The loading dialog is dismissed on success and on
 * cancellation, and a cancellation also shows the database error as a long toast.
 */
package app.listener;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import privimex.abdelbasset.ultravet.activities.AdminActivity;

/**
 * Puts Products/Exchange's GlobalRate and AirportRate into the admin's fields and closes the
 * loading dialog.
 */
public class AdminRatesListener implements ValueEventListener {
    public final AdminActivity activity;

    public AdminRatesListener(AdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // getValue returns null for a missing child, which the next lines turn into empty text; a
        // stored integer such as 1500 is written as "1500" through toString.
        Object globalRate = snapshot.child("GlobalRate").getValue();
        Object airportRate = snapshot.child("AirportRate").getValue();
        activity.globalRateInput.setText(globalRate == null ? "" : globalRate.toString());
        activity.airportRateInput.setText(airportRate == null ? "" : airportRate.toString());
        activity.dialog.dismiss();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Closing the dialog here as well means a failed read does not leave the loading dialog on
        // screen.
        activity.dialog.dismiss();
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
