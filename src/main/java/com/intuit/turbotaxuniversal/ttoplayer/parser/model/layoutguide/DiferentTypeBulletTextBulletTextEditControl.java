/*
 * Builds a semantic control from two text blocks and an edit box and renders them into one
 * inflated row. The static factory trims the plain text of both blocks, returns null unless both
 * start with a hyphen, and stores the edit box as given. getView creates the help-text listener.
 * setupViews then fills bullet_text1 and bullet_text2 from the blocks and binds the edit box to
 * the edittext view through ViewEditBox. Finally, the row is appended to the container.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUEditText;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.EditBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Image;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewEditBox;

/**
 * Same pattern as the two-bullet control, plus an edit box shown beneath the texts. It is matched
 * only when both trimmed plain texts start with a hyphen.
 */
public class DiferentTypeBulletTextBulletTextEditControl extends SymenticControls {

    TextBlock mBulletText;
    TextBlock mMainText;
    Image mImage;
    EditBox mEditBox;

    @Override
    public SymenticType getType() {
        return SymenticType.DIFERENT_TYPE_BULLET_TEXT_BULLET_TEXT_EDIT;
    }

    /**
     * Trimming first lets "  - item" pass. When either text fails, null is returned and the edit
     * box is not kept by any control built here.
     */
    public static DiferentTypeBulletTextBulletTextEditControl getSymenticControls(TextBlock bulletText, TextBlock mainTextBlock, EditBox e) {
        String text = bulletText.getPlainText().toString();
        text = text.trim();
        String bullettext2 = mainTextBlock.getPlainText().toString();
        bullettext2 = bullettext2.trim();

        DiferentTypeBulletTextBulletTextEditControl control = null;

        if (isBulletChar(text) && isBulletChar(bullettext2)) {
            control = new DiferentTypeBulletTextBulletTextEditControl();
            control.mBulletText = bulletText;
            control.mMainText = mainTextBlock;
            control.mEditBox = e;

        }
        return control;
    }

    private static boolean isBulletChar(String text) {

        // Only a leading hyphen qualifies. For example, "e-file" does not pass, so plain hyphenated
        // words are not bullets.
        if (text != null && !text.isEmpty() && text.charAt(0) == '-') {
            return true;
        }
        return false;
    }

    /**
     * Must be set before setupViews runs, since both getText calls receive it.
     */
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public void getView(Context context, ViewGroup v, ViewGroup group, PlayerControler playerControler, String cellTag) {
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(group, playerControler);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewGroup landingTableSubItemView = (ViewGroup) inflater.inflate(R.layout.vt_l_diffrent_bullet_text_bullet_text_edit, null);
        setupViews(context, landingTableSubItemView);

        // A null container leaves the built row unattached.
        if (v != null) {
            v.addView(landingTableSubItemView);
        }
    }

    private void setParticularText(Context context, ViewGroup itemView) {

        TextView titleText = (TextView) itemView.findViewById(R.id.bullet_text1);
        titleText.setText(mBulletText.getText(context, mOnHelpTextClickedListner));
    }
    private void setValueText(Context context, ViewGroup itemView) {

        TextView titleText = (TextView) itemView.findViewById(R.id.bullet_text2);
        titleText.setText(mMainText.getText(context, mOnHelpTextClickedListner));

    }


    /**
     * Fills the two texts first and the edit box last. Each step looks up its own view id in the
     * inflated row, so the layout must contain bullet_text1, bullet_text2 and edittext.
     */
    private void setupViews(Context context, ViewGroup itemView) {

        setParticularText(context, itemView);
        setValueText(context, itemView);
        setEditText(context, itemView);
    }
    private void setEditText(Context context, ViewGroup itemView) {

        TTUEditText view = (TTUEditText) itemView.findViewById(R.id.edittext);
        // ViewEditBox binds the EditBox model to the TTUEditText found in the row.
        ViewEditBox.setView(context, view, mEditBox);
    }
}
