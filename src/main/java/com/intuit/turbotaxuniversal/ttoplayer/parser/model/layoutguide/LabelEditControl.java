/*
 * Matches or receives a caption and an edit box, then renders them as one row.
 * getCaptionAndEditBox fills a control from a parsed row; the setters fill one directly. getView
 * creates the help-link listener, inflates the layout and tags it. It then fills the label and
 * edit field through addView and attaches the view to the container if one is given.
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
 Pairs a text label with an edit box.
 */
public class LabelEditControl extends SymenticControls {
    private TextBlock mCaptions;
    private EditBox mEditBox;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticType getType() {
        return SymenticType.LABEL_EDIT;
    }

    /**
     * Matches when the row has at least numberofCellsExpected cells, the cell at labelindex starts
     * with a text block, and the next cell, whose index must be below numberofCellsExpected,
     * starts with an edit box; otherwise it returns null. For example, labelindex 0 with 2
     * expected on a row of text, edit box, text succeeds. labelindex 1 with 2 expected fails,
     * because 2 is not below 2. labelindex must be a valid cell index, and each checked cell needs
     * a primitive.
     */
    public static LabelEditControl getCaptionAndEditBox(Row row, int labelindex, int numberofCellsExpected) {
        int numberofCells = row.getNumberOfCells();
        if(numberofCellsExpected <= numberofCells ) {
            //make symentic control
            LabelEditControl control = new LabelEditControl();
            Cell c = row.cells.get(labelindex);
            Premitive p = c.getPremitive(0);
            if (TextBlock.TYPE == p.pT) {
                control.setCaption((TextBlock)p);
                if( (labelindex+1) < numberofCellsExpected ) {
                    Cell c1 = row.cells.get(labelindex+1);
                    Premitive p1 = c1.getPremitive(0);
                    if(p1.pT == EditBox.TYPE) {
                        control.mEditBox = (EditBox) p1;
                        return control;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Requires an edit box to be set, by the factory, setEditBox or setLabelEdit.
     */
    public String getFieldId() {
        return mEditBox.getFieldId();
    }

    public void setCaption(TextBlock caption) {
        mCaptions = caption;
    }

    public void setEditBox(EditBox editBox) {
        mEditBox = editBox;
    }

    public void setLabelEdit(TextBlock caption, EditBox editBox) {
        mCaptions = caption;
        mEditBox = editBox;
    }

    /**
     * Expects container to be the inflated layout holding both views. A null caption hides the
     * label with GONE, so it takes no layout space.
     */
    public void addView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, int width, OnHelpTextClickedListner listner) {
        TextView tv = (TextView) container.findViewById(R.id.label_edit_control_label);
        TTUEditText view = (TTUEditText)container.findViewById(R.id.label_edit_control_edittext);

        if(mCaptions != null)
            tv.setText(mCaptions.getText(context, listner));
        else
            tv.setVisibility(View.GONE);

        ViewEditBox.setView(context, view, mEditBox);
    }

    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {

        // Created first because addView passes it into the caption rendering for help links.
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout labelEditControlView = (LinearLayout) inflater.inflate(R.layout.vt_l_label_edit_layout, null);
        if(!TextUtils.isEmpty(tag)) {
            labelEditControlView.setTag(tag);
            CommonUtil.setAccessibilityLabel(labelEditControlView, tag);
        }
        // Filled before it is attached, so a null container still gets a fully built but
        // unattached view.
        addView(context, labelEditControlView, dialogLayout, playerControler, -1, mOnHelpTextClickedListner);

        if(container != null ) {
            container.addView(labelEditControlView);
        }
    }

}
