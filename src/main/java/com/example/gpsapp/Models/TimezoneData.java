package com.example.gpsapp.Models;

/**
 * A time zone id and its current time as already formatted text.
 */
public class TimezoneData {
    String name, time;

    public TimezoneData(String name, String time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
