/*
 * Phone sign-in screen. The country picker starts at code 961. When Continue is pressed, the typed
 * number is checked for emptiness, joined with the selected country code into one international
 * string, and sent to VerifyPhoneActivity as the "Phone Number" extra.
 */
package privimex.abdelbasset.ultravet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;

import privimex.abdelbasset.ultravet.R;

/**
 * Signs in a registered owner: the full number goes to VerifyPhoneActivity, which sends the code.
 */
public class LoginActivity extends AppCompatActivity {
    public EditText phoneEditText;
    public CountryCodePicker countryCodePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        phoneEditText = findViewById(R.id.editTextPhone);
        countryCodePicker = findViewById(R.id.ccp);
        // 961 is only the starting choice; the user can pick another code.
        countryCodePicker.setCountryForPhoneCode(961);

        findViewById(R.id.buttonContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneInput = phoneEditText.getText().toString().trim();
                // Only an empty field is rejected; no other format check is made before
                // verification.
                if (phoneInput.isEmpty()) {
                    phoneEditText.setError("Valid number is required");
                    phoneEditText.requestFocus();
                    return;
                }
                // With code "961" and input "3 123 456", this builds "+9613 123 456", and removing
                // the spaces gives "+9613123456".
                String fullPhoneNumber = ("+" + countryCodePicker.getSelectedCountryCode() + phoneInput).replace(" ", "");
                Intent intent = new Intent(LoginActivity.this, VerifyPhoneActivity.class);
                // No "Sign Up" extra is added, so the verify screen treats this as a sign-in of an
                // existing number.
                intent.putExtra("Phone Number", fullPhoneNumber);
                startActivity(intent);
            }
        });
    }
}
