package com.example.gpsapp.Models;

/**
 * A country of the list: its name and the URL of its flag image.
 */
public class CountryInfo {
    String name, flag;

    public CountryInfo(String name, String flag) {
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }
}
