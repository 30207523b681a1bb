package privimex.abdelbasset.ultravet.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import b.b.k.h_2;

import c.h.b.n.o;
import c.h.b.n.x.s0;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.listener.AdminRatesListener;

import f.a.k;

import privimex.abdelbasset.ultravet.R;

import java.util.HashMap;

public class AdminActivity extends h_2 {

    public BottomNavigationView bottomNavigation;
    public EditText globalRateInput;
    public EditText airportRateInput;
    public AlertDialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);

        bottomNavigation = findViewById(R.id.bottom_navigation_admin);
        SharedPreferences getNumber;
        getNumber = getSharedPreferences("UsersData", 0);
        String number = getNumber.getString("number", "0");
        if(!number.equals("+15550000001") && !number.equals("+15550000002") && !number.equals("+15550000003") && !number.equals("+15550000004")){
            bottomNavigation.a(R.menu.bottom_navigation_menu);
        }else{
            bottomNavigation.a(R.menu.bnm_admin);
        }
        globalRateInput = findViewById(R.id.editTextGlobal);
        airportRateInput = findViewById(R.id.editTextAirport);
        bottomNavigation.setSelectedItemId(R.id.navigation_admin);


        new HashMap<>();
        dialog = new k(AdminActivity.this, null, f.a.h_2.SpotsDialogDefault, true, null, null);
        dialog.show();
        c.h.b.n.h_2 storage = c.h.b.n.h_2.b();
        o storageReference = storage.c().c( "Products").c("Exchange");

        AdminRatesListener ratesListener = new AdminRatesListener(this);
        storageReference.a(new s0(storageReference.a, ratesListener, storageReference.b()));
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.b_2() {
            @Override
            public boolean a(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_calendar:
                        startActivity(new Intent(getApplicationContext(), CalendarActivity.class));
                        return true;
                    case R.id.navigation_articles:
                        startActivity(new Intent(getApplicationContext(), ArticlesActivity.class));
                        return true;
                    case R.id.navigation_admin:
                        return true;
                    case R.id.navigation_faq:
                        startActivity(new Intent(getApplicationContext(), FAQActivity.class));
                        return true;
                    case R.id.navigation_categories:
                        startActivity(new Intent(getApplicationContext(), CategoriesActivity.class));
                        return true;
                }
                return false;
            }
        });


    }

    public void Update(View view) {
        c.h.b.n.h_2 storage2 = c.h.b.n.h_2.b();
        o  storageReference2 = storage2.c().c("Products").c("Exchange");
        int globalRate= Integer.parseInt(globalRateInput.getText().toString().replace(" ", ""));
        o storageReference3 = c.h.b.n.h_2.b().c().c("Products").c("Exchange").c("GlobalRate");
        storageReference3.e(globalRate);
        int airportRate= Integer.parseInt(airportRateInput.getText().toString().replace(" ", ""));
        o storageReference4 = c.h.b.n.h_2.b().c().c("Products").c("Exchange").c("AirportRate");
        storageReference4.e(airportRate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.admin, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_add) {
            startActivity(new Intent(this, ProductsActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }
}
