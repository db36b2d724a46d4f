/*
 * Mutable bean for three strings, coountry, city and stdcode. It has only the implicit no-argument
 * constructor, so each field stays null until its setter is called.
 */
package com.example.gpsapp.Models;

public class model_contries {
    String coountry, city, stdcode;

    public String getCoountry() {
        return coountry;
    }

    public void setCoountry(String coountry) {
        this.coountry = coountry;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStdcode() {
        return stdcode;
    }

    public void setStdcode(String stdcode) {
        this.stdcode = stdcode;
    }
}
