/*
 * Declares a flat table of int constants that gives each named color entry a distinct fixed
 * number, grouped by palette (sky blue, yellow, text highlight) and then by widget-style names in
 * lower case with underscores. The class holds no state and no methods, and callers only read the
 * fields by name. The values rise by exactly one in declaration order, from 0x7f060348 to
 * 0x7f060454, so the 269 fields fill one unbroken range. The declaration order is ascending
 * character-code order of the names. Every field is a compile-time constant, so Java copies its
 * value into each class that reads it when that class is compiled.
 */
package com.nearme.instant.quickgame;

/**
 * The class is final and has only static fields, so nothing here needs an instance. The values are
 * inlined into readers at their compile time, so a renumbered field here only reaches other
 * classes after they are recompiled. Every value is distinct; if two names were given the same
 * number, code that used both as case labels in one switch would fail to compile.
 */
public final class R$color {

	/**
	 * This value, 0x7f060348, is the bottom of the range, and each later field adds one: the next
	 * line is 0x7f060348 + 1 = 0x7f060349. Inserting a field partway down without renumbering
	 * every later field would give two names one value.
	 */
	public static final int NXcolorSkyBlueFourthLightPressedCompatTheme3 = 0x7f060348;
	public static final int NXcolorSkyBlueFourthLightPressedTheme3 = 0x7f060349;

	/**
	 * Most colour groups from here on have four variants in the fixed order plain, Compat,
	 * CompatTheme3, Theme3. A name that is a prefix of another sorts first, and 'C' sorts before
	 * 'T', so 0x7f06034a, 0x7f06034b, 0x7f06034c and 0x7f06034d follow that order.
	 */
	public static final int NXcolorSkyBlueFourthNormal = 0x7f06034a;
	public static final int NXcolorSkyBlueFourthNormalCompat = 0x7f06034b;
	public static final int NXcolorSkyBlueFourthNormalCompatTheme3 = 0x7f06034c;
	public static final int NXcolorSkyBlueFourthNormalTheme3 = 0x7f06034d;

	/**
	 * The Pressed group follows Normal because 'P' sorts after 'N'. It keeps the same four-variant
	 * order, 0x7f06034e to 0x7f060351.
	 */
	public static final int NXcolorSkyBlueFourthPressed = 0x7f06034e;
	public static final int NXcolorSkyBlueFourthPressedCompat = 0x7f06034f;
	public static final int NXcolorSkyBlueFourthPressedCompatTheme3 = 0x7f060350;
	public static final int NXcolorSkyBlueFourthPressedTheme3 = 0x7f060351;

	/**
	 * The TextHighLight group closes the SkyBlueFourth names at 0x7f060355. 'T' sorts after 'P',
	 * so it comes after Pressed.
	 */
	public static final int NXcolorSkyBlueFourthTextHighLight = 0x7f060352;
	public static final int NXcolorSkyBlueFourthTextHighLightCompat = 0x7f060353;
	public static final int NXcolorSkyBlueFourthTextHighLightCompatTheme3 = 0x7f060354;
	public static final int NXcolorSkyBlueFourthTextHighLightTheme3 = 0x7f060355;

	/**
	 * Ordering is by characters, not by the ordinal the words suggest. "Fourth" sorts before
	 * "Second" because 'F' (0x46) is below 'S' (0x53), so the Second groups start after Fourth, at
	 * 0x7f060356.
	 */
	public static final int NXcolorSkyBlueSecondBarDisabledColor = 0x7f060356;
	public static final int NXcolorSkyBlueSecondBarDisabledColorCompat = 0x7f060357;
	public static final int NXcolorSkyBlueSecondBarDisabledColorCompatTheme3 = 0x7f060358;
	public static final int NXcolorSkyBlueSecondBarDisabledColorTheme3 = 0x7f060359;

	/**
	 * The Light1 groups carry only a Normal and a Pressed entry, with no Compat or Theme variants.
	 * They sort before "LightNormal" because '1' (0x31) is below 'N' (0x4E), which is why
	 * 0x7f06035a and 0x7f06035b come before 0x7f06035c.
	 */
	public static final int NXcolorSkyBlueSecondLight1Normal = 0x7f06035a;
	public static final int NXcolorSkyBlueSecondLight1Pressed = 0x7f06035b;

