/*
 * Lets selected users edit two exchange rates stored in Firebase Realtime Database under
 * Products/Exchange. On creation it picks the admin or the regular bottom menu by the phone number
 * saved in the UsersData preferences. It then shows a loading dialog and attaches an
 * AdminRatesListener, built with this activity, to the Exchange node. Update, wired as a view
 * click handler, writes the typed values back under that node as GlobalRate and AirportRate. The
 * bottom menu and the action bar menu open the app's other screens.
 */
package privimex.abdelbasset.ultravet.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.listener.AdminRatesListener;

import dmax.dialog.SpotsDialog;

import privimex.abdelbasset.ultravet.R;

public class AdminActivity extends AppCompatActivity {

    public BottomNavigationView bottomNavigation;
    public EditText globalRateInput;
    public EditText airportRateInput;
    public AlertDialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);

        bottomNavigation = findViewById(R.id.bottom_navigation_admin);
        SharedPreferences usersData;
        // The number defaults to "0" when none was saved, which takes the regular menu; only the
        // four listed numbers get the bnm_admin menu.
        usersData = getSharedPreferences("UsersData", MODE_PRIVATE);
        String number = usersData.getString("number", "0");
        if(!number.equals("+15550000001") && !number.equals("+15550000002") && !number.equals("+15550000003") && !number.equals("+15550000004")){
            bottomNavigation.inflateMenu(R.menu.bottom_navigation_menu);
        }else{
            bottomNavigation.inflateMenu(R.menu.bnm_admin);
        }
        globalRateInput = findViewById(R.id.editTextGlobal);
        airportRateInput = findViewById(R.id.editTextAirport);
        // This runs before the listener below is attached, so it only highlights the tab and
        // starts no activity.
        bottomNavigation.setSelectedItemId(R.id.navigation_admin);


        // Shown before the rates listener is registered; nothing in this class dismisses it, so
        // that is left to code holding this activity, such as the listener.
        dialog = new SpotsDialog(AdminActivity.this, dmax.dialog.R.style.SpotsDialogDefault);
        dialog.show();
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference exchangeReference = database.getReference().child( "Products").child("Exchange");

        AdminRatesListener ratesListener = new AdminRatesListener(this);
        // addValueEventListener fires once with the current Exchange data and again on every later
        // change, for as long as it stays registered.
        exchangeReference.addValueEventListener(ratesListener);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returning true marks the tapped item as selected; the current tab starts
                // nothing, and an unknown id returns false so the selection does not change.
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

    /**
     * Spaces are stripped before parsing, so "1 250" saves 1250. The global rate is written before
     * the airport rate is parsed, so a valid global rate with an empty, non-integer or
     * out-of-int-range airport rate is still saved before the toast appears.
     */
    public void Update(View view) {
        try {
            int globalRate= Integer.parseInt(globalRateInput.getText().toString().replace(" ", ""));
            DatabaseReference globalRateReference = FirebaseDatabase.getInstance().getReference().child("Products").child("Exchange").child("GlobalRate");
            globalRateReference.setValue(globalRate);
            int airportRate= Integer.parseInt(airportRateInput.getText().toString().replace(" ", ""));
            DatabaseReference airportRateReference = FirebaseDatabase.getInstance().getReference().child("Products").child("Exchange").child("AirportRate");
            airportRateReference.setValue(airportRate);
        } catch (NumberFormatException e) {
            // An empty or non-integer rate is not saved.
            Toast.makeText(this, "Enter each rate as a whole number", Toast.LENGTH_LONG).show();
        }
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
