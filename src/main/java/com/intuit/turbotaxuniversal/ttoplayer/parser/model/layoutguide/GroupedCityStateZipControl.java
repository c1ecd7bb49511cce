/*
 * Recognizes a city, a state and a zip edit box that share one grouped caption, and turns them
 * into three labelled input rows. The static factory checks each box's field id against its own
 * fixed list, cuts the caption at its first two commas into three labels, and returns null when
 * any check or cut fails. getView inflates one label-plus-edit row per box and appends them to the
 * parent. It relies on the edit boxes and captions the factory stored, so it should only run on an
 * instance the factory returned.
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

public class GroupedCityStateZipControl extends SymenticControls {

    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticType getType() {
        return SymenticType.GROUPED_CITY_STATE_ZIP_CONTROL;
    }

    private EditBox mCityEditBox;
    private EditBox mStateEditBox;
    private EditBox mZipEditBox;
    private CharSequence mCityCaption;
    private CharSequence mStateCaption;
    private CharSequence mZipCaption;

    /**
     * All three ids must match, but each is checked against its own list independently, so ids
     * taken from different entries of the lists are accepted together.
     */
    public static GroupedCityStateZipControl isNotesLayoutControl(final Context context, final TextBlock groupedCaption, final EditBox city, final EditBox state, final EditBox zip) {
        final String filedId = city.getFieldId();

        if (isCityField(filedId) && isStateField(state.getFieldId()) && isZipField(zip.getFieldId())) {
            GroupedCityStateZipControl control = new GroupedCityStateZipControl();
            control.mCityEditBox = city;
            control.mStateEditBox = state;
            control.mZipEditBox = zip;
            final CharSequence text = groupedCaption.getText(context, null);
            final String textString = text.toString();
            // the grouped caption is "<city>, <state>, <zip>"; split at the commas and skip the following spaces
            int cityIndex = textString.indexOf(',', 0);
            // The second search starts just past the first comma; when there is no comma it starts
            // at 0, and the -1 check below rejects the caption anyway.
            int stateIndex = textString.indexOf(',', cityIndex + 1);
            if (cityIndex != -1 && stateIndex != -1) {
                // For "City, State, ZIP" the commas are at 4 and 11, giving "City" (0 to 4),
                // "State" (6 to 11) and "ZIP" (13 to 16); each later label skips the comma and the
                // space after it.
                if (cityIndex > 1 && stateIndex > 1 && stateIndex > cityIndex) {
                    // A comma at the very end, as in "City, State,", puts the zip start two past
                    // the length. subSequence then throws, and the factory returns null.
                    try {
                        control.mCityCaption = text.subSequence(0, cityIndex);
                        control.mStateCaption = text.subSequence(cityIndex + 2, stateIndex);
                        control.mZipCaption = text.subSequence(stateIndex + 2, text.length());
                        return control;
                    } catch (IndexOutOfBoundsException e) {
                        // do Nothing
                    }
                }
            }
        }

        return null;
    }

    /**
     * Exact, case-sensitive match against six ids, and a null id gives false. The state and city
     * checks below follow the same rule with their own lists.
     */
    private static boolean isZipField(final String filedId) {
        if ("PZIP".equals(filedId)
                || "RZIP".equals(filedId)
                || "TEMPZIP".equals(filedId)
                || "ZIP".equals(filedId)
                || "ZIP2".equals(filedId)
                || "WZIP".equals(filedId)) {
            return true;
        }
        return false;
    }

    private static boolean isStateField(final String filedId) {
        if ("PST".equals(filedId)
                || "RST".equals(filedId)
                || "TMPSTID".equals(filedId)
                || "ST".equals(filedId)
                || "ST2".equals(filedId)
                || "WST".equals(filedId)) {
            return true;
        }
        return false;
    }

    private static boolean isCityField(final String filedId) {
        if ("PCTY".equals(filedId)
                || "RCTY".equals(filedId)
                || "TEMPCTY".equals(filedId)
                || "ADD4".equals(filedId)
                || "CITY".equals(filedId)
                || "WCTY".equals(filedId)) {
            return true;
        }
        return false;
    }

    @Override
    public void getView(Context context, ViewGroup parent, ViewGroup viewGroup, PlayerControler playerControler, String tag) {
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(viewGroup, playerControler);
        LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rows are appended in call order, so this sequence fixes the on-screen order as city,
        // state, zip.
        setupCityLabelEdit(context, lf, parent, viewGroup, playerControler);
        setupStateLabelEdit(context, lf, parent, viewGroup, playerControler);
        setupZipLabelEdit(context, lf, parent, viewGroup, playerControler);
    }

    private void setupCityLabelEdit(Context context, LayoutInflater lf, ViewGroup parent, ViewGroup viewGroup, PlayerControler playerControler) {
        // Each row is inflated detached from the same layout and only becomes visible through
        // addView; a null parent leaves it configured but unattached.
        LinearLayout cityLabelEdit = (LinearLayout) lf.inflate(R.layout.vt_l_label_edit_layout, null);
        TextView tv = (TextView) cityLabelEdit.findViewById(R.id.label_edit_control_label);
        TTUEditText view = (TTUEditText) cityLabelEdit.findViewById(R.id.label_edit_control_edittext);
        tv.setText(mCityCaption);
        ViewEditBox.setView(context, view, mCityEditBox);
        if (parent != null) {
            parent.addView(cityLabelEdit);
        }
    }

    private void setupStateLabelEdit(Context context, LayoutInflater lf, ViewGroup parent, ViewGroup viewGroup, PlayerControler playerControler) {
        LinearLayout cityLabelEdit = (LinearLayout) lf.inflate(R.layout.vt_l_label_edit_layout, null);
        TextView tv = (TextView) cityLabelEdit.findViewById(R.id.label_edit_control_label);
        TTUEditText view = (TTUEditText) cityLabelEdit.findViewById(R.id.label_edit_control_edittext);
        tv.setText(mStateCaption);
        ViewEditBox.setView(context, view, mStateEditBox);
        if (parent != null) {
            parent.addView(cityLabelEdit);
        }
    }

    private void setupZipLabelEdit(Context context, LayoutInflater lf, ViewGroup parent, ViewGroup viewGroup, PlayerControler playerControler) {
        LinearLayout cityLabelEdit = (LinearLayout) lf.inflate(R.layout.vt_l_label_edit_layout, null);
        TextView tv = (TextView) cityLabelEdit.findViewById(R.id.label_edit_control_label);
        TTUEditText view = (TTUEditText) cityLabelEdit.findViewById(R.id.label_edit_control_edittext);
        tv.setText(mZipCaption);
        ViewEditBox.setView(context, view, mZipEditBox);
        if (parent != null) {
            parent.addView(cityLabelEdit);
        }
    }


}
