/*
 * Shows a searchable list of countries with their flags. onCreate binds the views, loads a small
 * native ad into the template view, wires the search box to filter and then calls apiCall. apiCall
 * fetches a JSON array with Volley and turns each entry into a CountryInfo in countryInfoList. It
 * then creates countryAdapter and hides the progress bar. filter searches countryInfoList and
 * hands matches to countryAdapter, so it relies on that response having been parsed first.
 */
package com.example.gpsapp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.gpsapp.Adapters.CountryAdapter;
import com.example.gpsapp.BaseActivity;
import com.example.gpsapp.Models.CountryInfo;
import com.example.gpsapp.R;
import com.example.gpsapp.utils.ExtensionsFunctionsKt;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountriesActivity extends BaseActivity {
    private int currentApiVersion;
    CountryAdapter countryAdapter;
    ProgressBar progressBar;
    ArrayList<CountryInfo> countryInfoList;
    SearchView searchView;
    RecyclerView recyclerView;
    LinearLayout ad_container;
    RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);
        searchView = findViewById(R.id.rel_search);
        progressBar = findViewById(R.id.probar);

        TemplateView templateView = findViewById(R.id.templateview);
        // The ad id comes from getAdId with these two keys and "n"; the callback ignores the
        // loaded ad.
        ExtensionsFunctionsKt.showNativeSmall(this, templateView,
                ExtensionsFunctionsKt.getAdId("EarthMapActivityBanner",
                        "EarthMapActivityBannerSwitch", "n"), new Function1<NativeAd, Unit>() {
                    @Override
                    public Unit invoke(NativeAd nativeAd) {
                        return null;
                    }
                });


        // Keeps the search box from taking focus by itself when the screen opens.
        searchView.setFocusable(false);
        recyclerView = findViewById(R.id.recyclerView);
        // Starts empty; only the response listener fills it, and filter searches it.
        countryInfoList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every keystroke refilters; returning false leaves the SearchView's default
                // handling in place.
                filter(s);
                return false;
            }
        });

        apiCall();

    }


    // Shows only the countries whose name contains the query, ignoring case
    private void filter(String text) {
        ArrayList<CountryInfo> filterList = new ArrayList<>();
        for (CountryInfo obj : countryInfoList) {
            // Both sides are lowercased, so "IND" matches "India" and "Indonesia"; an empty query
            // matches every name, because contains("") is true.
            if (obj.getName().toLowerCase().contains(text.toLowerCase())) filterList.add(obj);
        }
        // With no match the adapter keeps its previous list and only a toast is shown.
        if (filterList.isEmpty()) {
            Toast.makeText(this, "No Data Found..", Toast.LENGTH_SHORT).show();

        } else {
            countryAdapter.countryInfoList(filterList);
        }
    }


    private void apiCall() {

        // The body is expected to be a JSON array of objects, each with string fields "name" and
        // "flag".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://raw.githubusercontent.com/AccessGateLabs/useful-jsons/master/country-codes/country-code-with-svg-flag.json", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONArray jsonArray = new JSONArray(response);

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject currentData = jsonArray.getJSONObject(i);
                        String name = currentData.getString("name");
                        String flag = currentData.getString("flag");

                        CountryInfo countryInfo = new CountryInfo(name, flag);
                        // Entries are appended in response order and the list is never cleared
                        // here.
                        countryInfoList.add(countryInfo);

                    }

                    // The adapter is built only after the whole array has parsed; if parsing
                    // throws, the trace is printed and the progress bar stays visible.
                    progressBar.setVisibility(View.GONE);
                    countryAdapter = new CountryAdapter(CountriesActivity.this, countryInfoList, CountriesActivity.this);
                    recyclerView.setAdapter(countryAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the spinner is hidden and the list stays empty.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(CountriesActivity.this, "Failed to get Response.", Toast.LENGTH_SHORT).show();
            }
        });

        // A new request queue is created for each call; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop halts the queue's dispatcher threads, so a pending request is not carried on after
        // the activity is destroyed.
        if (requestQueue != null) requestQueue.stop();
    }
    /**
     * Takes a View so it can serve as a click handler, and behaves like the back button.
     */
    public void back(View view) {
        onBackPressed();
    }
}
