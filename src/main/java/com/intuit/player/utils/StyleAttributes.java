/*
 * Holds a view's style settings (font path, background, gravity, text, margins, padding, sizes,
 * layout and column values) as public mutable fields with no logic. Each int starts at zero and
 * each reference at null until a caller assigns it, so unset values cannot be told apart from a
 * real zero.
 */
package com.intuit.player.utils;

import android.graphics.drawable.Drawable;

public class StyleAttributes {
    public String scFontPath;
    public Drawable background;
    public int gravity;
    public int src;
    public int padding;

    /** Text **/
    public int textColor;
    public int textColorHint;
    public int textSize;

    /** Margins **/
    public int layout_marginLeft;
    public int layout_marginRight;
    public int layout_marginTop;
    public int layout_marginBottom;
    public int layout_margin;

    /** Padding **/
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;

    public int scHeightInDP;
    public int scWidthInDP;

    public int layout_gravity;
    public int orientation;
    public int minWidth;
    public int layout_weight;

    public int button;

    public int backgroundColor;

    public int layout_height;

    public int layout_width;

    public String shrinkColumns;

    public int wordsInOneLine;
}
