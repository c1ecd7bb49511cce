/*
 * Recognises a grid layout as a name entry and renders it with a dedicated layout.
 * getSymenticControls checks the grid's size, then pulls four caption-and-edit pairs from fixed
 * column spans in the first two rows. It accepts the grid only if their field ids are FIRSTNAM,
 * INITIAL, LASTNAM and SUFFIX; any failed check yields null. getView then places each pair into
 * its own slot of the inflated layout, sharing one help-text listener across all four.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

public class NameControl extends SymenticControls {
    private LabelEditControl mFirstName;
    private LabelEditControl mLastName;
    private LabelEditControl mMiddleName;

    private LabelEditControl mSuffixName;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticType getType() {
        return SymenticType.NAME;
    }

    public static NameControl getSymenticControls(Layout l) {
        // Expects first name and middle initial in the first row, last name and suffix in the second.

        int numberOfColls = l.getNumberOfCols();
        // Only 5 or 6 columns are accepted. With 5 columns, offset 1 moves every span one column
        // left. Example: with 6 columns the first name uses span 1..3 and the middle initial 4..6;
        // with 5 columns they become 0..2 and 3..5.
        if (numberOfColls != 6 && numberOfColls != 5)
            return null;
        int offset = 0;
        if(numberOfColls==5)
            offset = 1;
        // Created before the row check, but the instance is thrown away if any later test fails.
        NameControl control = new NameControl();

        // Either 2 or 3 rows passes this check, yet only rows 0 and 1 are read below, so a third
        // row is ignored.
        if (l.getNumberOfRows() != 2 && l.getNumberOfRows() != 3)
            return null;
        Row r = l.getRawRow(0);
        control.mFirstName= LabelEditControl.getCaptionAndEditBox(r,1-offset, 3-offset);
        if(control.mFirstName == null) {
            return null;
        } else {
            // The field id check keeps a grid of the same shape that holds other fields from being
            // taken as a name.
            String filedId = control.mFirstName.getFieldId();
            if (!"FIRSTNAM".equals(filedId) ) {
                return null;
            }
        }

        // The second span always ends at numberOfColls, so it reaches the last column in either
        // layout width.
        control.mMiddleName = LabelEditControl.getCaptionAndEditBox(r,4-offset, numberOfColls);
        if(control.mMiddleName == null) {
            return null;
        } else {
            String filedId = control.mMiddleName.getFieldId();
            if (!"INITIAL".equals(filedId)) {
                return null;
            }
        }

        r = l.getRawRow(1);
        control.mLastName= LabelEditControl.getCaptionAndEditBox(r,1-offset, 3-offset);
        if(control.mLastName == null) {
            return null;
        } else {
            String filedId = control.mLastName.getFieldId();
            if (!"LASTNAM".equals(filedId) ) {
                return null;
            }
        }

        control.mSuffixName = LabelEditControl.getCaptionAndEditBox(r,4-offset, numberOfColls);
        if(control.mSuffixName == null) {
            return null;
        } else {
            String filedId = control.mSuffixName.getFieldId();
            if (!"SUFFIX".equals(filedId) ) {
                // Clearing control here has the same effect as the early returns above: the method
                // returns null when the suffix id does not match.
                control = null;
            }
        }

        return control;
    }

    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);


        LinearLayout nameLayout = (LinearLayout) inflater.inflate(R.layout.vt_l_name_container_layout, null);


        LinearLayout firstNameContainer = (LinearLayout)nameLayout.findViewById(R.id.first_name_layout);
        // The fifth argument is 420 for first and last name and 250 for middle initial and suffix,
        // so each row passes the larger value to its left slot and the smaller to its right.
        mFirstName.addView(context, firstNameContainer, dialogLayout, playerControler, 420, mOnHelpTextClickedListner);

        LinearLayout middleNameContainer = (LinearLayout)nameLayout.findViewById(R.id.middle_name_layout);
        mMiddleName.addView(context, middleNameContainer, dialogLayout, playerControler, 250, mOnHelpTextClickedListner);

        LinearLayout lastNameContainer = (LinearLayout)nameLayout.findViewById(R.id.last_name_layout);
        mLastName.addView(context, lastNameContainer, dialogLayout, playerControler, 420, mOnHelpTextClickedListner);

        LinearLayout sufixNameContainer = (LinearLayout)nameLayout.findViewById(R.id.suffix_name_layout);
        mSuffixName.addView(context, sufixNameContainer, dialogLayout, playerControler, 250, mOnHelpTextClickedListner);

        if (container != null) {

             // MATCH_PARENT in both directions makes the name block fill the container's width and
             // height.
             LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                     ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(nameLayout, lp);
        }
    }
}
