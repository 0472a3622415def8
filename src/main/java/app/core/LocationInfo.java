/*
 * Pairs an Address with a Location; only the address has a getter, and the empty constructor
 * leaves both null.
 */
package app.core;

import android.location.Address;
import android.location.Location;

public class LocationInfo {
    private Address address;
    public LocationInfo( ) {

    }
    public LocationInfo( Address address, Location location) {
        this.address=address;
        this.location=location;
    }

    public Address getAddress() {
        return this.address;
    }

    private Location location;
}
