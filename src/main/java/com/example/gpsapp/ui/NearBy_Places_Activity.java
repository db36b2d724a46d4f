/*
 * Shows a three-column grid of nearby-place entries taken from Utils.nearBy_models, with a small
 * native ad loaded into the template view above it; back closes the screen.
 */
package com.example.gpsapp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.Adapters.NearBy_Adapter;
import com.example.gpsapp.BaseActivity;
import com.example.gpsapp.Constants.Utils;
import com.example.gpsapp.R;
import com.example.gpsapp.utils.ExtensionsFunctionsKt;

public class NearBy_Places_Activity extends BaseActivity {
    RecyclerView recyclerView;
    NearBy_Adapter nearBy_adapter;
    LinearLayout ad_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by_places);
        // The ad key is a "Banner" name but uses the native type letter "n"; the callback ignores
        // the delivered ad and returns null.
        ExtensionsFunctionsKt.showNativeSmall(this, findViewById(R.id.templateview), ExtensionsFunctionsKt.getAdId("NearBy_Places_ActivityBanner", "NearBy_Places_ActivityBannerSwitch", "n"),
                nativeAd -> null);
        recyclerView = findViewById(R.id.rcv_nearby);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        nearBy_adapter = new NearBy_Adapter(this, Utils.nearBy_models(this));
        recyclerView.setAdapter(nearBy_adapter);


    }


    /**
     * Takes a View so it fits a click-handler signature; it only finishes the activity.
     */
    public void back(View view) {
        finish();
    }
}