	/**
	 * Here the full four-variant pattern returns: LightNormal, then LightPressed at 0x7f060360.
	 * Normal and Pressed keep this pattern in every SkyBlue and Yellow ordinal group.
	 */
	public static final int NXcolorSkyBlueSecondLightNormal = 0x7f06035c;
	public static final int NXcolorSkyBlueSecondLightNormalCompat = 0x7f06035d;
	public static final int NXcolorSkyBlueSecondLightNormalCompatTheme3 = 0x7f06035e;
	public static final int NXcolorSkyBlueSecondLightNormalTheme3 = 0x7f06035f;

	public static final int NXcolorSkyBlueSecondLightPressed = 0x7f060360;
	public static final int NXcolorSkyBlueSecondLightPressedCompat = 0x7f060361;
	public static final int NXcolorSkyBlueSecondLightPressedCompatTheme3 = 0x7f060362;
	public static final int NXcolorSkyBlueSecondLightPressedTheme3 = 0x7f060363;

	/**
	 * The plain Normal group sorts after the Light groups because 'N' (0x4E) is above 'L' (0x4C).
	 */
	public static final int NXcolorSkyBlueSecondNormal = 0x7f060364;
	public static final int NXcolorSkyBlueSecondNormalCompat = 0x7f060365;
	public static final int NXcolorSkyBlueSecondNormalCompatTheme3 = 0x7f060366;
	public static final int NXcolorSkyBlueSecondNormalTheme3 = 0x7f060367;

	/**
	 * The Pressed group is split by a blank line after its Compat entry. The blank line has no
	 * effect on the numbers.
	 */
	public static final int NXcolorSkyBlueSecondPressed = 0x7f060368;
	public static final int NXcolorSkyBlueSecondPressedCompat = 0x7f060369;

	/**
	 * The numbering runs straight on across the blank line, from 0x7f060369 to 0x7f06036a, so the
	 * split carries no meaning.
	 */
	public static final int NXcolorSkyBlueSecondPressedCompatTheme3 = 0x7f06036a;
	public static final int NXcolorSkyBlueSecondPressedTheme3 = 0x7f06036b;

	public static final int NXcolorSkyBlueSecondTextHighLight = 0x7f06036c;
	public static final int NXcolorSkyBlueSecondTextHighLightCompat = 0x7f06036d;
	public static final int NXcolorSkyBlueSecondTextHighLightCompatTheme3 = 0x7f06036e;
	public static final int NXcolorSkyBlueSecondTextHighLightTheme3 = 0x7f06036f;

	/**
	 * The Third groups follow Second because 'T' sorts after 'S'. They repeat the same set:
	 * BarDisabledColor, Light1, Light, Normal, Pressed, TextHighLight, starting at 0x7f060370.
	 */
	public static final int NXcolorSkyBlueThirdBarDisabledColor = 0x7f060370;
	public static final int NXcolorSkyBlueThirdBarDisabledColorCompat = 0x7f060371;
	public static final int NXcolorSkyBlueThirdBarDisabledColorCompatTheme3 = 0x7f060372;
	public static final int NXcolorSkyBlueThirdBarDisabledColorTheme3 = 0x7f060373;

	/**
	 * The same two-entry Light1 pair as the Second groups, 0x7f060374 and 0x7f060375, placed again
	 * before the LightNormal group.
	 */
	public static final int NXcolorSkyBlueThirdLight1Normal = 0x7f060374;
	public static final int NXcolorSkyBlueThirdLight1Pressed = 0x7f060375;

	public static final int NXcolorSkyBlueThirdLightNormal = 0x7f060376;
	public static final int NXcolorSkyBlueThirdLightNormalCompat = 0x7f060377;
	public static final int NXcolorSkyBlueThirdLightNormalCompatTheme3 = 0x7f060378;
	public static final int NXcolorSkyBlueThirdLightNormalTheme3 = 0x7f060379;

