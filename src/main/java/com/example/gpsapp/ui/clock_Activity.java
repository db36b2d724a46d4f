/*
 * World clock screen that shows the device's local time and the current time in every time zone ID
 * that TimeZone knows. A handler on the main looper runs once after 10 ms and then every second.
 * Each run clears timezonelist, rebuilds it through mydata, and reapplies the current search text
 * through filter. timezonelist is the same list given to TimeZoneAdapter, so it must be cleared
 * before each mydata call. Typing in the SearchView filters the list by zone name.
 */
package com.example.gpsapp.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.Adapters.TimeZoneAdapter;
import com.example.gpsapp.BaseActivity;
import com.example.gpsapp.Models.TimezoneData;
import com.example.gpsapp.R;
import com.example.gpsapp.utils.ExtensionsFunctionsKt;
import com.google.android.ads.nativetemplates.TemplateView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class clock_Activity extends BaseActivity {
    LinearLayout add_container;
    RecyclerView recyclerViewtime;
    TextView tv_name;
    SearchView searchView;
    TimeZoneAdapter timeZoneAdapter = null;
        /**
         * listitems holds every zone ID and is loaded once; format is one shared formatter whose
         * zone mydata changes for each ID.
         */
        String[] listitems;
        TimeZone timeZone = null;
        SimpleDateFormat format;

    List<TimezoneData> timezonelist = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock);
        tv_name = findViewById(R.id.tv_counname);
        TemplateView templateView = findViewById(R.id.templateview);
        ExtensionsFunctionsKt.showNativeSmall(this, templateView, ExtensionsFunctionsKt.getAdId("ClockActivityBanner","ClockActivityBannerSwitch","n"), s -> null);

        String networkCountryISO = getResources().getConfiguration().locale.getCountry();
        new Locale("", networkCountryISO);
        searchView = findViewById(R.id.rel_search);
        searchView.setFocusable(false);
        recyclerViewtime = findViewById(R.id.rcv_timeszones);
        timezonelist = new ArrayList<>();

        listitems = TimeZone.getAvailableIDs();
        // No locale is given, so the default locale is used; "hh:mm a" gives 12-hour time with a
        // marker, for example "03:07 PM".
        format = new SimpleDateFormat("hh:mm a");

        // Fills the list once before the adapter is created below, so the first screen has rows
        // without waiting for the first tick.
        mydata();
        final Handler handler = new Handler(getMainLooper());

        // First tick after 10 ms, then every second while the screen lives; each tick empties and
        // refills the list and shows it again through the search filter.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                    String strDate = simpleDateFormat.format(new Date());
                    tv_name.setText(strDate);
                    timezonelist.clear();
                    mydata();
                    // Reapplying the current query means the refresh does not undo what the user
                    // has filtered.
                    filter(searchView.getQuery().toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // repeat the same runnable code block again after one second, until the screen is destroyed
                // 'this' is referencing the Runnable object
                if (!isDestroyed()) handler.postDelayed(this, 1000);
            }
        }, 10);


        // The adapter gets the same list object that each tick clears and refills.
        timeZoneAdapter = new TimeZoneAdapter(this, timezonelist);
        recyclerViewtime.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewtime.setAdapter(timeZoneAdapter);



        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering runs on every keystroke; returning false leaves the SearchView's
                // default handling in place.
                filter(s);
                return false;
            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();
    }

  /**
   * Splits at the first '/' only and then removes underscores: "America/New_York" becomes
   * "America, New_York" and then "America, NewYork"; "America/Argentina/Buenos_Aires" becomes
   * "America, Argentina/BuenosAires"; an ID with no '/' comes back unchanged.
   */
  private String getDisplayName(String dname) {
        String name = dname;
        int pos = name.indexOf('/');
        if (-1 != pos) {
            name = name.substring(0, pos) + ", " + name.substring(pos + 1);
            Log.d("TAG", "getDisplayName: "+dname.substring(pos + 1));
            name = name.replace("_","");
        }

        return name;
    }

    public void back(View view) {
        onBackPressed();
    }
    /**
     * Matches a case-insensitive substring of each name, so an empty query keeps every entry; when
     * nothing matches, the adapter is not updated and keeps showing its last list.
     */
    private void filter(String text) {
        ArrayList<TimezoneData> filterdNames = new ArrayList<>();
        for (TimezoneData s : timezonelist) {
            //if the existing elements contains the search input
            if (s.getName().toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filterdNames.add(s);
            }
        }

        //calling a method of the adapter class and passing the filtered list
        if(!filterdNames.isEmpty()){
            timeZoneAdapter.countryInfoList(filterdNames);
        }

    }
    /**
     * Adds one entry per zone ID, each formatted at the moment of the call, to the shared list and
     * never clears it, so calling it twice without clearing doubles every entry; it returns that
     * same list.
     */
    public List<TimezoneData> mydata() {
            for (int i = 0; i < listitems.length; i++) {
                timeZone = TimeZone.getTimeZone(listitems[i]);
                format.setTimeZone(timeZone);
                Date date = new Date();
                timezonelist.add(new TimezoneData(listitems[i], format.format(date)));
            }
            return timezonelist;
        }


}
