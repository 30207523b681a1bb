// Stand-in for Firebase Realtime Database (not served here): one static in-memory tree shared by all references.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private static final Object LOCK = new Object();
    /**
     * The whole tree lives in this static field and is lost when the process ends, whereas
     * Firebase keeps the data on its server.
     */
    private static Object root; // null, a leaf value, or TreeMap<String, Object>
    private static final List<Registration> REGISTRATIONS = new ArrayList<>();

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String path) {
        List<String> segments = new ArrayList<>(this.path);
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (segment.matches(".*[.#$\\[\\]].*")) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            segments.add(segment);
        }
        return new DatabaseReference(Collections.unmodifiableList(segments));
    }

    public Task<Void> setValue(Object value) {
        Object converted = convert(value);
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (LOCK) {
            root = put(root, 0, converted);
            for (Registration r : REGISTRATIONS) {
                if (isPrefix(r.path, path) || isPrefix(path, r.path)) {
                    deliveries.add(r.delivery(snapshot(r.path)));
                }
            }
        }
        for (Runnable delivery : deliveries) {
            post(delivery);
        }
        // The returned task is already complete and nothing is sent anywhere, unlike Firebase,
        // whose task completes once the server accepts the write.
        return Tasks.forResult(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot;
        synchronized (LOCK) {
            snapshot = snapshot(path);
        }
        post(() -> listener.onDataChange(snapshot));
    }

    /**
     * Listeners never receive onCancelled here, whereas Firebase calls it when, for example, its
     * security rules deny the read.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        Runnable delivery;
        synchronized (LOCK) {
            REGISTRATIONS.add(registration);
            delivery = registration.delivery(snapshot(path));
        }
        post(delivery);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (LOCK) {
            for (int i = REGISTRATIONS.size() - 1; i >= 0; i--) {
                Registration r = REGISTRATIONS.get(i);
                if (r.listener == listener && r.path.equals(path)) {
                    r.active = false;
                    REGISTRATIONS.remove(i);
                }
            }
        }
    }

    // Returns the new node for path[i..] under node; null when the node ends up empty.
    @SuppressWarnings("unchecked")
    private Object put(Object node, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof TreeMap
                ? (TreeMap<String, Object>) node : new TreeMap<>();
        String key = path.get(i);
        Object child = put(map.get(key), i + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    private static Object convert(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short
                || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = convert(e.getValue());
                if (child != null) {
                    map.put(String.valueOf(e.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        // Lists and plain Java objects end up here and throw, while Firebase's setValue accepts
        // both.
        throw new DatabaseException("Unsupported value type: " + value.getClass().getName());
    }

    private static DataSnapshot snapshot(List<String> path) {
        Object node = root;
        for (String segment : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1),
                DataSnapshot.copy(node));
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static class Registration {
        final List<String> path;
        final ValueEventListener listener;
        volatile boolean active = true;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }

        Runnable delivery(DataSnapshot snapshot) {
            return () -> {
                if (active) {
                    listener.onDataChange(snapshot);
                }
            };
        }
    }
}