	public static final int NXcolorSkyBlueThirdLightPressed = 0x7f06037a;
	public static final int NXcolorSkyBlueThirdLightPressedCompat = 0x7f06037b;
	public static final int NXcolorSkyBlueThirdLightPressedCompatTheme3 = 0x7f06037c;
	public static final int NXcolorSkyBlueThirdLightPressedTheme3 = 0x7f06037d;

	public static final int NXcolorSkyBlueThirdNormal = 0x7f06037e;
	public static final int NXcolorSkyBlueThirdNormalCompat = 0x7f06037f;
	public static final int NXcolorSkyBlueThirdNormalCompatTheme3 = 0x7f060380;
	public static final int NXcolorSkyBlueThirdNormalTheme3 = 0x7f060381;

	public static final int NXcolorSkyBlueThirdPressed = 0x7f060382;
	public static final int NXcolorSkyBlueThirdPressedCompat = 0x7f060383;
	public static final int NXcolorSkyBlueThirdPressedCompatTheme3 = 0x7f060384;
	public static final int NXcolorSkyBlueThirdPressedTheme3 = 0x7f060385;

	/**
	 * This group ends the ordinal sky-blue names at 0x7f060389. Everything after it up to
	 * 0x7f06038c still begins with "SkyBlueT" and sorts by the next letter.
	 */
	public static final int NXcolorSkyBlueThirdTextHighLight = 0x7f060386;
	public static final int NXcolorSkyBlueThirdTextHighLightCompat = 0x7f060387;
	public static final int NXcolorSkyBlueThirdTextHighLightCompatTheme3 = 0x7f060388;
	public static final int NXcolorSkyBlueThirdTextHighLightTheme3 = 0x7f060389;

	/**
	 * The tint groups drop the Compat forms and use a plain, Theme3 and Theme4 entry instead,
	 * three fields each. Across the numbers a new group starts every three values from here to
	 * 0x7f0603b0.
	 */
	public static final int NXcolorSkyBlueTintControlNormalPreferenceBg = 0x7f06038a;
	public static final int NXcolorSkyBlueTintControlNormalPreferenceBgTheme3 = 0x7f06038b;
	public static final int NXcolorSkyBlueTintControlNormalPreferenceBgTheme4 = 0x7f06038c;

	/**
	 * "Skyblue" with a lower-case b is a different Java identifier from "SkyBlue". It sorts after
	 * every "SkyBlue" name because 'B' (0x42) is below 'b' (0x62). That is why 0x7f06038c, the
	 * last SkyBlue entry, is followed at once by 0x7f06038d.
	 */
	public static final int NXcolorSkyblueTintControlDisabled = 0x7f06038d;
	public static final int NXcolorSkyblueTintControlDisabledTheme3 = 0x7f06038e;
	public static final int NXcolorSkyblueTintControlDisabledTheme4 = 0x7f06038f;

	/**
	 * TintControlNormal sorts after TintControlDisabled because 'N' is above 'D'. Each group keeps
	 * the plain, Theme3, Theme4 order.
	 */
	public static final int NXcolorSkyblueTintControlNormal = 0x7f060390;
	public static final int NXcolorSkyblueTintControlNormalTheme3 = 0x7f060391;
	public static final int NXcolorSkyblueTintControlNormalTheme4 = 0x7f060392;

	public static final int NXcolorSkyblueTintControlPressed = 0x7f060393;
	public static final int NXcolorSkyblueTintControlPressedTheme3 = 0x7f060394;
	public static final int NXcolorSkyblueTintControlPressedTheme4 = 0x7f060395;

	public static final int NXcolorSkyblueTintLightNormal = 0x7f060396;
	public static final int NXcolorSkyblueTintLightNormalTheme3 = 0x7f060397;
	public static final int NXcolorSkyblueTintLightNormalTheme4 = 0x7f060398;

	public static final int NXcolorSkyblueTintLightPressed = 0x7f060399;
	public static final int NXcolorSkyblueTintLightPressedTheme3 = 0x7f06039a;
	public static final int NXcolorSkyblueTintLightPressedTheme4 = 0x7f06039b;

