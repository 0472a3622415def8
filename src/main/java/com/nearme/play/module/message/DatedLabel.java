/*
 * Mutable holder pairing a text label with a Date, exposed through plain getters and setters with
 * no validation or defaults.
 */
package com.nearme.play.module.message;

import java.util.Date;

public class DatedLabel {

    private String label;
    private Date date;

    public String getLabel() {
        return label;
    }

    public Date getDate() {
        return date;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
