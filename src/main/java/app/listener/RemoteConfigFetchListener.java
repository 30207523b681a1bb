/*
 * Completion callback for a Remote Config fetch: only a successful fetch is activated, and a
 * failed one leaves the values that were already active in use.
 */
package app.listener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import privimex.abdelbasset.ultravet.activities.ArticlesActivity;

/**
 * Activates a successful fetch, so the next update check reads the fetched values.
 */
public class RemoteConfigFetchListener implements OnCompleteListener<Void> {
    public final ArticlesActivity activity;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigFetchListener(ArticlesActivity activity, FirebaseRemoteConfig remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            remoteConfig.activate();
        }
    }
}
