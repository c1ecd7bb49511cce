/*
 * Shows a text link styled by spans and routes its clicks by the target the data manager gives. A
 * web address goes to the help-text listener built for this layout. A missing target is reported
 * to the player controller as a click on this control, and any other target is only logged.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

public class ViewULink extends BaseVisualTemplate {

    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
        String getLabel();

        int getTextLength();

        String getHyperlink();

        int getWidth();

        int getHeight();

    }

    private ViewULink.DataManagerInterface dm;

    private OnHelpTextClickedListner onHelpTextClickedListner;

    public ViewULink(Context context, BaseVisualTemplate.DataManagerInterface dm, int columnWith) {
        super(context, dm);
        this.dm = (DataManagerInterface) dm;
    }

    @Override
    public View addViewToLayout(Context context, ViewGroup container, final ViewGroup dialogLayout, final PlayerControler playerControler) {

        // set up the help text click listener
        onHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);

        TTUTextView view = new TTUTextView(context);

        SpannableStringBuilder hyperLinkText = new SpannableStringBuilder(dm.getLabel());
        // Each span covers characters 0 to getTextLength, which must not exceed the label length
        // or setSpan throws IndexOutOfBoundsException. Flags of 0 are passed.
        hyperLinkText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hyperlink_color)), 0, dm.getTextLength(), 0);
        hyperLinkText.setSpan(new AbsoluteSizeSpan(FontLibrary.getFontSize(context)), 0, dm.getTextLength(), 0);
        hyperLinkText.setSpan(FontLibrary.getTypefaceSpan(context, 10002), 0, dm.getTextLength(), 0);
        view.setTag(dm.getTag());
        CommonUtil.setAccessibilityLabel(view, dm.getTag());
        view.setText(hyperLinkText);
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is this a web link?
                String href = dm.getHyperlink();
                if (TextUtils.isEmpty(href)) {
                    // no link: report the click as a control click
                    String typeInfo = dm.getTag() + "=1;";
                    playerControler.onControlClicked(typeInfo, v);
                } else if (href.startsWith("www") || href.startsWith("http://") || href.startsWith("https://")) {
                    // yup, this is a web link!
                    onHelpTextClickedListner.onHelpTextClicked(href);
                } else {
                    LogUtil.e("TTO Parser", href + " :: type Not Handled");
                }

            }
        });

        // Add view to the layout
        if (container != null) {
            // Without a container the link is only returned.
            container.addView(view);
        }
        return view;
    }

}
