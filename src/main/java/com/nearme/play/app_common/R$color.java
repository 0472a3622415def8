/*
 * Holds the int identifiers of the color resources for the com.nearme.play.app_common package;
 * code passes one of them to the Android resource system, for example Resources.getColor, to get
 * the real color, so the number itself is not an ARGB value. The 294 constants run without gaps
 * from 0x7f060000 to 0x7f060125. Each is one more than the field before it, and the fields are in
 * ASCII order of their names. Each is a public static final int with a constant initializer, so
 * Java treats it as a constant variable: its number is inlined into every class that reads it and
 * it can serve as a switch case label.
 */
package com.nearme.play.app_common;

/**
 * Final and made only of static fields, so the class acts as a namespace and is never subclassed;
 * the dollar sign is an ordinary identifier character in Java, so source that uses these fields
 * writes the class name as R$color.
 */
public final class R$color {
        
        
        /**
         * C01 opens the table at 0x7f060000 and every later field adds one, so a field's distance
         * from this value is its zero-based position in the list; for example C10, the tenth
         * field, is 0x7f060009.
         */
        public static final int C01=0x7f060000;
        
        public static final int C02=0x7f060001;
        
        public static final int C03=0x7f060002;
        
        public static final int C04=0x7f060003;
        
        public static final int C05=0x7f060004;
        
        public static final int C06=0x7f060005;
        
        public static final int C07=0x7f060006;
        
        public static final int C08=0x7f060007;
        
        public static final int C09=0x7f060008;
        
        public static final int C10=0x7f060009;
        
        public static final int C11=0x7f06000a;
        
        public static final int C12=0x7f06000b;
        
        /**
         * C12_50 sits between C12 and C13 because a name sorts after any shorter prefix of itself
         * and C12_50 starts with C12, which gives it 0x7f06000c, one above C12's 0x7f06000b.
         */
        public static final int C12_50=0x7f06000c;
        
        public static final int C13=0x7f06000d;
        
        public static final int C14=0x7f06000e;
        
        public static final int C15=0x7f06000f;
        
        public static final int C16=0x7f060010;
        
        public static final int C17=0x7f060011;
        
        public static final int C18=0x7f060012;
        
        public static final int C19=0x7f060013;
        
        public static final int C20=0x7f060014;
        
        /**
         * The five C20_ names sort after C20 and before C21 for the same prefix reason; they take
         * 0x7f060015 through 0x7f060019, which pushes C21 to 0x7f06001a.
         */
        public static final int C20_00=0x7f060015;
        
        public static final int C20_06=0x7f060016;
        
        public static final int C20_20=0x7f060017;
        
        public static final int C20_50=0x7f060018;
        
        public static final int C20_60=0x7f060019;
        
        public static final int C21=0x7f06001a;
        
        public static final int C22=0x7f06001b;
        
        public static final int C23=0x7f06001c;
        
        public static final int C24=0x7f06001d;
        
        public static final int C25=0x7f06001e;
        
        public static final int C26=0x7f06001f;
        
        public static final int C27=0x7f060020;
        
        public static final int C28=0x7f060021;
        
        /**
         * CG names come after C28 because the letter G has a higher character code than any digit,
         * so CG01 takes 0x7f060022, right after C28's 0x7f060021.
         */
        public static final int CG01=0x7f060022;
        
        public static final int CG02=0x7f060023;
        
        public static final int CG03=0x7f060024;
        
        public static final int CG04=0x7f060025;
        
        public static final int CG05=0x7f060026;
        
        public static final int CG06=0x7f060027;
        
        public static final int CG07=0x7f060028;
        
        public static final int CG08=0x7f060029;
        
        public static final int CG09=0x7f06002a;
        
        public static final int CG10=0x7f06002b;
        
        public static final int CG11=0x7f06002c;
        
        public static final int CG12=0x7f06002d;
        
        public static final int CG13=0x7f06002e;
        
