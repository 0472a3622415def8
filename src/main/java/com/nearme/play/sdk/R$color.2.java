/*
 * Holds int colour resource identifiers that code passes to Android resource lookups to fetch a
 * colour. The class has no methods and no mutable state, so no call order applies. Each value
 * follows the Android 0xPPTTEEEE layout: 0x7f in the top byte for the application package, 0x06
 * for the colour type, and the low sixteen bits for the entry index. The fields are static final
 * int constants set from literals, so javac copies their values into every class that reads them,
 * and a changed value reaches only code that is compiled again against this class. Declared order
 * and numeric order differ: the red group at the end spans 0x7f060237 to 0x7f06024f, just below
 * the first single-bar id 0x7f060250, so the two ranges never overlap.
 */
package com.nearme.play.sdk;

/**
 * Generated colour resource identifiers for the red third, red tint, single-bar and sky blue families.
 */
public final class R$color {
    /**
     * The single Eighth family has twenty ids, 0x250 to 0x263. Like every single-bar family except
     * Eleventh, it has a plain, a Theme3 and a Theme5 id for each of six groups: BarDisabledColor,
     * LightNormal, LightPressed, Normal, Pressed and TextHighLight. It also has one Light1Normal
     * and one Light1Pressed, which gives 6 × 3 + 2 = 20.
     */
    public static final int NXcolorSingleEighthBarDisabledColor=0x7f060250;
    public static final int NXcolorSingleEighthBarDisabledColorTheme3=0x7f060251;
    public static final int NXcolorSingleEighthBarDisabledColorTheme5=0x7f060252;
    /**
     * Light1Normal sorts before LightNormal because the character '1' comes before 'N'. Its value
     * 0x7f060253 is also lower than LightNormal's 0x7f060255, since across the class the values
     * rise in the sorted order of the names.
     */
    public static final int NXcolorSingleEighthLight1Normal=0x7f060253;
    public static final int NXcolorSingleEighthLight1Pressed=0x7f060254;
    public static final int NXcolorSingleEighthLightNormal=0x7f060255;
    public static final int NXcolorSingleEighthLightNormalTheme3=0x7f060256;
    public static final int NXcolorSingleEighthLightNormalTheme5=0x7f060257;
    public static final int NXcolorSingleEighthLightPressed=0x7f060258;
    public static final int NXcolorSingleEighthLightPressedTheme3=0x7f060259;
    public static final int NXcolorSingleEighthLightPressedTheme5=0x7f06025a;
    public static final int NXcolorSingleEighthNormal=0x7f06025b;
    public static final int NXcolorSingleEighthNormalTheme3=0x7f06025c;
    public static final int NXcolorSingleEighthNormalTheme5=0x7f06025d;
    public static final int NXcolorSingleEighthPressed=0x7f06025e;
    public static final int NXcolorSingleEighthPressedTheme3=0x7f06025f;
    public static final int NXcolorSingleEighthPressedTheme5=0x7f060260;
    /**
     * The TextHighLight trio ends the Eighth family at 0x263. The next id, 0x264, opens Eleventh,
     * so there is no gap between families.
     */
    public static final int NXcolorSingleEighthTextHighLight=0x7f060261;
    public static final int NXcolorSingleEighthTextHighLightTheme3=0x7f060262;
    public static final int NXcolorSingleEighthTextHighLightTheme5=0x7f060263;
    /**
     * Eleventh holds only six ids, 0x264 to 0x269. Each name ends in a bare 5 with no Theme word,
     * there are no plain or Theme3 variants, and there is no Light1 pair. Eleventh sorts after
     * Eighth because 'i' precedes 'l'.
     */
    public static final int NXcolorSingleEleventhBarDisabledColor5=0x7f060264;
    public static final int NXcolorSingleEleventhLightNormal5=0x7f060265;
    public static final int NXcolorSingleEleventhLightPressed5=0x7f060266;
    public static final int NXcolorSingleEleventhNormal5=0x7f060267;
    public static final int NXcolorSingleEleventhPressed5=0x7f060268;
    public static final int NXcolorSingleEleventhTextHighLight5=0x7f060269;
    /**
     * Fifth starts at 0x26a, one past Eleventh's 0x269, and ends at 0x27d. That gives 0x27d −
     * 0x26a + 1 = 20 ids, the same shape as Eighth.
     */
    public static final int NXcolorSingleFifthBarDisabledColor=0x7f06026a;
    public static final int NXcolorSingleFifthBarDisabledColorTheme3=0x7f06026b;
    public static final int NXcolorSingleFifthBarDisabledColorTheme5=0x7f06026c;
    public static final int NXcolorSingleFifthLight1Normal=0x7f06026d;
    public static final int NXcolorSingleFifthLight1Pressed=0x7f06026e;
    public static final int NXcolorSingleFifthLightNormal=0x7f06026f;
    public static final int NXcolorSingleFifthLightNormalTheme3=0x7f060270;
    public static final int NXcolorSingleFifthLightNormalTheme5=0x7f060271;
    public static final int NXcolorSingleFifthLightPressed=0x7f060272;
    public static final int NXcolorSingleFifthLightPressedTheme3=0x7f060273;
    public static final int NXcolorSingleFifthLightPressedTheme5=0x7f060274;
    public static final int NXcolorSingleFifthNormal=0x7f060275;
    public static final int NXcolorSingleFifthNormalTheme3=0x7f060276;
    public static final int NXcolorSingleFifthNormalTheme5=0x7f060277;
    public static final int NXcolorSingleFifthPressed=0x7f060278;
    public static final int NXcolorSingleFifthPressedTheme3=0x7f060279;
    public static final int NXcolorSingleFifthPressedTheme5=0x7f06027a;
    public static final int NXcolorSingleFifthTextHighLight=0x7f06027b;
    public static final int NXcolorSingleFifthTextHighLightTheme3=0x7f06027c;
    public static final int NXcolorSingleFifthTextHighLightTheme5=0x7f06027d;
    /**
     * Families follow the spelled-out word, not the number it names: Eighth, Eleventh, Fifth,
     * First, Fourth, Ninth, Second, Seventh, Sixth, Tenth, Third. That is why First (0x27e to
     * 0x291) comes after Fifth.
     */
    public static final int NXcolorSingleFirstBarDisabledColor=0x7f06027e;
    public static final int NXcolorSingleFirstBarDisabledColorTheme3=0x7f06027f;
    public static final int NXcolorSingleFirstBarDisabledColorTheme5=0x7f060280;
    public static final int NXcolorSingleFirstLight1Normal=0x7f060281;
    public static final int NXcolorSingleFirstLight1Pressed=0x7f060282;
    public static final int NXcolorSingleFirstLightNormal=0x7f060283;
    public static final int NXcolorSingleFirstLightNormalTheme3=0x7f060284;
    public static final int NXcolorSingleFirstLightNormalTheme5=0x7f060285;
    public static final int NXcolorSingleFirstLightPressed=0x7f060286;
    public static final int NXcolorSingleFirstLightPressedTheme3=0x7f060287;
    public static final int NXcolorSingleFirstLightPressedTheme5=0x7f060288;
    public static final int NXcolorSingleFirstNormal=0x7f060289;
    public static final int NXcolorSingleFirstNormalTheme3=0x7f06028a;
    public static final int NXcolorSingleFirstNormalTheme5=0x7f06028b;
    public static final int NXcolorSingleFirstPressed=0x7f06028c;
    public static final int NXcolorSingleFirstPressedTheme3=0x7f06028d;
    public static final int NXcolorSingleFirstPressedTheme5=0x7f06028e;
    public static final int NXcolorSingleFirstTextHighLight=0x7f06028f;
    public static final int NXcolorSingleFirstTextHighLightTheme3=0x7f060290;
    public static final int NXcolorSingleFirstTextHighLightTheme5=0x7f060291;
    /**
     * Fourth spans 0x292 to 0x2a5. Inside any twenty-id family, an id's offset from the first
     * BarDisabledColor is fixed. For example, TextHighLightTheme5 is the base plus 19: 0x292 +
     * 0x13 = 0x2a5.
     */
    public static final int NXcolorSingleFourthBarDisabledColor=0x7f060292;
    public static final int NXcolorSingleFourthBarDisabledColorTheme3=0x7f060293;
    public static final int NXcolorSingleFourthBarDisabledColorTheme5=0x7f060294;
    public static final int NXcolorSingleFourthLight1Normal=0x7f060295;
    public static final int NXcolorSingleFourthLight1Pressed=0x7f060296;
    public static final int NXcolorSingleFourthLightNormal=0x7f060297;
    public static final int NXcolorSingleFourthLightNormalTheme3=0x7f060298;
    public static final int NXcolorSingleFourthLightNormalTheme5=0x7f060299;
    public static final int NXcolorSingleFourthLightPressed=0x7f06029a;
    public static final int NXcolorSingleFourthLightPressedTheme3=0x7f06029b;
    public static final int NXcolorSingleFourthLightPressedTheme5=0x7f06029c;
    public static final int NXcolorSingleFourthNormal=0x7f06029d;
    public static final int NXcolorSingleFourthNormalTheme3=0x7f06029e;
    public static final int NXcolorSingleFourthNormalTheme5=0x7f06029f;
    public static final int NXcolorSingleFourthPressed=0x7f0602a0;
    public static final int NXcolorSingleFourthPressedTheme3=0x7f0602a1;
    public static final int NXcolorSingleFourthPressedTheme5=0x7f0602a2;
    public static final int NXcolorSingleFourthTextHighLight=0x7f0602a3;
    public static final int NXcolorSingleFourthTextHighLightTheme3=0x7f0602a4;
    public static final int NXcolorSingleFourthTextHighLightTheme5=0x7f0602a5;
    /**
     * Ninth spans 0x2a6 to 0x2b9 and keeps the same twenty-id order, so its Light1Normal sits at
     * base + 3: 0x2a6 + 3 = 0x2a9.
     */
    public static final int NXcolorSingleNinthBarDisabledColor=0x7f0602a6;
    public static final int NXcolorSingleNinthBarDisabledColorTheme3=0x7f0602a7;
    public static final int NXcolorSingleNinthBarDisabledColorTheme5=0x7f0602a8;
    public static final int NXcolorSingleNinthLight1Normal=0x7f0602a9;
    public static final int NXcolorSingleNinthLight1Pressed=0x7f0602aa;
    public static final int NXcolorSingleNinthLightNormal=0x7f0602ab;
    public static final int NXcolorSingleNinthLightNormalTheme3=0x7f0602ac;
    public static final int NXcolorSingleNinthLightNormalTheme5=0x7f0602ad;
    public static final int NXcolorSingleNinthLightPressed=0x7f0602ae;
    public static final int NXcolorSingleNinthLightPressedTheme3=0x7f0602af;
    public static final int NXcolorSingleNinthLightPressedTheme5=0x7f0602b0;
    public static final int NXcolorSingleNinthNormal=0x7f0602b1;
    public static final int NXcolorSingleNinthNormalTheme3=0x7f0602b2;
    public static final int NXcolorSingleNinthNormalTheme5=0x7f0602b3;
    public static final int NXcolorSingleNinthPressed=0x7f0602b4;
    public static final int NXcolorSingleNinthPressedTheme3=0x7f0602b5;
    public static final int NXcolorSingleNinthPressedTheme5=0x7f0602b6;
    public static final int NXcolorSingleNinthTextHighLight=0x7f0602b7;
    public static final int NXcolorSingleNinthTextHighLightTheme3=0x7f0602b8;
    public static final int NXcolorSingleNinthTextHighLightTheme5=0x7f0602b9;
    /**
     * Second spans 0x2ba to 0x2cd. Second sorts after Ninth and before Seventh because 'N' < 'S'
     * and "Sec" < "Sev".
     */
    public static final int NXcolorSingleSecondBarDisabledColor=0x7f0602ba;
    public static final int NXcolorSingleSecondBarDisabledColorTheme3=0x7f0602bb;
    public static final int NXcolorSingleSecondBarDisabledColorTheme5=0x7f0602bc;
    public static final int NXcolorSingleSecondLight1Normal=0x7f0602bd;
    public static final int NXcolorSingleSecondLight1Pressed=0x7f0602be;
    public static final int NXcolorSingleSecondLightNormal=0x7f0602bf;
    public static final int NXcolorSingleSecondLightNormalTheme3=0x7f0602c0;
    public static final int NXcolorSingleSecondLightNormalTheme5=0x7f0602c1;
    public static final int NXcolorSingleSecondLightPressed=0x7f0602c2;
    public static final int NXcolorSingleSecondLightPressedTheme3=0x7f0602c3;
    public static final int NXcolorSingleSecondLightPressedTheme5=0x7f0602c4;
    public static final int NXcolorSingleSecondNormal=0x7f0602c5;
    public static final int NXcolorSingleSecondNormalTheme3=0x7f0602c6;
    public static final int NXcolorSingleSecondNormalTheme5=0x7f0602c7;
    public static final int NXcolorSingleSecondPressed=0x7f0602c8;
    public static final int NXcolorSingleSecondPressedTheme3=0x7f0602c9;
    public static final int NXcolorSingleSecondPressedTheme5=0x7f0602ca;
    public static final int NXcolorSingleSecondTextHighLight=0x7f0602cb;
    public static final int NXcolorSingleSecondTextHighLightTheme3=0x7f0602cc;
    public static final int NXcolorSingleSecondTextHighLightTheme5=0x7f0602cd;
    /**
     * Seventh spans 0x2ce to 0x2e1. Its TextHighLight id is base + 17: 0x2ce + 0x11 = 0x2df.
     */
    public static final int NXcolorSingleSeventhBarDisabledColor=0x7f0602ce;
    public static final int NXcolorSingleSeventhBarDisabledColorTheme3=0x7f0602cf;
    public static final int NXcolorSingleSeventhBarDisabledColorTheme5=0x7f0602d0;
    public static final int NXcolorSingleSeventhLight1Normal=0x7f0602d1;
    public static final int NXcolorSingleSeventhLight1Pressed=0x7f0602d2;
    public static final int NXcolorSingleSeventhLightNormal=0x7f0602d3;
    public static final int NXcolorSingleSeventhLightNormalTheme3=0x7f0602d4;
    public static final int NXcolorSingleSeventhLightNormalTheme5=0x7f0602d5;
    public static final int NXcolorSingleSeventhLightPressed=0x7f0602d6;
    public static final int NXcolorSingleSeventhLightPressedTheme3=0x7f0602d7;
    public static final int NXcolorSingleSeventhLightPressedTheme5=0x7f0602d8;
    public static final int NXcolorSingleSeventhNormal=0x7f0602d9;
    public static final int NXcolorSingleSeventhNormalTheme3=0x7f0602da;
    public static final int NXcolorSingleSeventhNormalTheme5=0x7f0602db;
    public static final int NXcolorSingleSeventhPressed=0x7f0602dc;
    public static final int NXcolorSingleSeventhPressedTheme3=0x7f0602dd;
    public static final int NXcolorSingleSeventhPressedTheme5=0x7f0602de;
    public static final int NXcolorSingleSeventhTextHighLight=0x7f0602df;
    public static final int NXcolorSingleSeventhTextHighLightTheme3=0x7f0602e0;
    public static final int NXcolorSingleSeventhTextHighLightTheme5=0x7f0602e1;
    /**
     * Sixth spans 0x2e2 to 0x2f5 and sorts after Seventh because 'i' follows 'e' in the third
     * letter.
     */
    public static final int NXcolorSingleSixthBarDisabledColor=0x7f0602e2;
    public static final int NXcolorSingleSixthBarDisabledColorTheme3=0x7f0602e3;
    public static final int NXcolorSingleSixthBarDisabledColorTheme5=0x7f0602e4;
    public static final int NXcolorSingleSixthLight1Normal=0x7f0602e5;
    public static final int NXcolorSingleSixthLight1Pressed=0x7f0602e6;
    public static final int NXcolorSingleSixthLightNormal=0x7f0602e7;
    public static final int NXcolorSingleSixthLightNormalTheme3=0x7f0602e8;
    public static final int NXcolorSingleSixthLightNormalTheme5=0x7f0602e9;
    public static final int NXcolorSingleSixthLightPressed=0x7f0602ea;
    public static final int NXcolorSingleSixthLightPressedTheme3=0x7f0602eb;
    public static final int NXcolorSingleSixthLightPressedTheme5=0x7f0602ec;
    public static final int NXcolorSingleSixthNormal=0x7f0602ed;
    public static final int NXcolorSingleSixthNormalTheme3=0x7f0602ee;
    public static final int NXcolorSingleSixthNormalTheme5=0x7f0602ef;
    public static final int NXcolorSingleSixthPressed=0x7f0602f0;
    public static final int NXcolorSingleSixthPressedTheme3=0x7f0602f1;
    public static final int NXcolorSingleSixthPressedTheme5=0x7f0602f2;
    public static final int NXcolorSingleSixthTextHighLight=0x7f0602f3;
    public static final int NXcolorSingleSixthTextHighLightTheme3=0x7f0602f4;
    public static final int NXcolorSingleSixthTextHighLightTheme5=0x7f0602f5;
    /**
     * Tenth spans 0x2f6 to 0x309. The step from LightPressedTheme3 at 0x2ff to LightPressedTheme5
     * at 0x300 carries into the next hex digit, and the run stays contiguous.
     */
    public static final int NXcolorSingleTenthBarDisabledColor=0x7f0602f6;
    public static final int NXcolorSingleTenthBarDisabledColorTheme3=0x7f0602f7;
    public static final int NXcolorSingleTenthBarDisabledColorTheme5=0x7f0602f8;
    public static final int NXcolorSingleTenthLight1Normal=0x7f0602f9;
    public static final int NXcolorSingleTenthLight1Pressed=0x7f0602fa;
    public static final int NXcolorSingleTenthLightNormal=0x7f0602fb;
    public static final int NXcolorSingleTenthLightNormalTheme3=0x7f0602fc;
    public static final int NXcolorSingleTenthLightNormalTheme5=0x7f0602fd;
    public static final int NXcolorSingleTenthLightPressed=0x7f0602fe;
    public static final int NXcolorSingleTenthLightPressedTheme3=0x7f0602ff;
    public static final int NXcolorSingleTenthLightPressedTheme5=0x7f060300;
    public static final int NXcolorSingleTenthNormal=0x7f060301;
    public static final int NXcolorSingleTenthNormalTheme3=0x7f060302;
    public static final int NXcolorSingleTenthNormalTheme5=0x7f060303;
    public static final int NXcolorSingleTenthPressed=0x7f060304;
    public static final int NXcolorSingleTenthPressedTheme3=0x7f060305;
    public static final int NXcolorSingleTenthPressedTheme5=0x7f060306;
    public static final int NXcolorSingleTenthTextHighLight=0x7f060307;
    public static final int NXcolorSingleTenthTextHighLightTheme3=0x7f060308;
    public static final int NXcolorSingleTenthTextHighLightTheme5=0x7f060309;
    /**
     * Third is the last single-bar family, 0x30a to 0x31d. The id that follows, 0x31e, starts the
     * sky blue names, because "Sky" sorts after "Single".
     */
    public static final int NXcolorSingleThirdBarDisabledColor=0x7f06030a;
    public static final int NXcolorSingleThirdBarDisabledColorTheme3=0x7f06030b;
    public static final int NXcolorSingleThirdBarDisabledColorTheme5=0x7f06030c;
    public static final int NXcolorSingleThirdLight1Normal=0x7f06030d;
    public static final int NXcolorSingleThirdLight1Pressed=0x7f06030e;
    public static final int NXcolorSingleThirdLightNormal=0x7f06030f;
    public static final int NXcolorSingleThirdLightNormalTheme3=0x7f060310;
    public static final int NXcolorSingleThirdLightNormalTheme5=0x7f060311;
    public static final int NXcolorSingleThirdLightPressed=0x7f060312;
    public static final int NXcolorSingleThirdLightPressedTheme3=0x7f060313;
    public static final int NXcolorSingleThirdLightPressedTheme5=0x7f060314;
    public static final int NXcolorSingleThirdNormal=0x7f060315;
    public static final int NXcolorSingleThirdNormalTheme3=0x7f060316;
    public static final int NXcolorSingleThirdNormalTheme5=0x7f060317;
    public static final int NXcolorSingleThirdPressed=0x7f060318;
    public static final int NXcolorSingleThirdPressedTheme3=0x7f060319;
    public static final int NXcolorSingleThirdPressedTheme5=0x7f06031a;
    public static final int NXcolorSingleThirdTextHighLight=0x7f06031b;
    public static final int NXcolorSingleThirdTextHighLightTheme3=0x7f06031c;
    public static final int NXcolorSingleThirdTextHighLightTheme5=0x7f06031d;
    /**
     * The sky blue First family holds thirty ids, 0x31e to 0x33b. Each of its six groups has five
     * variants: plain, Compat, CompatTheme3, Theme3 and Theme5, which gives 6 × 5 = 30. It has no
     * Light1 pair.
     */
    public static final int NXcolorSkyBlueFirstBarDisabledColor=0x7f06031e;
    /**
     * Compat sorts before Theme3 because 'C' < 'T'. So each Compat id sits between the plain id
     * and the Theme3 id, and CompatTheme3 follows Compat because a name sorts after its own
     * prefix.
     */
    public static final int NXcolorSkyBlueFirstBarDisabledColorCompat=0x7f06031f;
    public static final int NXcolorSkyBlueFirstBarDisabledColorCompatTheme3=0x7f060320;
    public static final int NXcolorSkyBlueFirstBarDisabledColorTheme3=0x7f060321;
    public static final int NXcolorSkyBlueFirstBarDisabledColorTheme5=0x7f060322;
    public static final int NXcolorSkyBlueFirstLightNormal=0x7f060323;
    public static final int NXcolorSkyBlueFirstLightNormalCompat=0x7f060324;
    public static final int NXcolorSkyBlueFirstLightNormalCompatTheme3=0x7f060325;
    public static final int NXcolorSkyBlueFirstLightNormalTheme3=0x7f060326;
    public static final int NXcolorSkyBlueFirstLightNormalTheme5=0x7f060327;
    public static final int NXcolorSkyBlueFirstLightPressed=0x7f060328;
    public static final int NXcolorSkyBlueFirstLightPressedCompat=0x7f060329;
    public static final int NXcolorSkyBlueFirstLightPressedCompatTheme3=0x7f06032a;
    public static final int NXcolorSkyBlueFirstLightPressedTheme3=0x7f06032b;
    public static final int NXcolorSkyBlueFirstLightPressedTheme5=0x7f06032c;
    public static final int NXcolorSkyBlueFirstNormal=0x7f06032d;
    public static final int NXcolorSkyBlueFirstNormalCompat=0x7f06032e;
    public static final int NXcolorSkyBlueFirstNormalCompatTheme3=0x7f06032f;
    public static final int NXcolorSkyBlueFirstNormalTheme3=0x7f060330;
    public static final int NXcolorSkyBlueFirstNormalTheme5=0x7f060331;
    public static final int NXcolorSkyBlueFirstPressed=0x7f060332;
    public static final int NXcolorSkyBlueFirstPressedCompat=0x7f060333;
    public static final int NXcolorSkyBlueFirstPressedCompatTheme3=0x7f060334;
    public static final int NXcolorSkyBlueFirstPressedTheme3=0x7f060335;
    public static final int NXcolorSkyBlueFirstPressedTheme5=0x7f060336;
    public static final int NXcolorSkyBlueFirstTextHighLight=0x7f060337;
    public static final int NXcolorSkyBlueFirstTextHighLightCompat=0x7f060338;
    public static final int NXcolorSkyBlueFirstTextHighLightCompatTheme3=0x7f060339;
    public static final int NXcolorSkyBlueFirstTextHighLightTheme3=0x7f06033a;
    public static final int NXcolorSkyBlueFirstTextHighLightTheme5=0x7f06033b;
    /**
     * In sky blue Fourth, the BarDisabledColor group has four ids (plain, Compat, CompatTheme3,
     * Theme3) and no Theme5 id, unlike the same group in sky blue First.
     */
    public static final int NXcolorSkyBlueFourthBarDisabledColor=0x7f06033c;
    public static final int NXcolorSkyBlueFourthBarDisabledColorCompat=0x7f06033d;
    public static final int NXcolorSkyBlueFourthBarDisabledColorCompatTheme3=0x7f06033e;
    public static final int NXcolorSkyBlueFourthBarDisabledColorTheme3=0x7f06033f;
    /**
     * Sky blue Fourth has a Light1Normal and Light1Pressed pair, which sky blue First lacks. The
     * pair sorts ahead of LightNormal by the same '1' < 'N' rule.
     */
    public static final int NXcolorSkyBlueFourthLight1Normal=0x7f060340;
    public static final int NXcolorSkyBlueFourthLight1Pressed=0x7f060341;
    public static final int NXcolorSkyBlueFourthLightNormal=0x7f060342;
    public static final int NXcolorSkyBlueFourthLightNormalCompat=0x7f060343;
    /**
     * 0x7f060344 is the highest value in the class. Any other colour id this class gains must
     * differ from every value here, because a lookup by int cannot tell two equal ids apart.
     */
    public static final int NXcolorSkyBlueFourthLightNormalCompatTheme3=0x7f060344;
    /**
     * The red group holds the lowest values in the class, 0x237 to 0x24f, even though it is
     * declared last. Java field order has no effect on a constant's value or on lookups by it.
     */
    public static final int NXcolorRedThirdPressedCompat=0x7f060237;

