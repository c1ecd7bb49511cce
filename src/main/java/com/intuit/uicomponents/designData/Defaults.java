/*
 * Fixed design values, kept as strings in the notation a design file uses: hex colors, sp text
 * sizes, dp spacings and whole-number percents. Several names are aliases of others, so changing a
 * base value also changes them.
 */
package com.intuit.uicomponents.designData;

public class Defaults {

    public static final String blueColor = "#055393";
    public static final String lightGrayColor = "#D4D7DC";
    public static final String mediumGrayColor = "#BABEC5";
    public static final String darkGrayColor = "#393A3D";
    /**
     * Alias: text uses the dark gray, so the two always hold the same value.
     */
    public static final String fontColor = darkGrayColor;
    public static final String whiteColor = "#FFFFFF";
    public static final String blackColor = "#000000";
    /**
     * Alias of mediumGrayColor, so disabled elements follow any change to that gray.
     */
    public static final String disabledColor = mediumGrayColor;
    public static final String errorColor = "#D52B1E";

    public static final String primaryColor = "#0077C5";
    public static final String primaryTintColor = "#0097E6";
    public static final String secondaryColor = "#21ABF6";
    public static final String warningColor = "#FF6A00";
    public static final String grayColor = "#8D9096";

    public static final String font = "roboto";
    /**
     * Size strings carry their unit suffix; code that reads them must strip "sp" or "dp" before
     * parsing the number.
     */
    public static final String fontSize = "16sp";
    public static final String lineHeight = "24sp";

    public final static String fontSizeSm = "13sp";
    public final static String lineHeightSm = "20sp";

    public final static String padding0 = "0dp";
    public final static String padding8 = "8dp";
    public final static String padding16 = "16dp";

    public final static String spacing0 = "0dp";
    public final static String spacing4 = "4dp";
    public final static String spacing8 = "8dp";
    public final static String spacing16 = "16dp";

    public static final String fontStyle = "normal";
    public static String fontStyleItalic = "italic";

    /**
     * Opacity is a percent from 0 to 100 stored as text, so it must be parsed to an int before
     * use.
     */
    public static final String opacity100 = "100";
    public static final String opacity50 = "50";
    public static final String opacity40 = "40";
    public static final String opacity25 = "25";
    public static final String opacity0 = "0";

    public static final String stroke = "2dp";
    public static final String bottomLine01 = "1dp";
    public static final String bottomLine02 = "2dp";

    public static final String percent = "100";

}