        /**
         * The capital-C NXColor names sort ahead of NXSpinnerItem, NX_color, NXblue and NXcolor,
         * because ASCII orders upper-case letters first, then underscore, then lower-case letters;
         * this puts the group at 0x7f06002f through 0x7f060036.
         */
        public static final int NXColorGreenFirstLight1Normal=0x7f06002f;
        
        public static final int NXColorGreenFirstLight1Pressed=0x7f060030;
        
        public static final int NXColorRedFirstLight1Normal=0x7f060031;
        
        public static final int NXColorRedFirstLight1Pressed=0x7f060032;
        
        /**
         * Callers must use this field name exactly as written; it and its Pressed partner sort
         * after the Red pair because S follows R, and before the Yellow pair.
         */
        public static final int NXColorSkyBlueirstLight1Normal=0x7f060033;
        
        public static final int NXColorSkyBlueirstLight1Pressed=0x7f060034;
        
        public static final int NXColorYellowFirstLight1Normal=0x7f060035;
        
        public static final int NXColorYellowFirstLight1Pressed=0x7f060036;
        
        /**
         * These two names use a lower-case theme3 suffix, unlike the Theme3 suffix further down;
         * Java identifiers are case-sensitive, so a reference must match each spelling exactly.
         */
        public static final int NXSpinnerItem_text_color=0x7f060037;
        
        public static final int NXSpinnerItem_text_color_theme3=0x7f060038;
        
        /**
         * This name sorts after NXSpinnerItem because underscore (95) is above S (83), and before
         * NXblue because it is below b (98).
         */
        public static final int NX_color_dialog_fragment_navigation_bar_color=0x7f060039;
        
        /**
         * Lower-case NXblue names sort ahead of NXcolor ones because b precedes c; each base name
         * is followed by its Theme3 and then its Theme4 form, so the three values are consecutive,
         * here 0x7f06003a, 0x7f06003b and 0x7f06003c.
         */
        public static final int NXblueBarCheckedDisabledColor=0x7f06003a;
        
        public static final int NXblueBarCheckedDisabledColorTheme3=0x7f06003b;
        
        public static final int NXblueBarCheckedDisabledColorTheme4=0x7f06003c;
        
        public static final int NXblueInnerCircleCheckedDisabledColor=0x7f06003d;
        
        public static final int NXblueInnerCircleCheckedDisabledColorTheme3=0x7f06003e;
        
        public static final int NXblueInnerCircleCheckedDisabledColorTheme4=0x7f06003f;
        
        /**
         * Within one base name the variants run Compat, CompatTheme3, Theme3, Theme5, so this base
         * is 0x7f060040 and its Theme5 form is 0x7f060044, four values later.
         */
        public static final int NXcolorBlueFirstBarDisabledColor=0x7f060040;
        
        public static final int NXcolorBlueFirstBarDisabledColorCompat=0x7f060041;
        
        public static final int NXcolorBlueFirstBarDisabledColorCompatTheme3=0x7f060042;
        
        public static final int NXcolorBlueFirstBarDisabledColorTheme3=0x7f060043;
        
        public static final int NXcolorBlueFirstBarDisabledColorTheme5=0x7f060044;
        
        /**
         * Light1 names sort before LightNormal and LightPressed because the digit 1 has a lower
         * code than any letter; this is why NXcolorBlueFirstLight1Normal takes 0x7f060045 and
         * NXcolorBlueFirstLightNormal follows at 0x7f060047.
         */
        public static final int NXcolorBlueFirstLight1Normal=0x7f060045;
        
        public static final int NXcolorBlueFirstLight1Pressed=0x7f060046;
        
        public static final int NXcolorBlueFirstLightNormal=0x7f060047;
        
        public static final int NXcolorBlueFirstLightNormalCompat=0x7f060048;
        
        public static final int NXcolorBlueFirstLightNormalCompatTheme3=0x7f060049;
        
