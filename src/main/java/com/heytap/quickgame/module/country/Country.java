package com.heytap.quickgame.module.country;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country of the calling-code list: its name, its country code and its calling code. Passed
 * between screens as a Parcelable.
 */
public class Country implements Parcelable {

    public String countryName;

    public String countryCode;

    public String callingCode;

    public Country(String countryName, String countryCode, String callingCode) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.callingCode = callingCode;
    }

    /**
     * A copy of country; a null country gives one with no values.
     */
    public Country(Country country) {
        if (country != null) {
            this.countryName = country.countryName;
            this.countryCode = country.countryCode;
            this.callingCode = country.callingCode;
        }
    }

    protected Country(Parcel in) {
        this.countryName = in.readString();
        this.countryCode = in.readString();
        this.callingCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryName);
        dest.writeString(countryCode);
        dest.writeString(callingCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    @Override
    public String toString() {
        return "Country{" + countryName + ", " + countryCode + ", " + callingCode + "}";
    }
}
