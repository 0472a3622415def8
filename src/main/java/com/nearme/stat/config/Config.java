/*
 * Process-wide settings shared by the stat classes. StatHelper.initNew, setCountryCode and
 * setSSOID write the non-final fields, and TrackBuildInfo and PlatformStatHelper read them.
 */
package com.nearme.stat.config;

public class Config {

    public static final String COUNTRY_ID = "ID";
    public static final String COUNTRY_SG = "SG";
    public static final String COUNTRY_IN = "IN";
    public static final String COUNTRY_MY = "MY";
    public static final String COUNTRY_VN = "VN";
    public static final String COUNTRY_TW = "TW";
    public static final String COUNTRY_TH = "TH";

    public static final int ENV_DEV = 2;
    public static final int ENV_TEST = 3;
    public static final int ENV_RELEASE = 1;


    /**
     * Holds ENV_RELEASE until initNew overwrites it. StatHelper compares it with ENV_RELEASE to
     * pick the SDK release flag.
     */
    public static int ENV = 1;

    public static final String CATEGORY_CRASH = "20032003";
    public static final String CATEGORY_EXCEPTION = "20042004";
    //so load
    public static final String CATEGORY_SO_LOADER = "20052005";

    public static final String EVENT_EXCEPTION = "101";
    public static final String EVENT_CRASH = "101";

    //cdo stat so load
    public static final String SO_LOAD_EVENT = "101";
    public static final String SO_CALL_EVENT = "102";

    public static int CURRENT_CHANNEL = 2507;

    public static String channel;   //channel id
    public static String SSOID;
    /**
     * Null until set. TrackBuildInfo.getRegion upper-cases it and would throw while it is still
     * null.
     */
    public static String countryCode ;  // region code

    public static int APP_CODE =  20263;
    public static String PRODUCT_ID = "-1";
    public static boolean LOG_ON;
}