        public static final int NXcolorBlueFirstLightNormalTheme3=0x7f06004a;
        
        public static final int NXcolorBlueFirstLightNormalTheme5=0x7f06004b;
        
        public static final int NXcolorBlueFirstLightPressed=0x7f06004c;
        
        public static final int NXcolorBlueFirstLightPressedCompat=0x7f06004d;
        
        public static final int NXcolorBlueFirstLightPressedCompatTheme3=0x7f06004e;
        
        public static final int NXcolorBlueFirstLightPressedTheme3=0x7f06004f;
        
        public static final int NXcolorBlueFirstLightPressedTheme5=0x7f060050;
        
        /**
         * The Normal family comes after the LightPressed family because N sorts after L, and each
         * family keeps the same five-suffix order, so NXcolorBlueFirstNormal at 0x7f060051 has its
         * Theme5 form at 0x7f060055.
         */
        public static final int NXcolorBlueFirstNormal=0x7f060051;
        
        public static final int NXcolorBlueFirstNormalCompat=0x7f060052;
        
        public static final int NXcolorBlueFirstNormalCompatTheme3=0x7f060053;
        
        public static final int NXcolorBlueFirstNormalTheme3=0x7f060054;
        
        public static final int NXcolorBlueFirstNormalTheme5=0x7f060055;
        
        public static final int NXcolorBlueFirstPressed=0x7f060056;
        
        public static final int NXcolorBlueFirstPressedCompat=0x7f060057;
        
        public static final int NXcolorBlueFirstPressedCompatTheme3=0x7f060058;
        
        public static final int NXcolorBlueFirstPressedTheme3=0x7f060059;
        
        public static final int NXcolorBlueFirstPressedTheme5=0x7f06005a;
        
        /**
         * TextHighLight is the last family in the First set because T follows P; its five values
         * end at 0x7f06005f, the last First entry before the Fourth set starts.
         */
        public static final int NXcolorBlueFirstTextHighLight=0x7f06005b;
        
        public static final int NXcolorBlueFirstTextHighLightCompat=0x7f06005c;
        
        public static final int NXcolorBlueFirstTextHighLightCompatTheme3=0x7f06005d;
        
        public static final int NXcolorBlueFirstTextHighLightTheme3=0x7f06005e;
        
        public static final int NXcolorBlueFirstTextHighLightTheme5=0x7f06005f;
        
        /**
         * The blue ordinal sets sort alphabetically as First, Fourth, Second, Third, not in
         * numeric order. Fourth, Second and Third carry no Theme5 suffix, so each base here has
         * only its Compat, CompatTheme3 and Theme3 forms, a run of four values (0x7f060060 to
         * 0x7f060063) instead of five.
         */
        public static final int NXcolorBlueFourthBarDisabledColor=0x7f060060;
        
        public static final int NXcolorBlueFourthBarDisabledColorCompat=0x7f060061;
        
        public static final int NXcolorBlueFourthBarDisabledColorCompatTheme3=0x7f060062;
        
        public static final int NXcolorBlueFourthBarDisabledColorTheme3=0x7f060063;
        
        /**
         * The Fourth set has one Light1 pair, Normal then Pressed, which sorts before the
         * LightNormal family for the same digit-before-letter reason as in the First set.
         */
        public static final int NXcolorBlueFourthLight1Normal=0x7f060064;
        
        public static final int NXcolorBlueFourthLight1Pressed=0x7f060065;
        
        public static final int NXcolorBlueFourthLightNormal=0x7f060066;
        
        public static final int NXcolorBlueFourthLightNormalCompat=0x7f060067;
        
        public static final int NXcolorBlueFourthLightNormalCompatTheme3=0x7f060068;
        
        public static final int NXcolorBlueFourthLightNormalTheme3=0x7f060069;
        
        public static final int NXcolorBlueFourthLightPressed=0x7f06006a;
        