	/**
	 * The text-highlight names sort after all "Sky" names because 'T' (0x54) is above 'S'. Within
	 * them the colour word decides the order: Blue, Green, Orange, Purple, Red, Skyblue, Yellow,
	 * each with three entries.
	 */
	public static final int NXcolorTextBlueHighlight = 0x7f06039c;
	public static final int NXcolorTextBlueHighlightTheme3 = 0x7f06039d;
	public static final int NXcolorTextBlueHighlightTheme4 = 0x7f06039e;

	public static final int NXcolorTextGreenHighlight = 0x7f06039f;
	public static final int NXcolorTextGreenHighlightTheme3 = 0x7f0603a0;
	public static final int NXcolorTextGreenHighlightTheme4 = 0x7f0603a1;

	public static final int NXcolorTextOrangeHighlight = 0x7f0603a2;
	public static final int NXcolorTextOrangeHighlightTheme3 = 0x7f0603a3;
	public static final int NXcolorTextOrangeHighlightTheme4 = 0x7f0603a4;

	public static final int NXcolorTextPurpleHighlight = 0x7f0603a5;
	public static final int NXcolorTextPurpleHighlightTheme3 = 0x7f0603a6;
	public static final int NXcolorTextPurpleHighlightTheme4 = 0x7f0603a7;

	public static final int NXcolorTextRedHighlight = 0x7f0603a8;
	public static final int NXcolorTextRedHighlightTheme3 = 0x7f0603a9;
	public static final int NXcolorTextRedHighlightTheme4 = 0x7f0603aa;

	/**
	 * "TextSkyblue" uses a lower-case b, so a lookup spelled "TextSkyBlueHighlight" would not
	 * match any field here.
	 */
	public static final int NXcolorTextSkyblueHighlight = 0x7f0603ab;
	public static final int NXcolorTextSkyblueHighlightTheme3 = 0x7f0603ac;
	public static final int NXcolorTextSkyblueHighlightTheme4 = 0x7f0603ad;

	public static final int NXcolorTextYellowHighlight = 0x7f0603ae;
	public static final int NXcolorTextYellowHighlightTheme3 = 0x7f0603af;
	public static final int NXcolorTextYellowHighlightTheme4 = 0x7f0603b0;

	/**
	 * The YellowFirst groups are the only groups here with a fifth entry, Theme5. Each YellowFirst
	 * group spans five consecutive values, for example 0x7f0603b1 through 0x7f0603b5.
	 */
	public static final int NXcolorYellowFirstBarDisabledColor = 0x7f0603b1;
	public static final int NXcolorYellowFirstBarDisabledColorCompat = 0x7f0603b2;
	public static final int NXcolorYellowFirstBarDisabledColorCompatTheme3 = 0x7f0603b3;
	public static final int NXcolorYellowFirstBarDisabledColorTheme3 = 0x7f0603b4;
	/**
	 * Theme5 sorts last in each YellowFirst group because '5' follows '3' after the shared "Theme"
	 * prefix.
	 */
	public static final int NXcolorYellowFirstBarDisabledColorTheme5 = 0x7f0603b5;

	public static final int NXcolorYellowFirstLightNormal = 0x7f0603b6;
	public static final int NXcolorYellowFirstLightNormalCompat = 0x7f0603b7;
	public static final int NXcolorYellowFirstLightNormalCompatTheme3 = 0x7f0603b8;
	public static final int NXcolorYellowFirstLightNormalTheme3 = 0x7f0603b9;
	public static final int NXcolorYellowFirstLightNormalTheme5 = 0x7f0603ba;

	public static final int NXcolorYellowFirstLightPressed = 0x7f0603bb;
	public static final int NXcolorYellowFirstLightPressedCompat = 0x7f0603bc;
	public static final int NXcolorYellowFirstLightPressedCompatTheme3 = 0x7f0603bd;
	public static final int NXcolorYellowFirstLightPressedTheme3 = 0x7f0603be;
	public static final int NXcolorYellowFirstLightPressedTheme5 = 0x7f0603bf;

