/*
 * Builds a semantic control for a bullet-like text followed by a plain text and renders both into
 * an inflated row. The factory trims both plain texts and matches only when the first looks like a
 * bullet and the second does not, so it returns null when both start with a hyphen. getView sets
 * up the help-text listener, fills bullet_text and main_text, and appends the row to the container
 * when one is given.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Image;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

public class DiferentTypeBulletTextControl extends SymenticControls {

    TextBlock mBulletText;
    TextBlock mMainText;
    Image mImage;

    @Override
    public SymenticType getType() {
        return SymenticType.DIFERENT_TYPE_BULLET_TEXT;
    }

    public static DiferentTypeBulletTextControl getSymenticControls(TextBlock bulletText, TextBlock mainTextBlock) {
        String text = bulletText.getPlainText().toString();
        text = text.trim();
        String bullettext2 = mainTextBlock.getPlainText().toString();
        bullettext2 = bullettext2.trim();

        DiferentTypeBulletTextControl control = null;

        // Because the second check is negated, a main text such as "Wages - box 1" makes the pair
        // fail, even when the first text starts with a hyphen.
        if (isBulletChar(text) && !isBulletChar(bullettext2)) {
            control = new DiferentTypeBulletTextControl();
            control.mBulletText = bulletText;
            control.mMainText = mainTextBlock;
        }
        return control;
    }

    /**
     * Looser than a leading-hyphen test, because a hyphen with a space on either side anywhere in
     * the text also counts. For example, "Wages - box 1" and "Total -" match, while "well-known"
     * does not.
     */
    private static boolean isBulletChar(String text) {

        if (text != null && !text.isEmpty() && (text.charAt(0) == '-' || text.contains("- ") || text.contains(" -"))) {
            return true;
        }
        return false;
    }

    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public void getView(Context context, ViewGroup v, ViewGroup group, PlayerControler playerControler, String cellTag) {
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(group, playerControler);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewGroup landingTableSubItemView = (ViewGroup) inflater.inflate(R.layout.vt_l_diffrent_bullet_text, null);
        setupViews(context, landingTableSubItemView);

        if (v != null) {
            v.addView(landingTableSubItemView);
        }
    }

    private void setParticularText(Context context, ViewGroup itemView) {

        TextView titleText = (TextView) itemView.findViewById(R.id.bullet_text);
        titleText.setText(mBulletText.getText(context, mOnHelpTextClickedListner));
    }
    private void setValueText(Context context, ViewGroup itemView) {

        TextView titleText = (TextView) itemView.findViewById(R.id.main_text);
        titleText.setText(mMainText.getText(context, mOnHelpTextClickedListner));

    }


    private void setupViews(Context context, ViewGroup itemView) {

        setParticularText(context, itemView);
        setValueText(context, itemView);
    }
}
