/*
 * Copies a Country through the superclass constructor and adds a header title and a selected flag.
 */
package com.heytap.quickgame.module.country;

public class CountryHeader extends Country {

    public String title;

    public boolean selected;

    public CountryHeader(String title, boolean selected, Country country) {
        super(country);
        this.title = title;
        this.selected = selected;
    }
}
