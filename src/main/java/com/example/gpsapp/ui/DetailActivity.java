/*
 * Shows the details of the one country whose name arrives in the "countryName" intent extra.
 * onCreate binds thirteen detail text views, the flag image and the title, sets the title and
 * passes the name to ApiCall. ApiCall requests that exact name from the REST Countries v3.1
 * service. The listener writes each field of the JSON reply into its view and loads the flag with
 * Glide. A JSONException on any key stops filling at that point, and onDestroy stops the request
 * queue.
 */
package com.example.gpsapp.ui;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.example.gpsapp.BaseActivity;
import com.example.gpsapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends BaseActivity {
    private int currentApiVersion;
    /**
     * Each field is paired in onCreate with a layout id from tv12 to tv132, and ApiCall fills in
     * the text.
     */
    TextView tv_abbrevation, tv_capitalcity, tv_currency_name, tv_region, tv_currency_symbol, tv_iso_numeric, tv_subregion, tv_independent, tv_official_name, tv_population, tv_calling_code, tv_avg_temp, tv_national_dish;
    ImageView imageView;
    TextView textView;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);


        tv_abbrevation = findViewById(R.id.tv12);
        tv_capitalcity = findViewById(R.id.tv22);
        tv_official_name = findViewById(R.id.tv32);
        tv_currency_name = findViewById(R.id.tv42);
        tv_currency_symbol = findViewById(R.id.tv52);
        tv_independent = findViewById(R.id.tv62);
        tv_region = findViewById(R.id.tv72);
        tv_subregion = findViewById(R.id.tv82);
        tv_population = findViewById(R.id.tv92);
        tv_calling_code = findViewById(R.id.tv102);
        tv_iso_numeric = findViewById(R.id.tv112);
        tv_avg_temp = findViewById(R.id.tv122);
        tv_national_dish = findViewById(R.id.tv132);


        imageView = findViewById(R.id.imgv_flag);
        textView = findViewById(R.id.tv_country);


        // Without a "countryName" extra this is null, and the URL then names "null".
        String countryName = getIntent().getStringExtra("countryName");
        textView.setText(countryName);


        ApiCall(countryName);

    }

    private void ApiCall(String Name) {


        // fullText asks for the country of exactly this name, not every name containing it.
        String url = "https://restcountries.com/v3.1/name/" + Uri.encode(Name) + "?fullText=true";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // Each entry writes to the same views; a full-name lookup returns one.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject currentData = jsonArray.getJSONObject(i);

                            /**
                             * It will extract the flags data
                             *
                             */
                            String flag = currentData.getString("flag");
                            Log.d("fla", flag);
                            JSONObject flags = currentData.getJSONObject("flags");

                            /**
                             * Loads the PNG flag, or the SVG flag otherwise
                             */
                            if (flags.getString("png") != null) {
                                Glide.with(getApplicationContext()).load(flags.getString("png")).into(imageView);
                            } else {
                                Glide.with(getApplicationContext()).load(flags.getString("svg")).into(imageView);
                            }


                            /**
                             * extract data for alloted every particular text
                             * as displayed countries Abbrevation
                             */
                            tv_abbrevation.setText(currentData.getString("cca2") + "/" + currentData.getString("cca3"));

                            /**
                             *Get the data of Capital City
                             */
                            JSONArray capital = currentData.getJSONArray("capital");
                            // Only the first capital is shown; an empty array makes getString(0)
                            // throw.
                            tv_capitalcity.setText(capital.getString(0));

                            /**
                             * Shows the official country name
                             */

                            JSONObject names = currentData.getJSONObject("name");
                            tv_official_name.setText(names.getString("official"));


                            /**
                             * Currencies are keyed by code; the first one's
                             * name and symbol are displayed
                             */



                            JSONObject currencies = currentData.getJSONObject("currencies");
                            Log.d("obj","jsonobjcurrenct: " + String.valueOf(currencies));

                            // names() lists the currency codes as a JSONArray, and the first code
                            // it lists is the one displayed.
                            JSONArray currencyCodes = currencies.names();
                            Log.d("obj",String.valueOf(currencyCodes.get(0)));


                            // Only the first currency key is used. For
                            // {"EUR":{"name":"Euro","symbol":"€"}}, tv_currency_name shows "Euro"
                            // and tv_currency_symbol shows "€".
                            currencies = currencies.getJSONObject(String.valueOf(currencyCodes.get(0)));

                            tv_currency_name.setText(currencies.getString("name"));
                            Log.d("obj",currencies.getString("symbol"));
                            tv_currency_symbol.setText(currencies.getString("symbol"));



                            // getString turns non-string values into text, so a boolean shows
                            // "true" or "false" and a population of 67391582 shows "67391582".
                            tv_independent.setText(currentData.getString("independent"));
                            tv_region.setText(currentData.getString("region"));
                            tv_subregion.setText(currentData.getString("subregion"));
                            tv_population.setText(currentData.getString("population"));

                            /**
                             * Calling code is the root followed by
                             * the first suffix
                             */
                            JSONObject callingcode = currentData.getJSONObject("idd");
                            JSONArray callingCodes = callingcode.getJSONArray("suffixes");
                            // The root and the first suffix are joined as text, e.g. root "+3" and
                            // suffix "3" give "+33".
                            tv_calling_code.setText(callingcode.getString("root") + callingCodes.get(0));

                            // ccn3 is the three-digit numeric code, for example "250".
                            tv_iso_numeric.setText(currentData.getString("ccn3"));

                            // These two views are cleared, because no field of this response is
                            // used for them.
                            tv_avg_temp.setText("");
                            tv_national_dish.setText("");




                        }
                    } catch (JSONException e) {
                        // Views set before the failing key keep their new text, and the later ones
                        // keep whatever they showed before.
                        e.printStackTrace();
                    }
                }, error -> Toast.makeText(DetailActivity.this, "" + error, Toast.LENGTH_SHORT).show()
        );

        // A new request queue is created for every lookup; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(DetailActivity.this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatcher threads, so a pending lookup is not delivered
        // after the activity is destroyed.
        if (requestQueue != null) requestQueue.stop();
    }


    /**
     * Takes a View so it can act as a click handler, and behaves like the back button.
     */
    public void back(View view) {
        onBackPressed();
    }
}
