/*
 * Turns a text block whose trimmed plain text starts with six underscores into a separator row,
 * and draws it by inflating a separator layout whose text view shows that block. The static
 * factory returns null for any other text, and getView reads the block it stored, so getView needs
 * an instance built by that factory.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;

public class SummayValueSeparatorControl extends SymenticControls{
    TextBlock mLineSeparator;

    @Override public SymenticType getType() {
        return SymenticType.SPACE_SPACE_SPACE_LABEL;
    }

    @Override public void getView(final Context mContext, final ViewGroup convertView
            , final ViewGroup dialogLayout,PlayerControler hyperlinkSink,String tag) {
        RelativeLayout darkb = null;
        {
            LayoutInflater inflater = (LayoutInflater)mContext.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            darkb = (RelativeLayout)inflater.inflate(R.layout.vt_l_summary_row_separator, null);
            TextView tv = (TextView)darkb.findViewById(R.id.summary_row_separator);
            // No help-text listener is passed here, unlike the text setters of the value row
            // controls.
            tv.setText(mLineSeparator.getText(mContext,null));
            // With a null container the row is still inflated and filled, but never attached.
            if(convertView != null) {
                convertView.addView(darkb);
            }
        }
    }

    public static SummayValueSeparatorControl getSymenticControls(TextBlock particular) {
        SummayValueSeparatorControl ret = null;
        String text = particular.getPlainText().toString();
        text = text.trim();
        // For example, "________" passes, while " ___ " trims to three underscores and gets null.
        if(text.startsWith("______")){
            ret = new SummayValueSeparatorControl();
            ret.mLineSeparator = particular;
        }
        return ret;
    }
}