    public static final int NXcolorRedThirdPressedCompatTheme3=0x7f060238;

    /**
     * PressedTheme3 at 0x239 follows PressedCompatTheme3 at 0x238, because the Compat names sort
     * first.
     */
    public static final int NXcolorRedThirdPressedTheme3=0x7f060239;

    /**
     * TextHighLight in red third has four ids, 0x23a to 0x23d: plain, Compat, CompatTheme3 and
     * Theme3. The red third names shown have no Theme5 variant.
     */
    public static final int NXcolorRedThirdTextHighLight=0x7f06023a;

    public static final int NXcolorRedThirdTextHighLightCompat=0x7f06023b;

    public static final int NXcolorRedThirdTextHighLightCompatTheme3=0x7f06023c;

    public static final int NXcolorRedThirdTextHighLightTheme3=0x7f06023d;

    /**
     * The red tint names use Theme3 and Theme4 suffixes instead of Theme5 and have no Compat form.
     * Each of the six groups has a plain, a Theme3 and a Theme4 id.
     */
    public static final int NXcolorRedTintControlDisabled=0x7f06023e;

    public static final int NXcolorRedTintControlDisabledTheme3=0x7f06023f;

    /**
     * ControlDisabledTheme4 at 0x240 comes right after Theme3 at 0x23f, since '3' < '4' puts the
     * suffixes in numeric order.
     */
    public static final int NXcolorRedTintControlDisabledTheme4=0x7f060240;

