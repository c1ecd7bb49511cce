/*
 * Recognizes an address edit box and an apartment edit box that share one grouped caption, and
 * turns them into two labelled input rows. The static factory checks both field ids against fixed
 * values, splits the caption at its first comma into two labels, and returns null when either step
 * fails. getView then inflates one label-plus-edit row per box, address first, and appends both to
 * the parent. It should only be called on an instance built by the factory, since that is where
 * the boxes and captions are set.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUEditText;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.EditBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewEditBox;

public class GroupedAddressAptControl extends SymenticControls {

    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticType getType() {
        return SymenticType.GROUPED_ADDRESS_APT_CONTROL;
    }

    private EditBox mAddressEditBox;
    private EditBox mAptEditBox;
    private CharSequence mAddressCaption;
    private CharSequence mAptCaption;

    /**
     * Returns a filled control, or null when the ids differ from the expected pair or the caption
     * cannot be split; the caption text is read with a null help listener.
     */
    public static GroupedAddressAptControl isGroupedAddressAptControl(final Context context, final TextBlock groupedCaption, final EditBox address, final EditBox apt) {
        final String filedId = address.getFieldId();

        if (isAddressField(filedId) && isAptField(apt.getFieldId())) {
            GroupedAddressAptControl control = new GroupedAddressAptControl();
            control.mAddressEditBox = address;
            control.mAptEditBox = apt;
            final CharSequence text = groupedCaption.getText(context, null);
            // the grouped caption is "<address>, <apt>"; split at the comma and skip the following space
            int addressIndex = text.toString().indexOf(',', 0);
            // The comma must sit at index 2 or later, so the address label has at least two
            // characters. For "Street, Apt" the comma is at 6, giving "Street" and, from index 8,
            // "Apt".
            if (addressIndex != -1 && addressIndex > 1) {
                // When the comma is the last character, as in "Street,", the apartment label would
                // start at 8, past a length of 7. subSequence then throws, and the factory falls
                // through to null.
                try {
                    control.mAddressCaption = text.subSequence(0, addressIndex);
                    control.mAptCaption = text.subSequence(addressIndex + 2, text.length());
                    return control;
                } catch (IndexOutOfBoundsException e) {
                    // do Nothing
                }
            }
        }

        return null;
    }

    /**
     * Exact, case-sensitive match; a null id gives false because equals is called on the literal,
     * and isAddressField below follows the same rule.
     */
    private static boolean isAptField(final String filedId) {
        if ("TMPAPT".equals(filedId)) {
            return true;
        }
        return false;
    }

    private static boolean isAddressField(final String filedId) {
        if ("TMPADDR".equals(filedId)) {
            return true;
        }
        return false;
    }

    @Override
    public void getView(Context context, ViewGroup parent, ViewGroup viewGroup, PlayerControler playerControler, String tag) {
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(viewGroup, playerControler);
        LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rows are appended in call order, so this order puts the address row above the apartment
        // row.
        setupAddressLabelEdit(context, lf, parent, viewGroup, playerControler);
        setupAptLabelEdit(context, lf, parent, viewGroup, playerControler);
    }

    private void setupAddressLabelEdit(Context context, LayoutInflater lf, ViewGroup parent, ViewGroup viewGroup, PlayerControler playerControler) {
        // Inflated with no root, so the row is built detached and only joins the screen through
        // addView below; with a null parent it is configured but never shown.
        LinearLayout cityLabelEdit = (LinearLayout) lf.inflate(R.layout.vt_l_label_edit_layout, null);
        TextView tv = (TextView) cityLabelEdit.findViewById(R.id.label_edit_control_label);
        TTUEditText view = (TTUEditText) cityLabelEdit.findViewById(R.id.label_edit_control_edittext);
        tv.setText(mAddressCaption);
        ViewEditBox.setView(context, view, mAddressEditBox);
        if (parent != null) {
            parent.addView(cityLabelEdit);
        }
    }

    private void setupAptLabelEdit(Context context, LayoutInflater lf, ViewGroup parent, ViewGroup viewGroup, PlayerControler playerControler) {
        LinearLayout cityLabelEdit = (LinearLayout) lf.inflate(R.layout.vt_l_label_edit_layout, null);
        TextView tv = (TextView) cityLabelEdit.findViewById(R.id.label_edit_control_label);
        TTUEditText view = (TTUEditText) cityLabelEdit.findViewById(R.id.label_edit_control_edittext);
        tv.setText(mAptCaption);
        ViewEditBox.setView(context, view, mAptEditBox);
        if (parent != null) {
            parent.addView(cityLabelEdit);
        }
    }

}
