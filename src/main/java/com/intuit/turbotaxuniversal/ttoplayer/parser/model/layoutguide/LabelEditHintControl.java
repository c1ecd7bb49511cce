/*
 * Builds one form row made of a caption, an edit field and a hint line from parsed interview
 * primitives. A control is put together either by getCaptionAndEditBox, which takes a caption text
 * block from one cell of a row and an edit box from the next cell, or through the setters. getView
 * then inflates the row layout, tags it and creates the help-text listener. It then fills the
 * label, edit field and hint through addView and attaches the result to the parent. The listener
 * must exist before addView runs, because the caption and hint text are built with it.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUEditText;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.EditBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewEditBox;

/**
 * A semantic control for the caption, edit box and hint pattern; the hint is set only through
 * setHint.
 */
public class LabelEditHintControl extends SymenticControls{

    private TextBlock mCaption;
    private EditBox mEditBox;
    private TextBlock mHint;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticControls.SymenticType getType(){
        return SymenticControls.SymenticType.LABEL_EDIT_HINT;
    }

    /**
     * Returns null unless the row has at least the expected number of cells, the label cell starts
     * with a text block and the following cell starts with an edit box. For example, with
     * labelindex 0, 2 cells expected and a 2-cell row, cells 0 and 1 are checked. The hint is left
     * unset.
     */
    public static LabelEditHintControl getCaptionAndEditBox(Row row, int labelindex, int numberofCellsExpected)
    {
        int numberofCells = row.getNumberOfCells();
        if( numberofCellsExpected <= numberofCells )
        {
            LabelEditHintControl control = new LabelEditHintControl();
            Cell cell = row.cells.get(labelindex);
            Premitive premitive = cell.getPremitive(0);
            // primitive type 1: text block
            if (TextBlock.TYPE == premitive.pT) {
                control.mCaption = (TextBlock)premitive;
                // The following cell must fall within the expected count, not just the row's real
                // size: with labelindex 1 and 2 cells expected, 2 < 2 fails and null is returned.
                if( labelindex + 1 < numberofCellsExpected)
                {
                    Cell nextCell = row.cells.get(labelindex + 1);
                    Premitive nextPremitive = nextCell.getPremitive(0);
                    // primitive type 10: edit box
                    if (nextPremitive.pT == EditBox.TYPE) {
                        control.mEditBox = (EditBox)nextPremitive;
                        return control;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Delegates to the edit box, so an edit box must have been set first.
     */
    public String getFieldId()
    {
        return mEditBox.getFieldId();
    }

    public void setCaption(TextBlock caption)
    {
        this.mCaption = caption;
    }

    public void setEditBox(EditBox editBox)
    {
        this.mEditBox = editBox;
    }

    public void setHint(TextBlock hint)
    {
        this.mHint = hint;
    }

    @Override
    public void getView(Context context, ViewGroup viewGroup, ViewGroup dialogViewLayout, PlayerControler playerControler, String tag) {
        // Created before addView, which passes it to getText on the caption and hint text blocks.
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogViewLayout, playerControler);
        // Inflated without a parent; it is attached at the end only if a view group was given.
        LinearLayout labelEditControlView = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.vt_l_label_edit_hint_layout, null);

        if (!TextUtils.isEmpty(tag)) {
            labelEditControlView.setTag(tag);
            CommonUtil.setAccessibilityLabel(labelEditControlView, tag);
        }

        addView(context, labelEditControlView, dialogViewLayout, playerControler, -1);

        if (viewGroup != null) {
            viewGroup.addView(labelEditControlView);
        }
    }

    private void addView(Context context, ViewGroup viewGroup, ViewGroup dialogViewLayout, PlayerControler playerControler, int labelLength){
        TextView tv = (TextView)viewGroup.findViewById(R.id.label_edit_hint_control_label);
        TTUEditText et = (TTUEditText)viewGroup.findViewById(R.id.label_edit_hint_control_edittext);
        TextView hintText = (TextView)viewGroup.findViewById(R.id.label_edit_hint_control_hint);
        // Unlike the caption, the hint is read with no null check, so setHint must have been
        // called before getView.
        CharSequence sp = mHint.getText(context, mOnHelpTextClickedListner);
        if (mCaption != null) {
            tv.setText(mCaption.getText(context, mOnHelpTextClickedListner));
        } else {
            // GONE also removes the label's space from the layout.
            tv.setVisibility(View.GONE);
        }
        hintText.setText(sp);


        // The edit field carries the edit box's tag both as its view tag and as its accessibility
        // label, then gets its text before ViewEditBox.setView applies the rest.
        et.setTag(mEditBox.getTag());
        CommonUtil.setAccessibilityLabel(et, mEditBox.getTag());
        et.setText(mEditBox.getText());
        ViewEditBox.setView(context, et, mEditBox);
    }

}