        public static final int NXcolorBlueFourthLightPressedCompat=0x7f06006b;
        
        public static final int NXcolorBlueFourthLightPressedCompatTheme3=0x7f06006c;
        
        public static final int NXcolorBlueFourthLightPressedTheme3=0x7f06006d;
        
        public static final int NXcolorBlueFourthNormal=0x7f06006e;
        
        public static final int NXcolorBlueFourthNormalCompat=0x7f06006f;
        
        public static final int NXcolorBlueFourthNormalCompatTheme3=0x7f060070;
        
        public static final int NXcolorBlueFourthNormalTheme3=0x7f060071;
        
        public static final int NXcolorBlueFourthPressed=0x7f060072;
        
        public static final int NXcolorBlueFourthPressedCompat=0x7f060073;
        
        public static final int NXcolorBlueFourthPressedCompatTheme3=0x7f060074;
        
        public static final int NXcolorBlueFourthPressedTheme3=0x7f060075;
        
        public static final int NXcolorBlueFourthTextHighLight=0x7f060076;
        
        public static final int NXcolorBlueFourthTextHighLightCompat=0x7f060077;
        
        public static final int NXcolorBlueFourthTextHighLightCompatTheme3=0x7f060078;
        
        public static final int NXcolorBlueFourthTextHighLightTheme3=0x7f060079;
        
        /**
         * The Second set has the same layout as the Fourth set: six families of four values plus
         * one Light1 pair, 26 entries in all, from 0x7f06007a to 0x7f060093.
         */
        public static final int NXcolorBlueSecondBarDisabledColor=0x7f06007a;
        
        public static final int NXcolorBlueSecondBarDisabledColorCompat=0x7f06007b;
        
        public static final int NXcolorBlueSecondBarDisabledColorCompatTheme3=0x7f06007c;
        
        public static final int NXcolorBlueSecondBarDisabledColorTheme3=0x7f06007d;
        
        public static final int NXcolorBlueSecondLight1Normal=0x7f06007e;
        
        public static final int NXcolorBlueSecondLight1Pressed=0x7f06007f;
        
        public static final int NXcolorBlueSecondLightNormal=0x7f060080;
        
        public static final int NXcolorBlueSecondLightNormalCompat=0x7f060081;
        
        public static final int NXcolorBlueSecondLightNormalCompatTheme3=0x7f060082;
        
        public static final int NXcolorBlueSecondLightNormalTheme3=0x7f060083;
        
        public static final int NXcolorBlueSecondLightPressed=0x7f060084;
        
        public static final int NXcolorBlueSecondLightPressedCompat=0x7f060085;
        
        public static final int NXcolorBlueSecondLightPressedCompatTheme3=0x7f060086;
        
        public static final int NXcolorBlueSecondLightPressedTheme3=0x7f060087;
        
        public static final int NXcolorBlueSecondNormal=0x7f060088;
        
        public static final int NXcolorBlueSecondNormalCompat=0x7f060089;
        
        public static final int NXcolorBlueSecondNormalCompatTheme3=0x7f06008a;
        
        public static final int NXcolorBlueSecondNormalTheme3=0x7f06008b;
        
        public static final int NXcolorBlueSecondPressed=0x7f06008c;
        
        public static final int NXcolorBlueSecondPressedCompat=0x7f06008d;
        
        public static final int NXcolorBlueSecondPressedCompatTheme3=0x7f06008e;
        
        public static final int NXcolorBlueSecondPressedTheme3=0x7f06008f;
        
        public static final int NXcolorBlueSecondTextHighLight=0x7f060090;
        
        public static final int NXcolorBlueSecondTextHighLightCompat=0x7f060091;
        
        public static final int NXcolorBlueSecondTextHighLightCompatTheme3=0x7f060092;
        
        public static final int NXcolorBlueSecondTextHighLightTheme3=0x7f060093;
        
