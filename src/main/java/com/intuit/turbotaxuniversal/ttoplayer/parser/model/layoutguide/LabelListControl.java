/*
 * Shows a text label next to a spinner built from a parsed list box. The getSymenticControls
 * factory stores the text block and list box. getView inflates the row layout, tags it and
 * attaches it to the parent, then fills the label and spinner through addView. The help-text
 * listener is created before addView because the label text is built with it.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ListBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewListBox;

public class LabelListControl extends SymenticControls {

    /**
     * Package-private and set only by the factory; addView reads both without a null check.
     */
    ListBox mListBox;
    TextBlock mTextBlock;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticType getType(){
        return SymenticControls.SymenticType.LABEL_LIST;
    }


    @Override
    public void getView(Context context, ViewGroup viewGroup, ViewGroup dialogViewLayout, PlayerControler playerControler, String tag) {
        RelativeLayout labelListControlLayout = (RelativeLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.vt_l_label_listbox_row, null);
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogViewLayout, playerControler);

        if (!TextUtils.isEmpty(tag)) {
            labelListControlLayout.setTag(tag);
            CommonUtil.setAccessibilityLabel(labelListControlLayout, tag);
        }

        // Attaching before filling works because addView searches the inflated row itself, not the
        // parent.
        if (viewGroup != null) {
            viewGroup.addView(labelListControlLayout);
        }

        addView(context, labelListControlLayout, dialogViewLayout, playerControler, -1);
    }

    private void addView(Context context, ViewGroup viewGroup, ViewGroup dialogViewLayout, PlayerControler playerControler, int labelLength){

        TextView tv = (TextView)viewGroup.findViewById(R.id.label_control_label);
        tv.setText(mTextBlock.getText(context, mOnHelpTextClickedListner));

        Spinner mSpinner = (Spinner)viewGroup.findViewById(R.id.label_listbox_control_listbox);

        // The label is hidden only when the text block yields null; empty text still leaves a
        // visible, empty label.
        if( mTextBlock.getText(context, mOnHelpTextClickedListner) != null){
            tv.setText(mTextBlock.getText(context, mOnHelpTextClickedListner));
        }else{
            tv.setVisibility(View.GONE);
        }
        // The spinner and the stored list box are handed to ViewListBox.setView to set up the
        // dropdown.
        ViewListBox.setView(mSpinner, mListBox);
    }

    /**
     * Stores both arguments as given, without checks; the view is built later by getView.
     */
    public static LabelListControl getSymenticControls(TextBlock mtextBlock, ListBox mlistBox) {
        LabelListControl mLabelListControl = new LabelListControl();
        mLabelListControl.mListBox = mlistBox;
        mLabelListControl.mTextBlock = mtextBlock;
        return mLabelListControl;
    }


}
