// Stand-in for Firebase Remote Config (not served here): settings; developer mode is always off.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public boolean isDeveloperModeEnabled() {
        return false;
    }
}
