/*
 * Maps color resource names to fixed int identifiers, one public static final int per name, so
 * other code can name a color by field instead of by number. The fields are sorted by name in
 * plain character order, and the values rise by one in that same order, with a single step of two
 * between the Orange and Purple groups. Each name joins a hue, an optional rank word, a role such
 * as Normal, Pressed, LightNormal or TextHighLight, and an optional Compat or Theme suffix.
 * Nothing here holds state or runs code; an id only turns into a color when it is passed to an
 * Android resource lookup.
 */
package com.nearme.instant.quickgame;

/**
 * Holds only constants and is declared final, so it cannot be subclassed; every field is a
 * compile-time constant, and the Java compiler copies such values straight into any class that
 * reads them, so changing a value here without rebuilding its callers leaves those callers holding
 * the old number.
 */
public final class R$color {
    /**
     * Green appears only with the ThirdTextHighLight and Tint roles. It starts the list because
     * Green sorts before Orange, Purple and Red, so it takes the lowest value, 0x7f06012a. Every
     * value keeps 0x7f as its top byte, which is below 0x80, so each id stays a positive Java int
     * and never turns negative when compared or stored.
     */
    public static final int NXcolorGreenThirdTextHighLight=0x7f06012a;
    public static final int NXcolorGreenThirdTextHighLightCompat=0x7f06012b;
    public static final int NXcolorGreenThirdTextHighLightCompatTheme3=0x7f06012c;
    public static final int NXcolorGreenThirdTextHighLightTheme3=0x7f06012d;
    public static final int NXcolorGreenTintControlDisabled=0x7f06012e;
    public static final int NXcolorGreenTintControlDisabledTheme3=0x7f06012f;
    public static final int NXcolorGreenTintControlDisabledTheme4=0x7f060130;
    /**
     * The PreferenceBg variants sort between NXcolorGreenTintControlNormal and its Theme3 form
     * because the character P comes before T. That is why
     * NXcolorGreenTintControlNormalPreferenceBg takes 0x7f060132 and
     * NXcolorGreenTintControlNormalTheme3 comes after it at 0x7f060134. Unlike Orange and Purple,
     * Green has no PreferenceBgTheme4 entry, so its Tint block holds one field fewer.
     */
    public static final int NXcolorGreenTintControlNormal=0x7f060131;
    public static final int NXcolorGreenTintControlNormalPreferenceBg=0x7f060132;
    public static final int NXcolorGreenTintControlNormalPreferenceBgTheme3=0x7f060133;
    public static final int NXcolorGreenTintControlNormalTheme3=0x7f060134;
    public static final int NXcolorGreenTintControlNormalTheme4=0x7f060135;
    public static final int NXcolorGreenTintControlPressed=0x7f060136;
    public static final int NXcolorGreenTintControlPressedTheme3=0x7f060137;
    public static final int NXcolorGreenTintControlPressedTheme4=0x7f060138;
    public static final int NXcolorGreenTintLightNormal=0x7f060139;
    public static final int NXcolorGreenTintLightNormalTheme3=0x7f06013a;
    public static final int NXcolorGreenTintLightNormalTheme4=0x7f06013b;
    public static final int NXcolorGreenTintLightPressed=0x7f06013c;
    public static final int NXcolorGreenTintLightPressedTheme3=0x7f06013d;
    public static final int NXcolorGreenTintLightPressedTheme4=0x7f06013e;
    /**
     * Orange First is one of only two rank groups whose names also carry a Theme5 suffix; Red
     * First is the other. Inside a role the suffixes sort as none, Compat, CompatTheme3, Theme3,
     * Theme5. For example, NXcolorOrangeFirstNormal is 0x7f060150, Compat is 0x7f060151,
     * CompatTheme3 is 0x7f060152, Theme3 is 0x7f060153 and Theme5 is 0x7f060154.
     */
    public static final int NXcolorOrangeFirstBarDisabledColor=0x7f06013f;
    public static final int NXcolorOrangeFirstBarDisabledColorCompat=0x7f060140;
    public static final int NXcolorOrangeFirstBarDisabledColorCompatTheme3=0x7f060141;
    public static final int NXcolorOrangeFirstBarDisabledColorTheme3=0x7f060142;
    public static final int NXcolorOrangeFirstBarDisabledColorTheme5=0x7f060143;
    /**
     * Light1Normal and Light1Pressed sort ahead of LightNormal because the digit 1 has a lower
     * character code than the letter N. That puts NXcolorOrangeFirstLight1Normal at 0x7f060144,
     * right after the last BarDisabledColor entry at 0x7f060143. The Light1 roles carry no Compat
     * or Theme suffix, so each one takes a single id.
     */
    public static final int NXcolorOrangeFirstLight1Normal=0x7f060144;
    public static final int NXcolorOrangeFirstLight1Pressed=0x7f060145;
    public static final int NXcolorOrangeFirstLightNormal=0x7f060146;
    public static final int NXcolorOrangeFirstLightNormalCompat=0x7f060147;
    public static final int NXcolorOrangeFirstLightNormalCompatTheme3=0x7f060148;
    public static final int NXcolorOrangeFirstLightNormalTheme3=0x7f060149;
    public static final int NXcolorOrangeFirstLightNormalTheme5=0x7f06014a;
    public static final int NXcolorOrangeFirstLightPressed=0x7f06014b;
    public static final int NXcolorOrangeFirstLightPressedCompat=0x7f06014c;
    public static final int NXcolorOrangeFirstLightPressedCompatTheme3=0x7f06014d;
    public static final int NXcolorOrangeFirstLightPressedTheme3=0x7f06014e;
    public static final int NXcolorOrangeFirstLightPressedTheme5=0x7f06014f;
    public static final int NXcolorOrangeFirstNormal=0x7f060150;
    public static final int NXcolorOrangeFirstNormalCompat=0x7f060151;
    public static final int NXcolorOrangeFirstNormalCompatTheme3=0x7f060152;
    public static final int NXcolorOrangeFirstNormalTheme3=0x7f060153;
    public static final int NXcolorOrangeFirstNormalTheme5=0x7f060154;
    public static final int NXcolorOrangeFirstPressed=0x7f060155;
    public static final int NXcolorOrangeFirstPressedCompat=0x7f060156;
    public static final int NXcolorOrangeFirstPressedCompatTheme3=0x7f060157;
    public static final int NXcolorOrangeFirstPressedTheme3=0x7f060158;
    public static final int NXcolorOrangeFirstPressedTheme5=0x7f060159;
    /**
     * TextHighLight is the last role in each rank group because T sorts after B, L, N and P. For
     * Orange First it runs from 0x7f06015a to 0x7f06015e across five suffixes, and the next rank,
     * Fourth, starts at 0x7f06015f.
     */
    public static final int NXcolorOrangeFirstTextHighLight=0x7f06015a;
    public static final int NXcolorOrangeFirstTextHighLightCompat=0x7f06015b;
    public static final int NXcolorOrangeFirstTextHighLightCompatTheme3=0x7f06015c;
    public static final int NXcolorOrangeFirstTextHighLightTheme3=0x7f06015d;
    public static final int NXcolorOrangeFirstTextHighLightTheme5=0x7f06015e;
    /**
     * The Fourth, Second and Third rank groups each follow the same pattern of 26 fields:
     * BarDisabledColor, LightNormal, LightPressed, Normal, Pressed and TextHighLight with four
     * suffixes each, plus the two Light1 roles. Orange Fourth therefore spans 0x7f06015f to
     * 0x7f060178.
     */
    public static final int NXcolorOrangeFourthBarDisabledColor=0x7f06015f;
    public static final int NXcolorOrangeFourthBarDisabledColorCompat=0x7f060160;
    public static final int NXcolorOrangeFourthBarDisabledColorCompatTheme3=0x7f060161;
    public static final int NXcolorOrangeFourthBarDisabledColorTheme3=0x7f060162;
    public static final int NXcolorOrangeFourthLight1Normal=0x7f060163;
    public static final int NXcolorOrangeFourthLight1Pressed=0x7f060164;
    public static final int NXcolorOrangeFourthLightNormal=0x7f060165;
    public static final int NXcolorOrangeFourthLightNormalCompat=0x7f060166;
    public static final int NXcolorOrangeFourthLightNormalCompatTheme3=0x7f060167;
    public static final int NXcolorOrangeFourthLightNormalTheme3=0x7f060168;
    public static final int NXcolorOrangeFourthLightPressed=0x7f060169;
    public static final int NXcolorOrangeFourthLightPressedCompat=0x7f06016a;
    public static final int NXcolorOrangeFourthLightPressedCompatTheme3=0x7f06016b;
    public static final int NXcolorOrangeFourthLightPressedTheme3=0x7f06016c;
    public static final int NXcolorOrangeFourthNormal=0x7f06016d;
    public static final int NXcolorOrangeFourthNormalCompat=0x7f06016e;
    public static final int NXcolorOrangeFourthNormalCompatTheme3=0x7f06016f;
    public static final int NXcolorOrangeFourthNormalTheme3=0x7f060170;
    public static final int NXcolorOrangeFourthPressed=0x7f060171;
    public static final int NXcolorOrangeFourthPressedCompat=0x7f060172;
    public static final int NXcolorOrangeFourthPressedCompatTheme3=0x7f060173;
    public static final int NXcolorOrangeFourthPressedTheme3=0x7f060174;
    public static final int NXcolorOrangeFourthTextHighLight=0x7f060175;
    public static final int NXcolorOrangeFourthTextHighLightCompat=0x7f060176;
    public static final int NXcolorOrangeFourthTextHighLightCompatTheme3=0x7f060177;
    public static final int NXcolorOrangeFourthTextHighLightTheme3=0x7f060178;
    /**
     * Second sorts after Fourth and before Third, in plain character order rather than rank order.
     * Code that loops over ranks by taking consecutive ids would therefore visit First, Fourth,
     * Second, Third. Orange Second spans 0x7f060179 through 0x7f060192.
     */
    public static final int NXcolorOrangeSecondBarDisabledColor=0x7f060179;
    public static final int NXcolorOrangeSecondBarDisabledColorCompat=0x7f06017a;
    public static final int NXcolorOrangeSecondBarDisabledColorCompatTheme3=0x7f06017b;
    public static final int NXcolorOrangeSecondBarDisabledColorTheme3=0x7f06017c;
    public static final int NXcolorOrangeSecondLight1Normal=0x7f06017d;
    public static final int NXcolorOrangeSecondLight1Pressed=0x7f06017e;
    public static final int NXcolorOrangeSecondLightNormal=0x7f06017f;
    public static final int NXcolorOrangeSecondLightNormalCompat=0x7f060180;
    public static final int NXcolorOrangeSecondLightNormalCompatTheme3=0x7f060181;
    public static final int NXcolorOrangeSecondLightNormalTheme3=0x7f060182;
    public static final int NXcolorOrangeSecondLightPressed=0x7f060183;
    public static final int NXcolorOrangeSecondLightPressedCompat=0x7f060184;
    public static final int NXcolorOrangeSecondLightPressedCompatTheme3=0x7f060185;
    public static final int NXcolorOrangeSecondLightPressedTheme3=0x7f060186;
    public static final int NXcolorOrangeSecondNormal=0x7f060187;
    public static final int NXcolorOrangeSecondNormalCompat=0x7f060188;
    public static final int NXcolorOrangeSecondNormalCompatTheme3=0x7f060189;
    public static final int NXcolorOrangeSecondNormalTheme3=0x7f06018a;
    public static final int NXcolorOrangeSecondPressed=0x7f06018b;
    public static final int NXcolorOrangeSecondPressedCompat=0x7f06018c;
    public static final int NXcolorOrangeSecondPressedCompatTheme3=0x7f06018d;
    public static final int NXcolorOrangeSecondPressedTheme3=0x7f06018e;
    public static final int NXcolorOrangeSecondTextHighLight=0x7f06018f;
    public static final int NXcolorOrangeSecondTextHighLightCompat=0x7f060190;
    public static final int NXcolorOrangeSecondTextHighLightCompatTheme3=0x7f060191;
    public static final int NXcolorOrangeSecondTextHighLightTheme3=0x7f060192;
    /**
     * Orange Third spans 0x7f060193 through 0x7f0601ac, which is 26 values and matches the Fourth
     * and Second groups field for field.
     */
    public static final int NXcolorOrangeThirdBarDisabledColor=0x7f060193;
    public static final int NXcolorOrangeThirdBarDisabledColorCompat=0x7f060194;
    public static final int NXcolorOrangeThirdBarDisabledColorCompatTheme3=0x7f060195;
    public static final int NXcolorOrangeThirdBarDisabledColorTheme3=0x7f060196;
    public static final int NXcolorOrangeThirdLight1Normal=0x7f060197;
    public static final int NXcolorOrangeThirdLight1Pressed=0x7f060198;
    public static final int NXcolorOrangeThirdLightNormal=0x7f060199;
    public static final int NXcolorOrangeThirdLightNormalCompat=0x7f06019a;
    public static final int NXcolorOrangeThirdLightNormalCompatTheme3=0x7f06019b;
    public static final int NXcolorOrangeThirdLightNormalTheme3=0x7f06019c;
    public static final int NXcolorOrangeThirdLightPressed=0x7f06019d;
    public static final int NXcolorOrangeThirdLightPressedCompat=0x7f06019e;
    public static final int NXcolorOrangeThirdLightPressedCompatTheme3=0x7f06019f;
    public static final int NXcolorOrangeThirdLightPressedTheme3=0x7f0601a0;
    public static final int NXcolorOrangeThirdNormal=0x7f0601a1;
    public static final int NXcolorOrangeThirdNormalCompat=0x7f0601a2;
    public static final int NXcolorOrangeThirdNormalCompatTheme3=0x7f0601a3;
    public static final int NXcolorOrangeThirdNormalTheme3=0x7f0601a4;
    public static final int NXcolorOrangeThirdPressed=0x7f0601a5;
    public static final int NXcolorOrangeThirdPressedCompat=0x7f0601a6;
    public static final int NXcolorOrangeThirdPressedCompatTheme3=0x7f0601a7;
    public static final int NXcolorOrangeThirdPressedTheme3=0x7f0601a8;
    public static final int NXcolorOrangeThirdTextHighLight=0x7f0601a9;
    public static final int NXcolorOrangeThirdTextHighLightCompat=0x7f0601aa;
    public static final int NXcolorOrangeThirdTextHighLightCompatTheme3=0x7f0601ab;
    public static final int NXcolorOrangeThirdTextHighLightTheme3=0x7f0601ac;
    /**
     * The Tint roles use Theme3 and Theme4 suffixes and never Compat or Theme5. Orange here and
     * Purple below each have 18 Tint fields, including a PreferenceBgTheme4 entry, while the Green
     * Tint block has 17 fields.
     */
    public static final int NXcolorOrangeTintControlDisabled=0x7f0601ad;
    public static final int NXcolorOrangeTintControlDisabledTheme3=0x7f0601ae;
    public static final int NXcolorOrangeTintControlDisabledTheme4=0x7f0601af;
    public static final int NXcolorOrangeTintControlNormal=0x7f0601b0;
    public static final int NXcolorOrangeTintControlNormalPreferenceBg=0x7f0601b1;
    public static final int NXcolorOrangeTintControlNormalPreferenceBgTheme3=0x7f0601b2;
    public static final int NXcolorOrangeTintControlNormalPreferenceBgTheme4=0x7f0601b3;
    public static final int NXcolorOrangeTintControlNormalTheme3=0x7f0601b4;
    public static final int NXcolorOrangeTintControlNormalTheme4=0x7f0601b5;
    public static final int NXcolorOrangeTintControlPressed=0x7f0601b6;
    public static final int NXcolorOrangeTintControlPressedTheme3=0x7f0601b7;
    public static final int NXcolorOrangeTintControlPressedTheme4=0x7f0601b8;
    public static final int NXcolorOrangeTintLightNormal=0x7f0601b9;
    public static final int NXcolorOrangeTintLightNormalTheme3=0x7f0601ba;
    public static final int NXcolorOrangeTintLightNormalTheme4=0x7f0601bb;
    public static final int NXcolorOrangeTintLightPressed=0x7f0601bc;
    public static final int NXcolorOrangeTintLightPressedTheme3=0x7f0601bd;
    /**
     * This is the last entry below the step of two. The 149 fields from
     * NXcolorGreenThirdTextHighLight to here run from 0x7f06012a to 0x7f0601be, so inside this
     * stretch any id equals 0x7f06012a plus the field's position counted from zero.
     */
    public static final int NXcolorOrangeTintLightPressedTheme4=0x7f0601be;
    /**
     * The value jumps from 0x7f0601be to 0x7f0601c0, and no field here holds 0x7f0601bf. As a
     * result, the position-plus-base rule above is off by one from this field to the end. An id
     * must always be read from its named field and never worked out by counting entries.
     */
    public static final int NXcolorPurpleTintControlDisabled=0x7f0601c0;
    public static final int NXcolorPurpleTintControlDisabledTheme3=0x7f0601c1;
    public static final int NXcolorPurpleTintControlDisabledTheme4=0x7f0601c2;
    public static final int NXcolorPurpleTintControlNormal=0x7f0601c3;
    public static final int NXcolorPurpleTintControlNormalPreferenceBg=0x7f0601c4;
    public static final int NXcolorPurpleTintControlNormalPreferenceBgTheme3=0x7f0601c5;
    public static final int NXcolorPurpleTintControlNormalPreferenceBgTheme4=0x7f0601c6;
    public static final int NXcolorPurpleTintControlNormalTheme3=0x7f0601c7;
    public static final int NXcolorPurpleTintControlNormalTheme4=0x7f0601c8;
    public static final int NXcolorPurpleTintControlPressed=0x7f0601c9;
    public static final int NXcolorPurpleTintControlPressedTheme3=0x7f0601ca;
    public static final int NXcolorPurpleTintControlPressedTheme4=0x7f0601cb;
    public static final int NXcolorPurpleTintLightNormal=0x7f0601cc;
    public static final int NXcolorPurpleTintLightNormalTheme3=0x7f0601cd;
    public static final int NXcolorPurpleTintLightNormalTheme4=0x7f0601ce;
    public static final int NXcolorPurpleTintLightPressed=0x7f0601cf;
    public static final int NXcolorPurpleTintLightPressedTheme3=0x7f0601d0;
    public static final int NXcolorPurpleTintLightPressedTheme4=0x7f0601d1;
    /**
     * Red First mirrors Orange First and has the Theme5 suffix on all six of its suffixed roles.
     * It starts at 0x7f0601d2, which is 18 past the first Purple value, 0x7f0601c0, because Purple
     * has exactly the 18 Tint fields.
     */
    public static final int NXcolorRedFirstBarDisabledColor=0x7f0601d2;
    public static final int NXcolorRedFirstBarDisabledColorCompat=0x7f0601d3;
    public static final int NXcolorRedFirstBarDisabledColorCompatTheme3=0x7f0601d4;
    public static final int NXcolorRedFirstBarDisabledColorTheme3=0x7f0601d5;
    public static final int NXcolorRedFirstBarDisabledColorTheme5=0x7f0601d6;
    /**
     * Red First has no Light1Normal or Light1Pressed entries, so LightNormal follows
     * BarDisabledColorTheme5 directly at 0x7f0601d7. The other Red ranks do include the Light1
     * roles.
     */
    public static final int NXcolorRedFirstLightNormal=0x7f0601d7;
    public static final int NXcolorRedFirstLightNormalCompat=0x7f0601d8;
    public static final int NXcolorRedFirstLightNormalCompatTheme3=0x7f0601d9;
    public static final int NXcolorRedFirstLightNormalTheme3=0x7f0601da;
    public static final int NXcolorRedFirstLightNormalTheme5=0x7f0601db;
    public static final int NXcolorRedFirstLightPressed=0x7f0601dc;
    public static final int NXcolorRedFirstLightPressedCompat=0x7f0601dd;
    public static final int NXcolorRedFirstLightPressedCompatTheme3=0x7f0601de;
    public static final int NXcolorRedFirstLightPressedTheme3=0x7f0601df;
    public static final int NXcolorRedFirstLightPressedTheme5=0x7f0601e0;
    public static final int NXcolorRedFirstNormal=0x7f0601e1;
    public static final int NXcolorRedFirstNormalCompat=0x7f0601e2;
    public static final int NXcolorRedFirstNormalCompatTheme3=0x7f0601e3;
    public static final int NXcolorRedFirstNormalTheme3=0x7f0601e4;
    public static final int NXcolorRedFirstNormalTheme5=0x7f0601e5;
    public static final int NXcolorRedFirstPressed=0x7f0601e6;
    public static final int NXcolorRedFirstPressedCompat=0x7f0601e7;
    public static final int NXcolorRedFirstPressedCompatTheme3=0x7f0601e8;
    public static final int NXcolorRedFirstPressedTheme3=0x7f0601e9;
    public static final int NXcolorRedFirstPressedTheme5=0x7f0601ea;
    public static final int NXcolorRedFirstTextHighLight=0x7f0601eb;
    public static final int NXcolorRedFirstTextHighLightCompat=0x7f0601ec;
    public static final int NXcolorRedFirstTextHighLightCompatTheme3=0x7f0601ed;
    public static final int NXcolorRedFirstTextHighLightTheme3=0x7f0601ee;
    public static final int NXcolorRedFirstTextHighLightTheme5=0x7f0601ef;
    /**
     * Red Fourth spans 0x7f0601f0 to 0x7f060209 with the same 26-field layout as Orange Fourth.
     * Lookup code that pairs an Orange name with the matching Red name must still use each field's
     * own value, because the two hues start from different bases.
     */
    public static final int NXcolorRedFourthBarDisabledColor=0x7f0601f0;
    public static final int NXcolorRedFourthBarDisabledColorCompat=0x7f0601f1;
    public static final int NXcolorRedFourthBarDisabledColorCompatTheme3=0x7f0601f2;
    public static final int NXcolorRedFourthBarDisabledColorTheme3=0x7f0601f3;
    public static final int NXcolorRedFourthLight1Normal=0x7f0601f4;
    public static final int NXcolorRedFourthLight1Pressed=0x7f0601f5;
    public static final int NXcolorRedFourthLightNormal=0x7f0601f6;
    public static final int NXcolorRedFourthLightNormalCompat=0x7f0601f7;
    public static final int NXcolorRedFourthLightNormalCompatTheme3=0x7f0601f8;
    public static final int NXcolorRedFourthLightNormalTheme3=0x7f0601f9;
    public static final int NXcolorRedFourthLightPressed=0x7f0601fa;
    public static final int NXcolorRedFourthLightPressedCompat=0x7f0601fb;
    public static final int NXcolorRedFourthLightPressedCompatTheme3=0x7f0601fc;
    public static final int NXcolorRedFourthLightPressedTheme3=0x7f0601fd;
    public static final int NXcolorRedFourthNormal=0x7f0601fe;
    public static final int NXcolorRedFourthNormalCompat=0x7f0601ff;
    public static final int NXcolorRedFourthNormalCompatTheme3=0x7f060200;
    public static final int NXcolorRedFourthNormalTheme3=0x7f060201;
    public static final int NXcolorRedFourthPressed=0x7f060202;
    public static final int NXcolorRedFourthPressedCompat=0x7f060203;
    public static final int NXcolorRedFourthPressedCompatTheme3=0x7f060204;
    public static final int NXcolorRedFourthPressedTheme3=0x7f060205;
    public static final int NXcolorRedFourthTextHighLight=0x7f060206;
    public static final int NXcolorRedFourthTextHighLightCompat=0x7f060207;
    public static final int NXcolorRedFourthTextHighLightCompatTheme3=0x7f060208;
    public static final int NXcolorRedFourthTextHighLightTheme3=0x7f060209;
    /**
     * Red Second runs from 0x7f06020a to 0x7f060223 in the same character-order position as Orange
     * Second, between Fourth and Third.
     */
    public static final int NXcolorRedSecondBarDisabledColor=0x7f06020a;
    public static final int NXcolorRedSecondBarDisabledColorCompat=0x7f06020b;
    public static final int NXcolorRedSecondBarDisabledColorCompatTheme3=0x7f06020c;
    public static final int NXcolorRedSecondBarDisabledColorTheme3=0x7f06020d;
    public static final int NXcolorRedSecondLight1Normal=0x7f06020e;
    public static final int NXcolorRedSecondLight1Pressed=0x7f06020f;
    public static final int NXcolorRedSecondLightNormal=0x7f060210;
    public static final int NXcolorRedSecondLightNormalCompat=0x7f060211;
    public static final int NXcolorRedSecondLightNormalCompatTheme3=0x7f060212;
    public static final int NXcolorRedSecondLightNormalTheme3=0x7f060213;
    public static final int NXcolorRedSecondLightPressed=0x7f060214;
    public static final int NXcolorRedSecondLightPressedCompat=0x7f060215;
    public static final int NXcolorRedSecondLightPressedCompatTheme3=0x7f060216;
    public static final int NXcolorRedSecondLightPressedTheme3=0x7f060217;
    public static final int NXcolorRedSecondNormal=0x7f060218;
    public static final int NXcolorRedSecondNormalCompat=0x7f060219;
    public static final int NXcolorRedSecondNormalCompatTheme3=0x7f06021a;
    public static final int NXcolorRedSecondNormalTheme3=0x7f06021b;
    public static final int NXcolorRedSecondPressed=0x7f06021c;
    public static final int NXcolorRedSecondPressedCompat=0x7f06021d;
    public static final int NXcolorRedSecondPressedCompatTheme3=0x7f06021e;
    public static final int NXcolorRedSecondPressedTheme3=0x7f06021f;
    public static final int NXcolorRedSecondTextHighLight=0x7f060220;
    public static final int NXcolorRedSecondTextHighLightCompat=0x7f060221;
    public static final int NXcolorRedSecondTextHighLightCompatTheme3=0x7f060222;
    public static final int NXcolorRedSecondTextHighLightTheme3=0x7f060223;
    /**
     * Red Third starts at 0x7f060224 and keeps the shared ordering of BarDisabledColor, Light1,
     * LightNormal, LightPressed, Normal, Pressed.
     */
    public static final int NXcolorRedThirdBarDisabledColor=0x7f060224;
    public static final int NXcolorRedThirdBarDisabledColorCompat=0x7f060225;
    public static final int NXcolorRedThirdBarDisabledColorCompatTheme3=0x7f060226;
    public static final int NXcolorRedThirdBarDisabledColorTheme3=0x7f060227;
    public static final int NXcolorRedThirdLight1Normal=0x7f060228;
    public static final int NXcolorRedThirdLight1Pressed=0x7f060229;
    public static final int NXcolorRedThirdLightNormal=0x7f06022a;
    public static final int NXcolorRedThirdLightNormalCompat=0x7f06022b;
    public static final int NXcolorRedThirdLightNormalCompatTheme3=0x7f06022c;
    public static final int NXcolorRedThirdLightNormalTheme3=0x7f06022d;
    public static final int NXcolorRedThirdLightPressed=0x7f06022e;
    public static final int NXcolorRedThirdLightPressedCompat=0x7f06022f;
    public static final int NXcolorRedThirdLightPressedCompatTheme3=0x7f060230;
    public static final int NXcolorRedThirdLightPressedTheme3=0x7f060231;
    public static final int NXcolorRedThirdNormal=0x7f060232;
    public static final int NXcolorRedThirdNormalCompat=0x7f060233;
    public static final int NXcolorRedThirdNormalCompatTheme3=0x7f060234;
    public static final int NXcolorRedThirdNormalTheme3=0x7f060235;
    public static final int NXcolorRedThirdPressed=0x7f060236;
    public static final int NXcolorRedThirdPressedCompat=0x7f060237;
    /**
     * This is the highest id in the class, 0x7f060238. It is 120 past 0x7f0601c0, so the 121
     * fields from NXcolorPurpleTintControlDisabled to here form one unbroken run.
     */
    public static final int NXcolorRedThirdPressedCompatTheme3=0x7f060238;
}
