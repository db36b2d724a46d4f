/*
 * Shows the STD dialing code for a chosen country and city, using a bundled JSON asset of country,
 * city and code records. onCreate parses the asset once. It keeps every record in countrylist and
 * copies city names into one list for each of the five countries offered. Picking a country runs
 * onItemSelected, which stores the country name in sp_selected and points the city spinner at that
 * country's list. The search button then looks through countrylist for records that match both
 * sp_selected and the chosen city, and shows each match in a dialog.
 */
package com.example.gpsapp.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.example.gpsapp.BaseActivity;
import com.example.gpsapp.Models.model_contries;
import com.example.gpsapp.R;
import com.example.gpsapp.utils.ExtensionsFunctionsKt;
import com.google.android.ads.nativetemplates.TemplateView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class STD_Codes_Activity extends BaseActivity implements AdapterView.OnItemSelectedListener{
    Spinner autocomplete;
    ArrayAdapter<String> adapter;
    String sp_selected;
    AppCompatButton btn_search;
    LinearLayout ad_container;
    /**
     * Spinner positions follow this array's order, and onItemSelected looks up country[pos]
     * directly, so the array and the adapter built from it must stay in step.
     */
    String[] country = {"Pakistan","India","Bangladesh","United States","Iran"};
    String countryname,countrycity,countrycode;
    String[] arr = {
            "Paries",
            "France",
            "PA,United States",
            "Parana,Brazil",
            "Padua,Italy",
            "Pasadena,CA,United States",
    };
    /**
     * Holds one model for each JSON record, including countries outside the five in the spinner;
     * the search button looks through this list, not the city lists.
     */
    ArrayList<model_contries>countrylist;
    ArrayList<String> cities = new ArrayList<>();
    /**
     * These lists are filled once in onCreate and handed straight to the city spinner's adapters,
     * so their order is the order of the records in the asset.
     */
    ArrayList<String> pakcities = new ArrayList<>();
    ArrayList<String> indcities = new ArrayList<>();
    ArrayList<String> uscities = new ArrayList<>();
    ArrayList<String> bancities = new ArrayList<>();
    ArrayList<String> irancities = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_std_codes);

            autocomplete = findViewById(R.id.auto_complete);
            btn_search = findViewById(R.id.btn_search);
            TemplateView template_search = findViewById(R.id.templateview);
            // Loads a small native template ad into the template view; the callback ignores its
            // argument and returns null.
            ExtensionsFunctionsKt.showNativeSmall(this, template_search, ExtensionsFunctionsKt.getAdId("STD_Codes_ActivityBanner","STD_Codes_ActivityBannerSwitch","n"), s -> null);

            countrylist = new ArrayList<>();
            try {
                // readJSON gives the whole asset as one string; a parse error is caught below and
                // logged, so the lists keep whatever records were read before the error.
                JSONArray mainArray = new JSONArray(readJSON());
                for (int i = 0; i< mainArray.length(); i++){
                    JSONObject jObj = mainArray.getJSONObject(i);
                    countryname =jObj.getString("Country");
                    countrycity = jObj.getString("City");
                    countrycode = jObj.getString("Stdcode");
                    // Country names are compared exactly and case-sensitively; a record whose
                    // country is none of the five still goes into countrylist but into no city
                    // list, so no spinner can offer it.
                    if (jObj.getString("Country").equals("Pakistan")){
                        pakcities.add(jObj.getString("City"));
                    }else if (countryname.equals("India")){
                        indcities.add(countrycity);
                    }else if (countryname.equals("United States")){
                        uscities.add(countrycity);
                    }else if (countryname.equals("Bangladesh")){
                        bancities.add(countrycity);
                    }else if (countryname.equals("Iran")){
                        irancities.add(countrycity);
                    }
                    model_contries modelContries = new model_contries();
                    modelContries.setCoountry(countryname);
                    modelContries.setCity(countrycity);
                    modelContries.setStdcode(countrycode);
                    countrylist.add(modelContries);
                    cities.add(countrycity);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Spinner element
            Spinner spinner = findViewById(R.id.spinner);

            // Spinner click listener
            spinner.setOnItemSelectedListener(this);


            // Creating adapter for spinner
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, country);

            // Drop down layout style
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // attaching data adapter to spinner
            spinner.setAdapter(dataAdapter);

            // The city spinner's selection events are ignored; the search button reads
            // getSelectedItem directly when clicked.
            autocomplete.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        // sp_selected stays empty until the country spinner reports a selection, and
        // onItemSelected overwrites it with the country's name.
        sp_selected = new String();





        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scans every record of the selected country instead of stopping at the first hit,
                // so a city name shared by two of its records opens one dialog per match.
                for (model_contries d: countrylist){
                    // A record has to belong to the country selected in the first spinner; records
                    // with no city are skipped before any string work.
                    if (d.getCity()!=null && d.getCoountry().equals(sp_selected)){
                        // The comparison ignores case, and only the spinner text is trimmed: for
                        // example, a record "Lahore" matches a selected "LAHORE " because both
                        // become "lahore".
                        if (d.getCity().toLowerCase().equals(autocomplete.getSelectedItem().toString().toLowerCase().trim())){
                            final Dialog dialog = new Dialog(STD_Codes_Activity.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // The transparent window background lets code_layout's own background
                            // show; setLayout below makes the dialog full width and as tall as its
                            // content.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setContentView(R.layout.code_layout);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

                            TextView tv_contname = dialog.findViewById(R.id.tv_contname);
                            TextView city_name = dialog.findViewById(R.id.cityname);
                            TextView code = dialog.findViewById(R.id.code);
                            AppCompatButton btn_ok = dialog.findViewById(R.id.btn_ok);

                            tv_contname.setText(d.getCoountry());
                            Log.e("d.getCoountry()", d.getCoountry());
                            city_name.setText(d.getCity());
                            Log.e("d.getCity()", d.getCity());
                            code.setText(d.getStdcode());
                            Log.e("d.getCity()", d.getCoountry());

                            // Each dialog gets its own OK listener, which closes only that dialog.
                            btn_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            }
        });

    }

    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
       // pos can index country because the spinner's adapter was built from this same array.
       sp_selected =country[pos];

        // A new adapter is only installed when the country's list has entries; with an empty list
        // the city spinner keeps its current adapter.
        if (sp_selected.equals("Pakistan")&&pakcities.size()!=0){
            adapter = new ArrayAdapter<String>(STD_Codes_Activity.this, android.R.layout.simple_spinner_dropdown_item,pakcities);
            autocomplete.setAdapter(adapter);
        }
        if (country[pos].equals("India") && indcities.size()!=0){
            adapter = new ArrayAdapter<String>(STD_Codes_Activity.this, android.R.layout.simple_spinner_dropdown_item,indcities);
            autocomplete.setAdapter(adapter);
        }
        if (country[pos].equals("United States") && uscities.size()!=0){
            adapter = new ArrayAdapter<String>(STD_Codes_Activity.this, android.R.layout.simple_spinner_dropdown_item,uscities);
            autocomplete.setAdapter(adapter);
        }
        if (country[pos].equals("Bangladesh") && bancities.size()!=0){
            adapter = new ArrayAdapter<String>(STD_Codes_Activity.this, android.R.layout.simple_spinner_dropdown_item,bancities);
            autocomplete.setAdapter(adapter);
        }
        if (country[pos].equals("Iran") && irancities.size()!=0){
            adapter = new ArrayAdapter<String>(STD_Codes_Activity.this, android.R.layout.simple_spinner_dropdown_item,irancities);
            autocomplete.setAdapter(adapter);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    //json reading function
    public String readJSON() {
        String json = null;
        try {
            InputStream is = getAssets().open("country_std_codes.json");
            // The buffer size comes from available() and is filled by a single read call; the
            // bytes are then decoded as UTF-8, and an IOException makes the method return null.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
