/*
 * Holds a name and an int resicon, both set by the constructor and read back through the two
 * getters.
 */
package com.example.gpsapp.Models;

public class NearBy_Model {
    String name;
    int resicon;

    public NearBy_Model(String name, int resicon) {
        this.name = name;
        this.resicon = resicon;
    }

    public String getName() {
        return name;
    }

    public int getResicon() {
        return resicon;
    }

}