	public static final int NXcolorYellowFirstNormal = 0x7f0603c0;
	public static final int NXcolorYellowFirstNormalCompat = 0x7f0603c1;
	public static final int NXcolorYellowFirstNormalCompatTheme3 = 0x7f0603c2;
	public static final int NXcolorYellowFirstNormalTheme3 = 0x7f0603c3;
	public static final int NXcolorYellowFirstNormalTheme5 = 0x7f0603c4;

	public static final int NXcolorYellowFirstPressed = 0x7f0603c5;
	public static final int NXcolorYellowFirstPressedCompat = 0x7f0603c6;
	public static final int NXcolorYellowFirstPressedCompatTheme3 = 0x7f0603c7;
	public static final int NXcolorYellowFirstPressedTheme3 = 0x7f0603c8;
	public static final int NXcolorYellowFirstPressedTheme5 = 0x7f0603c9;

	public static final int NXcolorYellowFirstTextHighLight = 0x7f0603ca;
	public static final int NXcolorYellowFirstTextHighLightCompat = 0x7f0603cb;
	public static final int NXcolorYellowFirstTextHighLightCompatTheme3 = 0x7f0603cc;
	public static final int NXcolorYellowFirstTextHighLightTheme3 = 0x7f0603cd;
	public static final int NXcolorYellowFirstTextHighLightTheme5 = 0x7f0603ce;

	/**
	 * From YellowFourth onward the groups go back to four entries, without Theme5. They follow
	 * YellowFirst because "Fo" sorts after "Fi" ('o' is above 'i').
	 */
	public static final int NXcolorYellowFourthBarDisabledColor = 0x7f0603cf;
	public static final int NXcolorYellowFourthBarDisabledColorCompat = 0x7f0603d0;
	public static final int NXcolorYellowFourthBarDisabledColorCompatTheme3 = 0x7f0603d1;
	public static final int NXcolorYellowFourthBarDisabledColorTheme3 = 0x7f0603d2;

	/**
	 * A two-entry Light1 pair again, ahead of LightNormal for the same '1' before 'N' reason.
	 */
	public static final int NXcolorYellowFourthLight1Normal = 0x7f0603d3;
	public static final int NXcolorYellowFourthLight1Pressed = 0x7f0603d4;

	public static final int NXcolorYellowFourthLightNormal = 0x7f0603d5;
	public static final int NXcolorYellowFourthLightNormalCompat = 0x7f0603d6;
	public static final int NXcolorYellowFourthLightNormalCompatTheme3 = 0x7f0603d7;
	public static final int NXcolorYellowFourthLightNormalTheme3 = 0x7f0603d8;

	public static final int NXcolorYellowFourthLightPressed = 0x7f0603d9;
	public static final int NXcolorYellowFourthLightPressedCompat = 0x7f0603da;
	public static final int NXcolorYellowFourthLightPressedCompatTheme3 = 0x7f0603db;
	public static final int NXcolorYellowFourthLightPressedTheme3 = 0x7f0603dc;

	public static final int NXcolorYellowFourthNormal = 0x7f0603dd;
	public static final int NXcolorYellowFourthNormalCompat = 0x7f0603de;
	public static final int NXcolorYellowFourthNormalCompatTheme3 = 0x7f0603df;
	public static final int NXcolorYellowFourthNormalTheme3 = 0x7f0603e0;

	public static final int NXcolorYellowFourthPressed = 0x7f0603e1;
	public static final int NXcolorYellowFourthPressedCompat = 0x7f0603e2;
	public static final int NXcolorYellowFourthPressedCompatTheme3 = 0x7f0603e3;
	public static final int NXcolorYellowFourthPressedTheme3 = 0x7f0603e4;

	public static final int NXcolorYellowFourthTextHighLight = 0x7f0603e5;
	public static final int NXcolorYellowFourthTextHighLightCompat = 0x7f0603e6;
	public static final int NXcolorYellowFourthTextHighLightCompatTheme3 = 0x7f0603e7;
	public static final int NXcolorYellowFourthTextHighLightTheme3 = 0x7f0603e8;