        /**
         * The Third set follows Second because Th sorts after Se, and has the same 26-entry
         * layout, ending at 0x7f0600ad.
         */
        public static final int NXcolorBlueThirdBarDisabledColor=0x7f060094;
        
        public static final int NXcolorBlueThirdBarDisabledColorCompat=0x7f060095;
        
        public static final int NXcolorBlueThirdBarDisabledColorCompatTheme3=0x7f060096;
        
        public static final int NXcolorBlueThirdBarDisabledColorTheme3=0x7f060097;
        
        public static final int NXcolorBlueThirdLight1Normal=0x7f060098;
        
        public static final int NXcolorBlueThirdLight1Pressed=0x7f060099;
        
        public static final int NXcolorBlueThirdLightNormal=0x7f06009a;
        
        public static final int NXcolorBlueThirdLightNormalCompat=0x7f06009b;
        
        public static final int NXcolorBlueThirdLightNormalCompatTheme3=0x7f06009c;
        
        public static final int NXcolorBlueThirdLightNormalTheme3=0x7f06009d;
        
        public static final int NXcolorBlueThirdLightPressed=0x7f06009e;
        
        public static final int NXcolorBlueThirdLightPressedCompat=0x7f06009f;
        
        public static final int NXcolorBlueThirdLightPressedCompatTheme3=0x7f0600a0;
        
        public static final int NXcolorBlueThirdLightPressedTheme3=0x7f0600a1;
        
        public static final int NXcolorBlueThirdNormal=0x7f0600a2;
        
        public static final int NXcolorBlueThirdNormalCompat=0x7f0600a3;
        
        public static final int NXcolorBlueThirdNormalCompatTheme3=0x7f0600a4;
        
        public static final int NXcolorBlueThirdNormalTheme3=0x7f0600a5;
        
        public static final int NXcolorBlueThirdPressed=0x7f0600a6;
        
        public static final int NXcolorBlueThirdPressedCompat=0x7f0600a7;
        
        public static final int NXcolorBlueThirdPressedCompatTheme3=0x7f0600a8;
        
        public static final int NXcolorBlueThirdPressedTheme3=0x7f0600a9;
        
        public static final int NXcolorBlueThirdTextHighLight=0x7f0600aa;
        
        public static final int NXcolorBlueThirdTextHighLightCompat=0x7f0600ab;
        
        public static final int NXcolorBlueThirdTextHighLightCompatTheme3=0x7f0600ac;
        
        public static final int NXcolorBlueThirdTextHighLightTheme3=0x7f0600ad;
        
        /**
         * Tint names follow the Third set because Ti sorts after Th. Their suffixes are Theme3 and
         * Theme4, with Theme2 and Theme5 appearing only on NXcolorBlueTintControlNormal.
         */
        public static final int NXcolorBlueTintControlDisabled=0x7f0600ae;
        
        public static final int NXcolorBlueTintControlDisabledTheme3=0x7f0600af;
        
        public static final int NXcolorBlueTintControlDisabledTheme4=0x7f0600b0;
        
        public static final int NXcolorBlueTintControlNormal=0x7f0600b1;
        
        /**
         * The PreferenceBg names sort between NXcolorBlueTintControlNormal and its Theme2 form
         * because P precedes T, so that base name's own variants are not contiguous: the base is
         * 0x7f0600b1 and its Theme2 form is 0x7f0600b5.
         */
        public static final int NXcolorBlueTintControlNormalPreferenceBg=0x7f0600b2;
        
        public static final int NXcolorBlueTintControlNormalPreferenceBgTheme3=0x7f0600b3;
        
        public static final int NXcolorBlueTintControlNormalPreferenceBgTheme4=0x7f0600b4;
        
        public static final int NXcolorBlueTintControlNormalTheme2=0x7f0600b5;
        
        public static final int NXcolorBlueTintControlNormalTheme3=0x7f0600b6;
        
        public static final int NXcolorBlueTintControlNormalTheme4=0x7f0600b7;
        
