/*
 * Builds a semantic control from two text blocks and renders them into an inflated row. The static
 * factory compares the trimmed plain text of both blocks. It returns null when either lacks a
 * leading hyphen, so a caller can go on to another matcher. getView creates the help-text listener
 * first, then fills the bullet_text and main_text views from the blocks and appends the row to the
 * given container.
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

/**
 * Renders two text blocks as two bullet lines. It is matched only when both trimmed plain texts
 * start with a hyphen.
 */
public class DiferentTypeBulletTextBulletTextControl extends SymenticControls {

    TextBlock mBulletText;
    TextBlock mMainText;
    Image mImage;

    @Override
    public SymenticType getType() {
        return SymenticType.DIFERENT_TYPE_BULLET_TEXT_BULLET_TEXT;
    }

    /**
     * The plain texts are trimmed before the check, so " - item" still counts as starting with a
     * hyphen. The original blocks, not the trimmed strings, are kept for rendering.
     */
    public static DiferentTypeBulletTextBulletTextControl getSymenticControls(TextBlock bulletText, TextBlock mainTextBlock) {
        String text = bulletText.getPlainText().toString();
        text = text.trim();
        String bullettext2 = mainTextBlock.getPlainText().toString();
        bullettext2 = bullettext2.trim();

        DiferentTypeBulletTextBulletTextControl control = null;

        if (isBulletChar(text) && isBulletChar(bullettext2)) {
            control = new DiferentTypeBulletTextBulletTextControl();
            control.mBulletText = bulletText;
            control.mMainText = mainTextBlock;
        }
        return control;
    }

    private static boolean isBulletChar(String text) {

        // Only a leading "-" counts. For example, "well-known" does not match here.
        if (text != null && !text.isEmpty() && text.charAt(0) == '-') {
            return true;
        }
        return false;
    }

    /**
     * Set in getView before setupViews, because both blocks' getText calls receive this listener.
     */
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public void getView(Context context, ViewGroup v, ViewGroup group, PlayerControler playerControler, String cellTag) {
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(group, playerControler);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewGroup landingTableSubItemView = (ViewGroup) inflater.inflate(R.layout.vt_l_diffrent_bullet_text_bullet_text, null);
        setupViews(context, landingTableSubItemView);

        // With a null container, the row is still built but is not attached anywhere.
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
