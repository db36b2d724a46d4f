package com.example.gpsapp.Models;

/**
 * A tile of the home grid: the same icon and label pair as model_recommended.
 */
public class model_home extends model_recommended {

    public model_home(int icon, String icon_text) {
        super(icon, icon_text);
    }
}
