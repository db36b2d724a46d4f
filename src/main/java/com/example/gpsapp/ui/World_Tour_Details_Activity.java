/*
 * Lists the places behind one world tour title. The "header" extra sent by World_Tour_Activity
 * becomes the heading and also chooses which Utils list feeds the recycler view. Only six exact,
 * case-sensitive titles are recognised; any other value shows the heading with no list adapter.
 */
package com.example.gpsapp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.Adapters.World_tour_details_adapter;
import com.example.gpsapp.BaseActivity;
import com.example.gpsapp.Constants.Utils;
import com.example.gpsapp.R;

public class World_Tour_Details_Activity extends BaseActivity {
    RecyclerView recyclerView;
    LinearLayout frame;
    TextView tv_header;
    World_tour_details_adapter world_tour_details_adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_tour_details);

        //find view by id
        String key = getIntent().getStringExtra("header");
        tv_header = findViewById(R.id.tvheader);
        recyclerView = findViewById(R.id.recview_worldtour);
        frame = findViewById(R.id.frame_placedetaAd);
        tv_header.setText(key);
        // A linear layout manager gives a single vertical list; it is set before any adapter so
        // that rows can be laid out as soon as one is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Every branch builds the same adapter type and passes the title again as its third
        // argument, with only the Utils list changing; if no branch matches, the recycler gets no
        // adapter and stays empty.
        if (key.equals("Seven Wonders")){
            world_tour_details_adapter = new World_tour_details_adapter(this, Utils.sevenwonder_list(),"Seven Wonders");
            recyclerView.setAdapter(world_tour_details_adapter);
        }else if (key.equals("Famous Airports")){
            world_tour_details_adapter = new World_tour_details_adapter(this, Utils.famoussirports_list(),"Famous Airports");
            recyclerView.setAdapter(world_tour_details_adapter);
        }else if (key.equals("Top Deserts")){
            world_tour_details_adapter = new World_tour_details_adapter(this, Utils.topdesert_list(),"Top Deserts");
            recyclerView.setAdapter(world_tour_details_adapter);
        }else if (key.equals("Beautiful Rivers")){
            world_tour_details_adapter = new World_tour_details_adapter(this, Utils.beauifulrivers_list(),"Beautiful Rivers");
            recyclerView.setAdapter(world_tour_details_adapter);
        }else if (key.equals("Largest Stadiums")){
            world_tour_details_adapter = new World_tour_details_adapter(this, Utils.largeststadiums_list(),"Largest Stadiums");
            recyclerView.setAdapter(world_tour_details_adapter);
        }else if (key.equals("Famous Satellite View")){
            world_tour_details_adapter = new World_tour_details_adapter(this, Utils.famoussatelliteview_list(),"Famous Satellite View");
            recyclerView.setAdapter(world_tour_details_adapter);
        }
    }

    public void back(View view) {
        onBackPressed();
    }
}
