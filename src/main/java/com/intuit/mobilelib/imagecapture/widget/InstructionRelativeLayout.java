/*
 * Makes a visibility change on this layout apply to every view beneath it, recursively, so hiding
 * or showing the layout hides or shows all of its descendants.
 */
package com.intuit.mobilelib.imagecapture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class InstructionRelativeLayout extends RelativeLayout {

    public InstructionRelativeLayout(Context context) {
        super(context);
    }

    public InstructionRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstructionRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InstructionRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Children take the same value and lose any visibility set on them individually; showing
        // the layout makes a previously GONE child VISIBLE again.
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            childView.setVisibility(visibility);
            if(childView instanceof ViewGroup){
                // Only view groups are descended into, which ends the recursion at leaf views.
                setDescendantsVisibility((ViewGroup) childView, visibility);
            }
        }
    }

    // Applies the visibility to every descendant of the given group.
    private static void setDescendantsVisibility(ViewGroup group, int visibility) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setVisibility(visibility);
            if (child instanceof ViewGroup) {
                setDescendantsVisibility((ViewGroup) child, visibility);
            }
        }
    }
}
