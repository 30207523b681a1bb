/*
 * A sign-up form that checks the phone, breed, pet name and date of birth fields. It builds an
 * international number from the country picker and the typed phone. That number is kept in
 * pendingPhone and looked up once under Users/<number>, with a RegistrationResultListener handed
 * this activity. A user who is already signed in is sent on to ArticlesActivity each time the
 * screen starts. The date of birth field is masked as it is typed, and on newer Android versions
 * it opens a date picker.
 */
package privimex.abdelbasset.ultravet.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.hbb20.CountryCodePicker;

import app.listener.RegistrationResultListener;
import app.listener.DatePickListener;

import privimex.abdelbasset.ultravet.R;

import java.util.Calendar;

public class RegistrationActivity  extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    public boolean checked;
    public EditText nameEditText;
    public EditText breedEditText;
    public EditText phoneEditText;
    public EditText petNameEditText;
    public Spinner petTypeSpinner;
    /**
     * pendingPhone is set just before the lookup starts and keeps that number afterwards.
     */
    public String phoneInput, petName, breed, petType,fullPhoneNumber,pendingPhone;
    public CountryCodePicker countryCodePicker;
    public EditText dobEditText;
    public DatePickerDialog datePickerDialog;
    public  String selectedCountryDialCode;

    @Override
    public void onStart() {
        super.onStart();
        // NEW_TASK together with CLEAR_TASK drops this screen from the back stack, so Back cannot
        // return to it.
        if (FirebaseAuth.getInstance().getCurrentUser() != null){
            Intent intent = new Intent(RegistrationActivity.this, ArticlesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    public void SignIn(View view) {
        Intent intent = new Intent(RegistrationActivity.this, LoginActivity.class);
        // Only NEW_TASK is set here, so this screen stays beneath the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The number becomes the key, so "+96170123456" is read from "Users/+96170123456". A
     * single-value listener fires once and is then removed.
     */
    public static void checkUserExists(RegistrationActivity activity, String phoneNumber) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("Users/" + phoneNumber);
        RegistrationResultListener registrationResultListener = new RegistrationResultListener(activity);
        databaseReference.addListenerForSingleValueEvent(registrationResultListener);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        nameEditText = findViewById(R.id.editTextName);
        breedEditText = findViewById(R.id.Breed);
        phoneEditText = findViewById(R.id.editTextPhone);
        petTypeSpinner = findViewById(R.id.spinnerPetTypes);
        petNameEditText = findViewById(R.id.editTextPetName);

        countryCodePicker = findViewById(R.id.ccp);
        // Preselects the picker by dial code 961. The user can still change it.
        countryCodePicker.setCountryForPhoneCode(961);

        dobEditText = findViewById(R.id.dob);

        // Formats the date of birth input as it is typed
        SimpleMaskFormatter defaultMask = new SimpleMaskFormatter("NN-NN-NNNN");

        // Each N takes one digit and the dashes are inserted, so typing 01022020 shows 01-02-2020.
        MaskTextWatcher maskFormatWatcher = new MaskTextWatcher(dobEditText, defaultMask);

        dobEditText.addTextChangedListener(maskFormatWatcher);

        // The picker opens at 1 January 2020, with the month as a zero-based Calendar constant.
        // This activity is its initial listener.
        datePickerDialog = new DatePickerDialog(this,this,2020,Calendar.JANUARY,1);
        dobEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only on versions above N is the picker shown, with DatePickListener replacing
                // the initial listener. On older versions it only toasts, and the date has to be
                // typed.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    datePickerDialog.show();
                    datePickerDialog.setOnDateSetListener(new DatePickListener(RegistrationActivity.this));
                }
                else{
                    Toast.makeText(RegistrationActivity.this,"Saved the Date!",Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.SignUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    try {

                        // An empty spinner gives a null item here. The NullPointerException is
                        // caught below, printed and shown.
                        petType = petTypeSpinner.getSelectedItem().toString();
                        phoneInput = phoneEditText.getText().toString().trim();
                        breed = breedEditText.getText().toString().trim();
                        petName = petNameEditText.getText().toString().trim();

                        // With code 961 and input "70 123 456", this gives "+96170 123 456", then
                        // "+96170123456" once spaces are removed. It is built before the empty
                        // check, but it is not used if that check fails.
                        fullPhoneNumber = "+" + countryCodePicker.getSelectedCountryCode() + phoneInput;
                        fullPhoneNumber= fullPhoneNumber.replace(" ","");

                        if (phoneInput.isEmpty()) {
                            phoneEditText.setError("Valid number is required");
                            phoneEditText.requestFocus();
                            return;
                        }

                        if (breed.isEmpty() || petName.isEmpty()) {
                            Toast.makeText(RegistrationActivity.this, "Please Fill All The Information", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Only emptiness is checked, so a partial date such as "01-02" passes.
                        if (dobEditText.getText().toString().isEmpty()) {
                            dobEditText.setError("Add Date of Birth");
                            dobEditText.requestFocus();
                            return;
                        }

                        pendingPhone = fullPhoneNumber;
                        checkUserExists(RegistrationActivity.this,fullPhoneNumber);
                    } catch (Exception exception) {
                        // Any exception here is printed to stdout and shown to the user.
                        System.out.println("The Rami is: " + exception.getMessage());
                        Toast.makeText(RegistrationActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
                    }
            }
        });
    }

    /**
     * Does nothing. On the versions where the picker is shown, the click handler replaces this
     * listener with DatePickListener.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    }
}