        public static final int NXcolorBlueTintControlNormalTheme5=0x7f0600b8;
        
        public static final int NXcolorBlueTintControlPressed=0x7f0600b9;
        
        public static final int NXcolorBlueTintControlPressedTheme3=0x7f0600ba;
        
        public static final int NXcolorBlueTintControlPressedTheme4=0x7f0600bb;
        
        /**
         * TintLight names come after TintControl names because L follows C; each has a base, a
         * Theme3 and a Theme4 form, so the last Blue entry is 0x7f0600c1.
         */
        public static final int NXcolorBlueTintLightNormal=0x7f0600bc;
        
        public static final int NXcolorBlueTintLightNormalTheme3=0x7f0600bd;
        
        public static final int NXcolorBlueTintLightNormalTheme4=0x7f0600be;
        
        public static final int NXcolorBlueTintLightPressed=0x7f0600bf;
        
        public static final int NXcolorBlueTintLightPressedTheme3=0x7f0600c0;
        
        public static final int NXcolorBlueTintLightPressedTheme4=0x7f0600c1;
        
        /**
         * The NXcolorGreen names follow every NXcolorBlue name because G follows B. The Green
         * First set uses the same five-suffix runs as Blue First but has no
         * NXcolorGreenFirstLight1 names; the only Green First Light1 names in the list are the
         * capital-C NXColorGreenFirstLight1 pair near the top.
         */
        public static final int NXcolorGreenFirstBarDisabledColor=0x7f0600c2;
        
        public static final int NXcolorGreenFirstBarDisabledColorCompat=0x7f0600c3;
        
        public static final int NXcolorGreenFirstBarDisabledColorCompatTheme3=0x7f0600c4;
        
        public static final int NXcolorGreenFirstBarDisabledColorTheme3=0x7f0600c5;
        
        public static final int NXcolorGreenFirstBarDisabledColorTheme5=0x7f0600c6;
        
        public static final int NXcolorGreenFirstLightNormal=0x7f0600c7;
        
        public static final int NXcolorGreenFirstLightNormalCompat=0x7f0600c8;
        
        public static final int NXcolorGreenFirstLightNormalCompatTheme3=0x7f0600c9;
        
        public static final int NXcolorGreenFirstLightNormalTheme3=0x7f0600ca;
        
        public static final int NXcolorGreenFirstLightNormalTheme5=0x7f0600cb;
        
        public static final int NXcolorGreenFirstLightPressed=0x7f0600cc;
        
        public static final int NXcolorGreenFirstLightPressedCompat=0x7f0600cd;
        
        public static final int NXcolorGreenFirstLightPressedCompatTheme3=0x7f0600ce;
        
        public static final int NXcolorGreenFirstLightPressedTheme3=0x7f0600cf;
        
        public static final int NXcolorGreenFirstLightPressedTheme5=0x7f0600d0;
        
        /**
         * Green First Normal starts at 0x7f0600d1 and its Theme5 form is 0x7f0600d5, the same
         * four-step gap seen between each base and its Theme5 form in this set.
         */
        public static final int NXcolorGreenFirstNormal=0x7f0600d1;
        
        public static final int NXcolorGreenFirstNormalCompat=0x7f0600d2;
        
        public static final int NXcolorGreenFirstNormalCompatTheme3=0x7f0600d3;
        
        public static final int NXcolorGreenFirstNormalTheme3=0x7f0600d4;
        
        public static final int NXcolorGreenFirstNormalTheme5=0x7f0600d5;
        
        public static final int NXcolorGreenFirstPressed=0x7f0600d6;
        
        public static final int NXcolorGreenFirstPressedCompat=0x7f0600d7;
        
        public static final int NXcolorGreenFirstPressedCompatTheme3=0x7f0600d8;
        
        public static final int NXcolorGreenFirstPressedTheme3=0x7f0600d9;
        
        public static final int NXcolorGreenFirstPressedTheme5=0x7f0600da;
        
