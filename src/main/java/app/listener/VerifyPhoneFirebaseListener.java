/*
 * Runs when phone sign-in completes. A failure shows the task's exception message and stops. On
 * success, a sign-up first writes the owner and pet fields under the number in Users. Every
 * success then saves the number in the "UsersData" preferences and starts ArticlesActivity in a
 * new task.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import privimex.abdelbasset.ultravet.activities.ArticlesActivity;
import privimex.abdelbasset.ultravet.activities.VerifyPhoneActivity;

/**
 * Finishes the sign-in: a sign-up stores the owner's details under Users/<number>, the number is
 * kept in "UsersData", and Articles opens on a cleared task. A failed sign-in shows its message.
 */
public class VerifyPhoneFirebaseListener implements OnCompleteListener<AuthResult> {
    public final VerifyPhoneActivity activity;

    public VerifyPhoneFirebaseListener(VerifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // A task that is not successful carries its exception, so getException supplies the
        // message shown.
        if (!task.isSuccessful()) {
            Toast.makeText(activity, task.getException().getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        // A plain sign-in skips the writes and leaves whatever is already stored under the number.
        if (activity.isSignUp) {
            DatabaseReference user = FirebaseDatabase.getInstance().getReference("Users").child(activity.phoneNumber);
            // Each field is a separate setValue with no completion listener, so the screen moves
            // on without waiting for the writes to finish.
            user.child("Name").setValue(activity.name);
            user.child("Breed").setValue(activity.breed);
            user.child("Pet Type").setValue(activity.petType);
            user.child("Pet Name").setValue(activity.petName);
            user.child("dob").setValue(activity.dob);
        }
        // apply saves in the background; the number is stored under the key "number".
        activity.getSharedPreferences("UsersData", Context.MODE_PRIVATE).edit().putString("number", activity.phoneNumber).apply();
        Intent intent = new Intent(activity, ArticlesActivity.class);
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back from Articles does not return
        // to the code entry screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
