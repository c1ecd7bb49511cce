// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.components;

/** A text drawn in the bottom right corner of the chart; nothing is drawn while it is empty. */
public class Description extends ComponentBase {
    private String mText = "";

    public String getText() { return mText; }
    public void setText(String text) { mText = text == null ? "" : text; }
}
