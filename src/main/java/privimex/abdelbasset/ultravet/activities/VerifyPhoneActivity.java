package privimex.abdelbasset.ultravet.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import app.listener.VerifyPhoneFirebaseListener;

import dmax.dialog.SpotsDialog;

import privimex.abdelbasset.ultravet.R;

import java.util.concurrent.TimeUnit;

/**
 * Sends an SMS code to the number in the "Phone Number" extra and signs in with it. The other
 * extras are read with the exact keys below, spaces included.
 */
public class VerifyPhoneActivity extends AppCompatActivity {
    // These are the objects needed to perform the authentication
    public FirebaseAuth firebaseAuth;
    public String verificationId;
    public ProgressBar progressBar;
    public EditText codeEditText;
    public String phoneNumber;
    public  String name,breed,petType,petName,dob;
    public boolean isSignUp  = false;

    // The three methods below of this listener will be called in different scenarios depending on the verification process
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
            // Until this runs, verificationId is null, so a code typed earlier is paired with a
            // null id.
            verificationId = id;
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            // getSmsCode can be null when verification finishes without an SMS; the credential
            // then signs in as it is.
            String code = credential.getSmsCode();
            //If the code is not null then we set it to the EditText as it was retrieved automatically
            if (code != null) {
                codeEditText.setText(code);
                //and verifying the code
                signInWithCode(VerifyPhoneActivity.this,code);
            } else {
                firebaseAuth.signInWithCredential(credential).addOnCompleteListener(TaskExecutors.MAIN_THREAD, new VerifyPhoneFirebaseListener(VerifyPhoneActivity.this));
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            //The verification has failed, we print a toast
            Toast.makeText(VerifyPhoneActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    //Signs in with the verification id and the given code
    public static void signInWithCode(VerifyPhoneActivity activity, String code){
        // Pairs the id saved in onCodeSent with the given code.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(activity.verificationId, code);
        //and logging in using the firebaseAuth object
        Task<AuthResult> authTask = activity.firebaseAuth.signInWithCredential(credential);
        // Sign-in results are handled on the main thread by VerifyPhoneFirebaseListener.
        VerifyPhoneFirebaseListener verifyPhoneFirebaseListener = new VerifyPhoneFirebaseListener(activity );
        authTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD,verifyPhoneFirebaseListener);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);

        new SpotsDialog(VerifyPhoneActivity.this, "Please Wait...").setCancelable(false);

        firebaseAuth = FirebaseAuth.getInstance();
        progressBar = findViewById(R.id.progressbar);
        codeEditText = findViewById(R.id.editTextCode);
        phoneNumber = getIntent().getStringExtra("Phone Number");
        name = getIntent().getStringExtra("Name");
        breed = getIntent().getStringExtra("Breed");
        petType = getIntent().getStringExtra("Pet Type");
        petName = getIntent().getStringExtra("Pet Name");
        // isSignUp defaults to false when the extra is absent.
        isSignUp = getIntent().getBooleanExtra("Sign Up",false);
        dob = getIntent().getStringExtra("dob");

        progressBar.setVisibility(View.VISIBLE);

        // Starts the verification of the phone number, which sends the SMS code
        // A missing or empty phone extra throws here, so onCreate fails before any request is
        // sent.
        Preconditions.checkNotEmpty(phoneNumber);

        // The request carries the number and the 60-second timeout.
        // verificationCallbacks touch views and show toasts, which must happen on the main thread.
        // MAIN_THREAD is the executor registered with them.
        PhoneAuthProvider.getInstance(firebaseAuth).verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, TaskExecutors.MAIN_THREAD, verificationCallbacks);

        findViewById(R.id.buttonSignIn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeEditText.getText().toString().trim();
                //if the code is not valid we display an error message to the user
                if (code.isEmpty() || code.length() < 6) {
                    codeEditText.setError("Enter code...");
                    codeEditText.requestFocus();
                    return;
                }
                try {

                    signInWithCode(VerifyPhoneActivity.this,code);
                } catch (Exception exception) {
                    // Exceptions from signing in are printed and shown.
                    System.out.println(exception.getMessage());
                    Toast.makeText(VerifyPhoneActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();

                }

            }
        });
    }
}
