/*
 * Pairs an int icon with its icon_text. It can be built complete through the two-argument
 * constructor, or empty and then filled through the setters.
 */
package com.example.gpsapp.Models;

public class model_recommended {
    int icon;
    String icon_text;

    /**
     * Leaves icon at 0 and icon_text null until setIcon and setIcon_text are called.
     */
    public  model_recommended(){

    }
    public model_recommended(int icon, String icon_text) {
        this.icon = icon;
        this.icon_text = icon_text;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getIcon_text() {
        return icon_text;
    }

    public void setIcon_text(String icon_text) {
        this.icon_text = icon_text;
    }
}
