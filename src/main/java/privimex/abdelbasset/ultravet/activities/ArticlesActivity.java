package privimex.abdelbasset.ultravet.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import b.b.k.h_2;

import c.a.b.j_2;
import c.a.b.n;
import c.a.b.o;
import c.a.b.v.d_2;
import c.h.b.y.c_2;
import c.h.b.y.l.f_2;
import c.h.b.y.l.k;
import c.h.b.y.l.l;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import app.listener.ArticleDialogClickListener;
import app.listener.ArticleFailureCallback;
import app.listener.ArticleSuccessCallback;
import app.listener.DialogCancelListener;
import app.listener.RemoteConfigFetchListener;
import app.model.TextImageItem;
import app.reminder.NotificationHost;

import privimex.abdelbasset.ultravet.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticlesActivity extends h_2 implements NotificationHost.Callback {

    public BottomNavigationView bottomNavigation;
    public ListAdapter listAdapter;
    public ListView listView;
    public ArrayList<TextImageItem> articles;
    public AlertDialog loadingDialog;

    public static void openUrl(ArticlesActivity mContext, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles);
        //Remote config
        Map<String, Object> remoteConfigDefaults = new HashMap();
        remoteConfigDefaults.put("force_update_required", false);
        remoteConfigDefaults.put("App_version", "1.0");
        remoteConfigDefaults.put("update_url", "https://appstore.example/?store_name=sample_store&app_id=APP_ID");
        c_2 instance = c_2.a();
        if (instance == null) {
            throw null;
        }
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : remoteConfigDefaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap.put(entry.getKey(), new String((byte[]) value));
            } else {
                hashMap.put(entry.getKey(), value.toString());
            }
        }
        try {
            f_2.b_2 defaultsBuilder = f_2.b();
            defaultsBuilder.a = new JSONObject(hashMap);
            f_2 defaults = defaultsBuilder.a();
            instance.e.h(defaults);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        }
        //fetch
        k fetchHandler = instance.f;
        long cacheExpiration = (fetchHandler.h.a.getBoolean("is_developer_mode_enabled", false)) ? 0 : 60;
        fetchHandler.f.b().k(fetchHandler.c_4, task -> k.b(fetchHandler, cacheExpiration, task)).r(c.h.b.y.b_2.a).c(new RemoteConfigFetchListener(this, instance));

        NotificationHost.Builder builder = NotificationHost.newBuilder(this);
        builder.callback = this;
        NotificationHost updateChecker = new NotificationHost(builder.context, builder.callback);
        c_2 remoteConfig = c_2.a();
        l configValues = remoteConfig.g;
        String activeValue = l.a(configValues.a, "force_update_required");
        boolean forceUpdateRequired = false;
        if (activeValue != null && l.c.matcher(activeValue).matches()) {
            forceUpdateRequired = true;
        } else if (activeValue == null || !l.d.matcher(activeValue).matches()) {
            // Fall back to the default value when the active one is missing or not a boolean
            String defaultValue = l.a(configValues.b, "force_update_required");
            if (defaultValue != null) {
                if (l.c.matcher(defaultValue).matches()) {
                    forceUpdateRequired = true;
                } else {
                    if (!l.d.matcher(defaultValue).matches()) {
                        l.b("force_update_required", "Boolean");
                    }
                }
            } else {
                l.b("force_update_required", "Boolean");
            }
        }
        if (forceUpdateRequired) {
            String latestVersion = remoteConfig.b("App_version");
            Context context = updateChecker.context;
            String currentVersion = "";
            try {
                currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                currentVersion = currentVersion.replaceAll("[a-zA-Z]|-", "");
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("b", e.getMessage());
            }
            String updateUrl = remoteConfig.b("update_url");
            double versionDifference = Double.parseDouble(latestVersion) - Double.parseDouble(currentVersion);
            double ABS_EPSILON = 1.0E-6d;
            if (versionDifference > ABS_EPSILON) {
                NotificationHost.Callback callback = updateChecker.callback;
                if (callback != null) {
                    ArticlesActivity mActivity = (ArticlesActivity) callback;
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(mActivity);
                    builder2.setTitle("New version available").setMessage("Please, update the app to the newest version.").setPositiveButton("Update", new ArticleDialogClickListener(mActivity, updateUrl)).setNegativeButton("No, thanks", new DialogCancelListener(mActivity)).create().show();
                }
            }
        }
        c_2.a();
        loadingDialog = new f.a.k(this, null, f.a.h_2.SpotsDialogDefault, true, null, null);
        c.a.b.v.b_2 network = new c.a.b.v.b_2(new c.a.b.v.f_2());
        File cacheDir = new File(getCacheDir(), "volley");
        o requestQueue = new o(new d_2(cacheDir), network);
        requestQueue.a();
        requestQueue.i = new c.a.b.d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g);
        requestQueue.i.start();
        for (int i = 0; i < requestQueue.h.length; i++) {
            j_2 dispatcher = new j_2(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
            requestQueue.h[i] = dispatcher;
            dispatcher.start();
        }
        n articlesRequest = new c.a.b.v.h_2(0, "http://www.clinic.example/panel/articles.json", new ArticleSuccessCallback(this, requestQueue), new ArticleFailureCallback(this, requestQueue));
        articlesRequest.j = requestQueue;
        synchronized (requestQueue.b) {
            requestQueue.b.add(articlesRequest);
        }
        articlesRequest.i = requestQueue.a.incrementAndGet();
        articlesRequest.f("add-to-queue");
        (articlesRequest.k_3 ? requestQueue.c : requestQueue.d).add(articlesRequest);


        bottomNavigation = findViewById(R.id.bottom_navigation_articles);
        SharedPreferences getNumber;
        getNumber = getSharedPreferences("UsersData", 0);
        String number = getNumber.getString("number", "0");
        if(!number.equals("+15550000001") && !number.equals("+15550000002") && !number.equals("+15550000003") && !number.equals("+15550000004")){
            bottomNavigation.a(R.menu.bottom_navigation_menu);
        }else{
            bottomNavigation.a(R.menu.bnm_admin);
        }
        bottomNavigation.setSelectedItemId(R.id.navigation_articles);
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_admin:
                    startActivity(new Intent(getApplicationContext(), AdminActivity.class));
                    return true;
                case R.id.navigation_articles:
                    return true;
                case R.id.navigation_calendar:
                    startActivity(new Intent(getApplicationContext(), CalendarActivity.class));
                    return true;
                case R.id.navigation_categories:
                    startActivity(new Intent(getApplicationContext(), CategoriesActivity.class));
                    return true;
                case R.id.navigation_faq:
                    startActivity(new Intent(getApplicationContext(), FAQActivity.class));
                    return true;
            }
            return false;
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_logout) {
            FirebaseAuth.getInstance().d();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        if (id == R.id.action_credits) {
            startActivity(new Intent(this, AboutActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        bottomNavigation.setSelectedItemId(R.id.navigation_articles);
        super.onResume();
    }

    public void openArticle(AdapterView<?> parent, View view, int position, long id ){
        Object result = listView.getItemAtPosition(position);
        String text = result.toString().substring(result.toString().indexOf("text"), result.toString().indexOf("img"));
        String img = result.toString().substring(result.toString().indexOf("img "));
        text = text.replace("text", "");
        img = img.replace("img ", "");
        Intent i = new Intent(this, ReadActivity.class);
        i.putExtra("text", text);
        i.putExtra("img", img);
        startActivity(i);
    }
}