	/**
	 * YellowSecond follows YellowFourth, matching the SkyBlue groups, because ordering is by
	 * letter, not by ordinal meaning.
	 */
	public static final int NXcolorYellowSecondBarDisabledColor = 0x7f0603e9;
	public static final int NXcolorYellowSecondBarDisabledColorCompat = 0x7f0603ea;
	public static final int NXcolorYellowSecondBarDisabledColorCompatTheme3 = 0x7f0603eb;
	public static final int NXcolorYellowSecondBarDisabledColorTheme3 = 0x7f0603ec;

	public static final int NXcolorYellowSecondLight1Normal = 0x7f0603ed;
	public static final int NXcolorYellowSecondLight1Pressed = 0x7f0603ee;

	public static final int NXcolorYellowSecondLightNormal = 0x7f0603ef;
	public static final int NXcolorYellowSecondLightNormalCompat = 0x7f0603f0;
	public static final int NXcolorYellowSecondLightNormalCompatTheme3 = 0x7f0603f1;
	public static final int NXcolorYellowSecondLightNormalTheme3 = 0x7f0603f2;

	public static final int NXcolorYellowSecondLightPressed = 0x7f0603f3;
	public static final int NXcolorYellowSecondLightPressedCompat = 0x7f0603f4;
	public static final int NXcolorYellowSecondLightPressedCompatTheme3 = 0x7f0603f5;
	public static final int NXcolorYellowSecondLightPressedTheme3 = 0x7f0603f6;

	public static final int NXcolorYellowSecondNormal = 0x7f0603f7;
	public static final int NXcolorYellowSecondNormalCompat = 0x7f0603f8;
	public static final int NXcolorYellowSecondNormalCompatTheme3 = 0x7f0603f9;
	public static final int NXcolorYellowSecondNormalTheme3 = 0x7f0603fa;

	/**
	 * This Pressed group is split by a blank line, as SkyBlueSecondPressed is. The values continue
	 * unbroken from 0x7f0603fc to 0x7f0603fd.
	 */
	public static final int NXcolorYellowSecondPressed = 0x7f0603fb;
	public static final int NXcolorYellowSecondPressedCompat = 0x7f0603fc;

	/**
	 * These two lines complete the four-variant Pressed set begun above. The split changes nothing
	 * in the numbering.
	 */
	public static final int NXcolorYellowSecondPressedCompatTheme3 = 0x7f0603fd;
	public static final int NXcolorYellowSecondPressedTheme3 = 0x7f0603fe;

	public static final int NXcolorYellowSecondTextHighLight = 0x7f0603ff;
	public static final int NXcolorYellowSecondTextHighLightCompat = 0x7f060400;
	public static final int NXcolorYellowSecondTextHighLightCompatTheme3 = 0x7f060401;
	public static final int NXcolorYellowSecondTextHighLightTheme3 = 0x7f060402;

	public static final int NXcolorYellowThirdBarDisabledColor = 0x7f060403;
	public static final int NXcolorYellowThirdBarDisabledColorCompat = 0x7f060404;
	public static final int NXcolorYellowThirdBarDisabledColorCompatTheme3 = 0x7f060405;
	public static final int NXcolorYellowThirdBarDisabledColorTheme3 = 0x7f060406;

	public static final int NXcolorYellowThirdLight1Normal = 0x7f060407;
	public static final int NXcolorYellowThirdLight1Pressed = 0x7f060408;

	public static final int NXcolorYellowThirdLightNormal = 0x7f060409;
	public static final int NXcolorYellowThirdLightNormalCompat = 0x7f06040a;
	public static final int NXcolorYellowThirdLightNormalCompatTheme3 = 0x7f06040b;
	public static final int NXcolorYellowThirdLightNormalTheme3 = 0x7f06040c;

	public static final int NXcolorYellowThirdLightPressed = 0x7f06040d;
	public static final int NXcolorYellowThirdLightPressedCompat = 0x7f06040e;
	public static final int NXcolorYellowThirdLightPressedCompatTheme3 = 0x7f06040f;
	public static final int NXcolorYellowThirdLightPressedTheme3 = 0x7f060410;

