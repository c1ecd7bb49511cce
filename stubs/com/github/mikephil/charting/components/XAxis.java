// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.components;

/** The axis of the entries' x values, with its labels above or below the content. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return mPosition; }
    public void setPosition(XAxisPosition position) { mPosition = position; }
}
