/*
 * Turns int font ids into Typeface objects and asset paths, and int size codes into pixel sizes
 * read from dimension resources. getTypeface builds each font on its first request and keeps it in
 * a static field, so later calls reuse it. The Roboto variants come from system family names; the
 * other fonts come from asset files whose paths getFontLocation reads from string resources.
 * getTypefaceSpan wraps the result in a FontTypefaceSpan for styled text. The custom views in this
 * package pass the typeFace value they read from XML to getTypeface, and use getFontSize for their
 * default sizes.
 */
package com.intuit.turbotax.mobile.ui;

import android.content.Context;
import android.graphics.Typeface;

public class FontLibrary {

    /**
     * Each id is a switch case key in getTypeface, so the values must stay distinct. The views
     * read their typeFace XML attribute as a plain int, so layouts must use these same numbers.
     */
    public interface Id {

        int ROBOTO_REGULAR = 10010;
        int ROBOTO_MEDIUM = 10011;
        int ROBOTO_REGULAR_BOLD = 10013;
        int ROBOTO_MEDIUM_ITALIC = 10012;

        int AVENIRNEXT_REGULAR = 10008;

        int TT_ICON = 10014;

    }

    /**
     * These values equal Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC.
     */
    public interface Style {

        int NORMAL = 0;
        int BOLD = 1;
        int ITALIC = 2;
        int BOLDITALIC = 3;
    }

    public interface Color {

        int NORMAL = 1;
        int LINK_BLUE = 2;
        int TIP_FOOTER_GRAY = 3;
        int ACTION_BLACK = 4;
        int SECTION_HEADER = 5;
        int ERROR_RED = 6;
        int WHITE = 7;
    }

    /**
     * These are the keys for getFontSize; any other value falls back to normal_size.
     */
    public interface Size {

        int VERY_SMALL = 1000;
        int SMALL = 1001;
        int NORMAL = 1002;
        int MEDIUM = 1003;
        int LARGE = 1004;
        int XLARGE = 1005;
    }

    /**
     * One static cache per id. Each stays empty until the first getTypeface call for that id, then
     * is reused for the life of the process across every Context.
     */
    private static Typeface ROBOTO_REGULAR;
    private static Typeface ROBOTO_MEDIUM;
    private static Typeface ROBOTO_REGULAR_BOLD;

    private static Typeface ROBOTO_MEDIUM_ITALIC;
    private static Typeface AVENIRNEXT_REGULAR;
    private static Typeface TT_ICON;

    /**
     * Only AVENIRNEXT_REGULAR and TT_ICON have their own path; any other id, the Roboto ones
     * included, gets the Avenir Next path.
     */
    public static String getFontLocation(Context context, int font) {
        switch (font) {
            case Id.AVENIRNEXT_REGULAR:
                return context.getString(R.string.font_avenir_next_regular);
            case Id.TT_ICON:
                return context.getString(R.string.font_tt_icon);
            default:
                return context.getString(R.string.font_avenir_next_regular);
        }
    }

    public static Typeface getTypeface(Context context, int font) {
        // An id with no case below, such as the -1 the views use when no typeFace attribute is
        // set, returns Typeface.DEFAULT and caches nothing.
        Typeface tf = Typeface.DEFAULT;

        switch (font) {

            case Id.ROBOTO_REGULAR:
                tf = (ROBOTO_REGULAR != null) ? ROBOTO_REGULAR : Typeface.create("sans-serif", Typeface.NORMAL);
                ROBOTO_REGULAR = tf;
                break;
            case Id.ROBOTO_MEDIUM:
                tf = (ROBOTO_MEDIUM != null) ? ROBOTO_MEDIUM : Typeface.create("sans-serif-medium", Typeface.NORMAL);
                ROBOTO_MEDIUM = tf;
                break;
            case Id.ROBOTO_REGULAR_BOLD:
                tf = (ROBOTO_REGULAR_BOLD != null) ? ROBOTO_REGULAR_BOLD : Typeface.create("sans-serif", Typeface.BOLD);
                ROBOTO_REGULAR_BOLD = tf;
                break;
            case Id.ROBOTO_MEDIUM_ITALIC:
                tf = (ROBOTO_MEDIUM_ITALIC != null) ? ROBOTO_MEDIUM_ITALIC : Typeface.create("sans-serif-medium", Typeface.ITALIC);
                ROBOTO_MEDIUM_ITALIC = tf;
                break;

            case Id.AVENIRNEXT_REGULAR:

                // Asset fonts need the Context for both its AssetManager and the path string
                // resource; Typeface.createFromAsset throws if the asset is missing.
                tf = (AVENIRNEXT_REGULAR != null) ? AVENIRNEXT_REGULAR : Typeface.createFromAsset(context.getAssets(), getFontLocation(context, Id.AVENIRNEXT_REGULAR));
                AVENIRNEXT_REGULAR = tf;
                break;

            case Id.TT_ICON:
                tf = (TT_ICON != null) ? TT_ICON : Typeface.createFromAsset(context.getAssets(), getFontLocation(context, Id.TT_ICON));
                TT_ICON = tf;
                break;

        }

        return tf;
    }

    public static FontTypefaceSpan getTypefaceSpan(Context context, int font) {
        return new FontTypefaceSpan(null, getTypeface(context, font));
    }


    /**
     * Reads the pixel size from the dimension that matches the size code. For example, 1003 reads
     * medium_size, while an unknown 42 reads normal_size; getDimensionPixelSize rounds to whole
     * pixels.
     */
    public static int getFontSize(Context context, int textSize) {
        int fontSizeValue;
        switch (textSize) {

            case Size.VERY_SMALL:
                fontSizeValue = context.getResources().getDimensionPixelSize(R.dimen.very_small_size);
                break;
            case Size.SMALL:
                fontSizeValue = context.getResources().getDimensionPixelSize(R.dimen.small_size);
                break;
            case Size.NORMAL:
                fontSizeValue = context.getResources().getDimensionPixelSize(R.dimen.normal_size);
                break;
            case Size.MEDIUM:
                fontSizeValue = context.getResources().getDimensionPixelSize(R.dimen.medium_size);
                break;
            case Size.LARGE:
                fontSizeValue = context.getResources().getDimensionPixelSize(R.dimen.large_size);
                break;
            case Size.XLARGE:
                fontSizeValue = context.getResources().getDimensionPixelSize(R.dimen.xlarge_size);
                break;
            default:
                fontSizeValue = context.getResources().getDimensionPixelSize(R.dimen.normal_size);
                break;

        }
        return fontSizeValue;
    }

    public static int getFontSize(Context context) {
        return getFontSize(context, Size.NORMAL);
    }

}