        public static final int NXcolorGreenFirstTextHighLight=0x7f0600db;
        
        public static final int NXcolorGreenFirstTextHighLightCompat=0x7f0600dc;
        
        public static final int NXcolorGreenFirstTextHighLightCompatTheme3=0x7f0600dd;
        
        public static final int NXcolorGreenFirstTextHighLightTheme3=0x7f0600de;
        
        public static final int NXcolorGreenFirstTextHighLightTheme5=0x7f0600df;
        
        /**
         * Green Fourth repeats Blue Fourth's 26-entry layout exactly, so each field here is 0x80
         * above its Blue match; for example NXcolorBlueFourthBarDisabledColor is 0x7f060060 and
         * NXcolorGreenFourthBarDisabledColor is 0x7f0600e0.
         */
        public static final int NXcolorGreenFourthBarDisabledColor=0x7f0600e0;
        
        public static final int NXcolorGreenFourthBarDisabledColorCompat=0x7f0600e1;
        
        public static final int NXcolorGreenFourthBarDisabledColorCompatTheme3=0x7f0600e2;
        
        public static final int NXcolorGreenFourthBarDisabledColorTheme3=0x7f0600e3;
        
        public static final int NXcolorGreenFourthLight1Normal=0x7f0600e4;
        
        public static final int NXcolorGreenFourthLight1Pressed=0x7f0600e5;
        
        public static final int NXcolorGreenFourthLightNormal=0x7f0600e6;
        
        public static final int NXcolorGreenFourthLightNormalCompat=0x7f0600e7;
        
        public static final int NXcolorGreenFourthLightNormalCompatTheme3=0x7f0600e8;
        
        public static final int NXcolorGreenFourthLightNormalTheme3=0x7f0600e9;
        
        public static final int NXcolorGreenFourthLightPressed=0x7f0600ea;
        
        public static final int NXcolorGreenFourthLightPressedCompat=0x7f0600eb;
        
        public static final int NXcolorGreenFourthLightPressedCompatTheme3=0x7f0600ec;
        
        public static final int NXcolorGreenFourthLightPressedTheme3=0x7f0600ed;
        
        public static final int NXcolorGreenFourthNormal=0x7f0600ee;
        
        public static final int NXcolorGreenFourthNormalCompat=0x7f0600ef;
        
        public static final int NXcolorGreenFourthNormalCompatTheme3=0x7f0600f0;
        
        public static final int NXcolorGreenFourthNormalTheme3=0x7f0600f1;
        
        public static final int NXcolorGreenFourthPressed=0x7f0600f2;
        
        public static final int NXcolorGreenFourthPressedCompat=0x7f0600f3;
        
        public static final int NXcolorGreenFourthPressedCompatTheme3=0x7f0600f4;
        
        public static final int NXcolorGreenFourthPressedTheme3=0x7f0600f5;
        
        public static final int NXcolorGreenFourthTextHighLight=0x7f0600f6;
        
        public static final int NXcolorGreenFourthTextHighLightCompat=0x7f0600f7;
        
        public static final int NXcolorGreenFourthTextHighLightCompatTheme3=0x7f0600f8;
        
        public static final int NXcolorGreenFourthTextHighLightTheme3=0x7f0600f9;
        
        /**
         * The same 0x80 distance holds for the Second set: NXcolorBlueSecondBarDisabledColor is
         * 0x7f06007a and this field is 0x7f0600fa.
         */
        public static final int NXcolorGreenSecondBarDisabledColor=0x7f0600fa;
        
        public static final int NXcolorGreenSecondBarDisabledColorCompat=0x7f0600fb;
        
        public static final int NXcolorGreenSecondBarDisabledColorCompatTheme3=0x7f0600fc;
        
        public static final int NXcolorGreenSecondBarDisabledColorTheme3=0x7f0600fd;
        
        public static final int NXcolorGreenSecondLight1Normal=0x7f0600fe;
        
