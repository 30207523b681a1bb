/*
 * Handles the database lookup of a phone number during registration. If data exists under the
 * number, the user is told to sign in and nothing else happens. Otherwise the form's values are
 * packed as intent extras and VerifyPhoneActivity is started in sign-up mode.
 */
package app.listener;

import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import privimex.abdelbasset.ultravet.activities.RegistrationActivity;
import privimex.abdelbasset.ultravet.activities.VerifyPhoneActivity;

/**
 * Answers the Users/<number> lookup: a known number is told so; a new one goes on to
 * VerifyPhoneActivity with the details the form collected.
 */
public class RegistrationResultListener implements ValueEventListener {
    public final RegistrationActivity activity;

    public RegistrationResultListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // exists() is false when nothing is stored at the looked-up path, which is the only case
        // that goes on to verification.
        if (snapshot.exists()) {
            Toast.makeText(activity, "This number is already registered, please Sign In", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(activity, VerifyPhoneActivity.class);
        // pendingPhone is the number that was looked up; the name is trimmed here, while the date
        // of birth is passed exactly as typed.
        intent.putExtra("Phone Number", activity.pendingPhone);
        intent.putExtra("Name", activity.nameEditText.getText().toString().trim());
        intent.putExtra("Breed", activity.breed);
        intent.putExtra("Pet Type", activity.petType);
        intent.putExtra("Pet Name", activity.petName);
        intent.putExtra("dob", activity.dobEditText.getText().toString());
        // LoginActivity sends no "Sign Up" extra, so this flag is what separates a new account
        // from a sign-in.
        intent.putExtra("Sign Up", true);
        activity.startActivity(intent);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
