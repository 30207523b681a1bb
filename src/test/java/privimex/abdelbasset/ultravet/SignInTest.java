/*
 * Covers phone verification against the in-memory auth and database: a sign-up coming from the
 * registration form, a plain login, short or wrong codes, and a malformed number. verify() builds
 * VerifyPhoneActivity from an intent, enter() types a code and presses sign-in, and read() returns
 * one database node as a map. Each sign-in is judged by FirebaseAuth's current user, the Users
 * node and the number kept in the UsersData preferences.
 */
package privimex.abdelbasset.ultravet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import privimex.abdelbasset.ultravet.activities.ArticlesActivity;
import privimex.abdelbasset.ultravet.activities.LoginActivity;
import privimex.abdelbasset.ultravet.activities.RegistrationActivity;
import privimex.abdelbasset.ultravet.activities.VerifyPhoneActivity;

public class SignInTest extends AppTest {

    /**
     * The tests expect verification to be requested as soon as the activity is set up:
     * badNumberFailsVerificationWithTheMessage checks its toast right after this returns.
     */
    static VerifyPhoneActivity verify(Intent intent) {
        VerifyPhoneActivity a = Robolectric.buildActivity(VerifyPhoneActivity.class, intent).setup().get();
        idle();
        return a;
    }

    static void enter(VerifyPhoneActivity a, String code) {
        a.codeEditText.setText(code);
        a.findViewById(R.id.buttonSignIn).performClick();
        idle();
    }

    /**
     * DatabaseReference posts onDataChange to the main looper rather than calling it inline, so
     * the value is read only after idle(). A missing node returns null, and a leaf value would
     * fail the cast to Map.
     */
    static Map<?, ?> read(String path) {
        AtomicReference<Object> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return (Map<?, ?>) value.get();
    }

    /** Registration hands its extras to the verification, whose right code signs the owner up. */
    @Test
    public void signUpStoresTheOwnerAndOpensArticles() {
        RegistrationActivity form = RegistrationTest.start();
        RegistrationTest.fill(form, "3 123 456", "Rex", "Beagle", "01022020");
        form.findViewById(R.id.SignUp).performClick();
        idle();
        // The intent that registration started, with all its extras, is handed straight to the
        // verification screen.
        VerifyPhoneActivity a = verify(shadowOf(form).getNextStartedActivity());

        enter(a, smsCode());

        assertEquals("+9613123456", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        Map<?, ?> user = read("Users/+9613123456");
        assertEquals("Rana", user.get("Name"));
        assertEquals("Rex", user.get("Pet Name"));
        assertEquals("Cat", user.get("Pet Type"));
        assertEquals("Beagle", user.get("Breed"));
        assertEquals("01-02-2020", user.get("dob"));
        // Both the sign-up and the login path keep the signed-in number under "number" in the
        // private UsersData preferences.
        assertEquals("+9613123456", a.getSharedPreferences("UsersData", Context.MODE_PRIVATE).getString("number", null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticlesActivity.class.getName(), next.getComponent().getClassName());
        // Exactly these two flags are set, and together they clear the task, so going back from
        // the articles cannot return to verification or registration.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        // Signed in, the app's start goes straight to the articles.
        RegistrationActivity again = RegistrationTest.start();
        assertEquals(ArticlesActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Login sends only the number; the sign-in stores no user details. */
    @Test
    public void loginVerifiesTheNumberWithoutSigningUp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.buttonContinue).performClick();
        assertEquals("Valid number is required", login.phoneEditText.getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());

        login.phoneEditText.setText("71 222 333");
        login.findViewById(R.id.buttonContinue).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        // Login adds the 961 code the same way: "71 222 333" gives "+96171222333".
        assertEquals("+96171222333", next.getStringExtra("Phone Number"));
        assertFalse(next.hasExtra("Sign Up"));

        VerifyPhoneActivity a = verify(next);
        enter(a, smsCode());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        // A login leaves the Users node for its number absent, even though the sign-in succeeds.
        assertNull(read("Users/+96171222333"));
        assertEquals("+96171222333", a.getSharedPreferences("UsersData", Context.MODE_PRIVATE).getString("number", null));
    }

    @Test
    public void shortOrWrongCodesDoNotSignIn() {
        Intent intent = new Intent().putExtra("Phone Number", "+9613123456");
        VerifyPhoneActivity a = verify(intent);
        String code = smsCode();

        enter(a, code.substring(0, 5));
        assertEquals("Enter code...", a.codeEditText.getError().toString());

        // Picks six digits sure to differ from the real code: "000000", or "111111" when the code
        // happens to be "000000".
        enter(a, code.equals("000000") ? "111111" : "000000");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("invalid"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(a).getNextStartedActivity());

        // A credential verified without an SMS code goes to sign-in as it is (the stand-in refuses it).
        ShadowToast.reset();
        // check() compares the stored code with the credential's code using equals, and a stored
        // code never equals null, so this sign-in is refused as an invalid code.
        a.verificationCallbacks.onVerificationCompleted(PhoneAuthProvider.getCredential(a.verificationId, null));
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("invalid"));
    }

    @Test
    public void badNumberFailsVerificationWithTheMessage() {
        // "+96" has two digits after the plus, below the seven that verifyPhoneNumber's pattern
        // needs, so it reports the incorrect-format message, which must reach a toast.
        verify(new Intent().putExtra("Phone Number", "+96"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("phone number"));
    }
}