	public static final int NXcolorYellowThirdNormal = 0x7f060411;
	public static final int NXcolorYellowThirdNormalCompat = 0x7f060412;
	public static final int NXcolorYellowThirdNormalCompatTheme3 = 0x7f060413;
	public static final int NXcolorYellowThirdNormalTheme3 = 0x7f060414;

	public static final int NXcolorYellowThirdPressed = 0x7f060415;
	public static final int NXcolorYellowThirdPressedCompat = 0x7f060416;
	public static final int NXcolorYellowThirdPressedCompatTheme3 = 0x7f060417;
	public static final int NXcolorYellowThirdPressedTheme3 = 0x7f060418;

	public static final int NXcolorYellowThirdTextHighLight = 0x7f060419;
	public static final int NXcolorYellowThirdTextHighLightCompat = 0x7f06041a;
	public static final int NXcolorYellowThirdTextHighLightCompatTheme3 = 0x7f06041b;
	public static final int NXcolorYellowThirdTextHighLightTheme3 = 0x7f06041c;

	/**
	 * The Yellow tint groups use the same plain, Theme3, Theme4 layout as the Skyblue tint groups,
	 * three consecutive values each.
	 */
	public static final int NXcolorYellowTintControlDisabled = 0x7f06041d;
	public static final int NXcolorYellowTintControlDisabledTheme3 = 0x7f06041e;
	public static final int NXcolorYellowTintControlDisabledTheme4 = 0x7f06041f;

	/**
	 * This plain entry is not followed by its own Theme3 and Theme4 values. Names starting
	 * "NormalF" and "NormalP" sort between them, so the Theme3 form is at 0x7f060427, seven above
	 * 0x7f060420. Look variants up by name rather than by offset from the base value.
	 */
	public static final int NXcolorYellowTintControlNormal = 0x7f060420;
	/**
	 * The Fg group sorts before PreferenceBg because 'F' is below 'P'. Both sort before
	 * "NormalTheme3" because 'T' is above both.
	 */
	public static final int NXcolorYellowTintControlNormalFg = 0x7f060421;
	public static final int NXcolorYellowTintControlNormalFgTheme3 = 0x7f060422;
	public static final int NXcolorYellowTintControlNormalFgTheme4 = 0x7f060423;

	/**
	 * The Yellow PreferenceBg group has the same three entries as the SkyBlue one, but its
	 * position differs. Here it falls inside the TintControlNormal entries rather than after them.
	 */
	public static final int NXcolorYellowTintControlNormalPreferenceBg = 0x7f060424;
	public static final int NXcolorYellowTintControlNormalPreferenceBgTheme3 = 0x7f060425;
	public static final int NXcolorYellowTintControlNormalPreferenceBgTheme4 = 0x7f060426;

	/**
	 * These are the remaining Theme3 and Theme4 forms of the TintControlNormal at 0x7f060420. The
	 * group is thus split in the number range.
	 */
	public static final int NXcolorYellowTintControlNormalTheme3 = 0x7f060427;
	public static final int NXcolorYellowTintControlNormalTheme4 = 0x7f060428;

	public static final int NXcolorYellowTintControlPressed = 0x7f060429;
	public static final int NXcolorYellowTintControlPressedTheme3 = 0x7f06042a;
	public static final int NXcolorYellowTintControlPressedTheme4 = 0x7f06042b;

	public static final int NXcolorYellowTintLightNormal = 0x7f06042c;
	public static final int NXcolorYellowTintLightNormalTheme3 = 0x7f06042d;
	public static final int NXcolorYellowTintLightNormalTheme4 = 0x7f06042e;

	public static final int NXcolorYellowTintLightPressed = 0x7f06042f;
	public static final int NXcolorYellowTintLightPressedTheme3 = 0x7f060430;
	public static final int NXcolorYellowTintLightPressedTheme4 = 0x7f060431;

	/**
	 * The lower-case underscore names sort after every camel-case "NXcolor" name because '_'
	 * (0x5F) is above 'Y' (0x59). Within them, ordering stays purely by characters.
	 */
	public static final int NXcolor_actionbar_hint_text_color = 0x7f060432;
	public static final int NXcolor_appbarlayout_default_bg = 0x7f060433;

