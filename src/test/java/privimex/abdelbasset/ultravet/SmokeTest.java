package privimex.abdelbasset.ultravet;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import privimex.abdelbasset.ultravet.activities.RegistrationActivity;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        RegistrationActivity a = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        assertNotNull(a.findViewById(R.id.SignUp));
        assertEquals("961", a.countryCodePicker.getSelectedCountryCode());
    }
}
