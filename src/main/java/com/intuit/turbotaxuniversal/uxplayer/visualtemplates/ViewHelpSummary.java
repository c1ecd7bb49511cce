/*
 * Builds a vertical LinearLayout holding the help summary and adds it to the row container when
 * one is given. The title TextView exists only for a non-empty title, so the help text is then the
 * only child. The help text comes from dm already formatted for the given context, and its links
 * can be tapped.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

/**
 * A help summary: its title in bold above the help text.
 */
public class ViewHelpSummary extends BaseVisualTemplate {

    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
        int getHeight();

        String getHelpTitle();

        CharSequence getHelpTextHtml(Context context);
    }

    private ViewHelpSummary.DataManagerInterface dm = null;

    public ViewHelpSummary(Context context, BaseVisualTemplate.DataManagerInterface dmInterface, int columnWidth) {
        super(context, dmInterface);
        dm = (ViewHelpSummary.DataManagerInterface) dmInterface;
    }

    @Override
    public View addViewToLayout(Context context, ViewGroup verticalRowContainerLayout, ViewGroup layout, PlayerControler playerControler) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setTag(dm.getTag());
        CommonUtil.setAccessibilityLabel(container, dm.getTag());

        String title = dm.getHelpTitle();
        // TextUtils.isEmpty covers both null and "", so either one omits the title view.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
            container.addView(titleView);
        }
        TextView textView = new TextView(context);
        textView.setText(dm.getHelpTextHtml(context));
        // Without LinkMovementMethod, clickable spans in the HTML text would render but ignore
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        container.addView(textView);

        // Without a row container, the layout is returned unattached.
        if (verticalRowContainerLayout != null) {
            verticalRowContainerLayout.addView(container);
        }
        return container;
    }
}
