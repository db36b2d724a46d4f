package com.example.gpsapp.Models;

/**
 * One place of a world tour list: its picture, its name and the line shown under it.
 */
public class model_tour_details {
    int image;
    String name, subtitle;

    public model_tour_details(int image, String name, String subtitle) {
        this.image = image;
        this.name = name;
        this.subtitle = subtitle;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
