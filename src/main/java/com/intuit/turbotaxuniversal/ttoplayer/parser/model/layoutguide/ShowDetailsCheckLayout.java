/*
 * Recognises a three-cell row of a title prompt, a "Show Details" label and a checkbox, and
 * renders it as a title with a show-details checkbox. getSymenticControls picks the row from the
 * layout's row count and checks each cell's first item. It builds a control only when all checks
 * pass. getView inflates the layout, fills the title, decides whether the "Show Details" text goes
 * on the checkbox or its own text view, and then binds the checkbox through ViewCheckBox.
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
import com.intuit.turbotaxuniversal.appshell.widgets.TTUCheckBox;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.CheckBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewCheckBox;

public class ShowDetailsCheckLayout extends SymenticControls {

    CheckBox check;
    TextBlock titleTextBlock;
    TextBlock showDetailsTextBlock;

    private OnHelpTextClickedListner mOnHelpTextClickedListner;
    /**
     * Copy of the parentView passed to getView. The help-text listener is built from it.
     */
    private ViewGroup mDialog;

    @Override
    public SymenticType getType() {
        return SymenticType.SHOW_DETAILS_CHECK_LAYOUT;
    }

    public static ShowDetailsCheckLayout getSymenticControls(Layout l) {
        /*
        <tt:layout width="full" justify="space-between" columns="ccc">
        <tt:prompt style="title mtn-alert">Medicare Insurance Part A is required</tt:prompt>
        <tt:prompt/>
        <tt:label>Show Details</tt:label>
        <tt:check checked="unchecked"></tt:check>

         if empty treat it as show details
          * */
        if(l == null)
            return null;
        if(l.getNumberOfCols() != 3) {
            return null;
        }
        Row r = null;
        // The row is chosen by count: with 3 rows the middle row (index 1), with 1 row row 0, and
        // with any other count r stays null and the layout is rejected. For example, 2 rows
        // returns null.
        if (l.getNumberOfRows() == 3)
            r = l.getRawRow(1);
        if(l.getNumberOfRows() == 1)
            r = l.getRawRow(0);
        if(r == null)
            return null;
        if(r.getNumberOfCells() != 3)
            return null;
        // Each cell's first item's type tag pT decides the match before any cast, so the casts
        // below cannot fail on a mismatched type.
        Premitive titleTextBlockExpected = r.getCell(0).getPremitive(0);
        if (TextBlock.TYPE != titleTextBlockExpected.pT) {
            return null;
        }
        Premitive showDetailsTextBlockExpected = r.getCell(1).getPremitive(0);
        if(TextBlock.TYPE != showDetailsTextBlockExpected.pT){
            return null;
        }
        TextBlock showDetailsTextBlock = (TextBlock)showDetailsTextBlockExpected;
        CharSequence showDetilsTextExpected = showDetailsTextBlock.getPlainText();
        // The match requires the exact text "Show Details". Different case or extra spacing
        // rejects the row.
        if("Show Details".equals(showDetilsTextExpected) == false){
            return null;
        }
        Premitive checkBoxExpected = r.getCell(2).getPremitive(0);
        if (CheckBox.TYPE != checkBoxExpected.pT) {
            return null;
        }

        // The instance is created only after every check passes, so a null result never leaves a
        // half-filled control.
        ShowDetailsCheckLayout layout =  new ShowDetailsCheckLayout();
        layout.check = (CheckBox) checkBoxExpected;
        layout.showDetailsTextBlock = showDetailsTextBlock;
        layout.titleTextBlock = (TextBlock)titleTextBlockExpected;
        return layout;
    }

    @Override
    public void getView(final Context context, ViewGroup container, final ViewGroup parentView, final PlayerControler playerControler, String tag) {

        mDialog = parentView;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.vt_l_show_details_check_layout,
                null);

        mOnHelpTextClickedListner = new OnHelpTextClickedListner(mDialog, playerControler);

        if (!TextUtils.isEmpty(tag)) {
            linearLayout.setTag(tag);
            CommonUtil.setAccessibilityLabel(linearLayout, tag);
        }
        TextView title = (TextView)linearLayout.findViewById(R.id.title_text);
        // The title gets its own tag and accessibility label from the title text block, separate
        // from the tag applied to the whole layout.
        title.setTag(titleTextBlock.getTag());
        CommonUtil.setAccessibilityLabel(title, titleTextBlock.getTag());
        title.setText(titleTextBlock.getText(context, mOnHelpTextClickedListner), TextView.BufferType.SPANNABLE);

        CharSequence labelText = check.getText(context);
        // Only when the checkbox has no label of its own does the "Show Details" text move onto
        // the checkbox and the separate text view get hidden. Otherwise the separate text view
        // shows the "Show Details" text. The inflated checkbox is always bound through ViewCheckBox.
        TextView showDetailsTextView = (TextView)linearLayout.findViewById(R.id.show_details_text);
        if (TextUtils.isEmpty(labelText)) {
            // setLabel changes the shared CheckBox model, not just this view, so the label moves
            // onto the model that ViewCheckBox.setView binds below.
            check.setLabel(showDetailsTextBlock);
            showDetailsTextView.setVisibility(View.GONE);
        } else {
            showDetailsTextView.setText(showDetailsTextBlock.getText(context, mOnHelpTextClickedListner), TextView.BufferType.SPANNABLE);
        }
        TTUCheckBox checkBox = (TTUCheckBox) linearLayout.findViewById(R.id.show_details_check);
        // Binding comes after the label decision above so that ViewCheckBox sees the label that
        // may have just been set.
        ViewCheckBox.setView(context, mOnHelpTextClickedListner, check, null, parentView, playerControler, checkBox);
        // The layout is built and bound even when container is null; in that case it is simply not
        // attached.
        if (container != null) {
            container.addView(linearLayout);
        }
    }
}