	/**
	 * The "borderless" names sort before the "btn" names because 'o' is below 't' after the shared
	 * 'b'.
	 */
	public static final int NXcolor_borderless_button_padding_color_normal = 0x7f060434;
	public static final int NXcolor_borderless_button_solid_color_disabled = 0x7f060435;
	public static final int NXcolor_borderless_button_solid_color_normal = 0x7f060436;
	public static final int NXcolor_borderless_button_text_color = 0x7f060437;
	public static final int NXcolor_borderless_button_text_color_disabled = 0x7f060438;

	/**
	 * The btn names mix default, drawable, stress and text entries by plain character order. So
	 * "btn_drawable" lands between the default and stress triples at 0x7f06043c.
	 */
	public static final int NXcolor_btn_default_text_disabled_color = 0x7f060439;
	public static final int NXcolor_btn_default_text_normal_color = 0x7f06043a;
	public static final int NXcolor_btn_default_text_pressed_color = 0x7f06043b;
	public static final int NXcolor_btn_drawable_color_disabled = 0x7f06043c;
	public static final int NXcolor_btn_stress_text_disabled_color = 0x7f06043d;
	public static final int NXcolor_btn_stress_text_normal_color = 0x7f06043e;
	public static final int NXcolor_btn_stress_text_pressed_color = 0x7f06043f;
	public static final int NXcolor_btn_text_color_disabled = 0x7f060440;
	public static final int NXcolor_btn_text_color_normal = 0x7f060441;
	public static final int NXcolor_btn_text_color_pressed = 0x7f060442;

	/**
	 * Only two loading-view entries are declared, at 0x7f060443 and 0x7f060444. Note that
	 * "backgroud" is spelled as it stands in the field name, and a reader must use that exact
	 * spelling.
	 */
	public static final int NXcolor_loading_view_backgroud_circle_default_color = 0x7f060443;
	public static final int NXcolor_loading_view_default_color = 0x7f060444;

	/**
	 * The navigation entries run from 0x7f060445 to 0x7f060449. The divider entry sits between the
	 * bg and tool entries by character order.
	 */
	public static final int NXcolor_navigation_default_bg = 0x7f060445;
	public static final int NXcolor_navigation_divider = 0x7f060446;
	public static final int NXcolor_navigation_tool_disabled_color = 0x7f060447;
	public static final int NXcolor_navigation_tool_normal_color = 0x7f060448;
	public static final int NXcolor_navigation_tool_pressed_color = 0x7f060449;

	/**
	 * The preference group has four single entries with no theme variants. "bg_normal" sorts
	 * before "bg_press", and the category entries follow because 'c' is above 'b'.
	 */
	public static final int NXcolor_preference_bg_normal = 0x7f06044a;
	public static final int NXcolor_preference_bg_press = 0x7f06044b;
	public static final int NXcolor_preference_category_divider = 0x7f06044c;
	public static final int NXcolor_preference_category_title = 0x7f06044d;

	/**
	 * A one-entry group, holding the single value 0x7f06044e.
	 */
	public static final int NXcolor_sau_dialog_appinfo_color = 0x7f06044e;

	/**
	 * Each search-view entry is followed directly by its "_theme3" form. The base name is a prefix
	 * of the themed name, so it sorts first, giving pairs at 0x7f06044f/0x7f060450,
	 * 0x7f060451/0x7f060452 and 0x7f060453/0x7f060454.
	 */
	public static final int NXcolor_search_view_bg_color = 0x7f06044f;
	public static final int NXcolor_search_view_bg_color_theme3 = 0x7f060450;
	public static final int NXcolor_search_view_hint_color = 0x7f060451;
	public static final int NXcolor_search_view_hint_color_theme3 = 0x7f060452;
	public static final int NXcolor_search_view_input_text_color = 0x7f060453;
	/**
	 * This field holds 0x7f060454, the top of the range. 0x7f060454 - 0x7f060348 = 0x10C = 268
	 * steps of one, which matches the 269 declared fields with no gap or repeat.
	 */
	public static final int NXcolor_search_view_input_text_color_theme3 = 0x7f060454;

}
