/*
 * Menu screen for a world tour feature. Six tiles each call sendTo with a fixed title that
 * World_Tour_Details_Activity also uses to pick its list, so the two sets of strings must match
 * exactly. The screen also loads a medium native ad. countinue_to_map opens the maps app if it is
 * installed, and otherwise opens its store page.
 */
package com.example.gpsapp.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.gpsapp.BaseActivity;
import com.example.gpsapp.R;
import com.example.gpsapp.utils.ExtensionsFunctionsKt;
import com.google.android.ads.nativetemplates.TemplateView;

public class World_Tour_Activity extends BaseActivity {
    /**
     * Each field holds one tile of activity_world_tour; onCreate gives each tile a click listener
     * that passes its own title.
     */
    ConstraintLayout btn_seven_wonders,btn_top_deserts,btn_famous_airpots,btn_beautiful_rivers,btn_largest_stadium,btn_famous_sattliteview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_tour);
        btn_seven_wonders = findViewById(R.id.btn_sevenwonder);
        btn_famous_airpots = findViewById(R.id.btn_famousairpots);
        btn_top_deserts = findViewById(R.id.btn_topdeserts);
        btn_beautiful_rivers = findViewById(R.id.btn_beatufulreviers);
        btn_largest_stadium = findViewById(R.id.btn_largeststadium);
        btn_famous_sattliteview = findViewById(R.id.btn_famous_sattlies_view);

        btn_seven_wonders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This text becomes the details screen's heading and also selects its list, so it
                // must match the string that screen compares against.
                sendTo("Seven Wonders");
            }
        });
        btn_famous_airpots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendTo("Famous Airports");
            }
        });
        btn_top_deserts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendTo("Top Deserts");
            }
        });
        btn_beautiful_rivers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendTo("Beautiful Rivers");
            }
        });
        btn_largest_stadium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendTo("Largest Stadiums");
            }
        });
        btn_famous_sattliteview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendTo("Famous Satellite View");
            }
        });

        TemplateView template = findViewById(R.id.templateview);
        // Loads a medium native template ad; the callback ignores its argument and returns null.
        ExtensionsFunctionsKt.showNativeMedium(this, template, ExtensionsFunctionsKt.getAdId("WorldTourActivityNative","WorldTourActivityNativeSwitch","n"), s -> null);
    }

    /**
     * Sends the title as the "header" extra, which World_Tour_Details_Activity reads both for its
     * heading and to choose its data list.
     */
    public void sendTo(String header){
        Intent go = new Intent(this, World_Tour_Details_Activity.class);
        go.putExtra("header",header);
        startActivity(go);
    }

    public void back(View view) {
        onBackPressed();
    }


    public void countinue_to_map(View view) {
        String targetPackage = "com.google.android.apps.maps";
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, which sends control to the else branch.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(targetPackage);
        if (launchIntent != null) {
            try {
                startActivity(launchIntent);
            } catch (ActivityNotFoundException e) {

                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        } else {  // app not installed, getLaunchIntentForPackage returns null

            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