    public static final int NXcolorRedTintControlNormal=0x7f060241;

    /**
     * The PreferenceBg names sort between ControlNormal and ControlNormalTheme3 because 'P' < 'T'.
     * That is why ControlNormal at 0x241 and ControlNormalTheme3 at 0x245 are three ids apart.
     */
    public static final int NXcolorRedTintControlNormalPreferenceBg=0x7f060242;

    public static final int NXcolorRedTintControlNormalPreferenceBgTheme3=0x7f060243;

    public static final int NXcolorRedTintControlNormalPreferenceBgTheme4=0x7f060244;

    public static final int NXcolorRedTintControlNormalTheme3=0x7f060245;

    /**
     * ControlNormalTheme4 at 0x246 closes the four groups that share the ControlNormal prefix, and
     * ControlPressed follows at 0x247.
     */
    public static final int NXcolorRedTintControlNormalTheme4=0x7f060246;

    public static final int NXcolorRedTintControlPressed=0x7f060247;

    public static final int NXcolorRedTintControlPressedTheme3=0x7f060248;

    public static final int NXcolorRedTintControlPressedTheme4=0x7f060249;

    /**
     * The Light groups come after every Control group because 'C' < 'L' after the shared
     * "NXcolorRedTint" prefix.
     */
    public static final int NXcolorRedTintLightNormal=0x7f06024a;

    public static final int NXcolorRedTintLightNormalTheme3=0x7f06024b;

    public static final int NXcolorRedTintLightNormalTheme4=0x7f06024c;

    public static final int NXcolorRedTintLightPressed=0x7f06024d;

    public static final int NXcolorRedTintLightPressedTheme3=0x7f06024e;

    /**
     * This is the last red tint id, 0x24f. The red tint run covers 0x23e to 0x24f, which is 18
     * ids, or six groups of three. The next value, 0x250, is the first single Eighth id.
     */
    public static final int NXcolorRedTintLightPressedTheme4=0x7f06024f;
}
