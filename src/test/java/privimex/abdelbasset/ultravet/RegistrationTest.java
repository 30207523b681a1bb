/*
 * Exercises the registration form, which the launcher intent opens, from its field checks on to
 * phone verification. start() and fill() are also used by SignInTest, so a change to them affects
 * both test classes. The tests cover a new owner whose details travel as extras to
 * VerifyPhoneActivity, and a number already present under Users in the in-memory database. They
 * also cover the order in which missing fields are reported, the date picker, the date mask and
 * the link to LoginActivity.
 */
package privimex.abdelbasset.ultravet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import privimex.abdelbasset.ultravet.activities.LoginActivity;
import privimex.abdelbasset.ultravet.activities.RegistrationActivity;
import privimex.abdelbasset.ultravet.activities.VerifyPhoneActivity;

public class RegistrationTest extends AppTest {

    /** The app's start: the launcher intent brings up the registration form. */
    public static RegistrationActivity start() {
        // The launcher intent must name RegistrationActivity, and the activity is then built from
        // that same intent.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage("privimex.abdelbasset.ultravet");
        assertEquals(RegistrationActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(RegistrationActivity.class, launch).setup().get();
    }

    static void fill(RegistrationActivity a, String phone, String petName, String breed, String dob) {
        a.nameEditText.setText("Rana");
        a.phoneEditText.setText(phone);
        // Spinner index 1 is the choice the tests expect to be sent and stored as "Cat".
        a.petTypeSpinner.setSelection(1);
        a.petNameEditText.setText(petName);
        a.breedEditText.setText(breed);
        a.dobEditText.setText(dob);
    }

    @Test
    public void newOwnerGoesOnToVerifyThePhone() {
        RegistrationActivity a = start();
        assertEquals("961", a.countryCodePicker.getSelectedCountryCode());
        fill(a, "3 123 456", "Rex", "Beagle", "01022020");
        // Eight typed digits come back with dashes inserted: "01022020" reads "01-02-2020".
        assertEquals("01-02-2020", a.dobEditText.getText().toString());

        a.findViewById(R.id.SignUp).performClick();
        idle();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VerifyPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The spaces are dropped and the default code 961 is prefixed: "3 123 456" gives
        // "+9613123456".
        assertEquals("+9613123456", next.getStringExtra("Phone Number"));
        assertEquals("Rana", next.getStringExtra("Name"));
        assertEquals("Beagle", next.getStringExtra("Breed"));
        assertEquals("Cat", next.getStringExtra("Pet Type"));
        assertEquals("Rex", next.getStringExtra("Pet Name"));
        assertEquals("01-02-2020", next.getStringExtra("dob"));
        assertTrue(next.getBooleanExtra("Sign Up", false));
    }

    @Test
    public void knownNumberIsToldSoAndGoesNoFurther() {
        // Seeding a Name under this number before the form opens makes it count as registered;
        // fill's "3123456" yields the same key.
        FirebaseDatabase.getInstance().getReference("Users/+9613123456/Name").setValue("Rana");
        RegistrationActivity a = start();
        fill(a, "3123456", "Rex", "Beagle", "01-02-2020");
        a.findViewById(R.id.SignUp).performClick();
        idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("already registered"));
    }

    @Test
    public void checksRunPhoneThenPetThenDateOfBirth() {
        RegistrationActivity a = start();
        // With every field empty only the phone is flagged, so each later step fills just what the
        // previous message asked for.
        fill(a, "", "", "", "");
        a.findViewById(R.id.SignUp).performClick();
        assertEquals("Valid number is required", a.phoneEditText.getError().toString());

        a.phoneEditText.setText("3123456");
        a.findViewById(R.id.SignUp).performClick();
        // Empty pet name and breed are reported by a toast, not by a field error.
        assertEquals("Please Fill All The Information", ShadowToast.getTextOfLatestToast());

        a.petNameEditText.setText("Rex");
        a.breedEditText.setText("Beagle");
        a.findViewById(R.id.SignUp).performClick();
        // Date of birth is checked last, and its error appears on the field.
        assertEquals("Add Date of Birth", a.dobEditText.getError().toString());
        idle();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void pickedDateIsWrittenInTheMasksForm() {
        RegistrationActivity a = start();
        a.dobEditText.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 11 is December, and the date is written day first
        // with a two-digit day and month.
        dialog.updateDate(2019, 11, 5);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("05-12-2019", a.dobEditText.getText().toString());
    }

    @Test
    public void signInOpensLogin() {
        RegistrationActivity a = start();
        a.findViewById(R.id.SignIn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void maskKeepsOnlyDigitsInThePattern() {
        EditText dob = start().dobEditText;
        // Non-digits are dropped and only eight digits fit the pattern: "0a1/0220209" keeps
        // 01022020 and loses the final 9.
        dob.setText("0a1/0220209");
        assertEquals("01-02-2020", dob.getText().toString());
        dob.setText("010");
        // Three digits give "01-0", with the dash placed before the third digit.
        assertEquals("01-0", dob.getText().toString());
    }
}