        public static final int NXcolorGreenSecondLight1Pressed=0x7f0600ff;
        
        public static final int NXcolorGreenSecondLightNormal=0x7f060100;
        
        public static final int NXcolorGreenSecondLightNormalCompat=0x7f060101;
        
        public static final int NXcolorGreenSecondLightNormalCompatTheme3=0x7f060102;
        
        public static final int NXcolorGreenSecondLightNormalTheme3=0x7f060103;
        
        public static final int NXcolorGreenSecondLightPressed=0x7f060104;
        
        public static final int NXcolorGreenSecondLightPressedCompat=0x7f060105;
        
        public static final int NXcolorGreenSecondLightPressedCompatTheme3=0x7f060106;
        
        public static final int NXcolorGreenSecondLightPressedTheme3=0x7f060107;
        
        public static final int NXcolorGreenSecondNormal=0x7f060108;
        
        public static final int NXcolorGreenSecondNormalCompat=0x7f060109;
        
        public static final int NXcolorGreenSecondNormalCompatTheme3=0x7f06010a;
        
        public static final int NXcolorGreenSecondNormalTheme3=0x7f06010b;
        
        public static final int NXcolorGreenSecondPressed=0x7f06010c;
        
        public static final int NXcolorGreenSecondPressedCompat=0x7f06010d;
        
        public static final int NXcolorGreenSecondPressedCompatTheme3=0x7f06010e;
        
        public static final int NXcolorGreenSecondPressedTheme3=0x7f06010f;
        
        public static final int NXcolorGreenSecondTextHighLight=0x7f060110;
        
        public static final int NXcolorGreenSecondTextHighLightCompat=0x7f060111;
        
        public static final int NXcolorGreenSecondTextHighLightCompatTheme3=0x7f060112;
        
        public static final int NXcolorGreenSecondTextHighLightTheme3=0x7f060113;
        
        /**
         * Green Third starts 0x80 above Blue Third's 0x7f060094, at 0x7f060114. Its families are
         * the four-value BarDisabled run, the Light1 pair, LightNormal, LightPressed and Normal.
         */
        public static final int NXcolorGreenThirdBarDisabledColor=0x7f060114;
        
        public static final int NXcolorGreenThirdBarDisabledColorCompat=0x7f060115;
        
        public static final int NXcolorGreenThirdBarDisabledColorCompatTheme3=0x7f060116;
        
        public static final int NXcolorGreenThirdBarDisabledColorTheme3=0x7f060117;
        
        public static final int NXcolorGreenThirdLight1Normal=0x7f060118;
        
        public static final int NXcolorGreenThirdLight1Pressed=0x7f060119;
        
        public static final int NXcolorGreenThirdLightNormal=0x7f06011a;
        
        public static final int NXcolorGreenThirdLightNormalCompat=0x7f06011b;
        
        public static final int NXcolorGreenThirdLightNormalCompatTheme3=0x7f06011c;
        
        public static final int NXcolorGreenThirdLightNormalTheme3=0x7f06011d;
        
        public static final int NXcolorGreenThirdLightPressed=0x7f06011e;
        
        public static final int NXcolorGreenThirdLightPressedCompat=0x7f06011f;
        
        public static final int NXcolorGreenThirdLightPressedCompatTheme3=0x7f060120;
        
        public static final int NXcolorGreenThirdLightPressedTheme3=0x7f060121;
        
        public static final int NXcolorGreenThirdNormal=0x7f060122;
        
        public static final int NXcolorGreenThirdNormalCompat=0x7f060123;
        
        public static final int NXcolorGreenThirdNormalCompatTheme3=0x7f060124;
        
        /**
         * This field holds the highest value in the table, 0x7f060125; it closes the Green Third
         * run of 18 entries that began at 0x7f060114.
         */
        public static final int NXcolorGreenThirdNormalTheme3=0x7f060125;
        
}
