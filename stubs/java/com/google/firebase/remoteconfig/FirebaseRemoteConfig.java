// Stand-in for Firebase Remote Config (not served here): defaults, fetched and active values in memory;
// publish() plays the server side.
package com.google.firebase.remoteconfig;

import android.os.SystemClock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Map<String, String> SERVER = new HashMap<>();

    /**
     * Defaults, fetched values and active values are kept only in memory, whereas Firebase stores
     * fetched and activated values on the device across restarts.
     */
    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private long lastFetchMillis = -1;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public static void publish(String key, String value) {
        synchronized (SERVER) {
            if (value == null) {
                SERVER.remove(key);
            } else {
                SERVER.put(key, value);
            }
        }
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            if (e.getValue() != null) {
                values.put(e.getKey(), e.getValue().toString());
            }
        }
        this.defaults = values;
        return Tasks.forResult(null);
    }

    /**
     * Fetching only copies the map that publish() fills, and the task is already complete, unlike
     * Firebase, which fetches over the network.
     */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        long now = SystemClock.elapsedRealtime();
        // A clock behind the last fetch (a restart) counts as expired.
        if (lastFetchMillis < 0 || now < lastFetchMillis || now - lastFetchMillis >= minimumFetchIntervalInSeconds * 1000) {
            synchronized (SERVER) {
                fetched = new HashMap<>(SERVER);
            }
            lastFetchMillis = now;
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> activate() {
        if (fetched.equals(active)) {
            return Tasks.forResult(false);
        }
        active = new HashMap<>(fetched);
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public synchronized boolean getBoolean(String key) {
        Boolean value = parse(active.get(key));
        if (value == null) {
            value = parse(defaults.get(key));
        }
        return value != null && value;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return () -> new FirebaseRemoteConfigSettings();
    }

    private static Boolean parse(String value) {
        if (value == null) {
            return null;
        }
        String v = value.toLowerCase(Locale.ROOT);
        if (v.matches("1|true|t|yes|y|on")) {
            return true;
        }
        if (v.matches("0|false|f|no|n|off|")) {
            return false;
        }
        return null;
    }
}
