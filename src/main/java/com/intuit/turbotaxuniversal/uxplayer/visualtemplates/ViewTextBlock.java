/*
 * Builds a text view for a block of form text, whose spannable text comes from the data manager
 * together with a help-text click listener. Its width is chosen from the column width given at
 * construction and the width from the data manager, and its top and bottom padding come from
 * dimension resources. If the data manager says the block cannot be added, no view is built and
 * null is returned. A static helper applies the same tag, label and text to an existing TextView.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

public class ViewTextBlock extends BaseVisualTemplate {

    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
        CharSequence getText(Context context, OnHelpTextClickedListner onHelpTextClickedListner);

        int getHeight();

        int getWidth();

        String getWidthType();

        boolean canBeAddedToLayout();
    }

    DataManagerInterface dm;
    /**
     * Set to dialogLayout each time a view is built, and null until then.
     */
    ViewGroup mContainer;

    OnHelpTextClickedListner onHelpTextClickedListner = null;
    /**
     * The column width from the constructor; -1 selects the full parent width.
     */
    int columnWidth;

    public ViewTextBlock(Context context, BaseVisualTemplate.DataManagerInterface dm, int columnWith) {
        super(context, dm);
        this.dm = (DataManagerInterface) dm;
        this.columnWidth = columnWith;
    }

    @Override
    public View addViewToLayout(Context context, ViewGroup container, ViewGroup dialogLayout,
            PlayerControler playerControler) {
        TTUTextView view = null;
        // When this is false, the listener, the view and mContainer all stay unset and the caller
        // gets null.
        if (dm.canBeAddedToLayout()) {
            onHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);
            view = new TTUTextView(context);
            view.setTag(dm.getTag());
            CommonUtil.setAccessibilityLabel(view, dm.getTag());
            // SPANNABLE makes the view hold the text as a Spannable, so its spans can be changed
            // later.
            view.setText(dm.getText(context, onHelpTextClickedListner), TextView.BufferType.SPANNABLE);

            int width = dm.getWidth();
            dm.getWidthType();
            int paddingButtom = (int) context.getResources().getDimension(R.dimen.text_block_paddingButtom);
            int paddingTop = (int) context.getResources().getDimension(R.dimen.text_block_paddingTop);

            view.setPadding(0, paddingTop, 0, paddingButtom);

            // Width cases: a column width of -1 fills the parent. Otherwise a positive width is
            // treated as a percentage, a width of 0 wraps the text, and a negative width keeps
            // whatever layout params the view already has.
            if (columnWidth == -1) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(params);
            } else if (width > 0) {
                // The percentage is raised to at least the column width.
                if (columnWidth > width)
                    width = columnWidth;
                DisplayMetrics metrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Worked example: a column of 40 and a width of 30 give a width of 40. On a screen
                // 1080 pixels wide, (1080 - 100) * 40 / 100 = 392 pixels, and integer division
                // drops any fraction. The display lookup needs the context to be an Activity.
                int actualWidth = metrics.widthPixels - 100;
                actualWidth = (actualWidth * width) / 100;

                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(actualWidth,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // One-pixel margins are set on every side.
                params.leftMargin = 1;
                params.rightMargin = 1;
                params.topMargin = 1;
                params.bottomMargin = 1;
                view.setLayoutParams(params);

            } else if (width == 0) {
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(params);
            }

            if (container != null) {
                container.addView(view);
            }

            mContainer = dialogLayout;
        }
        return view;

    }

    /**
     * Sets only the tag, the accessibility label and the spannable text on the given TextView. No
     * padding, layout params or container changes are made here.
     */
    public static void setupView(Context context, DataManagerInterface dm, TextView view, OnHelpTextClickedListner onHelpTextClickedListner,
            LinearLayout container, ViewGroup dialogLayout, PlayerControler playerControler) {
        view.setTag(dm.getTag());
        CommonUtil.setAccessibilityLabel(view, dm.getTag());
        view.setText(dm.getText(context, onHelpTextClickedListner), TextView.BufferType.SPANNABLE);
    }

}
