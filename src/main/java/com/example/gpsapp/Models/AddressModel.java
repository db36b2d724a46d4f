package com.example.gpsapp.Models;

import java.util.Objects;

/**
 * A place name from the search. Gson stores the recent list through the name field, and two
 * models with the same name are equal, so the list's contains check finds duplicates.
 */
public class AddressModel {
    String name;

    public AddressModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddressModel)) return false;
        return Objects.equals(name, ((AddressModel) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
