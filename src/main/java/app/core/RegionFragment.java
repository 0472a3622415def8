package app.core;

/**
 * A page whose content depends on the region it shows; the region is given as the id of the
 * region's page.
 */
public interface RegionFragment {
    void setRegion(String region);
}
