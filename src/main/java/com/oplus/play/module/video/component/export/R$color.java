/*
 * Maps color resource names to the integer IDs that Android resource lookups take. It is one
 * holder of int constants, with no methods and no state. Every value begins with the bytes 0x7f06,
 * and only the low 16 bits differ between fields. Down the list those low bits rise as the names
 * run in ASCII order: capitals first, then underscore, then lowercase. A caller passes a field to
 * a lookup such as ContextCompat.getColor or Resources.getColor, and that lookup, not this class,
 * supplies the actual color. Each field is a static final int with a literal value, so Java copies
 * the number into every class compiled against it, and a changed value here reaches only code
 * recompiled afterward.
 */
package com.oplus.play.module.video.component.export;

/**
 * The class is final and its only constructor is private, so it is never subclassed or
 * instantiated, and code reads fields statically, as in R$color.C01. Its binary name R$color is
 * also the one a nested class color inside a class R of this package would have, so this package
 * cannot hold both. Every field is a compile-time constant, so it can serve as a switch case
 * label. Under the usual Android ID layout, 0x7f is the package byte, 0x06 the type byte shared by
 * every field here, and the last four hex digits the entry index.
 */
public final class R$color {
    /**
     * Entry index 0, the smallest value in the class. The plain C names run from here with no
     * skipped index up to C28 at 0x21, which is 33. Since 0x7f06xxxx stays below 0x80000000, every
     * field here is a positive int.
     */
    public static final int C01 = 0x7f060000;
    public static final int C02 = 0x7f060001;
    public static final int C03 = 0x7f060002;
    public static final int C04 = 0x7f060003;
    public static final int C05 = 0x7f060004;
    public static final int C06 = 0x7f060005;
    public static final int C07 = 0x7f060006;
    public static final int C08 = 0x7f060007;
    public static final int C09 = 0x7f060008;
    public static final int C10 = 0x7f060009;
    public static final int C11 = 0x7f06000a;
    public static final int C12 = 0x7f06000b;
    /**
     * C12_50 takes index 12 (0x0c) and moves C13 to 13, because a name that extends another sorts
     * right after it. Indices follow name order, not the number written inside the name.
     */
    public static final int C12_50 = 0x7f06000c;
    public static final int C13 = 0x7f06000d;
    public static final int C14 = 0x7f06000e;
    public static final int C15 = 0x7f06000f;
    public static final int C16 = 0x7f060010;
    public static final int C17 = 0x7f060011;
    public static final int C18 = 0x7f060012;
    public static final int C19 = 0x7f060013;
    public static final int C20 = 0x7f060014;
    /**
     * The five C20_ names take indices 21 to 25 (0x15 to 0x19), between C20 at 20 and C21 at 26.
     * They share C20 as a prefix, and their third character '0' sorts before the '1' of C21.
     */
    public static final int C20_00 = 0x7f060015;
    public static final int C20_06 = 0x7f060016;
    public static final int C20_20 = 0x7f060017;
    public static final int C20_50 = 0x7f060018;
    public static final int C20_60 = 0x7f060019;
    /**
     * Index 26 (0x1a), straight after C20_60 at 25. The last C name, C28 at 33, is then the 34th
     * entry: 28 plain C names plus the 6 suffixed ones.
     */
    public static final int C21 = 0x7f06001a;
    public static final int C22 = 0x7f06001b;
    public static final int C23 = 0x7f06001c;
    public static final int C24 = 0x7f06001d;
    public static final int C25 = 0x7f06001e;
    public static final int C26 = 0x7f06001f;
    public static final int C27 = 0x7f060020;
    public static final int C28 = 0x7f060021;
    /**
     * CG01 starts at 0x22, index 34, right after C28 at 33, because every digit sorts before 'G'.
     * The thirteen CG names run unbroken to CG13 at index 46 (0x2e).
     */
    public static final int CG01 = 0x7f060022;
    public static final int CG02 = 0x7f060023;
    public static final int CG03 = 0x7f060024;
    public static final int CG04 = 0x7f060025;
    public static final int CG05 = 0x7f060026;
    public static final int CG06 = 0x7f060027;
    public static final int CG07 = 0x7f060028;
    public static final int CG08 = 0x7f060029;
    public static final int CG09 = 0x7f06002a;
    public static final int CG10 = 0x7f06002b;
    public static final int CG11 = 0x7f06002c;
    public static final int CG12 = 0x7f06002d;
    public static final int CG13 = 0x7f06002e;
    /**
     * NXColor with a capital C sorts before NXcolor. So these Light1 pairs for Green, Red, SkyBlue
     * and Yellow sit at indices 47 to 54, far from the lowercase NXcolor families of the same
     * hues. A change to one of those hues may need an edit here too.
     */
    public static final int NXColorGreenFirstLight1Normal = 0x7f06002f;
    /**
     * Pressed follows Normal at the next index, 48, because 'N' sorts before 'P'. The same
     * Normal-then-Pressed pairing repeats for each hue through 0x36, which is 54.
     */
    public static final int NXColorGreenFirstLight1Pressed = 0x7f060030;
    public static final int NXColorRedFirstLight1Normal = 0x7f060031;
    public static final int NXColorRedFirstLight1Pressed = 0x7f060032;
    public static final int NXColorSkyBlueirstLight1Normal = 0x7f060033;
    public static final int NXColorSkyBlueirstLight1Pressed = 0x7f060034;
    public static final int NXColorYellowFirstLight1Normal = 0x7f060035;
    public static final int NXColorYellowFirstLight1Pressed = 0x7f060036;
    /**
     * Index 55, with the _theme3 form at 56. This class does not link the two numbers, so a theme
     * switch has to choose between the fields; adding an offset to the first gives no guarantee of
     * reaching the second.
     */
    public static final int NXSpinnerItem_text_color = 0x7f060037;
    public static final int NXSpinnerItem_text_color_theme3 = 0x7f060038;
    /**
     * Index 57. The underscore after NX sorts after every capital letter and before every
     * lowercase one, so this single name falls between NXSpinnerItem and the NXblue names.
     */
    public static final int NX_color_dialog_fragment_navigation_bar_color = 0x7f060039;
    /**
     * Base, Theme3 and Theme4 take the consecutive indices 58, 59 and 60. The bare name is a
     * prefix of both theme names, and Theme3 and Theme4 differ only in their last character.
     */
    public static final int NXblueBarCheckedDisabledColor = 0x7f06003a;
    public static final int NXblueBarCheckedDisabledColorTheme3 = 0x7f06003b;
    public static final int NXblueBarCheckedDisabledColorTheme4 = 0x7f06003c;
    /**
     * Same three-step layout at 61 to 63 for the inner-circle names. The 'B' of Bar sorts before
     * the 'I' of Inner, so the bar IDs come first.
     */
    public static final int NXblueInnerCircleCheckedDisabledColor = 0x7f06003d;
    public static final int NXblueInnerCircleCheckedDisabledColorTheme3 = 0x7f06003e;
    public static final int NXblueInnerCircleCheckedDisabledColorTheme4 = 0x7f06003f;
    /**
     * Index 64 (0x40), with its Theme3 name at 67 (0x43). Unlike the NXblue triples above, the
     * step is 3, so a base ID and its theme ID cannot be paired by adding 1.
     */
    public static final int NXcolorBlueFirstBarDisabledColor = 0x7f060040;
    public static final int NXcolorBlueFirstBarDisabledColorTheme3 = 0x7f060043;
    /**
     * The Blue First family carries its own lowercase Light1 pair at 69 and 70. For Green, Red,
     * SkyBlue and Yellow, the First Light1 pair is spelled NXColor and sits near index 47 instead.
     */
    public static final int NXcolorBlueFirstLight1Normal = 0x7f060045;
    public static final int NXcolorBlueFirstLight1Pressed = 0x7f060046;
    /**
     * LightNormal at 71 (0x47) and its Theme3 at 74 (0x4a). 'LightN' sorts before 'LightP', and
     * within each pair the Theme3 name again lands three indices after the base.
     */
    public static final int NXcolorBlueFirstLightNormal = 0x7f060047;
    public static final int NXcolorBlueFirstLightNormalTheme3 = 0x7f06004a;
    /**
     * The LightPressed pair sits at 76 and 79, two indices after the LightNormal Theme3 at 74. The
     * spacing comes only from name order.
     */
    public static final int NXcolorBlueFirstLightPressed = 0x7f06004c;
    public static final int NXcolorBlueFirstLightPressedTheme3 = 0x7f06004f;
    /**
     * Plain Normal at 81/84 and Pressed at 86/89 sort after the Light names, because 'L' precedes
     * both 'N' and 'P'.
     */
    public static final int NXcolorBlueFirstNormal = 0x7f060051;
    public static final int NXcolorBlueFirstNormalTheme3 = 0x7f060054;
    public static final int NXcolorBlueFirstPressed = 0x7f060056;
    public static final int NXcolorBlueFirstPressedTheme3 = 0x7f060059;
    /**
     * The TextHighLight pair at 91 and 94 closes Blue First. 'Te' sorts after 'Pr', so it is last
     * in every ordinal family.
     */
    public static final int NXcolorBlueFirstTextHighLight = 0x7f06005b;
    public static final int NXcolorBlueFirstTextHighLightTheme3 = 0x7f06005e;
    /**
     * Blue Fourth starts at 96 (0x60). 'Fo' sorts after 'Fi', so Fourth comes before Second and
     * Third, which start at 0x7a and 0x94.
     */
    public static final int NXcolorBlueFourthBarDisabledColor = 0x7f060060;
    public static final int NXcolorBlueFourthBarDisabledColorTheme3 = 0x7f060063;
    /**
     * Here the Light1 pair sits at 100 and 101, directly after the Bar Theme3 at 99. In Blue
     * First, one index lay between the two (67, then 69), so each family has its own spacing.
     */
    public static final int NXcolorBlueFourthLight1Normal = 0x7f060064;
    public static final int NXcolorBlueFourthLight1Pressed = 0x7f060065;
    /**
     * LightNormal 102 with Theme3 at 105, then LightPressed 106 with Theme3 at 109. In Fourth the
     * pairs abut, where First left one index between them.
     */
    public static final int NXcolorBlueFourthLightNormal = 0x7f060066;
    public static final int NXcolorBlueFourthLightNormalTheme3 = 0x7f060069;
    public static final int NXcolorBlueFourthLightPressed = 0x7f06006a;
    public static final int NXcolorBlueFourthLightPressedTheme3 = 0x7f06006d;
    /**
     * Normal 110/113, Pressed 114/117 and TextHighLight 118/121. Each base-to-Theme3 step is still
     * 3, even where pairs touch.
     */
    public static final int NXcolorBlueFourthNormal = 0x7f06006e;
    public static final int NXcolorBlueFourthNormalTheme3 = 0x7f060071;
    public static final int NXcolorBlueFourthPressed = 0x7f060072;
    public static final int NXcolorBlueFourthPressedTheme3 = 0x7f060075;
    public static final int NXcolorBlueFourthTextHighLight = 0x7f060076;
    public static final int NXcolorBlueFourthTextHighLightTheme3 = 0x7f060079;
    /**
     * Blue Second runs from 122 to 147 (0x7a to 0x93). It has the same member names and spacing as
     * Fourth, so each field here has a counterpart in Fourth that is 26 lower.
     */
    public static final int NXcolorBlueSecondBarDisabledColor = 0x7f06007a;
    public static final int NXcolorBlueSecondBarDisabledColorTheme3 = 0x7f06007d;
    /**
     * Light1 pair at 126 and 127, directly after the Bar Theme3 at 125, just as in Fourth (99,
     * then 100).
     */
    public static final int NXcolorBlueSecondLight1Normal = 0x7f06007e;
    public static final int NXcolorBlueSecondLight1Pressed = 0x7f06007f;
    public static final int NXcolorBlueSecondLightNormal = 0x7f060080;
    public static final int NXcolorBlueSecondLightNormalTheme3 = 0x7f060083;
    public static final int NXcolorBlueSecondLightPressed = 0x7f060084;
    public static final int NXcolorBlueSecondLightPressedTheme3 = 0x7f060087;
    public static final int NXcolorBlueSecondNormal = 0x7f060088;
    public static final int NXcolorBlueSecondNormalTheme3 = 0x7f06008b;
    public static final int NXcolorBlueSecondPressed = 0x7f06008c;
    public static final int NXcolorBlueSecondPressedTheme3 = 0x7f06008f;
    public static final int NXcolorBlueSecondTextHighLight = 0x7f060090;
    public static final int NXcolorBlueSecondTextHighLightTheme3 = 0x7f060093;
    /**
     * Blue Third spans 148 to 173, which is 26 index values, the same as Second (122 to 147) and
     * Fourth (96 to 121). Blue First spans 31 values, from 64 to 94.
     */
    public static final int NXcolorBlueThirdBarDisabledColor = 0x7f060094;
    public static final int NXcolorBlueThirdBarDisabledColorTheme3 = 0x7f060097;
    public static final int NXcolorBlueThirdLight1Normal = 0x7f060098;
    public static final int NXcolorBlueThirdLight1Pressed = 0x7f060099;
    public static final int NXcolorBlueThirdLightNormal = 0x7f06009a;
    public static final int NXcolorBlueThirdLightNormalTheme3 = 0x7f06009d;
    public static final int NXcolorBlueThirdLightPressed = 0x7f06009e;
    public static final int NXcolorBlueThirdLightPressedTheme3 = 0x7f0600a1;
    public static final int NXcolorBlueThirdNormal = 0x7f0600a2;
    public static final int NXcolorBlueThirdNormalTheme3 = 0x7f0600a5;
    public static final int NXcolorBlueThirdPressed = 0x7f0600a6;
    public static final int NXcolorBlueThirdPressedTheme3 = 0x7f0600a9;
    public static final int NXcolorBlueThirdTextHighLight = 0x7f0600aa;
    public static final int NXcolorBlueThirdTextHighLightTheme3 = 0x7f0600ad;
    /**
     * The Tint names use plain consecutive triples, 174 to 176, with Theme4 right after Theme3. No
     * ordinal family above has a Theme4 name.
     */
    public static final int NXcolorBlueTintControlDisabled = 0x7f0600ae;
    public static final int NXcolorBlueTintControlDisabledTheme3 = 0x7f0600af;
    public static final int NXcolorBlueTintControlDisabledTheme4 = 0x7f0600b0;
    /**
     * TintControlNormal at 177 is a prefix of the PreferenceBg names, so those three (178 to 180)
     * come before NormalTheme3 at 182. The Normal triple is split by them and by a skipped index,
     * 181.
     */
    public static final int NXcolorBlueTintControlNormal = 0x7f0600b1;
    /**
     * PreferenceBg, its Theme3 and its Theme4 are consecutive, 178 to 180, ahead of NormalTheme3,
     * because 'P' sorts before 'T'.
     */
    public static final int NXcolorBlueTintControlNormalPreferenceBg = 0x7f0600b2;
    public static final int NXcolorBlueTintControlNormalPreferenceBgTheme3 = 0x7f0600b3;
    public static final int NXcolorBlueTintControlNormalPreferenceBgTheme4 = 0x7f0600b4;
    public static final int NXcolorBlueTintControlNormalTheme3 = 0x7f0600b6;
    public static final int NXcolorBlueTintControlNormalTheme4 = 0x7f0600b7;
    /**
     * The Pressed triple sits at 185 to 187, after a skipped index at 184.
     */
    public static final int NXcolorBlueTintControlPressed = 0x7f0600b9;
    public static final int NXcolorBlueTintControlPressedTheme3 = 0x7f0600ba;
    public static final int NXcolorBlueTintControlPressedTheme4 = 0x7f0600bb;
    /**
     * The TintLight Normal and Pressed triples fill 188 to 193 with no gaps and end the
     * NXcolorBlue names.
     */
    public static final int NXcolorBlueTintLightNormal = 0x7f0600bc;
    public static final int NXcolorBlueTintLightNormalTheme3 = 0x7f0600bd;
    public static final int NXcolorBlueTintLightNormalTheme4 = 0x7f0600be;
    public static final int NXcolorBlueTintLightPressed = 0x7f0600bf;
    public static final int NXcolorBlueTintLightPressedTheme3 = 0x7f0600c0;
    public static final int NXcolorBlueTintLightPressedTheme4 = 0x7f0600c1;
    /**
     * Green First starts at 194 with no lowercase Light1 pair. Its Light1 IDs are the
     * NXColorGreenFirstLight1 fields at 47 and 48, so an edit to this family may need both places.
     */
    public static final int NXcolorGreenFirstBarDisabledColor = 0x7f0600c2;
    public static final int NXcolorGreenFirstBarDisabledColorTheme3 = 0x7f0600c5;
    /**
     * LightNormal 199/202 through TextHighLight 219/222 keep the base-to-Theme3 step of 3, with
     * one skipped index between pairs. That matches Blue First's 71 to 94, shifted by 128.
     */
    public static final int NXcolorGreenFirstLightNormal = 0x7f0600c7;
    public static final int NXcolorGreenFirstLightNormalTheme3 = 0x7f0600ca;
    public static final int NXcolorGreenFirstLightPressed = 0x7f0600cc;
    public static final int NXcolorGreenFirstLightPressedTheme3 = 0x7f0600cf;
    public static final int NXcolorGreenFirstNormal = 0x7f0600d1;
    public static final int NXcolorGreenFirstNormalTheme3 = 0x7f0600d4;
    public static final int NXcolorGreenFirstPressed = 0x7f0600d6;
    public static final int NXcolorGreenFirstPressedTheme3 = 0x7f0600d9;
    public static final int NXcolorGreenFirstTextHighLight = 0x7f0600db;
    public static final int NXcolorGreenFirstTextHighLightTheme3 = 0x7f0600de;
    /**
     * Green Fourth spans 224 to 249. That is 26 values, like each Blue ordinal family after First,
     * with the Light1 pair inside at 228 and 229.
     */
    public static final int NXcolorGreenFourthBarDisabledColor = 0x7f0600e0;
    public static final int NXcolorGreenFourthBarDisabledColorTheme3 = 0x7f0600e3;
    public static final int NXcolorGreenFourthLight1Normal = 0x7f0600e4;
    public static final int NXcolorGreenFourthLight1Pressed = 0x7f0600e5;
    public static final int NXcolorGreenFourthLightNormal = 0x7f0600e6;
    public static final int NXcolorGreenFourthLightNormalTheme3 = 0x7f0600e9;
    public static final int NXcolorGreenFourthLightPressed = 0x7f0600ea;
    public static final int NXcolorGreenFourthLightPressedTheme3 = 0x7f0600ed;
    public static final int NXcolorGreenFourthNormal = 0x7f0600ee;
    public static final int NXcolorGreenFourthNormalTheme3 = 0x7f0600f1;
    public static final int NXcolorGreenFourthPressed = 0x7f0600f2;
    public static final int NXcolorGreenFourthPressedTheme3 = 0x7f0600f5;
    public static final int NXcolorGreenFourthTextHighLight = 0x7f0600f6;
    public static final int NXcolorGreenFourthTextHighLightTheme3 = 0x7f0600f9;
    /**
     * Green Second occupies 250 to 275 and keeps the Fourth layout. Bar sits at 250 and 253, and
     * the Light1 pair at 254 and 255.
     */
    public static final int NXcolorGreenSecondBarDisabledColor = 0x7f0600fa;
    public static final int NXcolorGreenSecondBarDisabledColorTheme3 = 0x7f0600fd;
    public static final int NXcolorGreenSecondLight1Normal = 0x7f0600fe;
    public static final int NXcolorGreenSecondLight1Pressed = 0x7f0600ff;
    public static final int NXcolorGreenSecondLightNormal = 0x7f060100;
    public static final int NXcolorGreenSecondLightNormalTheme3 = 0x7f060103;
    public static final int NXcolorGreenSecondLightPressed = 0x7f060104;
    public static final int NXcolorGreenSecondLightPressedTheme3 = 0x7f060107;
    public static final int NXcolorGreenSecondNormal = 0x7f060108;
    public static final int NXcolorGreenSecondNormalTheme3 = 0x7f06010b;
    public static final int NXcolorGreenSecondPressed = 0x7f06010c;
    public static final int NXcolorGreenSecondPressedTheme3 = 0x7f06010f;
    public static final int NXcolorGreenSecondTextHighLight = 0x7f060110;
    public static final int NXcolorGreenSecondTextHighLightTheme3 = 0x7f060113;
    /**
     * Green Third occupies 276 to 301 and ends the Green ordinal families right before the Green
     * Tint names at 302.
     */
    public static final int NXcolorGreenThirdBarDisabledColor = 0x7f060114;
    public static final int NXcolorGreenThirdBarDisabledColorTheme3 = 0x7f060117;
    public static final int NXcolorGreenThirdLight1Normal = 0x7f060118;
    public static final int NXcolorGreenThirdLight1Pressed = 0x7f060119;
    public static final int NXcolorGreenThirdLightNormal = 0x7f06011a;
    public static final int NXcolorGreenThirdLightNormalTheme3 = 0x7f06011d;
    public static final int NXcolorGreenThirdLightPressed = 0x7f06011e;
    public static final int NXcolorGreenThirdLightPressedTheme3 = 0x7f060121;
    public static final int NXcolorGreenThirdNormal = 0x7f060122;
    public static final int NXcolorGreenThirdNormalTheme3 = 0x7f060125;
    public static final int NXcolorGreenThirdPressed = 0x7f060126;
    public static final int NXcolorGreenThirdPressedTheme3 = 0x7f060129;
    public static final int NXcolorGreenThirdTextHighLight = 0x7f06012a;
    public static final int NXcolorGreenThirdTextHighLightTheme3 = 0x7f06012d;
    /**
     * The TintControlDisabled triple sits at 302 to 304, consecutive, like Blue's at 174 to 176.
     */
    public static final int NXcolorGreenTintControlDisabled = 0x7f06012e;
    public static final int NXcolorGreenTintControlDisabledTheme3 = 0x7f06012f;
    public static final int NXcolorGreenTintControlDisabledTheme4 = 0x7f060130;
    public static final int NXcolorGreenTintControlNormal = 0x7f060131;
    /**
     * Green has only two PreferenceBg names, at 306 and 307. NormalTheme3 therefore follows at 308
     * with no skipped index, unlike Blue's run of 177 to 183, and no Green field matches Blue's
     * PreferenceBgTheme4 at 180.
     */
    public static final int NXcolorGreenTintControlNormalPreferenceBg = 0x7f060132;
    public static final int NXcolorGreenTintControlNormalPreferenceBgTheme3 = 0x7f060133;
    public static final int NXcolorGreenTintControlNormalTheme3 = 0x7f060134;
    public static final int NXcolorGreenTintControlNormalTheme4 = 0x7f060135;
    public static final int NXcolorGreenTintControlPressed = 0x7f060136;
    public static final int NXcolorGreenTintControlPressedTheme3 = 0x7f060137;
    public static final int NXcolorGreenTintControlPressedTheme4 = 0x7f060138;
    /**
     * The Green TintLight triples fill 313 to 318. They are the last NXcolorGreen names before
     * Orange begins at 319.
     */
    public static final int NXcolorGreenTintLightNormal = 0x7f060139;
    public static final int NXcolorGreenTintLightNormalTheme3 = 0x7f06013a;
    public static final int NXcolorGreenTintLightNormalTheme4 = 0x7f06013b;
    public static final int NXcolorGreenTintLightPressed = 0x7f06013c;
    public static final int NXcolorGreenTintLightPressedTheme3 = 0x7f06013d;
    public static final int NXcolorGreenTintLightPressedTheme4 = 0x7f06013e;
    /**
     * Orange First spans 319 to 349. Besides Blue First, it is the only First family with a
     * lowercase Light1 pair inside, at 324 and 325.
     */
    public static final int NXcolorOrangeFirstBarDisabledColor = 0x7f06013f;
    public static final int NXcolorOrangeFirstBarDisabledColorTheme3 = 0x7f060142;
    public static final int NXcolorOrangeFirstLight1Normal = 0x7f060144;
    public static final int NXcolorOrangeFirstLight1Pressed = 0x7f060145;
    /**
     * LightNormal 326/329, LightPressed 331/334, Normal 336/339, Pressed 341/344 and TextHighLight
     * 346/349. Each base-to-Theme3 step is 3.
     */
    public static final int NXcolorOrangeFirstLightNormal = 0x7f060146;
    public static final int NXcolorOrangeFirstLightNormalTheme3 = 0x7f060149;
    public static final int NXcolorOrangeFirstLightPressed = 0x7f06014b;
    public static final int NXcolorOrangeFirstLightPressedTheme3 = 0x7f06014e;
    public static final int NXcolorOrangeFirstNormal = 0x7f060150;
    public static final int NXcolorOrangeFirstNormalTheme3 = 0x7f060153;
    public static final int NXcolorOrangeFirstPressed = 0x7f060155;
    public static final int NXcolorOrangeFirstPressedTheme3 = 0x7f060158;
    public static final int NXcolorOrangeFirstTextHighLight = 0x7f06015a;
    public static final int NXcolorOrangeFirstTextHighLightTheme3 = 0x7f06015d;
    /**
     * Orange Fourth spans 351 to 376, 26 values. Its Light1 pair sits at 355 and 356, directly
     * after the Bar Theme3 at 354.
     */
    public static final int NXcolorOrangeFourthBarDisabledColor = 0x7f06015f;
    public static final int NXcolorOrangeFourthBarDisabledColorTheme3 = 0x7f060162;
    public static final int NXcolorOrangeFourthLight1Normal = 0x7f060163;
    public static final int NXcolorOrangeFourthLight1Pressed = 0x7f060164;
    public static final int NXcolorOrangeFourthLightNormal = 0x7f060165;
    public static final int NXcolorOrangeFourthLightNormalTheme3 = 0x7f060168;
    public static final int NXcolorOrangeFourthLightPressed = 0x7f060169;
    public static final int NXcolorOrangeFourthLightPressedTheme3 = 0x7f06016c;
    public static final int NXcolorOrangeFourthNormal = 0x7f06016d;
    public static final int NXcolorOrangeFourthNormalTheme3 = 0x7f060170;
    public static final int NXcolorOrangeFourthPressed = 0x7f060171;
    public static final int NXcolorOrangeFourthPressedTheme3 = 0x7f060174;
    public static final int NXcolorOrangeFourthTextHighLight = 0x7f060175;
    public static final int NXcolorOrangeFourthTextHighLightTheme3 = 0x7f060178;
    /**
     * Orange Second spans 377 to 402. It starts right after Fourth ends, with no skipped index
     * between the families.
     */
    public static final int NXcolorOrangeSecondBarDisabledColor = 0x7f060179;
    public static final int NXcolorOrangeSecondBarDisabledColorTheme3 = 0x7f06017c;
    public static final int NXcolorOrangeSecondLight1Normal = 0x7f06017d;
    public static final int NXcolorOrangeSecondLight1Pressed = 0x7f06017e;
    public static final int NXcolorOrangeSecondLightNormal = 0x7f06017f;
    public static final int NXcolorOrangeSecondLightNormalTheme3 = 0x7f060182;
    public static final int NXcolorOrangeSecondLightPressed = 0x7f060183;
    public static final int NXcolorOrangeSecondLightPressedTheme3 = 0x7f060186;
    public static final int NXcolorOrangeSecondNormal = 0x7f060187;
    public static final int NXcolorOrangeSecondNormalTheme3 = 0x7f06018a;
    public static final int NXcolorOrangeSecondPressed = 0x7f06018b;
    public static final int NXcolorOrangeSecondPressedTheme3 = 0x7f06018e;
    public static final int NXcolorOrangeSecondTextHighLight = 0x7f06018f;
    public static final int NXcolorOrangeSecondTextHighLightTheme3 = 0x7f060192;
    /**
     * Orange Third spans 403 to 428. It closes the Orange names, and the next field,
     * NXcolorPurpleTintControlDisabled, jumps from 428 to 448.
     */
    public static final int NXcolorOrangeThirdBarDisabledColor = 0x7f060193;
    public static final int NXcolorOrangeThirdBarDisabledColorTheme3 = 0x7f060196;
    public static final int NXcolorOrangeThirdLight1Normal = 0x7f060197;
    public static final int NXcolorOrangeThirdLight1Pressed = 0x7f060198;
    public static final int NXcolorOrangeThirdLightNormal = 0x7f060199;
    public static final int NXcolorOrangeThirdLightNormalTheme3 = 0x7f06019c;
    public static final int NXcolorOrangeThirdLightPressed = 0x7f06019d;
    public static final int NXcolorOrangeThirdLightPressedTheme3 = 0x7f0601a0;
    public static final int NXcolorOrangeThirdNormal = 0x7f0601a1;
    public static final int NXcolorOrangeThirdNormalTheme3 = 0x7f0601a4;
    public static final int NXcolorOrangeThirdPressed = 0x7f0601a5;
    public static final int NXcolorOrangeThirdPressedTheme3 = 0x7f0601a8;
    public static final int NXcolorOrangeThirdTextHighLight = 0x7f0601a9;
    public static final int NXcolorOrangeThirdTextHighLightTheme3 = 0x7f0601ac;
    /**
     * In this NX block Purple appears only as Tint names, at 448 to 465. Here Normal, its three
     * PreferenceBg names and NormalTheme3 run 451 to 456 with no skipped index, unlike Blue's gap
     * at 181.
     */
    public static final int NXcolorPurpleTintControlDisabled = 0x7f0601c0;
    public static final int NXcolorPurpleTintControlDisabledTheme3 = 0x7f0601c1;
    public static final int NXcolorPurpleTintControlDisabledTheme4 = 0x7f0601c2;
    public static final int NXcolorPurpleTintControlNormal = 0x7f0601c3;
    public static final int NXcolorPurpleTintControlNormalPreferenceBg = 0x7f0601c4;
    public static final int NXcolorPurpleTintControlNormalPreferenceBgTheme3 = 0x7f0601c5;
    public static final int NXcolorPurpleTintControlNormalPreferenceBgTheme4 = 0x7f0601c6;
    public static final int NXcolorPurpleTintControlNormalTheme3 = 0x7f0601c7;
    public static final int NXcolorPurpleTintControlNormalTheme4 = 0x7f0601c8;
    /**
     * The Purple Pressed triple sits at 457 to 459, directly after NormalTheme4 at 456.
     */
    public static final int NXcolorPurpleTintControlPressed = 0x7f0601c9;
    public static final int NXcolorPurpleTintControlPressedTheme3 = 0x7f0601ca;
    public static final int NXcolorPurpleTintControlPressedTheme4 = 0x7f0601cb;
    /**
     * The Purple TintLight triples fill 460 to 465. They end just before Red First at 466.
     */
    public static final int NXcolorPurpleTintLightNormal = 0x7f0601cc;
    public static final int NXcolorPurpleTintLightNormalTheme3 = 0x7f0601cd;
    public static final int NXcolorPurpleTintLightNormalTheme4 = 0x7f0601ce;
    public static final int NXcolorPurpleTintLightPressed = 0x7f0601cf;
    public static final int NXcolorPurpleTintLightPressedTheme3 = 0x7f0601d0;
    public static final int NXcolorPurpleTintLightPressedTheme4 = 0x7f0601d1;
    /**
     * Red First spans 466 to 494 with the Green First layout. Its Light1 pair is the
     * NXColorRedFirstLight1 fields at 49 and 50.
     */
    public static final int NXcolorRedFirstBarDisabledColor = 0x7f0601d2;
    public static final int NXcolorRedFirstBarDisabledColorTheme3 = 0x7f0601d5;
    public static final int NXcolorRedFirstLightNormal = 0x7f0601d7;
    public static final int NXcolorRedFirstLightNormalTheme3 = 0x7f0601da;
    public static final int NXcolorRedFirstLightPressed = 0x7f0601dc;
    public static final int NXcolorRedFirstLightPressedTheme3 = 0x7f0601df;
    public static final int NXcolorRedFirstNormal = 0x7f0601e1;
    public static final int NXcolorRedFirstNormalTheme3 = 0x7f0601e4;
    public static final int NXcolorRedFirstPressed = 0x7f0601e6;
    public static final int NXcolorRedFirstPressedTheme3 = 0x7f0601e9;
    public static final int NXcolorRedFirstTextHighLight = 0x7f0601eb;
    public static final int NXcolorRedFirstTextHighLightTheme3 = 0x7f0601ee;
    /**
     * Red Fourth spans 496 to 521. Index 495 lies between it and Red First's last name at 494.
     */
    public static final int NXcolorRedFourthBarDisabledColor = 0x7f0601f0;
    public static final int NXcolorRedFourthBarDisabledColorTheme3 = 0x7f0601f3;
    public static final int NXcolorRedFourthLight1Normal = 0x7f0601f4;
    public static final int NXcolorRedFourthLight1Pressed = 0x7f0601f5;
    public static final int NXcolorRedFourthLightNormal = 0x7f0601f6;
    public static final int NXcolorRedFourthLightNormalTheme3 = 0x7f0601f9;
    public static final int NXcolorRedFourthLightPressed = 0x7f0601fa;
    public static final int NXcolorRedFourthLightPressedTheme3 = 0x7f0601fd;
    public static final int NXcolorRedFourthNormal = 0x7f0601fe;
    public static final int NXcolorRedFourthNormalTheme3 = 0x7f060201;
    public static final int NXcolorRedFourthPressed = 0x7f060202;
    public static final int NXcolorRedFourthPressedTheme3 = 0x7f060205;
    public static final int NXcolorRedFourthTextHighLight = 0x7f060206;
    public static final int NXcolorRedFourthTextHighLightTheme3 = 0x7f060209;
    /**
     * Red Second spans 522 to 547 and starts directly after Fourth's TextHighLightTheme3 at 521.
     */
    public static final int NXcolorRedSecondBarDisabledColor = 0x7f06020a;
    public static final int NXcolorRedSecondBarDisabledColorTheme3 = 0x7f06020d;
    public static final int NXcolorRedSecondLight1Normal = 0x7f06020e;
    public static final int NXcolorRedSecondLight1Pressed = 0x7f06020f;
    public static final int NXcolorRedSecondLightNormal = 0x7f060210;
    public static final int NXcolorRedSecondLightNormalTheme3 = 0x7f060213;
    public static final int NXcolorRedSecondLightPressed = 0x7f060214;
    public static final int NXcolorRedSecondLightPressedTheme3 = 0x7f060217;
    public static final int NXcolorRedSecondNormal = 0x7f060218;
    public static final int NXcolorRedSecondNormalTheme3 = 0x7f06021b;
    public static final int NXcolorRedSecondPressed = 0x7f06021c;
    public static final int NXcolorRedSecondPressedTheme3 = 0x7f06021f;
    public static final int NXcolorRedSecondTextHighLight = 0x7f060220;
    public static final int NXcolorRedSecondTextHighLightTheme3 = 0x7f060223;
    /**
     * Red Third spans 548 to 573 and is followed straight away by the Red Tint names at 574.
     */
    public static final int NXcolorRedThirdBarDisabledColor = 0x7f060224;
    public static final int NXcolorRedThirdBarDisabledColorTheme3 = 0x7f060227;
    public static final int NXcolorRedThirdLight1Normal = 0x7f060228;
    public static final int NXcolorRedThirdLight1Pressed = 0x7f060229;
    public static final int NXcolorRedThirdLightNormal = 0x7f06022a;
    public static final int NXcolorRedThirdLightNormalTheme3 = 0x7f06022d;
    public static final int NXcolorRedThirdLightPressed = 0x7f06022e;
    public static final int NXcolorRedThirdLightPressedTheme3 = 0x7f060231;
    public static final int NXcolorRedThirdNormal = 0x7f060232;
    public static final int NXcolorRedThirdNormalTheme3 = 0x7f060235;
    public static final int NXcolorRedThirdPressed = 0x7f060236;
    public static final int NXcolorRedThirdPressedTheme3 = 0x7f060239;
    public static final int NXcolorRedThirdTextHighLight = 0x7f06023a;
    public static final int NXcolorRedThirdTextHighLightTheme3 = 0x7f06023d;
    /**
     * Red's Tint names, 574 to 591, have no gaps: 18 consecutive indices for six complete triples.
     */
    public static final int NXcolorRedTintControlDisabled = 0x7f06023e;
    public static final int NXcolorRedTintControlDisabledTheme3 = 0x7f06023f;
    public static final int NXcolorRedTintControlDisabledTheme4 = 0x7f060240;
    public static final int NXcolorRedTintControlNormal = 0x7f060241;
    /**
     * The Red PreferenceBg triple sits at 578 to 580, between TintControlNormal at 577 and
     * NormalTheme3 at 581.
     */
    public static final int NXcolorRedTintControlNormalPreferenceBg = 0x7f060242;
    public static final int NXcolorRedTintControlNormalPreferenceBgTheme3 = 0x7f060243;
    public static final int NXcolorRedTintControlNormalPreferenceBgTheme4 = 0x7f060244;
    public static final int NXcolorRedTintControlNormalTheme3 = 0x7f060245;
    public static final int NXcolorRedTintControlNormalTheme4 = 0x7f060246;
    public static final int NXcolorRedTintControlPressed = 0x7f060247;
    public static final int NXcolorRedTintControlPressedTheme3 = 0x7f060248;
    public static final int NXcolorRedTintControlPressedTheme4 = 0x7f060249;
    public static final int NXcolorRedTintLightNormal = 0x7f06024a;
    public static final int NXcolorRedTintLightNormalTheme3 = 0x7f06024b;
    public static final int NXcolorRedTintLightNormalTheme4 = 0x7f06024c;
    public static final int NXcolorRedTintLightPressed = 0x7f06024d;
    public static final int NXcolorRedTintLightPressedTheme3 = 0x7f06024e;
    public static final int NXcolorRedTintLightPressedTheme4 = 0x7f06024f;
    /**
     * In the Single families, each Theme3 name sits one index after its base, as here at 592 and
     * 593, instead of three. The base-to-theme step therefore differs between the hue families and
     * the Single families.
     */
    public static final int NXcolorSingleEighthBarDisabledColor = 0x7f060250;
    public static final int NXcolorSingleEighthBarDisabledColorTheme3 = 0x7f060251;
    /**
     * Ordinal words sort by spelling, so Eighth is the first Single family and Third the last. The
     * order of this list says nothing about which ordinal is lower.
     */
    public static final int NXcolorSingleEighthLight1Normal = 0x7f060253;
    public static final int NXcolorSingleEighthLight1Pressed = 0x7f060254;
    /**
     * LightNormal 597/598, LightPressed 600/601, Normal 603/604, Pressed 606/607 and TextHighLight
     * 609/610. Each is a +1 pair with one skipped index before the next pair.
     */
    public static final int NXcolorSingleEighthLightNormal = 0x7f060255;
    public static final int NXcolorSingleEighthLightNormalTheme3 = 0x7f060256;
    public static final int NXcolorSingleEighthLightPressed = 0x7f060258;
    public static final int NXcolorSingleEighthLightPressedTheme3 = 0x7f060259;
    public static final int NXcolorSingleEighthNormal = 0x7f06025b;
    public static final int NXcolorSingleEighthNormalTheme3 = 0x7f06025c;
    public static final int NXcolorSingleEighthPressed = 0x7f06025e;
    public static final int NXcolorSingleEighthPressedTheme3 = 0x7f06025f;
    public static final int NXcolorSingleEighthTextHighLight = 0x7f060261;
    public static final int NXcolorSingleEighthTextHighLightTheme3 = 0x7f060262;
    /**
     * Fifth starts 26 indices after Eighth (592 to 618), because Eighth ends at 610. From Fifth
     * on, each Single family starts 20 after the previous one.
     */
    public static final int NXcolorSingleFifthBarDisabledColor = 0x7f06026a;
    public static final int NXcolorSingleFifthBarDisabledColorTheme3 = 0x7f06026b;
    public static final int NXcolorSingleFifthLight1Normal = 0x7f06026d;
    public static final int NXcolorSingleFifthLight1Pressed = 0x7f06026e;
    public static final int NXcolorSingleFifthLightNormal = 0x7f06026f;
    public static final int NXcolorSingleFifthLightNormalTheme3 = 0x7f060270;
    public static final int NXcolorSingleFifthLightPressed = 0x7f060272;
    public static final int NXcolorSingleFifthLightPressedTheme3 = 0x7f060273;
    public static final int NXcolorSingleFifthNormal = 0x7f060275;
    public static final int NXcolorSingleFifthNormalTheme3 = 0x7f060276;
    public static final int NXcolorSingleFifthPressed = 0x7f060278;
    public static final int NXcolorSingleFifthPressedTheme3 = 0x7f060279;
    public static final int NXcolorSingleFifthTextHighLight = 0x7f06027b;
    public static final int NXcolorSingleFifthTextHighLightTheme3 = 0x7f06027c;
    /**
     * First starts at 638, 20 after Fifth's 618. It has the same member layout, ending with
     * TextHighLightTheme3 at 656.
     */
    public static final int NXcolorSingleFirstBarDisabledColor = 0x7f06027e;
    public static final int NXcolorSingleFirstBarDisabledColorTheme3 = 0x7f06027f;
    public static final int NXcolorSingleFirstLight1Normal = 0x7f060281;
    public static final int NXcolorSingleFirstLight1Pressed = 0x7f060282;
    public static final int NXcolorSingleFirstLightNormal = 0x7f060283;
    public static final int NXcolorSingleFirstLightNormalTheme3 = 0x7f060284;
    public static final int NXcolorSingleFirstLightPressed = 0x7f060286;
    public static final int NXcolorSingleFirstLightPressedTheme3 = 0x7f060287;
    public static final int NXcolorSingleFirstNormal = 0x7f060289;
    public static final int NXcolorSingleFirstNormalTheme3 = 0x7f06028a;
    public static final int NXcolorSingleFirstPressed = 0x7f06028c;
    public static final int NXcolorSingleFirstPressedTheme3 = 0x7f06028d;
    public static final int NXcolorSingleFirstTextHighLight = 0x7f06028f;
    public static final int NXcolorSingleFirstTextHighLightTheme3 = 0x7f060290;
    /**
     * Fourth starts at 658, with its Light1 pair at 661 and 662 and its TextHighLight pair at 675
     * and 676.
     */
    public static final int NXcolorSingleFourthBarDisabledColor = 0x7f060292;
    public static final int NXcolorSingleFourthBarDisabledColorTheme3 = 0x7f060293;
    public static final int NXcolorSingleFourthLight1Normal = 0x7f060295;
    public static final int NXcolorSingleFourthLight1Pressed = 0x7f060296;
    public static final int NXcolorSingleFourthLightNormal = 0x7f060297;
    public static final int NXcolorSingleFourthLightNormalTheme3 = 0x7f060298;
    public static final int NXcolorSingleFourthLightPressed = 0x7f06029a;
    public static final int NXcolorSingleFourthLightPressedTheme3 = 0x7f06029b;
    public static final int NXcolorSingleFourthNormal = 0x7f06029d;
    public static final int NXcolorSingleFourthNormalTheme3 = 0x7f06029e;
    public static final int NXcolorSingleFourthPressed = 0x7f0602a0;
    public static final int NXcolorSingleFourthPressedTheme3 = 0x7f0602a1;
    public static final int NXcolorSingleFourthTextHighLight = 0x7f0602a3;
    public static final int NXcolorSingleFourthTextHighLightTheme3 = 0x7f0602a4;
    /**
     * Ninth starts at 678. It sorts between Fourth and Second because 'N' falls between 'F' and
     * 'S'.
     */
    public static final int NXcolorSingleNinthBarDisabledColor = 0x7f0602a6;
    public static final int NXcolorSingleNinthBarDisabledColorTheme3 = 0x7f0602a7;
    public static final int NXcolorSingleNinthLight1Normal = 0x7f0602a9;
    public static final int NXcolorSingleNinthLight1Pressed = 0x7f0602aa;
    public static final int NXcolorSingleNinthLightNormal = 0x7f0602ab;
    public static final int NXcolorSingleNinthLightNormalTheme3 = 0x7f0602ac;
    public static final int NXcolorSingleNinthLightPressed = 0x7f0602ae;
    public static final int NXcolorSingleNinthLightPressedTheme3 = 0x7f0602af;
    public static final int NXcolorSingleNinthNormal = 0x7f0602b1;
    public static final int NXcolorSingleNinthNormalTheme3 = 0x7f0602b2;
    public static final int NXcolorSingleNinthPressed = 0x7f0602b4;
    public static final int NXcolorSingleNinthPressedTheme3 = 0x7f0602b5;
    public static final int NXcolorSingleNinthTextHighLight = 0x7f0602b7;
    public static final int NXcolorSingleNinthTextHighLightTheme3 = 0x7f0602b8;
    /**
     * Second starts at 698 and ends with TextHighLightTheme3 at 716, two below Seventh's first
     * field.
     */
    public static final int NXcolorSingleSecondBarDisabledColor = 0x7f0602ba;
    public static final int NXcolorSingleSecondBarDisabledColorTheme3 = 0x7f0602bb;
    public static final int NXcolorSingleSecondLight1Normal = 0x7f0602bd;
    public static final int NXcolorSingleSecondLight1Pressed = 0x7f0602be;
    public static final int NXcolorSingleSecondLightNormal = 0x7f0602bf;
    public static final int NXcolorSingleSecondLightNormalTheme3 = 0x7f0602c0;
    public static final int NXcolorSingleSecondLightPressed = 0x7f0602c2;
    public static final int NXcolorSingleSecondLightPressedTheme3 = 0x7f0602c3;
    public static final int NXcolorSingleSecondNormal = 0x7f0602c5;
    public static final int NXcolorSingleSecondNormalTheme3 = 0x7f0602c6;
    public static final int NXcolorSingleSecondPressed = 0x7f0602c8;
    public static final int NXcolorSingleSecondPressedTheme3 = 0x7f0602c9;
    public static final int NXcolorSingleSecondTextHighLight = 0x7f0602cb;
    public static final int NXcolorSingleSecondTextHighLightTheme3 = 0x7f0602cc;
    /**
     * Seventh starts at 718, ahead of Sixth at 738, because 'Sev' sorts before 'Six'.
     */
    public static final int NXcolorSingleSeventhBarDisabledColor = 0x7f0602ce;
    public static final int NXcolorSingleSeventhBarDisabledColorTheme3 = 0x7f0602cf;
    public static final int NXcolorSingleSeventhLight1Normal = 0x7f0602d1;
    public static final int NXcolorSingleSeventhLight1Pressed = 0x7f0602d2;
    public static final int NXcolorSingleSeventhLightNormal = 0x7f0602d3;
    public static final int NXcolorSingleSeventhLightNormalTheme3 = 0x7f0602d4;
    public static final int NXcolorSingleSeventhLightPressed = 0x7f0602d6;
    public static final int NXcolorSingleSeventhLightPressedTheme3 = 0x7f0602d7;
    public static final int NXcolorSingleSeventhNormal = 0x7f0602d9;
    public static final int NXcolorSingleSeventhNormalTheme3 = 0x7f0602da;
    public static final int NXcolorSingleSeventhPressed = 0x7f0602dc;
    public static final int NXcolorSingleSeventhPressedTheme3 = 0x7f0602dd;
    public static final int NXcolorSingleSeventhTextHighLight = 0x7f0602df;
    public static final int NXcolorSingleSeventhTextHighLightTheme3 = 0x7f0602e0;
    /**
     * Sixth starts at 738. Its Normal pair sits at 749 and 750, 11 indices into the family, as in
     * every Single family.
     */
    public static final int NXcolorSingleSixthBarDisabledColor = 0x7f0602e2;
    public static final int NXcolorSingleSixthBarDisabledColorTheme3 = 0x7f0602e3;
    public static final int NXcolorSingleSixthLight1Normal = 0x7f0602e5;
    public static final int NXcolorSingleSixthLight1Pressed = 0x7f0602e6;
    public static final int NXcolorSingleSixthLightNormal = 0x7f0602e7;
    public static final int NXcolorSingleSixthLightNormalTheme3 = 0x7f0602e8;
    public static final int NXcolorSingleSixthLightPressed = 0x7f0602ea;
    public static final int NXcolorSingleSixthLightPressedTheme3 = 0x7f0602eb;
    public static final int NXcolorSingleSixthNormal = 0x7f0602ed;
    public static final int NXcolorSingleSixthNormalTheme3 = 0x7f0602ee;
    public static final int NXcolorSingleSixthPressed = 0x7f0602f0;
    public static final int NXcolorSingleSixthPressedTheme3 = 0x7f0602f1;
    public static final int NXcolorSingleSixthTextHighLight = 0x7f0602f3;
    public static final int NXcolorSingleSixthTextHighLightTheme3 = 0x7f0602f4;
    /**
     * Tenth starts at 758, ahead of Third, because 'Te' sorts before 'Th'.
     */
    public static final int NXcolorSingleTenthBarDisabledColor = 0x7f0602f6;
    public static final int NXcolorSingleTenthBarDisabledColorTheme3 = 0x7f0602f7;
    public static final int NXcolorSingleTenthLight1Normal = 0x7f0602f9;
    public static final int NXcolorSingleTenthLight1Pressed = 0x7f0602fa;
    public static final int NXcolorSingleTenthLightNormal = 0x7f0602fb;
    public static final int NXcolorSingleTenthLightNormalTheme3 = 0x7f0602fc;
    public static final int NXcolorSingleTenthLightPressed = 0x7f0602fe;
    public static final int NXcolorSingleTenthLightPressedTheme3 = 0x7f0602ff;
    public static final int NXcolorSingleTenthNormal = 0x7f060301;
    public static final int NXcolorSingleTenthNormalTheme3 = 0x7f060302;
    public static final int NXcolorSingleTenthPressed = 0x7f060304;
    public static final int NXcolorSingleTenthPressedTheme3 = 0x7f060305;
    public static final int NXcolorSingleTenthTextHighLight = 0x7f060307;
    public static final int NXcolorSingleTenthTextHighLightTheme3 = 0x7f060308;
    /**
     * Third starts at 778 and is the last Single family, ending with TextHighLightTheme3 at 796.
     */
    public static final int NXcolorSingleThirdBarDisabledColor = 0x7f06030a;
    public static final int NXcolorSingleThirdBarDisabledColorTheme3 = 0x7f06030b;
    public static final int NXcolorSingleThirdLight1Normal = 0x7f06030d;
    public static final int NXcolorSingleThirdLight1Pressed = 0x7f06030e;
    public static final int NXcolorSingleThirdLightNormal = 0x7f06030f;
    public static final int NXcolorSingleThirdLightNormalTheme3 = 0x7f060310;
    public static final int NXcolorSingleThirdLightPressed = 0x7f060312;
    public static final int NXcolorSingleThirdLightPressedTheme3 = 0x7f060313;
    public static final int NXcolorSingleThirdNormal = 0x7f060315;
    public static final int NXcolorSingleThirdNormalTheme3 = 0x7f060316;
    public static final int NXcolorSingleThirdPressed = 0x7f060318;
    public static final int NXcolorSingleThirdPressedTheme3 = 0x7f060319;
    public static final int NXcolorSingleThirdTextHighLight = 0x7f06031b;
    public static final int NXcolorSingleThirdTextHighLightTheme3 = 0x7f06031c;
    /**
     * SkyBlue First spans 798 to 826. Its Light1 pair is the NXColorSkyBlueirst fields at 51 and
     * 52, under that exact spelling.
     */
    public static final int NXcolorSkyBlueFirstBarDisabledColor = 0x7f06031e;
    public static final int NXcolorSkyBlueFirstBarDisabledColorTheme3 = 0x7f060321;
    public static final int NXcolorSkyBlueFirstLightNormal = 0x7f060323;
    public static final int NXcolorSkyBlueFirstLightNormalTheme3 = 0x7f060326;
    public static final int NXcolorSkyBlueFirstLightPressed = 0x7f060328;
    public static final int NXcolorSkyBlueFirstLightPressedTheme3 = 0x7f06032b;
    public static final int NXcolorSkyBlueFirstNormal = 0x7f06032d;
    public static final int NXcolorSkyBlueFirstNormalTheme3 = 0x7f060330;
    public static final int NXcolorSkyBlueFirstPressed = 0x7f060332;
    public static final int NXcolorSkyBlueFirstPressedTheme3 = 0x7f060335;
    public static final int NXcolorSkyBlueFirstTextHighLight = 0x7f060337;
    public static final int NXcolorSkyBlueFirstTextHighLightTheme3 = 0x7f06033a;
    /**
     * SkyBlue Fourth spans 828 to 853, with the Light1 pair inside at 832 and 833.
     */
    public static final int NXcolorSkyBlueFourthBarDisabledColor = 0x7f06033c;
    public static final int NXcolorSkyBlueFourthBarDisabledColorTheme3 = 0x7f06033f;
    public static final int NXcolorSkyBlueFourthLight1Normal = 0x7f060340;
    public static final int NXcolorSkyBlueFourthLight1Pressed = 0x7f060341;
    public static final int NXcolorSkyBlueFourthLightNormal = 0x7f060342;
    public static final int NXcolorSkyBlueFourthLightNormalTheme3 = 0x7f060345;
    public static final int NXcolorSkyBlueFourthLightPressed = 0x7f060346;
    public static final int NXcolorSkyBlueFourthLightPressedTheme3 = 0x7f060349;
    public static final int NXcolorSkyBlueFourthNormal = 0x7f06034a;
    public static final int NXcolorSkyBlueFourthNormalTheme3 = 0x7f06034d;
    public static final int NXcolorSkyBlueFourthPressed = 0x7f06034e;
    public static final int NXcolorSkyBlueFourthPressedTheme3 = 0x7f060351;
    public static final int NXcolorSkyBlueFourthTextHighLight = 0x7f060352;
    public static final int NXcolorSkyBlueFourthTextHighLightTheme3 = 0x7f060355;
    /**
     * SkyBlue Second spans 854 to 879 and begins directly after Fourth's last field at 853.
     */
    public static final int NXcolorSkyBlueSecondBarDisabledColor = 0x7f060356;
    public static final int NXcolorSkyBlueSecondBarDisabledColorTheme3 = 0x7f060359;
    public static final int NXcolorSkyBlueSecondLight1Normal = 0x7f06035a;
    public static final int NXcolorSkyBlueSecondLight1Pressed = 0x7f06035b;
    public static final int NXcolorSkyBlueSecondLightNormal = 0x7f06035c;
    public static final int NXcolorSkyBlueSecondLightNormalTheme3 = 0x7f06035f;
    public static final int NXcolorSkyBlueSecondLightPressed = 0x7f060360;
    public static final int NXcolorSkyBlueSecondLightPressedTheme3 = 0x7f060363;
    public static final int NXcolorSkyBlueSecondNormal = 0x7f060364;
    public static final int NXcolorSkyBlueSecondNormalTheme3 = 0x7f060367;
    public static final int NXcolorSkyBlueSecondPressed = 0x7f060368;
    public static final int NXcolorSkyBlueSecondPressedTheme3 = 0x7f06036b;
    public static final int NXcolorSkyBlueSecondTextHighLight = 0x7f06036c;
    public static final int NXcolorSkyBlueSecondTextHighLightTheme3 = 0x7f06036f;
    /**
     * SkyBlue Third spans 880 to 905. Next come the PreferenceBg names spelled SkyBlue, not
     * Skyblue.
     */
    public static final int NXcolorSkyBlueThirdBarDisabledColor = 0x7f060370;
    public static final int NXcolorSkyBlueThirdBarDisabledColorTheme3 = 0x7f060373;
    public static final int NXcolorSkyBlueThirdLight1Normal = 0x7f060374;
    public static final int NXcolorSkyBlueThirdLight1Pressed = 0x7f060375;
    public static final int NXcolorSkyBlueThirdLightNormal = 0x7f060376;
    public static final int NXcolorSkyBlueThirdLightNormalTheme3 = 0x7f060379;
    public static final int NXcolorSkyBlueThirdLightPressed = 0x7f06037a;
    public static final int NXcolorSkyBlueThirdLightPressedTheme3 = 0x7f06037d;
    public static final int NXcolorSkyBlueThirdNormal = 0x7f06037e;
    public static final int NXcolorSkyBlueThirdNormalTheme3 = 0x7f060381;
    public static final int NXcolorSkyBlueThirdPressed = 0x7f060382;
    public static final int NXcolorSkyBlueThirdPressedTheme3 = 0x7f060385;
    public static final int NXcolorSkyBlueThirdTextHighLight = 0x7f060386;
    public static final int NXcolorSkyBlueThirdTextHighLightTheme3 = 0x7f060389;
    /**
     * The PreferenceBg names are spelled SkyBlue, while the other Tint names use Skyblue. 'B'
     * sorts before 'b', so this triple (906 to 908) comes first rather than inside the
     * TintControlNormal run, as it does for Blue.
     */
    public static final int NXcolorSkyBlueTintControlNormalPreferenceBg = 0x7f06038a;
    public static final int NXcolorSkyBlueTintControlNormalPreferenceBgTheme3 = 0x7f06038b;
    public static final int NXcolorSkyBlueTintControlNormalPreferenceBgTheme4 = 0x7f06038c;
    /**
     * With PreferenceBg moved ahead, the Skyblue TintControl names run Disabled 909 to 911, Normal
     * 912 to 914 and Pressed 915 to 917, all contiguous.
     */
    public static final int NXcolorSkyblueTintControlDisabled = 0x7f06038d;
    public static final int NXcolorSkyblueTintControlDisabledTheme3 = 0x7f06038e;
    public static final int NXcolorSkyblueTintControlDisabledTheme4 = 0x7f06038f;
    public static final int NXcolorSkyblueTintControlNormal = 0x7f060390;
    public static final int NXcolorSkyblueTintControlNormalTheme3 = 0x7f060391;
    public static final int NXcolorSkyblueTintControlNormalTheme4 = 0x7f060392;
    public static final int NXcolorSkyblueTintControlPressed = 0x7f060393;
    public static final int NXcolorSkyblueTintControlPressedTheme3 = 0x7f060394;
    public static final int NXcolorSkyblueTintControlPressedTheme4 = 0x7f060395;
    /**
     * The Skyblue TintLight triples fill 918 to 923. They end the hue blocks before the
     * text-highlight triples at 924.
     */
    public static final int NXcolorSkyblueTintLightNormal = 0x7f060396;
    public static final int NXcolorSkyblueTintLightNormalTheme3 = 0x7f060397;
    public static final int NXcolorSkyblueTintLightNormalTheme4 = 0x7f060398;
    public static final int NXcolorSkyblueTintLightPressed = 0x7f060399;
    public static final int NXcolorSkyblueTintLightPressedTheme3 = 0x7f06039a;
    public static final int NXcolorSkyblueTintLightPressedTheme4 = 0x7f06039b;
    /**
     * Text-highlight triples per hue run from 924 to 944. Between Green, which ends at 929, and
     * Purple, which starts at 933, three index values are skipped.
     */
    public static final int NXcolorTextBlueHighlight = 0x7f06039c;
    public static final int NXcolorTextBlueHighlightTheme3 = 0x7f06039d;
    public static final int NXcolorTextBlueHighlightTheme4 = 0x7f06039e;
    public static final int NXcolorTextGreenHighlight = 0x7f06039f;
    public static final int NXcolorTextGreenHighlightTheme3 = 0x7f0603a0;
    public static final int NXcolorTextGreenHighlightTheme4 = 0x7f0603a1;
    public static final int NXcolorTextPurpleHighlight = 0x7f0603a5;
    public static final int NXcolorTextPurpleHighlightTheme3 = 0x7f0603a6;
    public static final int NXcolorTextPurpleHighlightTheme4 = 0x7f0603a7;
    /**
     * The Red triple sits at 936 to 938, directly after Purple's 933 to 935, with no skip.
     */
    public static final int NXcolorTextRedHighlight = 0x7f0603a8;
    public static final int NXcolorTextRedHighlightTheme3 = 0x7f0603a9;
    public static final int NXcolorTextRedHighlightTheme4 = 0x7f0603aa;
    public static final int NXcolorTextSkyblueHighlight = 0x7f0603ab;
    public static final int NXcolorTextSkyblueHighlightTheme3 = 0x7f0603ac;
    public static final int NXcolorTextSkyblueHighlightTheme4 = 0x7f0603ad;
    public static final int NXcolorTextYellowHighlight = 0x7f0603ae;
    public static final int NXcolorTextYellowHighlightTheme3 = 0x7f0603af;
    public static final int NXcolorTextYellowHighlightTheme4 = 0x7f0603b0;
    /**
     * Yellow First spans 945 to 973. Its Light1 pair is the NXColorYellowFirstLight1 fields at 53
     * and 54.
     */
    public static final int NXcolorYellowFirstBarDisabledColor = 0x7f0603b1;
    public static final int NXcolorYellowFirstBarDisabledColorTheme3 = 0x7f0603b4;
    public static final int NXcolorYellowFirstLightNormal = 0x7f0603b6;
    public static final int NXcolorYellowFirstLightNormalTheme3 = 0x7f0603b9;
    public static final int NXcolorYellowFirstLightPressed = 0x7f0603bb;
    public static final int NXcolorYellowFirstLightPressedTheme3 = 0x7f0603be;
    public static final int NXcolorYellowFirstNormal = 0x7f0603c0;
    public static final int NXcolorYellowFirstNormalTheme3 = 0x7f0603c3;
    public static final int NXcolorYellowFirstPressed = 0x7f0603c5;
    public static final int NXcolorYellowFirstPressedTheme3 = 0x7f0603c8;
    public static final int NXcolorYellowFirstTextHighLight = 0x7f0603ca;
    public static final int NXcolorYellowFirstTextHighLightTheme3 = 0x7f0603cd;
    /**
     * Yellow Fourth spans 975 to 1000. Its Bar Theme3 at 978 sits directly before the Light1 pair
     * at 979 and 980.
     */
    public static final int NXcolorYellowFourthBarDisabledColor = 0x7f0603cf;
    public static final int NXcolorYellowFourthBarDisabledColorTheme3 = 0x7f0603d2;
    public static final int NXcolorYellowFourthLight1Normal = 0x7f0603d3;
    public static final int NXcolorYellowFourthLight1Pressed = 0x7f0603d4;
    public static final int NXcolorYellowFourthLightNormal = 0x7f0603d5;
    public static final int NXcolorYellowFourthLightNormalTheme3 = 0x7f0603d8;
    public static final int NXcolorYellowFourthLightPressed = 0x7f0603d9;
    public static final int NXcolorYellowFourthLightPressedTheme3 = 0x7f0603dc;
    public static final int NXcolorYellowFourthNormal = 0x7f0603dd;
    public static final int NXcolorYellowFourthNormalTheme3 = 0x7f0603e0;
    public static final int NXcolorYellowFourthPressed = 0x7f0603e1;
    public static final int NXcolorYellowFourthPressedTheme3 = 0x7f0603e4;
    public static final int NXcolorYellowFourthTextHighLight = 0x7f0603e5;
    public static final int NXcolorYellowFourthTextHighLightTheme3 = 0x7f0603e8;
    /**
     * Yellow Second spans 1001 to 1026, starting directly after Fourth's 1000.
     */
    public static final int NXcolorYellowSecondBarDisabledColor = 0x7f0603e9;
    public static final int NXcolorYellowSecondBarDisabledColorTheme3 = 0x7f0603ec;
    public static final int NXcolorYellowSecondLight1Normal = 0x7f0603ed;
    public static final int NXcolorYellowSecondLight1Pressed = 0x7f0603ee;
    public static final int NXcolorYellowSecondLightNormal = 0x7f0603ef;
    public static final int NXcolorYellowSecondLightNormalTheme3 = 0x7f0603f2;
    public static final int NXcolorYellowSecondLightPressed = 0x7f0603f3;
    public static final int NXcolorYellowSecondLightPressedTheme3 = 0x7f0603f6;
    public static final int NXcolorYellowSecondNormal = 0x7f0603f7;
    public static final int NXcolorYellowSecondNormalTheme3 = 0x7f0603fa;
    public static final int NXcolorYellowSecondPressed = 0x7f0603fb;
    public static final int NXcolorYellowSecondPressedTheme3 = 0x7f0603fe;
    public static final int NXcolorYellowSecondTextHighLight = 0x7f0603ff;
    public static final int NXcolorYellowSecondTextHighLightTheme3 = 0x7f060402;
    /**
     * Yellow Third spans 1027 to 1052. It is the last ordinal family in the NXcolor block.
     */
    public static final int NXcolorYellowThirdBarDisabledColor = 0x7f060403;
    public static final int NXcolorYellowThirdBarDisabledColorTheme3 = 0x7f060406;
    public static final int NXcolorYellowThirdLight1Normal = 0x7f060407;
    public static final int NXcolorYellowThirdLight1Pressed = 0x7f060408;
    public static final int NXcolorYellowThirdLightNormal = 0x7f060409;
    public static final int NXcolorYellowThirdLightNormalTheme3 = 0x7f06040c;
    public static final int NXcolorYellowThirdLightPressed = 0x7f06040d;
    public static final int NXcolorYellowThirdLightPressedTheme3 = 0x7f060410;
    public static final int NXcolorYellowThirdNormal = 0x7f060411;
    public static final int NXcolorYellowThirdNormalTheme3 = 0x7f060414;
    public static final int NXcolorYellowThirdPressed = 0x7f060415;
    public static final int NXcolorYellowThirdPressedTheme3 = 0x7f060418;
    public static final int NXcolorYellowThirdTextHighLight = 0x7f060419;
    public static final int NXcolorYellowThirdTextHighLightTheme3 = 0x7f06041c;
    /**
     * Yellow's TintControlDisabled triple sits at 1053 to 1055, consecutive, like the other hues'
     * Disabled triples.
     */
    public static final int NXcolorYellowTintControlDisabled = 0x7f06041d;
    public static final int NXcolorYellowTintControlDisabledTheme3 = 0x7f06041e;
    public static final int NXcolorYellowTintControlDisabledTheme4 = 0x7f06041f;
    public static final int NXcolorYellowTintControlNormal = 0x7f060420;
    /**
     * Among the NXcolor hues, only Yellow has a NormalFg triple, at 1057 to 1059. 'Fg' sorts
     * before 'Pr', so the Normal triple is split further: base at 1056, then Fg, then
     * PreferenceBg, and only then NormalTheme3 at 1063.
     */
    public static final int NXcolorYellowTintControlNormalFg = 0x7f060421;
    public static final int NXcolorYellowTintControlNormalFgTheme3 = 0x7f060422;
    public static final int NXcolorYellowTintControlNormalFgTheme4 = 0x7f060423;
    /**
     * The Yellow PreferenceBg triple sits at 1060 to 1062, three later than it would be without
     * the Fg names.
     */
    public static final int NXcolorYellowTintControlNormalPreferenceBg = 0x7f060424;
    public static final int NXcolorYellowTintControlNormalPreferenceBgTheme3 = 0x7f060425;
    public static final int NXcolorYellowTintControlNormalPreferenceBgTheme4 = 0x7f060426;
    public static final int NXcolorYellowTintControlNormalTheme3 = 0x7f060427;
    public static final int NXcolorYellowTintControlNormalTheme4 = 0x7f060428;
    /**
     * The Yellow Pressed triple sits at 1065 to 1067, directly after NormalTheme4 at 1064.
     */
    public static final int NXcolorYellowTintControlPressed = 0x7f060429;
    public static final int NXcolorYellowTintControlPressedTheme3 = 0x7f06042a;
    public static final int NXcolorYellowTintControlPressedTheme4 = 0x7f06042b;
    /**
     * The Yellow TintLight triples fill 1068 to 1073, the last names in the camel-case NXcolor
     * run.
     */
    public static final int NXcolorYellowTintLightNormal = 0x7f06042c;
    public static final int NXcolorYellowTintLightNormalTheme3 = 0x7f06042d;
    public static final int NXcolorYellowTintLightNormalTheme4 = 0x7f06042e;
    public static final int NXcolorYellowTintLightPressed = 0x7f06042f;
    public static final int NXcolorYellowTintLightPressedTheme3 = 0x7f060430;
    public static final int NXcolorYellowTintLightPressedTheme4 = 0x7f060431;
    /**
     * NXcolor_ names start at 1074. The underscore sorts after every capital letter, so they
     * follow the whole NXcolor-plus-capital run.
     */
    public static final int NXcolor_actionbar_hint_text_color = 0x7f060432;
    public static final int NXcolor_appbarlayout_default_bg = 0x7f060433;
    /**
     * The button text IDs sit at 1081 to 1083 and 1085 to 1087. The order within each set is
     * alphabetical (disabled, normal, pressed), not a state order a caller can index into.
     */
    public static final int NXcolor_btn_default_text_disabled_color = 0x7f060439;
    public static final int NXcolor_btn_default_text_normal_color = 0x7f06043a;
    public static final int NXcolor_btn_default_text_pressed_color = 0x7f06043b;
    public static final int NXcolor_btn_drawable_color_disabled = 0x7f06043c;
    public static final int NXcolor_btn_stress_text_disabled_color = 0x7f06043d;
    public static final int NXcolor_btn_stress_text_normal_color = 0x7f06043e;
    public static final int NXcolor_btn_stress_text_pressed_color = 0x7f06043f;
    /**
     * Loading IDs sit at 1091 and 1092, three past the stress-text pressed ID at 1087.
     */
    public static final int NXcolor_loading_view_backgroud_circle_default_color = 0x7f060443;
    public static final int NXcolor_loading_view_default_color = 0x7f060444;
    /**
     * The navigation names run from 1093 to 1097, with bg, divider and the tool disabled, normal
     * and pressed IDs in spelling order.
     */
    public static final int NXcolor_navigation_default_bg = 0x7f060445;
    public static final int NXcolor_navigation_divider = 0x7f060446;
    public static final int NXcolor_navigation_tool_disabled_color = 0x7f060447;
    public static final int NXcolor_navigation_tool_normal_color = 0x7f060448;
    public static final int NXcolor_navigation_tool_pressed_color = 0x7f060449;
    /**
     * Preference IDs run from 1098 to 1101. bg_normal sorts before bg_press, and category_divider
     * before category_title.
     */
    public static final int NXcolor_preference_bg_normal = 0x7f06044a;
    public static final int NXcolor_preference_bg_press = 0x7f06044b;
    public static final int NXcolor_preference_category_divider = 0x7f06044c;
    public static final int NXcolor_preference_category_title = 0x7f06044d;
    public static final int NXcolor_sau_dialog_appinfo_color = 0x7f06044e;
    /**
     * In these snake_case names, the _theme3 form takes the next index (1103 and 1104).
     * normal_hint_color's own theme3, at 1112, lands after its _disable pair, because 'd' sorts
     * before 't'.
     */
    public static final int NXcolor_search_view_bg_color = 0x7f06044f;
    public static final int NXcolor_search_view_bg_color_theme3 = 0x7f060450;
    public static final int NXcolor_search_view_hint_color = 0x7f060451;
    public static final int NXcolor_search_view_hint_color_theme3 = 0x7f060452;
    public static final int NXcolor_search_view_input_text_color = 0x7f060453;
    public static final int NXcolor_search_view_input_text_color_theme3 = 0x7f060454;
    /**
     * normal_hint_color at 1109, _disable at 1110, _disable_theme3 at 1111, and _theme3 at 1112.
     * These are four separate fields with no arithmetic link.
     */
    public static final int NXcolor_search_view_normal_hint_color = 0x7f060455;
    public static final int NXcolor_search_view_normal_hint_color_disable = 0x7f060456;
    public static final int NXcolor_search_view_normal_hint_color_disable_theme3 = 0x7f060457;
    public static final int NXcolor_search_view_normal_hint_color_theme3 = 0x7f060458;
    public static final int NXcolor_search_view_search_background = 0x7f060459;
    public static final int NXcolor_search_view_search_background_theme3 = 0x7f06045a;
    /**
     * The select-preference IDs sit at 1115 and 1116, and the slide selector at 1117.
     */
    public static final int NXcolor_select_prefernce_default_tv_color = 0x7f06045b;
    public static final int NXcolor_select_prefernce_focus_tv_color = 0x7f06045c;
    public static final int NXcolor_slide_selector_color_listview_bg = 0x7f06045d;
    /**
     * Slideview IDs run from 1118 to 1123, one field per name, in spelling order.
     */
    public static final int NXcolor_slideview_backcolor = 0x7f06045e;
    public static final int NXcolor_slideview_copy_background = 0x7f06045f;
    public static final int NXcolor_slideview_delete_background = 0x7f060460;
    public static final int NXcolor_slideview_delete_divider_color = 0x7f060461;
    public static final int NXcolor_slideview_rename_background = 0x7f060462;
    public static final int NXcolor_slideview_textcolor = 0x7f060463;
    /**
     * IDs 1124 to 1129 cover tab text and toolbar names. The large_title, subtitle and title
     * toolbar names take 1127 to 1129.
     */
    public static final int NXcolor_tab_text_normal_color = 0x7f060464;
    public static final int NXcolor_tool_navigation_item_bg_color = 0x7f060465;
    public static final int NXcolor_toolbar_item_bg_color = 0x7f060466;
    public static final int NXcolor_toolbar_large_title_text_color = 0x7f060467;
    public static final int NXcolor_toolbar_subtitle_text_color = 0x7f060468;
    public static final int NXcolor_toolbar_title_text_color = 0x7f060469;
    /**
     * Index 1130. It is a different ID from ds_list_bg at 1966, so code must use whichever field
     * its caller names.
     */
    public static final int NXds_list_bg = 0x7f06046a;
    /**
     * The NXgreen triples sit at 1131 to 1136, in the same bar-then-inner-circle order as the
     * NXblue triples at 58 to 63.
     */
    public static final int NXgreenBarCheckedDisabledColor = 0x7f06046b;
    public static final int NXgreenBarCheckedDisabledColorTheme3 = 0x7f06046c;
    public static final int NXgreenBarCheckedDisabledColorTheme4 = 0x7f06046d;
    public static final int NXgreenInnerCircleCheckedDisabledColor = 0x7f06046e;
    public static final int NXgreenInnerCircleCheckedDisabledColorTheme3 = 0x7f06046f;
    public static final int NXgreenInnerCircleCheckedDisabledColorTheme4 = 0x7f060470;
    /**
     * The nearbutton IDs sit at 1137 to 1139. After them, the next field jumps to 1146.
     */
    public static final int NXnearbutton_disable_background = 0x7f060471;
    public static final int NXnearbutton_disable_textcolor = 0x7f060472;
    public static final int NXnearbutton_white_disable_textcolor = 0x7f060473;
    /**
     * The NXpurple triples begin at 1146, seven indices after the last nearbutton ID at 1139, and
     * run to 1151.
     */
    public static final int NXpurpleBarCheckedDisabledColor = 0x7f06047a;
    public static final int NXpurpleBarCheckedDisabledColorTheme3 = 0x7f06047b;
    public static final int NXpurpleBarCheckedDisabledColorTheme4 = 0x7f06047c;
    public static final int NXpurpleInnerCircleCheckedDisabledColor = 0x7f06047d;
    public static final int NXpurpleInnerCircleCheckedDisabledColorTheme3 = 0x7f06047e;
    public static final int NXpurpleInnerCircleCheckedDisabledColorTheme4 = 0x7f06047f;
    /**
     * The NXred triples sit at 1152 to 1157, directly after NXpurple.
     */
    public static final int NXredBarCheckedDisabledColor = 0x7f060480;
    public static final int NXredBarCheckedDisabledColorTheme3 = 0x7f060481;
    public static final int NXredBarCheckedDisabledColorTheme4 = 0x7f060482;
    public static final int NXredInnerCircleCheckedDisabledColor = 0x7f060483;
    public static final int NXredInnerCircleCheckedDisabledColorTheme3 = 0x7f060484;
    public static final int NXredInnerCircleCheckedDisabledColorTheme4 = 0x7f060485;
    /**
     * The NXskyblue triples sit at 1158 to 1163. They are all lowercase, so they sort before
     * NXsupport_.
     */
    public static final int NXskyblueBarCheckedDisabledColor = 0x7f060486;
    public static final int NXskyblueBarCheckedDisabledColorTheme3 = 0x7f060487;
    public static final int NXskyblueBarCheckedDisabledColorTheme4 = 0x7f060488;
    public static final int NXskyblueInnerCircleCheckedDisabledColor = 0x7f060489;
    public static final int NXskyblueInnerCircleCheckedDisabledColorTheme3 = 0x7f06048a;
    public static final int NXskyblueInnerCircleCheckedDisabledColorTheme4 = 0x7f06048b;
    /**
     * Twenty-three NXsupport_ names occupy 1164 to 1186 in one unbroken run that ends just before
     * the NXswitch names.
     */
    public static final int NXsupport_background_material_light = 0x7f06048c;
    public static final int NXsupport_bright_foreground_disabled_material_dark = 0x7f06048d;
    public static final int NXsupport_bright_foreground_disabled_material_light = 0x7f06048e;
    public static final int NXsupport_bright_foreground_material_dark = 0x7f06048f;
    public static final int NXsupport_bright_foreground_material_light = 0x7f060490;
    public static final int NXsupport_button_material_dark = 0x7f060491;
    public static final int NXsupport_button_material_light = 0x7f060492;
    public static final int NXsupport_highlighted_text_material_light = 0x7f060493;
    public static final int NXsupport_hint_foreground_material_dark = 0x7f060494;
    public static final int NXsupport_hint_foreground_material_light = 0x7f060495;
    public static final int NXsupport_link_text_material_light = 0x7f060496;
    public static final int NXsupport_material_deep_teal_500 = 0x7f060497;
    public static final int NXsupport_primary_dark_material_light = 0x7f060498;
    public static final int NXsupport_primary_text_default_material_dark = 0x7f060499;
    public static final int NXsupport_primary_text_default_material_light = 0x7f06049a;
    public static final int NXsupport_primary_text_disabled_material_dark = 0x7f06049b;
    public static final int NXsupport_primary_text_disabled_material_light = 0x7f06049c;
    public static final int NXsupport_ripple_material_dark = 0x7f06049d;
    public static final int NXsupport_ripple_material_light = 0x7f06049e;
    public static final int NXsupport_secondary_text_default_material_dark = 0x7f06049f;
    public static final int NXsupport_secondary_text_default_material_light = 0x7f0604a0;
    public static final int NXsupport_secondary_text_disabled_material_dark = 0x7f0604a1;
    public static final int NXsupport_secondary_text_disabled_material_light = 0x7f0604a2;
    /**
     * The NXswitch IDs are not contiguous: 1187 and 1188, then 1194 and 1195, 1197 to 1200, and
     * 1202 and 1203. Each theme variant must come from its own field.
     */
    public static final int NXswitch_bar_disabled_color_theme2 = 0x7f0604a3;
    public static final int NXswitch_bar_unchecked_color_theme2 = 0x7f0604a4;
    public static final int NXswitch_outer_circle_disable_color = 0x7f0604aa;
    public static final int NXswitch_outer_circle_disable_color_theme3 = 0x7f0604ab;
    public static final int NXswitch_outer_disable_color_theme2 = 0x7f0604ad;
    public static final int NXswitch_outer_unchecked_color_theme2 = 0x7f0604ae;
    public static final int NXswitch_unchecked_bar_color = 0x7f0604af;
    public static final int NXswitch_unchecked_bar_color_theme3 = 0x7f0604b0;
    public static final int NXswitch_unchecked_bar_disabled_color = 0x7f0604b2;
    public static final int NXswitch_unchecked_bar_disabled_color_theme3 = 0x7f0604b3;
    /**
     * The NXtheme1 names run from 1207 to 1213, followed by the theme2 names at 1214 and 1215 and
     * the theme3 name at 1216.
     */
    public static final int NXtheme1_compoundbutton_textcolor_disable = 0x7f0604b7;
    public static final int NXtheme1_compoundbutton_textcolor_nomal = 0x7f0604b8;
    public static final int NXtheme1_dialog_button_divider_color = 0x7f0604b9;
    public static final int NXtheme1_list_seletor_color_disable = 0x7f0604ba;
    public static final int NXtheme1_list_seletor_color_pressed = 0x7f0604bb;
    public static final int NXtheme1_preference_category_text_color = 0x7f0604bc;
    public static final int NXtheme1_title_text_color_large = 0x7f0604bd;
    public static final int NXtheme2_list_popupwindow_seletor_color_pressed = 0x7f0604be;
    public static final int NXtheme2_list_seletor_color_selected = 0x7f0604bf;
    public static final int NXtheme3_dialog_button_divider_color = 0x7f0604c0;
    /**
     * NXtool at 1217 and NXtoolbar at 1218. "tool_" sorts before "toolb" because '_' sorts before
     * 'b'.
     */
    public static final int NXtool_tips_dismiss_background_color = 0x7f0604c1;
    public static final int NXtoolbar_popupwindowbrckground = 0x7f0604c2;
    /**
     * The NXyellow triples sit at 1219 to 1224 and are the last names beginning with NX.
     */
    public static final int NXyellowBarCheckedDisabledColor = 0x7f0604c3;
    public static final int NXyellowBarCheckedDisabledColorTheme3 = 0x7f0604c4;
    public static final int NXyellowBarCheckedDisabledColorTheme4 = 0x7f0604c5;
    public static final int NXyellowInnerCircleCheckedDisabledColor = 0x7f0604c6;
    public static final int NXyellowInnerCircleCheckedDisabledColorTheme3 = 0x7f0604c7;
    public static final int NXyellowInnerCircleCheckedDisabledColorTheme4 = 0x7f0604c8;
    /**
     * abc_ starts the lowercase names at 1226, two past the last NX name at 1224. Every name
     * beginning with a lowercase letter follows every NX name, because 'N' sorts before 'a'.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0604ca;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0604cb;
    public static final int abc_btn_colored_borderless_text_material = 0x7f0604cc;
    public static final int abc_btn_colored_text_material = 0x7f0604cd;
    public static final int abc_color_highlight_material = 0x7f0604ce;
    /**
     * abc_hint starts at 1233, three past abc_color_highlight_material at 1230.
     */
    public static final int abc_hint_foreground_material_dark = 0x7f0604d1;
    public static final int abc_hint_foreground_material_light = 0x7f0604d2;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0604d3;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0604d4;
    public static final int abc_primary_text_material_dark = 0x7f0604d5;
    public static final int abc_primary_text_material_light = 0x7f0604d6;
    /**
     * abc_search_url_text at 1239 comes before its _normal, _pressed and _selected forms (1240 to
     * 1242), because it is their prefix.
     */
    public static final int abc_search_url_text = 0x7f0604d7;
    public static final int abc_search_url_text_normal = 0x7f0604d8;
    public static final int abc_search_url_text_pressed = 0x7f0604d9;
    public static final int abc_search_url_text_selected = 0x7f0604da;
    public static final int abc_secondary_text_material_dark = 0x7f0604db;
    public static final int abc_secondary_text_material_light = 0x7f0604dc;
    /**
     * The abc_tint names take 1245 to 1250, one field each for btn_checkable, default, edittext,
     * seek_thumb, spinner and switch_track.
     */
    public static final int abc_tint_btn_checkable = 0x7f0604dd;
    public static final int abc_tint_default = 0x7f0604de;
    public static final int abc_tint_edittext = 0x7f0604df;
    public static final int abc_tint_seek_thumb = 0x7f0604e0;
    public static final int abc_tint_spinner = 0x7f0604e1;
    public static final int abc_tint_switch_track = 0x7f0604e2;
    /**
     * accent at 1251 and 1252. The background names follow at 1258 to 1261, after a run of six
     * skipped indices.
     */
    public static final int accent_material_dark = 0x7f0604e3;
    public static final int accent_material_light = 0x7f0604e4;
    public static final int background_floating_material_dark = 0x7f0604ea;
    public static final int background_floating_material_light = 0x7f0604eb;
    public static final int background_material_dark = 0x7f0604ec;
    public static final int background_material_light = 0x7f0604ed;
    /**
     * The banner IDs sit at 1263 and 1264. They are unrelated to new_banner_title_white at 2238.
     */
    public static final int banner_top_bar_cdosite_color = 0x7f0604ef;
    public static final int banner_top_bar_end_color = 0x7f0604f0;
    /**
     * bar_ runs from 1265 to 1270: the checked names first, then the unchecked ones. Within
     * unchecked, the theme2 and disabled forms interleave by spelling: color_theme2 at 1267,
     * disabled_color at 1268, disabled_color_theme2 at 1269, enabled_color at 1270.
     */
    public static final int bar_checked_disabled_color = 0x7f0604f1;
    public static final int bar_checked_enabled_color = 0x7f0604f2;
    public static final int bar_unchecked_color_theme2 = 0x7f0604f3;
    public static final int bar_unchecked_disabled_color = 0x7f0604f4;
    public static final int bar_unchecked_disabled_color_theme2 = 0x7f0604f5;
    public static final int bar_unchecked_enabled_color = 0x7f0604f6;
    /**
     * black, black08, black80 and black99 take 1288 to 1291. The digits are part of the name only,
     * and nothing in this class derives an ID from them.
     */
    public static final int black = 0x7f060508;
    public static final int black08 = 0x7f060509;
    public static final int black80 = 0x7f06050a;
    public static final int black99 = 0x7f06050b;
    /**
     * The underscore forms start at 1299, after black99 at 1291, because '_' sorts after every
     * digit.
     */
    public static final int black_494a4b = 0x7f060513;
    public static final int black_999999 = 0x7f060517;
    public static final int black_alpha_20 = 0x7f060519;
    /**
     * Index 1312. blackb3 sorts after all the black_ names, because 'b' sorts after '_'.
     */
    public static final int blackb3 = 0x7f060520;
    /**
     * blueBar at 1313 and blueInner at 1314. They are separate from the NXblue triple at 58 to 63
     * and from the NXcolorBlue fields.
     */
    public static final int blueBarCheckedDisabledColor = 0x7f060521;
    public static final int blueInnerCircleCheckedDisabledColor = 0x7f060522;
    public static final int blue_b1d8ff = 0x7f060524;
    public static final int blur_cover_color = 0x7f060526;
    public static final int bottom_space_color = 0x7f06052b;
    /**
     * Six bright_foreground names occupy 1324 to 1329, in disabled, inverse, plain order, each
     * with dark before light.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f06052c;
    public static final int bright_foreground_disabled_material_light = 0x7f06052d;
    public static final int bright_foreground_inverse_material_dark = 0x7f06052e;
    public static final int bright_foreground_inverse_material_light = 0x7f06052f;
    public static final int bright_foreground_material_dark = 0x7f060530;
    public static final int bright_foreground_material_light = 0x7f060531;
    /**
     * btn2_ at 1334 sorts before btn_ at 1338, because '2' sorts before '_'.
     */
    public static final int btn2_theme2_gray_color = 0x7f060536;
    public static final int btn_colorControlHighlight_default = 0x7f06053a;
    public static final int btn_colorControlHighlight_light = 0x7f06053b;
    public static final int btn_colored_raised_text_material_default_theme2 = 0x7f06053c;
    public static final int btn_default_color_theme2 = 0x7f06053d;
    public static final int btn_gray_color_theme2 = 0x7f06053e;
    public static final int btn_theme2_delete_row_color = 0x7f060540;
    /**
     * The camel-case button names (1345 to 1349) precede button_material at 1350, because capital
     * letters sort before '_'.
     */
    public static final int buttonBgColorPink = 0x7f060541;
    public static final int buttonBgColorYellow = 0x7f060542;
    public static final int buttonTextColorGreen = 0x7f060543;
    public static final int buttonTextColorPink = 0x7f060544;
    public static final int buttonTextColorYellow = 0x7f060545;
    public static final int button_material_dark = 0x7f060546;
    public static final int button_material_light = 0x7f060547;
    /**
     * The card_ names run unbroken from 1354 to 1369. The cardview_ names follow at 1371 to 1374,
     * after one skipped index.
     */
    public static final int card_bg_color = 0x7f06054a;
    public static final int card_comm_desc = 0x7f06054b;
    public static final int card_comm_title = 0x7f06054c;
    /**
     * card_common_desc_alpha2, 3 and 5 take 1357 to 1359. The suffix digit is not an offset;
     * alpha5 is not two indices past alpha3 by any rule here.
     */
    public static final int card_common_desc_alpha2 = 0x7f06054d;
    public static final int card_common_desc_alpha3 = 0x7f06054e;
    public static final int card_common_desc_alpha5 = 0x7f06054f;
    public static final int card_default_divider = 0x7f060550;
    public static final int card_default_white = 0x7f060551;
    public static final int card_green_graph = 0x7f060552;
    public static final int card_green_text = 0x7f060553;
    public static final int card_name_color = 0x7f060554;
    public static final int card_place_holder_img_color = 0x7f060555;
    public static final int card_rank_bg_color = 0x7f060556;
    public static final int card_rank_default_color = 0x7f060557;
    public static final int card_red_warn = 0x7f060558;
    public static final int card_vertical_item_name_color = 0x7f060559;
    /**
     * cardview_dark_background at 1371 and cardview_light_background at 1372. They are distinct
     * from custom_cardview_dark_background at 1896.
     */
    public static final int cardview_dark_background = 0x7f06055b;
    public static final int cardview_light_background = 0x7f06055c;
    public static final int cardview_shadow_end_color = 0x7f06055d;
    public static final int cardview_shadow_start_color = 0x7f06055e;
    public static final int category_yellow_base_color = 0x7f060580;
    /**
     * cdo_SpinnerItem_text_color at 1412 heads the cdo_ names, because the capital 'S' sorts
     * before every lowercase letter after "cdo_".
     */
    public static final int cdo_SpinnerItem_text_color = 0x7f060584;
    /**
     * The cdo_action_bar_ names (1413 to 1417) come before the cdo_actionbar_ names (1418 on),
     * because '_' sorts before 'b'.
     */
    public static final int cdo_action_bar_menu_text_color_disabled = 0x7f060585;
    public static final int cdo_action_bar_menu_text_color_normal = 0x7f060586;
    public static final int cdo_action_bar_menu_text_color_pressed = 0x7f060587;
    public static final int cdo_action_bar_subtitle_text_color = 0x7f060588;
    public static final int cdo_action_bar_title_text_color = 0x7f060589;
    public static final int cdo_actionbar_bottom_tab_text_color = 0x7f06058a;
    public static final int cdo_actionbar_bottom_tab_text_color_normal = 0x7f06058b;
    public static final int cdo_actionbar_bottom_tab_text_color_pressed = 0x7f06058c;
    public static final int cdo_actionbar_divider = 0x7f06058d;
    public static final int cdo_actionbar_menu_text_color_selector = 0x7f06058e;
    public static final int cdo_actionbar_tab_text_color = 0x7f06058f;
    public static final int cdo_actionbar_tab_text_color_selected = 0x7f060590;
    public static final int cdo_actionbar_tab_text_color_unselected = 0x7f060591;
    /**
     * Alert-dialog IDs sit at 1426 and 1427, content before title.
     */
    public static final int cdo_alert_dialog_content_text_color = 0x7f060592;
    public static final int cdo_alert_dialog_title_text_color = 0x7f060593;
    public static final int cdo_autocomplete_text_color = 0x7f060594;
    public static final int cdo_btn_default_text_color = 0x7f060595;
    /**
     * The colorScrollingTabView names at 1430 and 1431 are camel case after cdo_. 'c' sorts after
     * 'b' of btn and before 'o' of compoundbutton.
     */
    public static final int cdo_colorScrollingTabViewFocusLineColor = 0x7f060596;
    public static final int cdo_colorScrollingTabViewNormalLineColor = 0x7f060597;
    public static final int cdo_compoundbutton_text_color = 0x7f060598;
    public static final int cdo_compoundbutton_textcolor_disable = 0x7f060599;
    public static final int cdo_compoundbutton_textcolor_nomal = 0x7f06059a;
    /**
     * The unsuffixed button text name at 1436 precedes its _disable, _normal and _pressed forms
     * (1437 to 1439), because it is their prefix.
     */
    public static final int cdo_dialog_button_divider_color = 0x7f06059b;
    public static final int cdo_dialog_button_text_color = 0x7f06059c;
    public static final int cdo_dialog_button_text_color_disable = 0x7f06059d;
    public static final int cdo_dialog_button_text_color_normal = 0x7f06059e;
    public static final int cdo_dialog_button_text_color_pressed = 0x7f06059f;
    public static final int cdo_dialog_content_text_color_large = 0x7f0605a0;
    public static final int cdo_dialog_content_text_color_small = 0x7f0605a1;
    public static final int cdo_dialog_title_text_color = 0x7f0605a2;
    /**
     * The edit-text IDs sit at 1443 to 1446. _color_black at 1444 sorts before _color_normal at
     * 1445.
     */
    public static final int cdo_edit_text_color = 0x7f0605a3;
    public static final int cdo_edit_text_color_black = 0x7f0605a4;
    public static final int cdo_edit_text_color_normal = 0x7f0605a5;
    public static final int cdo_edittext_default_highlighted = 0x7f0605a6;
    /**
     * The cdo_list_ names run from 1447 to 1455. large_ sorts before seletor_ and small_, and the
     * text_color_ names come last.
     */
    public static final int cdo_list_large_text_color_normal = 0x7f0605a7;
    public static final int cdo_list_large_text_color_selected = 0x7f0605a8;
    public static final int cdo_list_seletor_color_pressed = 0x7f0605a9;
    public static final int cdo_list_separator_text_color = 0x7f0605aa;
    public static final int cdo_list_small_text_color_normal = 0x7f0605ab;
    public static final int cdo_list_small_text_color_selected = 0x7f0605ac;
    public static final int cdo_list_text_color_disabled = 0x7f0605ad;
    public static final int cdo_list_text_color_large = 0x7f0605ae;
    public static final int cdo_list_text_color_small = 0x7f0605af;
    /**
     * number at 1456, then three numberpicker IDs at 1457 to 1459. "number_" sorts before
     * "numberp" because '_' sorts before 'p'.
     */
    public static final int cdo_number_normal_text_color = 0x7f0605b0;
    public static final int cdo_numberpicker_gradient_white_color = 0x7f0605b1;
    public static final int cdo_numberpicker_text_color = 0x7f0605b2;
    public static final int cdo_numberpicker_text_color_little = 0x7f0605b3;
    public static final int cdo_pager_title_highligth_text_color = 0x7f0605b4;
    public static final int cdo_pager_title_text_color = 0x7f0605b5;
    public static final int cdo_preference_category_text_color = 0x7f0605b6;
    public static final int cdo_primary_text_dark = 0x7f0605b7;
    public static final int cdo_primary_text_disable_only = 0x7f0605b8;
    public static final int cdo_progress_dialog_content_text_color = 0x7f0605b9;
    /**
     * The searchview IDs are text_color_normal at 1466, then the hint pair at 1467 and 1468,
     * disable before normal.
     */
    public static final int cdo_searchview_text_color_normal = 0x7f0605ba;
    public static final int cdo_searchview_text_hint_color_disable = 0x7f0605bb;
    public static final int cdo_searchview_text_hint_color_normal = 0x7f0605bc;
    public static final int cdo_status_bar_color = 0x7f0605bd;
    public static final int cdo_subtitle_text_color_inverse = 0x7f0605be;
    public static final int cdo_tab_color = 0x7f0605bf;
    public static final int cdo_tab_indicator_holo_text = 0x7f0605c0;
    public static final int cdo_tab_indicator_textcolor_normal = 0x7f0605c1;
    public static final int cdo_tab_indicator_textcolor_select = 0x7f0605c2;
    /**
     * cdo_text_color_disable (1475) and cdo_text_color_disabled (1476) are two IDs whose names
     * differ by one letter. Both compile, so a swap between them shows only at run time.
     */
    public static final int cdo_text_color_disable = 0x7f0605c3;
    public static final int cdo_text_color_disabled = 0x7f0605c4;
    public static final int cdo_text_cursor_color = 0x7f0605c5;
    /**
     * The textview names run from 1478 to 1482, with the three default_ forms (disable, normal,
     * selected) in the middle.
     */
    public static final int cdo_textview_content_text_color = 0x7f0605c6;
    public static final int cdo_textview_default_disable = 0x7f0605c7;
    public static final int cdo_textview_default_normal = 0x7f0605c8;
    public static final int cdo_textview_default_selected = 0x7f0605c9;
    public static final int cdo_textview_title_text_color = 0x7f0605ca;
    public static final int cdo_timepicker_text_color = 0x7f0605cb;
    public static final int cdo_title_button_text_color = 0x7f0605cc;
    public static final int cdo_title_text_color_inverse = 0x7f0605cd;
    public static final int cdo_title_text_color_large = 0x7f0605ce;
    public static final int cdo_title_text_color_small = 0x7f0605cf;
    /**
     * The touchsearch names span 1488 to 1494. The popupwin pair comes before the touchsearchview
     * names, because 'p' sorts before 'v'.
     */
    public static final int cdo_touchsearch_popupwin_main_textcolor = 0x7f0605d0;
    public static final int cdo_touchsearch_popupwin_sub_textcolor = 0x7f0605d1;
    public static final int cdo_touchsearchview_key_text_unpressed_color = 0x7f0605d2;
    public static final int cdo_touchsearchview_text_color = 0x7f0605d3;
    public static final int cdo_touchsearchview_text_disabled_color = 0x7f0605d4;
    public static final int cdo_touchsearchview_text_normal_color = 0x7f0605d5;
    public static final int cdo_touchsearchview_text_pressed_color = 0x7f0605d6;
    public static final int cdo_transparence = 0x7f0605d7;
    public static final int cdo_window_background_color = 0x7f0605d8;
    /**
     * checkbox at 1500, then the circle fill and stroke IDs at 1501 and 1502.
     */
    public static final int checkbox_themeable_attribute_color = 0x7f0605dc;
    public static final int circle_fill_color = 0x7f0605dd;
    public static final int circle_stroke_color = 0x7f0605de;
    /**
     * The digit after "color" sorts before 'A', so this name precedes colorAccent at 1507. The
     * digits are part of the identifier, and no value is computed from them.
     */
    public static final int color26000000 = 0x7f0605e2;
    public static final int colorAccent = 0x7f0605e3;
    /**
     * The seven colorBlue names take 1508 to 1514: SecondaryButtonBackground first, then the
     * TintControl and TintLight names. No theme variants exist under this prefix.
     */
    public static final int colorBlueSecondaryButtonBackground = 0x7f0605e4;
    public static final int colorBlueTintControlDisabled = 0x7f0605e5;
    public static final int colorBlueTintControlNormal = 0x7f0605e6;
    public static final int colorBlueTintControlNormalPreferenceBg = 0x7f0605e7;
    public static final int colorBlueTintControlPressed = 0x7f0605e8;
    public static final int colorBlueTintLightNormal = 0x7f0605e9;
    public static final int colorBlueTintLightPressed = 0x7f0605ea;
    /**
     * The four colorColorSwitch IDs sit at 1515 to 1518: bar checked and unchecked, then circle
     * fill and stroke.
     */
    public static final int colorColorSwitchBarChecked = 0x7f0605eb;
    public static final int colorColorSwitchBarUnchecked = 0x7f0605ec;
    public static final int colorColorSwitchCircleFill = 0x7f0605ed;
    public static final int colorColorSwitchCircleStroke = 0x7f0605ee;
    public static final int colorControlHighlight = 0x7f0605ef;
    public static final int colorDeleteTextColor = 0x7f0605f0;
    /**
     * colorGreen repeats colorBlue's seven-name pattern at 1521 to 1527. colorPurple (1535 to
     * 1541) and colorRed (1542 to 1548) do the same.
     */
    public static final int colorGreenSecondaryButtonBackground = 0x7f0605f1;
    public static final int colorGreenTintControlDisabled = 0x7f0605f2;
    public static final int colorGreenTintControlNormal = 0x7f0605f3;
    public static final int colorGreenTintControlNormalPreferenceBg = 0x7f0605f4;
    public static final int colorGreenTintControlPressed = 0x7f0605f5;
    public static final int colorGreenTintLightNormal = 0x7f0605f6;
    public static final int colorGreenTintLightPressed = 0x7f0605f7;
    public static final int colorHintTextColor = 0x7f0605f8;
    public static final int colorLoadingViewLargeColor = 0x7f0605f9;
    public static final int colorLoadingViewMediumColor = 0x7f0605fa;
    public static final int colorMessageTextColor = 0x7f0605fb;
    /**
     * colorPrimary (1532), colorPrimaryColor (1533) and colorPrimaryDark (1534) are three distinct
     * IDs. The shared prefix does not tie their values together.
     */
    public static final int colorPrimary = 0x7f0605fc;
    public static final int colorPrimaryColor = 0x7f0605fd;
    public static final int colorPrimaryDark = 0x7f0605fe;
    public static final int colorPurpleSecondaryButtonBackground = 0x7f0605ff;
    public static final int colorPurpleTintControlDisabled = 0x7f060600;
    public static final int colorPurpleTintControlNormal = 0x7f060601;
    public static final int colorPurpleTintControlNormalPreferenceBg = 0x7f060602;
    public static final int colorPurpleTintControlPressed = 0x7f060603;
    public static final int colorPurpleTintLightNormal = 0x7f060604;
    public static final int colorPurpleTintLightPressed = 0x7f060605;
    public static final int colorRedSecondaryButtonBackground = 0x7f060606;
    public static final int colorRedTintControlDisabled = 0x7f060607;
    public static final int colorRedTintControlNormal = 0x7f060608;
    public static final int colorRedTintControlNormalPreferenceBg = 0x7f060609;
    public static final int colorRedTintControlPressed = 0x7f06060a;
    public static final int colorRedTintLightNormal = 0x7f06060b;
    public static final int colorRedTintLightPressed = 0x7f06060c;
    /**
     * As in the NXcolor block, the PreferenceBg name here is spelled SkyBlue and sorts ahead at
     * 1549. That leaves six colorSkyblue names at 1550 to 1555.
     */
    public static final int colorSkyBlueTintControlNormalPreferenceBg = 0x7f06060d;
    public static final int colorSkyblueSecondaryButtonBackground = 0x7f06060e;
    public static final int colorSkyblueTintControlDisabled = 0x7f06060f;
    public static final int colorSkyblueTintControlNormal = 0x7f060610;
    public static final int colorSkyblueTintControlPressed = 0x7f060611;
    public static final int colorSkyblueTintLightNormal = 0x7f060612;
    public static final int colorSkyblueTintLightPressed = 0x7f060613;
    /**
     * colorTabIndicatorDisableColor at 1556, then the five colorTint names at 1557 to 1561, with
     * no hue in their names.
     */
    public static final int colorTabIndicatorDisableColor = 0x7f060614;
    public static final int colorTintControlDisabled = 0x7f060615;
    public static final int colorTintControlNormal = 0x7f060616;
    public static final int colorTintControlPressed = 0x7f060617;
    public static final int colorTintLightNormal = 0x7f060618;
    public static final int colorTintLightPressed = 0x7f060619;
    /**
     * colorTransparent at 1562 and colorWhite at 1563. The next field,
     * colorYellowSecondaryButtonBackground, is at 1565.
     */
    public static final int colorTransparent = 0x7f06061a;
    public static final int colorWhite = 0x7f06061b;
    /**
     * colorYellow has eight names, 1565 to 1572, one more than the other hues because of the
     * NormalFg entry at 1568.
     */
    public static final int colorYellowSecondaryButtonBackground = 0x7f06061d;
    public static final int colorYellowTintControlDisabled = 0x7f06061e;
    public static final int colorYellowTintControlNormal = 0x7f06061f;
    public static final int colorYellowTintControlNormalFg = 0x7f060620;
    public static final int colorYellowTintControlNormalPreferenceBg = 0x7f060621;
    public static final int colorYellowTintControlPressed = 0x7f060622;
    public static final int colorYellowTintLightNormal = 0x7f060623;
    public static final int colorYellowTintLightPressed = 0x7f060624;
    /**
     * After "color_", digits sort before letters, so color_1E1F1F (1583) and color_323334 (1591)
     * lead the color_ names, ahead of color_actionbar at 1636.
     */
    public static final int color_1E1F1F = 0x7f06062f;
    public static final int color_323334 = 0x7f060637;
    /**
     * The actionbar IDs run from 1636 to 1644. The bottom_tool_tab_button_text names (1638 to
     * 1640) come before bottom_tool_tab_color (1641 to 1643), because 'b' sorts before 'c'.
     */
    public static final int color_actionbar_back_title_text_color_normal = 0x7f060664;
    public static final int color_actionbar_back_title_text_color_pressed = 0x7f060665;
    public static final int color_actionbar_bottom_tool_tab_button_text_color_disabled = 0x7f060666;
    public static final int color_actionbar_bottom_tool_tab_button_text_color_normal = 0x7f060667;
    public static final int color_actionbar_bottom_tool_tab_button_text_color_pressed = 0x7f060668;
    public static final int color_actionbar_bottom_tool_tab_color_disabled = 0x7f060669;
    public static final int color_actionbar_bottom_tool_tab_color_normal = 0x7f06066a;
    public static final int color_actionbar_bottom_tool_tab_color_pressed = 0x7f06066b;
    public static final int color_actionbar_hint_text_color = 0x7f06066c;
    /**
     * color_appbar_default_bg (1648) and color_appbarlayout_default_bg (1649) are adjacent but
     * distinct. The second is also a separate ID from NXcolor_appbarlayout_default_bg at 1075.
     */
    public static final int color_alert_dialog_button_pressed_color = 0x7f06066e;
    public static final int color_alert_dialog_content_text_color = 0x7f06066f;
    public static final int color_appbar_default_bg = 0x7f060670;
    public static final int color_appbarlayout_default_bg = 0x7f060671;
    /**
     * The color_blue, color_border and color_bottom_tool_navigation IDs sit at 1659 to 1661, and
     * the btn names follow from 1663.
     */
    public static final int color_blue = 0x7f06067b;
    public static final int color_border = 0x7f06067c;
    public static final int color_bottom_tool_navigation_item_selector = 0x7f06067d;
    public static final int color_btn_add_row_color = 0x7f06067f;
    public static final int color_btn_background_color = 0x7f060680;
    public static final int color_btn_background_color_light = 0x7f060681;
    /**
     * The plain color_btn_default_text_color at 1666 is followed by its disabled, normal and
     * pressed forms at 1667 to 1669. color_btn_stress_text has the same four-name shape at 1676 to
     * 1679.
     */
    public static final int color_btn_default_text_color = 0x7f060682;
    public static final int color_btn_default_text_disabled_color = 0x7f060683;
    public static final int color_btn_default_text_normal_color = 0x7f060684;
    public static final int color_btn_default_text_pressed_color = 0x7f060685;
    public static final int color_btn_delete_row_color = 0x7f060686;
    public static final int color_btn_drawable_color_disabled = 0x7f060687;
    /**
     * color_btn_gray (1672) and color_btn_gray_color (1673) are separate fields. One name being a
     * prefix of another does not make them share a value.
     */
    public static final int color_btn_gray = 0x7f060688;
    public static final int color_btn_gray_color = 0x7f060689;
    public static final int color_btn_large_text_color = 0x7f06068a;
    public static final int color_btn_large_text_color_light = 0x7f06068b;
    public static final int color_btn_stress_text_color = 0x7f06068c;
    public static final int color_btn_stress_text_disabled_color = 0x7f06068d;
    public static final int color_btn_stress_text_normal_color = 0x7f06068e;
    public static final int color_btn_stress_text_pressed_color = 0x7f06068f;
    /**
     * The circle-loading IDs sit at 1689 and 1690. They are distinct from
     * market_color_circle_loading_paintcolor at 2111.
     */
    public static final int color_circle_loading_paintcolor = 0x7f060699;
    public static final int color_circle_loading_paintcolor_inlist = 0x7f06069a;
    /**
     * The clickable text names take 1691 to 1694, with the unsuffixed name first and then
     * disabled, normal and pressed.
     */
    public static final int color_clickable_text_color = 0x7f06069b;
    public static final int color_clickable_text_color_disabled = 0x7f06069c;
    public static final int color_clickable_text_color_normal = 0x7f06069d;
    public static final int color_clickable_text_color_pressed = 0x7f06069e;
    public static final int color_cloud_service_text_color = 0x7f06069f;
    public static final int color_control_green = 0x7f0606a0;
    /**
     * The delete alert-dialog IDs run from 1698 to 1701: button focused, normal and warning, then
     * text.
     */
    public static final int color_delete_alert_dialog_button_focused_color = 0x7f0606a2;
    public static final int color_delete_alert_dialog_button_normal_color = 0x7f0606a3;
    public static final int color_delete_alert_dialog_button_warning_color = 0x7f0606a4;
    public static final int color_delete_alert_dialog_text_color = 0x7f0606a5;
    /**
     * The dialog button text IDs run from 1702 to 1707. The _text_color_ forms come before
     * _text_fouse_color_normal at 1707, because 'c' sorts before 'f'.
     */
    public static final int color_dialog_button_text_color = 0x7f0606a6;
    public static final int color_dialog_button_text_color_disable = 0x7f0606a7;
    public static final int color_dialog_button_text_color_fouse = 0x7f0606a8;
    public static final int color_dialog_button_text_color_normal = 0x7f0606a9;
    public static final int color_dialog_button_text_color_press = 0x7f0606aa;
    public static final int color_dialog_button_text_fouse_color_normal = 0x7f0606ab;
    /**
     * divider at 1709, edit hint at 1715 and empty text at 1716. The indices between them do not
     * appear here.
     */
    public static final int color_divider_line_bg_color = 0x7f0606ad;
    public static final int color_edit_text_color_hint = 0x7f0606b3;
    public static final int color_empty_text_color = 0x7f0606b4;
    public static final int color_focus_text_color = 0x7f0606bd;
    public static final int color_hint_red_dot_bg_color = 0x7f0606c1;
    public static final int color_hint_red_dot_text_color = 0x7f0606c2;
    public static final int color_keyboard_number_text_color = 0x7f0606c3;
    /**
     * The list overscroll ID sits at 1743, followed by the warning disabled, normal and pressed
     * IDs at 1744 to 1746.
     */
    public static final int color_list_overscroll_background_color = 0x7f0606cf;
    public static final int color_list_warning_color_disabled = 0x7f0606d0;
    public static final int color_list_warning_color_normal = 0x7f0606d1;
    public static final int color_list_warning_color_pressed = 0x7f0606d2;
    /**
     * The loading-view IDs sit at 1747 and 1748. They are separate from
     * NXcolor_loading_view_backgroud_circle_default_color at 1091, whose name has a single
     * underscore before "default".
     */
    public static final int color_loading_view_backgroud_circle__default_color = 0x7f0606d3;
    public static final int color_loading_view_default_color = 0x7f0606d4;
    public static final int color_market_style_b7 = 0x7f0606d5;
    /**
     * The navigation names run from 1752 to 1758. default_bg and default_tool_color sort before
     * divider, because 'e' sorts before 'i'.
     */
    public static final int color_navigation_default_bg = 0x7f0606d8;
    public static final int color_navigation_default_tool_color = 0x7f0606d9;
    public static final int color_navigation_divider = 0x7f0606da;
    public static final int color_navigation_tab_click_color = 0x7f0606db;
    public static final int color_navigation_tool_disabled_color = 0x7f0606dc;
    public static final int color_navigation_tool_normal_color = 0x7f0606dd;
    public static final int color_navigation_tool_pressed_color = 0x7f0606de;
    public static final int color_no_content_text_color = 0x7f0606df;
    public static final int color_no_network_btn_text_color = 0x7f0606e0;
    /**
     * Nine numeric keyboard IDs fill 1761 to 1769. The keyboard_ names precede the word_ names,
     * because 'k' sorts before 'w'.
     */
    public static final int color_numeric_keyboard_default_letter_color = 0x7f0606e1;
    public static final int color_numeric_keyboard_default_line_color = 0x7f0606e2;
    public static final int color_numeric_keyboard_letter_color = 0x7f0606e3;
    public static final int color_numeric_keyboard_line_color = 0x7f0606e4;
    public static final int color_numeric_keyboard_number_color = 0x7f0606e5;
    public static final int color_numeric_keyboard_word_text_color = 0x7f0606e6;
    public static final int color_numeric_keyboard_word_text_press_color = 0x7f0606e7;
    public static final int color_numeric_word_text_normal_color = 0x7f0606e8;
    public static final int color_numeric_word_text_press_color = 0x7f0606e9;
    /**
     * The popup list window IDs sit at 1771 to 1774: the color_selector first, then the disable,
     * normal and pressed text forms.
     */
    public static final int color_popup_list_window_text_color_selector = 0x7f0606eb;
    public static final int color_popup_list_window_text_disable_color = 0x7f0606ec;
    public static final int color_popup_list_window_text_normal_color = 0x7f0606ed;
    public static final int color_popup_list_window_text_pressed_color = 0x7f0606ee;
    /**
     * Seventeen color_preference_ names span 1775 to 1791 with no skipped index, from bg_normal to
     * title_color.
     */
    public static final int color_preference_bg_normal = 0x7f0606ef;
    public static final int color_preference_bg_press = 0x7f0606f0;
    public static final int color_preference_category_background = 0x7f0606f1;
    public static final int color_preference_category_divider = 0x7f0606f2;
    public static final int color_preference_category_focus = 0x7f0606f3;
    public static final int color_preference_category_title = 0x7f0606f4;
    public static final int color_preference_category_title_bg = 0x7f0606f5;
    public static final int color_preference_focus_textcolor_disabled = 0x7f0606f6;
    public static final int color_preference_focus_textcolor_normal = 0x7f0606f7;
    public static final int color_preference_focus_textcolor_pressed = 0x7f0606f8;
    public static final int color_preference_jump_icon_bg = 0x7f0606f9;
    public static final int color_preference_jump_icon_disable_bg = 0x7f0606fa;
    public static final int color_preference_light_dark = 0x7f0606fb;
    public static final int color_preference_red = 0x7f0606fc;
    public static final int color_preference_secondary_text_color = 0x7f0606fd;
    public static final int color_preference_summary_text_color = 0x7f0606fe;
    public static final int color_preference_title_color = 0x7f0606ff;
    /**
     * color_process at 1792 sorts before color_progress at 1793, because 's' sorts before 'g' is
     * false: "proc" beats "prog" because 'c' sorts before 'g'.
     */
    public static final int color_process = 0x7f060700;
    public static final int color_progress_background = 0x7f060701;
    public static final int color_progress_dialog_content_text_color = 0x7f060702;
    public static final int color_roundimageview_outcircle_color = 0x7f060703;
    public static final int color_sau_dialog_appinfo_color = 0x7f060704;
    public static final int color_sau_dialog_description_color = 0x7f060705;
    /**
     * The two search cursor IDs sit at 1798 and 1799. v19 sorts before v21 by its first digit.
     */
    public static final int color_search_cursor_v19_low_color = 0x7f060706;
    public static final int color_search_cursor_v21_high_color = 0x7f060707;
    public static final int color_search_icon_color = 0x7f060708;
    public static final int color_search_src_text_hint_color_disabled = 0x7f060709;
    public static final int color_search_src_text_hint_color_normal = 0x7f06070a;
    /**
     * The color_search_view_ names fill 1803 to 1813. color_searchview_ follows at 1814, because
     * '_' sorts before 'v'.
     */
    public static final int color_search_view_bg = 0x7f06070b;
    public static final int color_search_view_bg_color = 0x7f06070c;
    public static final int color_search_view_hint_color = 0x7f06070d;
    public static final int color_search_view_hint_color_selector = 0x7f06070e;
    public static final int color_search_view_input_text_color = 0x7f06070f;
    public static final int color_search_view_linear_divider = 0x7f060710;
    /**
     * normal_hint_color at 1811 and its _disable form at 1812 are two fields with no offset rule
     * linking them.
     */
    public static final int color_search_view_normal_hint_color = 0x7f060711;
    public static final int color_search_view_normal_hint_color_disable = 0x7f060712;
    public static final int color_search_view_search_background = 0x7f060713;
    public static final int color_search_view_text_color = 0x7f060714;
    public static final int color_search_view_text_color_green = 0x7f060715;
    public static final int color_searchview_change_anim_bg_color = 0x7f060716;
    public static final int color_searchview_hint_background = 0x7f060717;
    public static final int color_searchview_text_color_normal = 0x7f060718;
    public static final int color_security_alertdialog_checkbox_color = 0x7f060719;
    public static final int color_security_alertdialog_message_color = 0x7f06071a;
    /**
     * The seekbar names run from 1819 to 1824. The background names precede the progress names,
     * which precede thumb.
     */
    public static final int color_seekbar_background_disable_color = 0x7f06071b;
    public static final int color_seekbar_background_normal_color = 0x7f06071c;
    public static final int color_seekbar_background_selector = 0x7f06071d;
    public static final int color_seekbar_progress_disable_color = 0x7f06071e;
    public static final int color_seekbar_progress_selector = 0x7f06071f;
    public static final int color_seekbar_thumb_color = 0x7f060720;
    public static final int color_select_prefernce_default_tv_color = 0x7f060721;
    public static final int color_select_prefernce_focus_tv_color = 0x7f060722;
    /**
     * The slide names span 1827 to 1835. color_slide_ sorts before color_slideview_, because '_'
     * sorts before 'v'.
     */
    public static final int color_slide_secletor_item_bg = 0x7f060723;
    public static final int color_slide_selector_color_listview_bg = 0x7f060724;
    public static final int color_slide_view_item_background_color = 0x7f060725;
    public static final int color_slideview_backcolor = 0x7f060726;
    public static final int color_slideview_copy_background = 0x7f060727;
    public static final int color_slideview_delete_background = 0x7f060728;
    public static final int color_slideview_delete_divider_color = 0x7f060729;
    public static final int color_slideview_rename_background = 0x7f06072a;
    public static final int color_slideview_textcolor = 0x7f06072b;
    public static final int color_spiner_background_color = 0x7f06072c;
    public static final int color_status_bar_color = 0x7f06072d;
    public static final int color_support_menu_textcolor_normal = 0x7f06072e;
    public static final int color_support_menu_textcolor_select = 0x7f06072f;
    /**
     * The four tab IDs sit at 1840 to 1843. tab_large_default precedes tab_large_resize, because
     * 'd' sorts before 'r'.
     */
    public static final int color_tab_large_default_color = 0x7f060730;
    public static final int color_tab_large_resize_default_color = 0x7f060731;
    public static final int color_tab_small_default_color = 0x7f060732;
    public static final int color_tab_text_normal_color = 0x7f060733;
    /**
     * The text cursor ID at 1844 precedes the three textinput stroke IDs at 1845 to 1847, because
     * '_' sorts before 'i'.
     */
    public static final int color_text_cursor_color1 = 0x7f060734;
    public static final int color_textinput_stroke_color_default = 0x7f060735;
    public static final int color_textinput_stroke_color_disabled = 0x7f060736;
    public static final int color_textinput_stroke_color_focus = 0x7f060737;
    /**
     * The tint IDs sit at 1848 and 1849 and are distinct from nx_color_tint_list at 2517.
     */
    public static final int color_tint_list = 0x7f060738;
    public static final int color_tint_selector = 0x7f060739;
    public static final int color_tool_navigation_item_bg = 0x7f06073a;
    public static final int color_tool_navigation_item_bg_color = 0x7f06073b;
    public static final int color_toolbar_large_title_text_color = 0x7f06073c;
    public static final int color_toolbar_subtitle_text_color = 0x7f06073d;
    public static final int color_toolbar_title_text_color = 0x7f06073e;
    /**
     * The upload-or-download paint ID at 1855 and the window bg ID at 1856 close the color_ names.
     */
    public static final int color_upload_or_download_paintcolor = 0x7f06073f;
    public static final int color_window_bg = 0x7f060740;
    /**
     * The comment_card IDs sit at 1874 and 1875. card_bg_default sorts before
     * card_play_bg_default.
     */
    public static final int comment_card_bg_default = 0x7f060752;
    public static final int comment_card_play_bg_default = 0x7f060753;
    public static final int control_highlight_material = 0x7f060764;
    public static final int custom_action_bar_vertical_divider = 0x7f060766;
    public static final int custom_action_bar_vertical_divider_white = 0x7f060767;
    /**
     * The five custom_cardview names take 1896 to 1900. They are distinct IDs from the cardview_
     * ones at 1371 to 1374.
     */
    public static final int custom_cardview_dark_background = 0x7f060768;
    public static final int custom_cardview_default_card_edge_color = 0x7f060769;
    public static final int custom_cardview_light_background = 0x7f06076a;
    public static final int custom_cardview_shadow_default_end_color = 0x7f06076b;
    public static final int custom_cardview_shadow_default_start_color = 0x7f06076c;
    public static final int default_blur_cover_color = 0x7f060779;
    /**
     * The design_ names start at 1920. design_dark_default_color_ (1922 to 1934) precedes
     * design_default_color_ (1935 to 1947), because 'a' sorts before 'e'.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060780;
    public static final int design_box_stroke_color = 0x7f060781;
    public static final int design_dark_default_color_background = 0x7f060782;
    public static final int design_dark_default_color_error = 0x7f060783;
    public static final int design_dark_default_color_on_background = 0x7f060784;
    public static final int design_dark_default_color_on_error = 0x7f060785;
    public static final int design_dark_default_color_on_primary = 0x7f060786;
    public static final int design_dark_default_color_on_secondary = 0x7f060787;
    public static final int design_dark_default_color_on_surface = 0x7f060788;
    public static final int design_dark_default_color_primary = 0x7f060789;
    public static final int design_dark_default_color_primary_dark = 0x7f06078a;
    public static final int design_dark_default_color_primary_variant = 0x7f06078b;
    public static final int design_dark_default_color_secondary = 0x7f06078c;
    public static final int design_dark_default_color_secondary_variant = 0x7f06078d;
    public static final int design_dark_default_color_surface = 0x7f06078e;
    /**
     * Each design_dark_default_color_X is 13 below its design_default_color_X partner; for
     * example, primary is at 1928 and 1941. Both lists hold the same 13 suffixes, but nothing here
     * ties the values, so each field must still be used by name.
     */
    public static final int design_default_color_background = 0x7f06078f;
    public static final int design_default_color_error = 0x7f060790;
    public static final int design_default_color_on_background = 0x7f060791;
    public static final int design_default_color_on_error = 0x7f060792;
    public static final int design_default_color_on_primary = 0x7f060793;
    public static final int design_default_color_on_secondary = 0x7f060794;
    public static final int design_default_color_on_surface = 0x7f060795;
    public static final int design_default_color_primary = 0x7f060796;
    public static final int design_default_color_primary_dark = 0x7f060797;
    public static final int design_default_color_primary_variant = 0x7f060798;
    public static final int design_default_color_secondary = 0x7f060799;
    public static final int design_default_color_secondary_variant = 0x7f06079a;
    public static final int design_default_color_surface = 0x7f06079b;
    /**
     * design_error at 1948, then the fab shadow and stroke names at 1949 to 1955.
     */
    public static final int design_error = 0x7f06079c;
    public static final int design_fab_shadow_end_color = 0x7f06079d;
    public static final int design_fab_shadow_mid_color = 0x7f06079e;
    public static final int design_fab_shadow_start_color = 0x7f06079f;
    public static final int design_fab_stroke_end_inner_color = 0x7f0607a0;
    public static final int design_fab_stroke_end_outer_color = 0x7f0607a1;
    public static final int design_fab_stroke_top_inner_color = 0x7f0607a2;
    public static final int design_fab_stroke_top_outer_color = 0x7f0607a3;
    public static final int design_icon_tint = 0x7f0607a4;
    public static final int design_snackbar_background_color = 0x7f0607a5;
    /**
     * The four dim_foreground IDs fill 1962 to 1965, disabled before plain, dark before light.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f0607aa;
    public static final int dim_foreground_disabled_material_light = 0x7f0607ab;
    public static final int dim_foreground_material_dark = 0x7f0607ac;
    public static final int dim_foreground_material_light = 0x7f0607ad;
    /**
     * Index 1966. It is distinct from NXds_list_bg at 1130, even though the names differ only in
     * the NX prefix.
     */
    public static final int ds_list_bg = 0x7f0607ae;
    public static final int edittext_hintcolor = 0x7f0607b3;
    public static final int edittext_hintcolor_press = 0x7f0607b4;
    public static final int empty_text_color = 0x7f0607bf;
    /**
     * The error color IDs sit at 1994 and 1995, and the expand tab view IDs at 1997 and 1998.
     */
    public static final int error_color_material_dark = 0x7f0607ca;
    public static final int error_color_material_light = 0x7f0607cb;
    public static final int expand_tab_view_grey_line = 0x7f0607cd;
    public static final int expand_tab_view_normal_text = 0x7f0607ce;
    public static final int font_primary_color = 0x7f0607df;
    public static final int font_second_color = 0x7f0607e0;
    public static final int foreground_material_dark = 0x7f0607e2;
    public static final int foreground_material_light = 0x7f0607e3;
    /**
     * The gradient pair sits at 2045 and 2046, notransparent before transparent, because 'n' sorts
     * before 't'.
     */
    public static final int gradient_notransparent = 0x7f0607fd;
    public static final int gradient_transparent = 0x7f0607fe;
    /**
     * gray at 2047 and gray_f7f7f7 at 2050. The suffix is part of the name, and the IDs are not
     * derived from it.
     */
    public static final int gray = 0x7f0607ff;
    public static final int gray_f7f7f7 = 0x7f060802;
    /**
     * greenBar at 2051 and greenInner at 2052. They are separate from the NXgreen triple at 1131
     * to 1136.
     */
    public static final int greenBarCheckedDisabledColor = 0x7f060803;
    public static final int greenInnerCircleCheckedDisabledColor = 0x7f060804;
    public static final int highlighted_text_material_dark = 0x7f060806;
    public static final int highlighted_text_material_light = 0x7f060807;
    public static final int history_text_color = 0x7f060808;
    /**
     * The inner-circle theme2 IDs sit at 2093 and 2094. The next fields, item_tv_white and
     * ke_coin_ticket_desc_color, are at 2097 and 2098.
     */
    public static final int inner_circle_color_theme2 = 0x7f06082d;
    public static final int inner_circle_unchecked_disabled_color_theme2 = 0x7f06082e;
    public static final int item_tv_white = 0x7f060831;
    public static final int ke_coin_ticket_desc_color = 0x7f060832;
    /**
     * The market loading paint ID is at 2111, and the material_blue_grey names follow at 2115 to
     * 2117.
     */
    public static final int market_color_circle_loading_paintcolor = 0x7f06083f;
    public static final int material_blue_grey_800 = 0x7f060843;
    public static final int material_blue_grey_900 = 0x7f060844;
    public static final int material_blue_grey_950 = 0x7f060845;
    public static final int material_deep_teal_200 = 0x7f060847;
    public static final int material_deep_teal_500 = 0x7f060848;
    /**
     * Name order, not numeric order: grey_100 is at 2121, grey_300 at 2122 and grey_50 at 2123,
     * because '5' sorts after '3' and before '6'. grey_600 follows at 2124.
     */
    public static final int material_grey_100 = 0x7f060849;
    public static final int material_grey_300 = 0x7f06084a;
    public static final int material_grey_50 = 0x7f06084b;
    public static final int material_grey_600 = 0x7f06084c;
    public static final int material_grey_800 = 0x7f06084d;
    public static final int material_grey_850 = 0x7f06084e;
    public static final int material_grey_900 = 0x7f06084f;
    /**
     * Three groups of three names — on_background, on_primary and on_surface — sit at 2128 to
     * 2136. Within each, disabled sorts before emphasis_high_type and emphasis_medium.
     */
    public static final int material_on_background_disabled = 0x7f060850;
    public static final int material_on_background_emphasis_high_type = 0x7f060851;
    public static final int material_on_background_emphasis_medium = 0x7f060852;
    public static final int material_on_primary_disabled = 0x7f060853;
    public static final int material_on_primary_emphasis_high_type = 0x7f060854;
    public static final int material_on_primary_emphasis_medium = 0x7f060855;
    public static final int material_on_surface_disabled = 0x7f060856;
    public static final int material_on_surface_emphasis_high_type = 0x7f060857;
    public static final int material_on_surface_emphasis_medium = 0x7f060858;
    /**
     * The six slider names take 2138 to 2143. active_ names precede halo, inactive_ names and
     * thumb.
     */
    public static final int material_slider_active_tick_marks_color = 0x7f06085a;
    public static final int material_slider_active_track_color = 0x7f06085b;
    public static final int material_slider_halo_color = 0x7f06085c;
    public static final int material_slider_inactive_tick_marks_color = 0x7f06085d;
    public static final int material_slider_inactive_track_color = 0x7f06085e;
    public static final int material_slider_thumb_color = 0x7f06085f;
    /**
     * The eight mtrl_btn_ names fill 2178 to 2185. mtrl_btn_text_btn_ sorts before
     * mtrl_btn_text_color_, because 'b' sorts before 'c'.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f060882;
    public static final int mtrl_btn_ripple_color = 0x7f060883;
    public static final int mtrl_btn_stroke_color_selector = 0x7f060884;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060885;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060886;
    public static final int mtrl_btn_text_color_disabled = 0x7f060887;
    public static final int mtrl_btn_text_color_selector = 0x7f060888;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060889;
    public static final int mtrl_calendar_item_stroke_color = 0x7f06088a;
    public static final int mtrl_calendar_selected_range = 0x7f06088b;
    public static final int mtrl_card_view_foreground = 0x7f06088c;
    public static final int mtrl_card_view_ripple = 0x7f06088d;
    /**
     * The chip IDs are at 2190 to 2193, and the choice_chip IDs at 2194 to 2196, because "chip"
     * sorts before "choi".
     */
    public static final int mtrl_chip_background_color = 0x7f06088e;
    public static final int mtrl_chip_close_icon_tint = 0x7f06088f;
    public static final int mtrl_chip_surface_color = 0x7f060890;
    public static final int mtrl_chip_text_color = 0x7f060891;
    public static final int mtrl_choice_chip_background_color = 0x7f060892;
    public static final int mtrl_choice_chip_ripple_color = 0x7f060893;
    public static final int mtrl_choice_chip_text_color = 0x7f060894;
    public static final int mtrl_error = 0x7f060895;
    public static final int mtrl_fab_bg_color_selector = 0x7f060896;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f060897;
    public static final int mtrl_fab_ripple_color = 0x7f060898;
    public static final int mtrl_filled_background_color = 0x7f060899;
    public static final int mtrl_filled_icon_tint = 0x7f06089a;
    public static final int mtrl_filled_stroke_color = 0x7f06089b;
    /**
     * mtrl_indicator_text_color at 2204; the navigation item names follow at 2209 to 2211.
     */
    public static final int mtrl_indicator_text_color = 0x7f06089c;
    public static final int mtrl_navigation_item_background_color = 0x7f0608a1;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0608a2;
    public static final int mtrl_navigation_item_text_color = 0x7f0608a3;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0608a4;
    public static final int mtrl_outlined_icon_tint = 0x7f0608a6;
    public static final int mtrl_outlined_stroke_color = 0x7f0608a7;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0608a8;
    public static final int mtrl_scrim_color = 0x7f0608a9;
    /**
     * The tabs names run from 2218 to 2222. icon_color_selector at 2219 comes before its _colored
     * form at 2220, because it is that name's prefix.
     */
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0608aa;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0608ab;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0608ac;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0608ad;
    public static final int mtrl_tabs_ripple_color = 0x7f0608ae;
    /**
     * text_btn at 2223 is followed by five textinput names at 2224 to 2228, each an independent
     * ID.
     */
    public static final int mtrl_text_btn_text_color_selector = 0x7f0608af;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0608b0;
    public static final int mtrl_textinput_disabled_color = 0x7f0608b1;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0608b2;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0608b3;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0608b4;
    public static final int near_tab_large_dark_color = 0x7f0608bc;
    public static final int near_tab_large_light_color = 0x7f0608bd;
    public static final int new_banner_title_white = 0x7f0608be;
    public static final int notification_action_color_filter = 0x7f0608c2;
    public static final int notification_icon_bg_color = 0x7f0608c3;
    public static final int notification_material_background_media_default_color = 0x7f0608c4;
    /**
     * The nxBlue camel-case names start at 2245. "nx" sorts after "notification" because 'x' sorts
     * after 'o'.
     */
    public static final int nxBlueNumberPickerFocusTextColor = 0x7f0608c5;
    public static final int nxBlueSecondaryButtonBackground = 0x7f0608c6;
    public static final int nxBlueSecondaryButtonBackgroundTheme3 = 0x7f0608c7;
    public static final int nxBlueSecondaryButtonBackgroundTheme4 = 0x7f0608c8;
    /**
     * The Black pair sits at 2249 and 2250, with no Theme3 form under this name.
     * SpecialColorTheme3 follows at 2251.
     */
    public static final int nxColorBlueBlack = 0x7f0608c9;
    public static final int nxColorBlueBlackTheme4 = 0x7f0608ca;
    public static final int nxColorBlueSpecialColorTheme3 = 0x7f0608cb;
    /**
     * Blue's TintHalf triple is 2252, 2254 and 2255: Theme3 is two past the base, while Theme4
     * follows Theme3 directly. Green's triple at 2259 to 2261 has no such skip.
     */
    public static final int nxColorBlueTintHalfControlNormal = 0x7f0608cc;
    public static final int nxColorBlueTintHalfControlNormalTheme3 = 0x7f0608ce;
    public static final int nxColorBlueTintHalfControlNormalTheme4 = 0x7f0608cf;
    public static final int nxColorGreenBlack = 0x7f0608d0;
    public static final int nxColorGreenBlackTheme4 = 0x7f0608d1;
    public static final int nxColorGreenSpecialColorTheme3 = 0x7f0608d2;
    public static final int nxColorGreenTintHalfControlNormal = 0x7f0608d3;
    public static final int nxColorGreenTintHalfControlNormalTheme3 = 0x7f0608d4;
    public static final int nxColorGreenTintHalfControlNormalTheme4 = 0x7f0608d5;
    /**
     * Purple's six nxColor names sit at 2268 to 2273, after a jump from Green's last name at 2261.
     */
    public static final int nxColorPurpleBlack = 0x7f0608dc;
    public static final int nxColorPurpleBlackTheme4 = 0x7f0608dd;
    public static final int nxColorPurpleSpecialColorTheme3 = 0x7f0608de;
    public static final int nxColorPurpleTintHalfControlNormal = 0x7f0608df;
    public static final int nxColorPurpleTintHalfControlNormalTheme3 = 0x7f0608e0;
    public static final int nxColorPurpleTintHalfControlNormalTheme4 = 0x7f0608e1;
    /**
     * Red's six sit at 2274 to 2279, in the same Black, BlackTheme4, Special, TintHalf order as
     * Green.
     */
    public static final int nxColorRedBlack = 0x7f0608e2;
    public static final int nxColorRedBlackTheme4 = 0x7f0608e3;
    public static final int nxColorRedSpecialColorTheme3 = 0x7f0608e4;
    public static final int nxColorRedTintHalfControlNormal = 0x7f0608e5;
    public static final int nxColorRedTintHalfControlNormalTheme3 = 0x7f0608e6;
    public static final int nxColorRedTintHalfControlNormalTheme4 = 0x7f0608e7;
    /**
     * SkyBlue (capital B) Special and TintHalf names, 2280 to 2283, sort ahead of the Skyblue
     * Black pair at 2284 and 2285. That reverses the Black-first order used for the other hues.
     */
    public static final int nxColorSkyBlueSpecialColorTheme3 = 0x7f0608e8;
    public static final int nxColorSkyBlueTintHalfControlNormal = 0x7f0608e9;
    public static final int nxColorSkyBlueTintHalfControlNormalTheme3 = 0x7f0608ea;
    public static final int nxColorSkyBlueTintHalfControlNormalTheme4 = 0x7f0608eb;
    public static final int nxColorSkyblueBlack = 0x7f0608ec;
    public static final int nxColorSkyblueBlackTheme4 = 0x7f0608ed;
    /**
     * Yellow's six nxColor names at 2286 to 2291 follow the Black-first order.
     */
    public static final int nxColorYellowBlack = 0x7f0608ee;
    public static final int nxColorYellowBlackTheme4 = 0x7f0608ef;
    public static final int nxColorYellowSpecialColorTheme3 = 0x7f0608f0;
    public static final int nxColorYellowTintHalfControlNormal = 0x7f0608f1;
    public static final int nxColorYellowTintHalfControlNormalTheme3 = 0x7f0608f2;
    public static final int nxColorYellowTintHalfControlNormalTheme4 = 0x7f0608f3;
    public static final int nxGreenNumberPickerFocusTextColor = 0x7f0608f4;
    public static final int nxGreenSecondaryButtonBackground = 0x7f0608f5;
    public static final int nxGreenSecondaryButtonBackgroundTheme3 = 0x7f0608f6;
    public static final int nxGreenSecondaryButtonBackgroundTheme4 = 0x7f0608f7;
    /**
     * Here the variants are Theme2 and Theme3, consecutive at 2297 and 2298 after the base at
     * 2296.
     */
    public static final int nxNearAutoCompleteTextViewColor = 0x7f0608f8;
    public static final int nxNearAutoCompleteTextViewColorTheme2 = 0x7f0608f9;
    public static final int nxNearAutoCompleteTextViewColorTheme3 = 0x7f0608fa;
    /**
     * The nxPurple names start at 2302, skipping three values after
     * nxNearAutoCompleteTextViewColorTheme3 at 2298.
     */
    public static final int nxPurpleNumberPickerFocusTextColor = 0x7f0608fe;
    public static final int nxPurpleSecondaryButtonBackground = 0x7f0608ff;
    public static final int nxPurpleSecondaryButtonBackgroundTheme3 = 0x7f060900;
    public static final int nxPurpleSecondaryButtonBackgroundTheme4 = 0x7f060901;
    public static final int nxRedNumberPickerFocusTextColor = 0x7f060902;
    public static final int nxRedSecondaryButtonBackground = 0x7f060903;
    public static final int nxRedSecondaryButtonBackgroundTheme3 = 0x7f060904;
    public static final int nxRedSecondaryButtonBackgroundTheme4 = 0x7f060905;
    /**
     * nxSkyblue at 2310 to 2313 and nxYellow at 2314 to 2317. Each is a NumberPicker name followed
     * by a SecondaryButtonBackground triple.
     */
    public static final int nxSkyblueNumberPickerFocusTextColor = 0x7f060906;
    public static final int nxSkyblueSecondaryButtonBackground = 0x7f060907;
    public static final int nxSkyblueSecondaryButtonBackgroundTheme3 = 0x7f060908;
    public static final int nxSkyblueSecondaryButtonBackgroundTheme4 = 0x7f060909;
    public static final int nxYellowNumberPickerFocusTextColor = 0x7f06090a;
    public static final int nxYellowSecondaryButtonBackground = 0x7f06090b;
    public static final int nxYellowSecondaryButtonBackgroundTheme3 = 0x7f06090c;
    public static final int nxYellowSecondaryButtonBackgroundTheme4 = 0x7f06090d;
    /**
     * The nx_ names start at 2348. "nx_" sorts after every "nx" plus capital name, because '_'
     * sorts after 'Z'.
     */
    public static final int nx_bottom_tool_navigation_item_selector_theme2 = 0x7f06092c;
    public static final int nx_btn2_theme2_gray_color = 0x7f06092d;
    /**
     * The nx_btn_color_control_highlight pair sits at 2357 and 2358, default before light.
     */
    public static final int nx_btn_color_control_highlight_default = 0x7f060935;
    public static final int nx_btn_color_control_highlight_light = 0x7f060936;
    public static final int nx_btn_colored_raised_text_material_default_theme2 = 0x7f060937;
    public static final int nx_btn_default_color_theme2 = 0x7f060938;
    public static final int nx_btn_gray_color_theme2 = 0x7f06093f;
    public static final int nx_btn_theme2_delete_row_color = 0x7f060945;
    public static final int nx_check_text_color = 0x7f060948;
    /**
     * The nx_color_ names start at 2394. They are unrelated to the NXcolor_ names at 1074 onward;
     * case makes them different identifiers.
     */
    public static final int nx_color_alert_dialog_content_text_color = 0x7f06095a;
    public static final int nx_color_bottom_tool_navigation_item_selector = 0x7f06095d;
    public static final int nx_color_btn_add_row_color = 0x7f06095e;
    public static final int nx_color_btn_background_color = 0x7f06095f;
    public static final int nx_color_btn_background_color_light = 0x7f060960;
    /**
     * The check-button IDs at 2401 to 2405 run off_disabled, off_normal, on_disabled, then the
     * inner on_disabled and on_normal. This is spelling order, not state order.
     */
    public static final int nx_color_btn_check_color_off_disabled = 0x7f060961;
    public static final int nx_color_btn_check_color_off_normal = 0x7f060962;
    public static final int nx_color_btn_check_color_on_disabled = 0x7f060963;
    public static final int nx_color_btn_check_inner_color_on_disabled = 0x7f060964;
    public static final int nx_color_btn_check_inner_color_on_normal = 0x7f060965;
    public static final int nx_color_btn_default_text_color = 0x7f060966;
    public static final int nx_color_btn_delete_row_color = 0x7f060967;
    public static final int nx_color_btn_drawable_color_disabled = 0x7f060968;
    public static final int nx_color_btn_eye_color = 0x7f060969;
    public static final int nx_color_btn_gray = 0x7f06096a;
    public static final int nx_color_btn_gray_color = 0x7f06096b;
    public static final int nx_color_btn_large_text_color = 0x7f06096c;
    public static final int nx_color_btn_large_text_color_light = 0x7f06096d;
    /**
     * The part-check IDs sit at 2414 to 2416, between large_text_color_light at 2413 and radio at
     * 2417.
     */
    public static final int nx_color_btn_part_check_color_on_disabled = 0x7f06096e;
    public static final int nx_color_btn_part_check_inner_color_on_disabled = 0x7f06096f;
    public static final int nx_color_btn_part_check_inner_color_on_normal = 0x7f060970;
    /**
     * The radio IDs are 2417, 2418 and 2420. No field here has the value 2419.
     */
    public static final int nx_color_btn_radio_color_off = 0x7f060971;
    public static final int nx_color_btn_radio_color_off_disabled = 0x7f060972;
    public static final int nx_color_btn_radio_color_on_disabled = 0x7f060974;
    public static final int nx_color_btn_stress_text_color = 0x7f060975;
    public static final int nx_color_btn_text_color = 0x7f060976;
    public static final int nx_color_btn_text_color_black = 0x7f060977;
    /**
     * The clickable text ID is at 2426 and control_highlight at 2427, a different ID from
     * nx_control_highlight_material at 2530.
     */
    public static final int nx_color_clickable_text_color = 0x7f06097a;
    public static final int nx_color_control_highlight = 0x7f06097b;
    public static final int nx_color_dialog_button_text_color = 0x7f06097d;
    public static final int nx_color_dialog_button_text_color_fouse = 0x7f06097e;
    public static final int nx_color_edit_text_delete_bg_color_pressed = 0x7f060981;
    public static final int nx_color_focus_text_color = 0x7f060983;
    /**
     * The privacy icon pair sits at 2436 and 2437, the plain name before its _light_color form.
     */
    public static final int nx_color_full_page_statement_privacy_icon_color = 0x7f060984;
    public static final int nx_color_full_page_statement_privacy_icon_light_color = 0x7f060985;
    public static final int nx_color_keyboard_number_text_color = 0x7f060987;
    public static final int nx_color_menu_icon_color = 0x7f06098a;
    public static final int nx_color_menu_text_color = 0x7f06098b;
    public static final int nx_color_navigation_default_tool_color = 0x7f06098c;
    public static final int nx_color_navigation_tab_click_color = 0x7f06098d;
    /**
     * Nine nx_color_numeric_ IDs fill 2446 to 2454 and mirror the nine color_numeric_ names at
     * 1761 to 1769, offset by 685.
     */
    public static final int nx_color_numeric_keyboard_default_letter_color = 0x7f06098e;
    public static final int nx_color_numeric_keyboard_default_line_color = 0x7f06098f;
    public static final int nx_color_numeric_keyboard_letter_color = 0x7f060990;
    public static final int nx_color_numeric_keyboard_line_color = 0x7f060991;
    public static final int nx_color_numeric_keyboard_number_color = 0x7f060992;
    public static final int nx_color_numeric_keyboard_word_text_color = 0x7f060993;
    public static final int nx_color_numeric_keyboard_word_text_press_color = 0x7f060994;
    public static final int nx_color_numeric_word_text_normal_color = 0x7f060995;
    public static final int nx_color_numeric_word_text_press_color = 0x7f060996;
    public static final int nx_color_panel_layout_with_shadow_tint = 0x7f06099a;
    public static final int nx_color_popup_list_window_text_color_selector = 0x7f06099e;
    public static final int nx_color_preference_assignment_text_color = 0x7f06099f;
    /**
     * The preference title ID is at 2464 and its theme2 form at 2466, two apart.
     */
    public static final int nx_color_preference_title_color = 0x7f0609a0;
    public static final int nx_color_preference_title_color_theme2 = 0x7f0609a2;
    public static final int nx_color_search_icon_color = 0x7f0609b7;
    public static final int nx_color_search_view_hint_color_selector = 0x7f0609b8;
    public static final int nx_color_search_view_text_color = 0x7f0609b9;
    public static final int nx_color_searchview_hint_background = 0x7f0609ba;
    public static final int nx_color_seekbar_thumb_background_shadow = 0x7f0609c4;
    /**
     * The four shape check IDs at 2501 to 2504 are fill off_disabled and off_normal, then stroke
     * off_disabled and off_normal.
     */
    public static final int nx_color_shape_btn_check_fill_color_off_disabled = 0x7f0609c5;
    public static final int nx_color_shape_btn_check_fill_color_off_normal = 0x7f0609c6;
    public static final int nx_color_shape_btn_check_stroke_color_off_disabled = 0x7f0609c7;
    public static final int nx_color_shape_btn_check_stroke_color_off_normal = 0x7f0609c8;
    public static final int nx_color_slide_secletor_item_bg = 0x7f0609c9;
    /**
     * The tab IDs are large_default at 2511, large_resize at 2512 and small_default at 2514.
     */
    public static final int nx_color_tab_large_default_color = 0x7f0609cf;
    public static final int nx_color_tab_large_resize_default_color = 0x7f0609d0;
    public static final int nx_color_tab_small_default_color = 0x7f0609d2;
    public static final int nx_color_tint_list = 0x7f0609d5;
    public static final int nx_color_transparent = 0x7f0609d7;
    public static final int nx_color_white = 0x7f0609d8;
    public static final int nx_compoundbutton_text_color = 0x7f0609e1;
    public static final int nx_control_highlight_material = 0x7f0609e2;
    /**
     * Six IDs, 2531 to 2536: active dark, default and light, then inactive dark, default and
     * light. Active and inactive differ by 3 only because both sets have three members in the same
     * spelling order.
     */
    public static final int nx_control_icon_color_active_dark = 0x7f0609e3;
    public static final int nx_control_icon_color_active_default = 0x7f0609e4;
    public static final int nx_control_icon_color_active_light = 0x7f0609e5;
    public static final int nx_control_icon_color_inactive_dark = 0x7f0609e6;
    public static final int nx_control_icon_color_inactive_default = 0x7f0609e7;
    public static final int nx_control_icon_color_inactive_light = 0x7f0609e8;
    public static final int nx_deaulft_color_tint_list = 0x7f0609e9;
    /**
     * The delete-dialog IDs sit at 2541 to 2543: button warning, dialog text, then the plain
     * delete text.
     */
    public static final int nx_delete_dialog_button_warning_color = 0x7f0609ed;
    public static final int nx_delete_dialog_text_color = 0x7f0609ee;
    public static final int nx_delete_text_color = 0x7f0609ef;
    public static final int nx_dialog_bg_theme2 = 0x7f0609f2;
    public static final int nx_dialog_bottom_space_color = 0x7f0609f3;
    /**
     * The dialog button IDs sit at 2550 to 2552, and the content text IDs at 2553 to 2555, plain
     * before _large and _small.
     */
    public static final int nx_dialog_button_pressed_color = 0x7f0609f6;
    public static final int nx_dialog_button_text_color_bottom = 0x7f0609f7;
    public static final int nx_dialog_button_text_color_center = 0x7f0609f8;
    public static final int nx_dialog_content_text_color = 0x7f0609f9;
    public static final int nx_dialog_content_text_color_large = 0x7f0609fa;
    public static final int nx_dialog_content_text_color_small = 0x7f0609fb;
    public static final int nx_dialog_tip_color_theme2 = 0x7f0609fc;
    public static final int nx_dialog_title_color_theme2 = 0x7f0609fd;
    public static final int nx_dialog_title_text_color = 0x7f0609fe;
    /**
     * nx_dividerColor at 2559 sorts before nx_divider_ at 2560, because the capital 'C' sorts
     * before '_'.
     */
    public static final int nx_dividerColor = 0x7f0609ff;
    public static final int nx_divider_background_color = 0x7f060a00;
    public static final int nx_divider_line_bg_color = 0x7f060a01;
    public static final int nx_edit_hint_color_theme2 = 0x7f060a02;
    public static final int nx_edit_text_color = 0x7f060a03;
    /**
     * nx_edit_text_color_hint (2567) and nx_edit_text_hint_color (2576) use the same words in a
     * different order and are unrelated IDs nine apart. The field name has to match exactly.
     */
    public static final int nx_edit_text_color_hint = 0x7f060a07;
    public static final int nx_edit_text_hint_color = 0x7f060a10;
    public static final int nx_edit_text_hint_color_press = 0x7f060a11;
    public static final int nx_edit_text_title_text_color = 0x7f060a12;
    public static final int nx_edittext_color = 0x7f060a13;
    public static final int nx_error_color_default = 0x7f060a14;
    /**
     * The floating button label IDs are 2582, 2583 and 2585, not three consecutive values.
     */
    public static final int nx_floating_button_label_background_color = 0x7f060a16;
    public static final int nx_floating_button_label_broader_color = 0x7f060a17;
    public static final int nx_floating_button_label_text_color = 0x7f060a19;
    public static final int nx_hint_red_dot_bg_color = 0x7f060a24;
    public static final int nx_hint_text_color = 0x7f060a26;
    public static final int nx_icon_black = 0x7f060a27;
    public static final int nx_icon_tint = 0x7f060a28;
    /**
     * The list text large ID is at 2611 and small at 2616; their spacing has no meaning for
     * callers.
     */
    public static final int nx_list_text_color_large = 0x7f060a33;
    public static final int nx_list_text_color_small = 0x7f060a38;
    public static final int nx_loading_dialog_button = 0x7f060a3a;
    public static final int nx_loading_view_medium_color = 0x7f060a3c;
    public static final int nx_menu_text_color_selector = 0x7f060a49;
    public static final int nx_message_text_color = 0x7f060a4a;
    public static final int nx_navigation_lable_select_theme2 = 0x7f060a4b;
    public static final int nx_navigation_lable_theme2 = 0x7f060a4c;
    /**
     * The near hint text ID at 2637 and the near progress ID at 2638 precede nx_near_tab at 2639
     * and 2640.
     */
    public static final int nx_near_hint_text_color = 0x7f060a4d;
    public static final int nx_near_progress_background = 0x7f060a4e;
    public static final int nx_near_tab_large_dark_color = 0x7f060a4f;
    public static final int nx_near_tab_large_light_color = 0x7f060a50;
    public static final int nx_number_normal_text_color = 0x7f060a53;
    /**
     * The three nx_op_ IDs at 2662 to 2664 are separate from the op_ names at 2904 to 2906.
     */
    public static final int nx_op_btn_colored_raised_text_material_light = 0x7f060a66;
    public static final int nx_op_btn_colored_text_material_dark = 0x7f060a67;
    public static final int nx_op_btn_ripple_material_light = 0x7f060a68;
    public static final int nx_outline_button_background_color = 0x7f060a69;
    public static final int nx_outline_button_line_color = 0x7f060a6a;
    public static final int nx_panel_drag_view_color = 0x7f060a6f;
    public static final int nx_panel_drag_view_new_color = 0x7f060a71;
    /**
     * The popup selector IDs sit at 2681 to 2683, and the popup text IDs at 2692 to 2694. Both use
     * disable, normal, pressed spelling order.
     */
    public static final int nx_popup_list_selector_color_disable = 0x7f060a79;
    public static final int nx_popup_list_selector_color_normal = 0x7f060a7a;
    public static final int nx_popup_list_selector_color_pressed = 0x7f060a7b;
    public static final int nx_popup_list_window_text_disable_color = 0x7f060a84;
    public static final int nx_popup_list_window_text_normal_color = 0x7f060a85;
    public static final int nx_popup_list_window_text_pressed_color = 0x7f060a86;
    /**
     * The preference IDs are spread from 2697 to 2711, including the secondary text pair at 2701
     * and 2704.
     */
    public static final int nx_preference_divider = 0x7f060a89;
    public static final int nx_preference_secondary_text_color = 0x7f060a8d;
    public static final int nx_preference_secondary_text_color_theme2 = 0x7f060a90;
    public static final int nx_preference_sub_summary_text_color = 0x7f060a91;
    public static final int nx_preference_summary_enable_color = 0x7f060a92;
    public static final int nx_preference_title_enable_color = 0x7f060a97;
    public static final int nx_primary_text_dark = 0x7f060a9b;
    public static final int nx_primary_text_disable_only = 0x7f060a9c;
    public static final int nx_progress_background = 0x7f060a9e;
    public static final int nx_search_cursor_v19_low_color = 0x7f060aa4;
    public static final int nx_search_cursor_v21_high_color = 0x7f060aa5;
    public static final int nx_search_view_hint_text_color = 0x7f060aad;
    public static final int nx_search_view_linear_divider = 0x7f060ab0;
    /**
     * The seekbar selectors sit at 2768 and 2777, after the theme2 background at 2762.
     */
    public static final int nx_seek_bar_background_color_theme2 = 0x7f060aca;
    public static final int nx_seekbar_background_selector = 0x7f060ad0;
    public static final int nx_seekbar_progress_selector = 0x7f060ad9;
    public static final int nx_slide_view_item_background_color = 0x7f060aec;
    /**
     * The snack bar IDs fill 2797 to 2804. action_text_color precedes _disable, _enable and
     * _selector, because it is their prefix.
     */
    public static final int nx_snack_bar_action_text_color = 0x7f060aed;
    public static final int nx_snack_bar_action_text_disable = 0x7f060aee;
    public static final int nx_snack_bar_action_text_enable = 0x7f060aef;
    public static final int nx_snack_bar_action_text_selector = 0x7f060af0;
    public static final int nx_snack_bar_background_color = 0x7f060af1;
    public static final int nx_snack_bar_content_text_color = 0x7f060af2;
    public static final int nx_snack_bar_sub_text_color = 0x7f060af3;
    public static final int nx_snack_bar_title_text_color = 0x7f060af4;
    public static final int nx_status_bar_color = 0x7f060af5;
    public static final int nx_summary_color_theme2 = 0x7f060af6;
    /**
     * Eleven nx_support_abc_ IDs run from 2807 to 2817. They are distinct from support_abc_ at
     * 3065 to 3076 and from abc_ at 1226 onward.
     */
    public static final int nx_support_abc_background_cache_hint_selector_material_light = 0x7f060af7;
    public static final int nx_support_abc_primary_text_disable_only_material_dark = 0x7f060af8;
    public static final int nx_support_abc_primary_text_disable_only_material_light = 0x7f060af9;
    public static final int nx_support_abc_primary_text_material_dark = 0x7f060afa;
    public static final int nx_support_abc_primary_text_material_light = 0x7f060afb;
    public static final int nx_support_abc_search_url_text = 0x7f060afc;
    public static final int nx_support_abc_search_url_text_normal = 0x7f060afd;
    public static final int nx_support_abc_search_url_text_pressed = 0x7f060afe;
    public static final int nx_support_abc_search_url_text_selected = 0x7f060aff;
    public static final int nx_support_abc_secondary_text_material_dark = 0x7f060b00;
    public static final int nx_support_abc_secondary_text_material_light = 0x7f060b01;
    public static final int nx_support_menu_text_color_normal = 0x7f060b02;
    public static final int nx_support_menu_text_color_select = 0x7f060b03;
    public static final int nx_support_switch_thumb_material_dark = 0x7f060b06;
    public static final int nx_support_switch_thumb_material_light = 0x7f060b07;
    /**
     * The nx_tab names span 2831 to 2843. indicator_disable at 2831 precedes layout_ at 2832,
     * because 'i' sorts before 'l'.
     */
    public static final int nx_tab_indicator_disable_color = 0x7f060b0f;
    public static final int nx_tab_layout_background = 0x7f060b10;
    public static final int nx_tab_layout_indicator_background = 0x7f060b11;
    public static final int nx_tab_layout_small_tab_text_color = 0x7f060b12;
    public static final int nx_tab_text_color_theme4 = 0x7f060b15;
    public static final int nx_tab_text_disable_color = 0x7f060b16;
    public static final int nx_tab_text_hint_color = 0x7f060b17;
    public static final int nx_tab_text_indicator_color = 0x7f060b18;
    public static final int nx_tab_text_selected_color = 0x7f060b19;
    public static final int nx_tab_tv_select_theme4 = 0x7f060b1a;
    public static final int nx_tab_tv_unselect_theme4 = 0x7f060b1b;
    /**
     * The text input stroke IDs sit at 2848 and 2849, and the ripple at 2850. The five text_view
     * IDs follow at 2851 to 2855.
     */
    public static final int nx_text_input_stroke_color_default = 0x7f060b20;
    public static final int nx_text_input_stroke_color_disabled = 0x7f060b21;
    public static final int nx_text_ripple_bg_color = 0x7f060b22;
    public static final int nx_text_view_content_text_color = 0x7f060b23;
    public static final int nx_text_view_default_disable = 0x7f060b24;
    public static final int nx_text_view_default_normal = 0x7f060b25;
    public static final int nx_text_view_default_selected = 0x7f060b26;
    public static final int nx_text_view_title_text_color = 0x7f060b27;
    /**
     * The theme2, theme3, tint, tip and title IDs run from 2865 to 2871 with no gap.
     */
    public static final int nx_theme2_btn_gray_color = 0x7f060b31;
    public static final int nx_theme2_seekbar_progress_selector = 0x7f060b32;
    public static final int nx_theme3_edit_text_color = 0x7f060b33;
    public static final int nx_tint_selector = 0x7f060b34;
    public static final int nx_tip_view_stroke_color = 0x7f060b35;
    public static final int nx_title_color_theme2 = 0x7f060b36;
    public static final int nx_title_text_color_black_alpha_100 = 0x7f060b37;
    public static final int nx_tool_navigation_item_bg = 0x7f060b39;
    public static final int nx_tool_tips_text_color = 0x7f060b3d;
    /**
     * The toolbar IDs are background 2878, divider 2879, navigation 2882, popup 2883 and 2884,
     * subtitle 2885 and title 2887.
     */
    public static final int nx_toolbar_background = 0x7f060b3e;
    public static final int nx_toolbar_divider_color = 0x7f060b3f;
    public static final int nx_toolbar_navigation_color = 0x7f060b42;
    public static final int nx_toolbar_popup_window_color = 0x7f060b43;
    public static final int nx_toolbar_popup_window_color_theme2 = 0x7f060b44;
    public static final int nx_toolbar_subtitle_text_color = 0x7f060b45;
    public static final int nx_toolbar_title_text_color = 0x7f060b47;
    /**
     * The touchsearch IDs sit at 2889, 2890 and 2893. The window background pair at 2899 and 2900
     * ends the nx_ names.
     */
    public static final int nx_touchsearch_popupwin_main_textcolor = 0x7f060b49;
    public static final int nx_touchsearch_popupwin_sub_textcolor = 0x7f060b4a;
    public static final int nx_touchsearchview_text_color = 0x7f060b4d;
    public static final int nx_upload_or_download_paint_color = 0x7f060b52;
    public static final int nx_window_background_color = 0x7f060b53;
    public static final int nx_window_background_color_theme2 = 0x7f060b54;
    /**
     * on_light_is_black at 2902 is the first name starting with 'o' after "nx", and the op_ names
     * follow at 2904.
     */
    public static final int on_light_is_black = 0x7f060b56;
    public static final int op_btn_colored_raised_text_material_light = 0x7f060b58;
    public static final int op_btn_colored_text_material_dark = 0x7f060b59;
    public static final int op_btn_ripple_material_light = 0x7f060b5a;
    public static final int oppo_green = 0x7f060b5c;
    /**
     * The outer-circle theme2 IDs take 2913 to 2915.
     */
    public static final int outer_circle_checked_disabled_color_theme2 = 0x7f060b61;
    public static final int outer_circle_unchecked_color_theme2 = 0x7f060b62;
    public static final int outer_circle_unchecked_disabled_color_theme2 = 0x7f060b63;
    /**
     * The page IDs fill 2916 to 2919: default_bg first, then the three page_view_ names.
     */
    public static final int page_default_bg = 0x7f060b64;
    public static final int page_view_error_setting = 0x7f060b65;
    public static final int page_view_loading = 0x7f060b66;
    public static final int page_view_no_data = 0x7f060b67;
    /**
     * The people_play IDs take 2920 to 2923. tag precedes tag_bg, because it is its prefix.
     */
    public static final int people_play_bg = 0x7f060b68;
    public static final int people_play_desc = 0x7f060b69;
    public static final int people_play_tag = 0x7f060b6a;
    public static final int people_play_tag_bg = 0x7f060b6b;
    public static final int picker_box_bg = 0x7f060b6c;
    public static final int picker_box_border = 0x7f060b6d;
    public static final int preference_fallback_accent_color = 0x7f060b71;
    /**
     * Eight primary_ names run from 2931 to 2938, dark_material before material, and each with
     * dark before light.
     */
    public static final int primary_dark_material_dark = 0x7f060b73;
    public static final int primary_dark_material_light = 0x7f060b74;
    public static final int primary_material_dark = 0x7f060b75;
    public static final int primary_material_light = 0x7f060b76;
    public static final int primary_text_default_material_dark = 0x7f060b77;
    public static final int primary_text_default_material_light = 0x7f060b78;
    public static final int primary_text_disabled_material_dark = 0x7f060b79;
    public static final int primary_text_disabled_material_light = 0x7f060b7a;
    public static final int progress_background = 0x7f060b83;
    public static final int purpleBarCheckedDisabledColor = 0x7f060b86;
    public static final int purpleInnerCircleCheckedDisabledColor = 0x7f060b87;
    /**
     * qgBlack at 2952 and qgWhite at 2954. qg_video follows at 2967, because 'W' sorts before '_'.
     */
    public static final int qgBlack = 0x7f060b88;
    public static final int qgWhite = 0x7f060b8a;
    public static final int qg_video_buttonBgColorYellow = 0x7f060b97;
    public static final int qg_video_buttonTextColorYellow = 0x7f060b98;
    /**
     * The rank IDs fill 2978 to 2982. rank_third_color_v at 2980 sorts before rank_third_h at
     * 2981, because 'c' sorts before 'h'.
     */
    public static final int rank_first_h = 0x7f060ba2;
    public static final int rank_second_h = 0x7f060ba3;
    public static final int rank_third_color_v = 0x7f060ba4;
    public static final int rank_third_h = 0x7f060ba5;
    public static final int rank_two_color_v = 0x7f060ba6;
    /**
     * redBar at 2992 and redInner at 2993, then red_dot at 2994 and red_ff8573 at 2996.
     */
    public static final int redBarCheckedDisabledColor = 0x7f060bb0;
    public static final int redInnerCircleCheckedDisabledColor = 0x7f060bb1;
    public static final int red_dot_color = 0x7f060bb2;
    public static final int red_ff8573 = 0x7f060bb4;
    /**
     * The resolve dialog IDs fill 2997 to 3002: two button text IDs, two dot IDs, item text, then
     * select.
     */
    public static final int resolve_dialog_button_textcolor_normal = 0x7f060bb5;
    public static final int resolve_dialog_button_textcolor_select = 0x7f060bb6;
    public static final int resolve_dialog_dot_focus = 0x7f060bb7;
    public static final int resolve_dialog_dot_no_focus = 0x7f060bb8;
    public static final int resolve_dialog_item_textcolor = 0x7f060bb9;
    public static final int resolve_dialog_select = 0x7f060bba;
    public static final int ripple_material_dark = 0x7f060bbd;
    public static final int ripple_material_light = 0x7f060bbe;
    /**
     * search_history_bg is at 3016, search_rec_title_color at 3018 and search_view_window_mask at
     * 3021.
     */
    public static final int search_history_bg = 0x7f060bc8;
    public static final int search_rec_title_color = 0x7f060bca;
    public static final int search_view_window_mask = 0x7f060bcd;
    public static final int secondary_text_default_material_dark = 0x7f060bce;
    public static final int secondary_text_default_material_light = 0x7f060bcf;
    public static final int secondary_text_disabled_material_dark = 0x7f060bd0;
    public static final int secondary_text_disabled_material_light = 0x7f060bd1;
    /**
     * skyblueBar at 3050 and skyblueInner at 3051. These are lowercase names, distinct from
     * NXskyblue at 1158 to 1163.
     */
    public static final int skyblueBarCheckedDisabledColor = 0x7f060bea;
    public static final int skyblueInnerCircleCheckedDisabledColor = 0x7f060beb;
    public static final int splash_color = 0x7f060bf0;
    /**
     * support_abc_ runs from 3065 to 3076. The camel-case support_ names that follow go up to
     * support_switch_thumb_normal_material_light at 3126.
     */
    public static final int support_abc_background_cache_hint_selector_material_light = 0x7f060bf9;
    public static final int support_abc_input_method_navigation_guard = 0x7f060bfa;
    public static final int support_abc_primary_text_disable_only_material_dark = 0x7f060bfb;
    public static final int support_abc_primary_text_disable_only_material_light = 0x7f060bfc;
    public static final int support_abc_primary_text_material_dark = 0x7f060bfd;
    public static final int support_abc_primary_text_material_light = 0x7f060bfe;
    public static final int support_abc_search_url_text = 0x7f060bff;
    public static final int support_abc_search_url_text_normal = 0x7f060c00;
    public static final int support_abc_search_url_text_pressed = 0x7f060c01;
    public static final int support_abc_search_url_text_selected = 0x7f060c02;
    public static final int support_abc_secondary_text_material_dark = 0x7f060c03;
    public static final int support_abc_secondary_text_material_light = 0x7f060c04;
    public static final int support_accent_material_dark = 0x7f060c05;
    public static final int support_accent_material_light = 0x7f060c06;
    public static final int support_background_floating_material_dark = 0x7f060c07;
    public static final int support_background_floating_material_light = 0x7f060c08;
    public static final int support_background_material_dark = 0x7f060c09;
    public static final int support_background_material_light = 0x7f060c0a;
    public static final int support_bright_foreground_disabled_material_dark = 0x7f060c0b;
    public static final int support_bright_foreground_disabled_material_light = 0x7f060c0c;
    public static final int support_bright_foreground_material_dark = 0x7f060c0d;
    public static final int support_bright_foreground_material_light = 0x7f060c0e;
    public static final int support_button_material_dark = 0x7f060c0f;
    public static final int support_button_material_light = 0x7f060c10;
    /**
     * The support_circle IDs are 3089 to 3092: circle_bg_light, then three circle_imageview shadow
     * names.
     */
    public static final int support_circle_bg_light = 0x7f060c11;
    public static final int support_circle_imageview_fill_shadow_color = 0x7f060c12;
    public static final int support_circle_imageview_key_shadow_color = 0x7f060c13;
    public static final int support_circle_imageview_shadow_color = 0x7f060c14;
    public static final int support_drawerlayout_scrim_color = 0x7f060c15;
    public static final int support_highlighted_text_material_dark = 0x7f060c16;
    public static final int support_highlighted_text_material_light = 0x7f060c17;
    public static final int support_hint_foreground_material_dark = 0x7f060c18;
    public static final int support_hint_foreground_material_light = 0x7f060c19;
    public static final int support_link_text_material_dark = 0x7f060c1a;
    public static final int support_link_text_material_light = 0x7f060c1b;
    public static final int support_material_deep_teal_200 = 0x7f060c1c;
    public static final int support_material_deep_teal_500 = 0x7f060c1d;
    public static final int support_primary_dark_material_dark = 0x7f060c1e;
    public static final int support_primary_dark_material_light = 0x7f060c1f;
    public static final int support_primary_material_dark = 0x7f060c20;
    public static final int support_primary_material_light = 0x7f060c21;
    public static final int support_primary_text_default_material_dark = 0x7f060c22;
    public static final int support_primary_text_default_material_light = 0x7f060c23;
    public static final int support_primary_text_disabled_material_dark = 0x7f060c24;
    public static final int support_primary_text_disabled_material_light = 0x7f060c25;
    public static final int support_ripple_material_dark = 0x7f060c26;
    public static final int support_ripple_material_light = 0x7f060c27;
    public static final int support_secondary_text_default_material_dark = 0x7f060c28;
    public static final int support_secondary_text_default_material_light = 0x7f060c29;
    public static final int support_secondary_text_disabled_material_dark = 0x7f060c2a;
    public static final int support_secondary_text_disabled_material_light = 0x7f060c2b;
    public static final int support_sliding_panel_deault_fade_color = 0x7f060c2c;
    /**
     * The four swipe progressbar IDs at 3117 to 3120 are numbered in their names, but only their
     * spelling order sets the IDs.
     */
    public static final int support_swipe_progressbar_color1 = 0x7f060c2d;
    public static final int support_swipe_progressbar_color2 = 0x7f060c2e;
    public static final int support_swipe_progressbar_color3 = 0x7f060c2f;
    public static final int support_swipe_progressbar_color4 = 0x7f060c30;
    public static final int support_switch_thumb_disabled_material_dark = 0x7f060c31;
    public static final int support_switch_thumb_disabled_material_light = 0x7f060c32;
    public static final int support_switch_thumb_material_dark = 0x7f060c33;
    public static final int support_switch_thumb_material_light = 0x7f060c34;
    public static final int support_switch_thumb_normal_material_dark = 0x7f060c35;
    public static final int support_switch_thumb_normal_material_light = 0x7f060c36;
    /**
     * switch_outer_circle at 3127 and 3128 precedes switch_thumb at 3129, because 'o' sorts before
     * 't'.
     */
    public static final int switch_outer_circle_color = 0x7f060c37;
    public static final int switch_outer_circle_disable_color = 0x7f060c38;
    public static final int switch_thumb_disabled_material_dark = 0x7f060c39;
    public static final int switch_thumb_disabled_material_light = 0x7f060c3a;
    public static final int switch_thumb_material_dark = 0x7f060c3b;
    public static final int switch_thumb_material_light = 0x7f060c3c;
    public static final int switch_thumb_normal_material_dark = 0x7f060c3d;
    public static final int switch_thumb_normal_material_light = 0x7f060c3e;
    public static final int switch_unchecked_bar_color = 0x7f060c3f;
    public static final int switch_unchecked_bar_disabled_color = 0x7f060c40;
    /**
     * The tablayout IDs sit at 3144 to 3146, and tabtext at 3147. "tabl" sorts before "tabt".
     */
    public static final int tablayout_background = 0x7f060c48;
    public static final int tablayout_indicator_background = 0x7f060c49;
    public static final int tablayout_small_tabtext_color = 0x7f060c4a;
    public static final int tabtext_hintcolor = 0x7f060c4b;
    public static final int task_card_item_gold_des_color = 0x7f060c4c;
    public static final int task_card_item_progress_bg = 0x7f060c4d;
    public static final int test_mtrl_calendar_day = 0x7f060c50;
    public static final int test_mtrl_calendar_day_selected = 0x7f060c51;
    /**
     * The theme1_ names fill 3156 to 3192. They are distinct from the NXtheme1_ names at 1207 to
     * 1213, even where the suffixes match.
     */
    public static final int theme1_SpinnerItem_text_color = 0x7f060c54;
    public static final int theme1_alert_dialog_content_text_color = 0x7f060c55;
    public static final int theme1_alert_dialog_title_text_color = 0x7f060c56;
    public static final int theme1_autocomplete_text_color = 0x7f060c57;
    public static final int theme1_compoundbutton_text_color = 0x7f060c58;
    public static final int theme1_compoundbutton_textcolor_disable = 0x7f060c59;
    public static final int theme1_compoundbutton_textcolor_nomal = 0x7f060c5a;
    public static final int theme1_dialog_button_divider_color = 0x7f060c5b;
    public static final int theme1_dialog_button_text_color_bottom = 0x7f060c5c;
    public static final int theme1_dialog_button_text_color_center = 0x7f060c5d;
    public static final int theme1_dialog_content_text_color_large = 0x7f060c5e;
    public static final int theme1_dialog_content_text_color_small = 0x7f060c5f;
    public static final int theme1_dialog_title_text_color = 0x7f060c60;
    public static final int theme1_edit_text_color = 0x7f060c61;
    /**
     * The theme1 list selector IDs at 3186 to 3188 run enable, normal, pressed in spelling order.
     */
    public static final int theme1_list_seletor_color_enable = 0x7f060c62;
    public static final int theme1_list_seletor_color_normal = 0x7f060c63;
    public static final int theme1_list_seletor_color_pressed = 0x7f060c64;
    public static final int theme1_list_separator_text_color = 0x7f060c65;
    public static final int theme1_list_text_color_large = 0x7f060c66;
    public static final int theme1_list_text_color_small = 0x7f060c67;
    public static final int theme1_menu_text_color_selector = 0x7f060c68;
    public static final int theme1_number_normal_text_color = 0x7f060c69;
    public static final int theme1_preference_category_text_color = 0x7f060c6a;
    public static final int theme1_primary_text_dark = 0x7f060c6b;
    public static final int theme1_primary_text_disable_only = 0x7f060c6c;
    public static final int theme1_textview_content_text_color = 0x7f060c6d;
    public static final int theme1_textview_default_disable = 0x7f060c6e;
    public static final int theme1_textview_default_normal = 0x7f060c6f;
    public static final int theme1_textview_default_selected = 0x7f060c70;
    public static final int theme1_textview_title_text_color = 0x7f060c71;
    public static final int theme1_title_text_color_large = 0x7f060c72;
    public static final int theme1_touchsearch_popupwin_main_textcolor = 0x7f060c73;
    public static final int theme1_touchsearch_popupwin_sub_textcolor = 0x7f060c74;
    public static final int theme1_touchsearchview_key_text_unpressed_color = 0x7f060c75;
    public static final int theme1_touchsearchview_text_color = 0x7f060c76;
    public static final int theme1_transparence = 0x7f060c77;
    public static final int theme1_window_background_color = 0x7f060c78;
    /**
     * theme2CheckTextColor (3193) and theme2HintTextColor (3194) precede theme2_ (3195), because
     * capitals sort before '_'.
     */
    public static final int theme2CheckTextColor = 0x7f060c79;
    public static final int theme2HintTextColor = 0x7f060c7a;
    public static final int theme2_btn_gray_color = 0x7f060c7b;
    /**
     * The six theme2_contorl_icon IDs at 3196 to 3201 have the same active-then-inactive shape as
     * nx_control_icon at 2531 to 2536.
     */
    public static final int theme2_contorl_icon_color_active_dark = 0x7f060c7c;
    public static final int theme2_contorl_icon_color_active_default = 0x7f060c7d;
    public static final int theme2_contorl_icon_color_active_light = 0x7f060c7e;
    public static final int theme2_contorl_icon_color_inactive_dark = 0x7f060c7f;
    public static final int theme2_contorl_icon_color_inactive_default = 0x7f060c80;
    public static final int theme2_contorl_icon_color_inactive_light = 0x7f060c81;
    public static final int theme2_loading_dialog_button = 0x7f060c82;
    public static final int theme2_progress_background = 0x7f060c83;
    public static final int theme2_seekbar_background_color = 0x7f060c84;
    public static final int theme2_seekbar_progress_selector = 0x7f060c85;
    public static final int theme3_background_yellow = 0x7f060c86;
    public static final int theme3_black = 0x7f060c87;
    /**
     * The theme_color_ names run from 3209 to 3244. The back_alpha IDs (3209 to 3212) are four
     * separate fields, and the digits in their names are not offsets.
     */
    public static final int theme_color_back_alpha2 = 0x7f060c89;
    public static final int theme_color_back_alpha3 = 0x7f060c8a;
    public static final int theme_color_back_alpha5 = 0x7f060c8b;
    public static final int theme_color_back_alpha6 = 0x7f060c8c;
    public static final int theme_color_blue = 0x7f060c8d;
    public static final int theme_color_blue_deep = 0x7f060c8e;
    public static final int theme_color_green = 0x7f060c90;
    public static final int theme_color_green_bright = 0x7f060c91;
    public static final int theme_color_green_light = 0x7f060c92;
    public static final int theme_color_green_light_bright = 0x7f060c93;
    public static final int theme_color_grey = 0x7f060c94;
    public static final int theme_color_grey_light = 0x7f060c95;
    public static final int theme_color_grey_light2 = 0x7f060c96;
    public static final int theme_color_grey_light3 = 0x7f060c97;
    public static final int theme_color_grey_light4 = 0x7f060c98;
    /**
     * The magenta IDs sit at 3225 to 3227, and orange, orange2 and orange3 at 3228 to 3230.
     * Orange's light forms follow at 3231 and 3232.
     */
    public static final int theme_color_magenta = 0x7f060c99;
    public static final int theme_color_magenta_deep = 0x7f060c9a;
    public static final int theme_color_magenta_light = 0x7f060c9b;
    public static final int theme_color_orange = 0x7f060c9c;
    public static final int theme_color_orange2 = 0x7f060c9d;
    public static final int theme_color_orange3 = 0x7f060c9e;
    public static final int theme_color_orange_light = 0x7f060c9f;
    public static final int theme_color_orange_light_bright = 0x7f060ca0;
    public static final int theme_color_pink = 0x7f060ca1;
    public static final int theme_color_pink_light = 0x7f060ca2;
    public static final int theme_color_purple = 0x7f060ca3;
    public static final int theme_color_purple2 = 0x7f060ca4;
    public static final int theme_color_red = 0x7f060ca5;
    /**
     * The text IDs are at 3238 and 3239, the white_alpha IDs at 3240 to 3243, and white_normal at
     * 3244.
     */
    public static final int theme_color_text_light = 0x7f060ca6;
    public static final int theme_color_text_normal = 0x7f060ca7;
    public static final int theme_color_white_alpha2 = 0x7f060ca8;
    public static final int theme_color_white_alpha3 = 0x7f060ca9;
    public static final int theme_color_white_alpha5 = 0x7f060caa;
    public static final int theme_color_white_alpha6 = 0x7f060cab;
    public static final int theme_color_white_normal = 0x7f060cac;
    public static final int theme_default_icon_color_fa = 0x7f060cad;
    /**
     * title_text_color_black_alpha_100 at 3249 differs from nx_title_text_color_black_alpha_100 at
     * 2871.
     */
    public static final int title_text_color_black_alpha_100 = 0x7f060cb1;
    public static final int tool_tips_dismiss_background_color = 0x7f060cb2;
    /**
     * The toolbar IDs here — background 3251, divider 3253, the popup pair 3257 and 3258, subtitle
     * 3261 and title 3264 — are spaced irregularly.
     */
    public static final int toolbar_background = 0x7f060cb3;
    public static final int toolbar_dividercolor = 0x7f060cb5;
    public static final int toolbar_popupwindowbrckground = 0x7f060cb9;
    public static final int toolbar_popupwindowcolor = 0x7f060cba;
    public static final int toolbar_subtitletextcolor = 0x7f060cbd;
    public static final int toolbar_titletextcolor = 0x7f060cc0;
    /**
     * The tooltip background pair sits at 3265 and 3266, dark before light.
     */
    public static final int tooltip_background_dark = 0x7f060cc1;
    public static final int tooltip_background_light = 0x7f060cc2;
    public static final int translucent = 0x7f060cc3;
    public static final int transparent = 0x7f060cc4;
    public static final int two_leaf_grass_sub_title = 0x7f060cc6;
    public static final int updata_title_color = 0x7f060cc7;
    /**
     * videoCardBg at 3288 and videoCardBgPress at 3289. The shorter name sorts first, because it
     * is a prefix.
     */
    public static final int videoCardBg = 0x7f060cd8;
    public static final int videoCardBgPress = 0x7f060cd9;
    /**
     * white at 3293, then white66 and white99 at 3294 and 3295, and whiteb3 at 3299.
     */
    public static final int white = 0x7f060cdd;
    public static final int white66 = 0x7f060cde;
    public static final int white99 = 0x7f060cdf;
    public static final int whiteb3 = 0x7f060ce3;
    public static final int window_bg_color = 0x7f060ce4;
    /**
     * yellowBar at 3310 and yellowInner at 3311 are separate from the NXyellow triples at 1219 to
     * 1224.
     */
    public static final int yellowBarCheckedDisabledColor = 0x7f060cee;
    public static final int yellowInnerCircleCheckedDisabledColor = 0x7f060cef;
    /**
     * yellow_fddd01 at 3314 sorts before yellowffcb1b at 3317, because '_' sorts before 'f'.
     */
    public static final int yellow_fddd01 = 0x7f060cf2;
    public static final int yellowffcb1b = 0x7f060cf5;
    /**
     * The largest value, index 3318 (0xcf6), is well under the 16-bit entry limit of 65535.
     */
    public static final int yellowffcd24 = 0x7f060cf6;

    /**
     * The constructor is private and empty, so nothing outside the class can create an instance,
     * and the fields are reached only statically.
     */
    private R$color() {
    }
}
