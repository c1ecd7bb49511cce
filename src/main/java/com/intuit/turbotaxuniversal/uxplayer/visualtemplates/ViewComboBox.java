/*
 * Shows a dropdown choice bound to a data manager. The manager's choice list fills the Spinner,
 * its selected index is applied, and each later selection is written back to it. addViewToLayout
 * inflates a label-and-combo layout and adds that whole layout to the row, but returns only the
 * inner Spinner.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

import java.util.ArrayList;

public class ViewComboBox extends BaseVisualTemplate {


    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {

        String getValueText();

        int getWidth();

        int getHeight();

        ArrayList<String> getChoiceList();

        int getSelectedIndex();

        void setSelectedIndex(int index);
    }

    private ViewComboBox.DataManagerInterface dm = null;

    public ViewComboBox(Context context, BaseVisualTemplate.DataManagerInterface dmInterface, int columWidth) {
        super(context, dmInterface);
        dm = (ViewComboBox.DataManagerInterface) dmInterface;
    }

    public View addViewToLayout(Context context, ViewGroup verticalRowContainerLayout, ViewGroup layout, final PlayerControler playerControler) {

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout labelEditControlView = (LinearLayout) li.inflate(R.layout.vt_l_label_combo_layout, null);
        Spinner view = (Spinner) labelEditControlView.findViewById(R.id.label_combo_control_combobox);
        view.setBackgroundResource(R.drawable.spinner_background);
        setView(view, dm);
        if (verticalRowContainerLayout != null) {
            verticalRowContainerLayout.addView(labelEditControlView);
        }
        // The returned Spinner always has labelEditControlView as its parent, so it cannot be
        // added to another container unless it is removed first.
        return view;
    }

    /**
     * Static, so a Spinner from another layout can be bound; it returns the same Spinner it was
     * given.
     */
    public static View setView(Spinner view, final ViewComboBox.DataManagerInterface dm) {
        view.setTag(dm.getTag());
        CommonUtil.setAccessibilityLabel(view, dm.getTag());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(view.getContext(),
                R.layout.vt_l_combobox_item_layout, dm.getChoiceList());
        view.setAdapter(adapter);

        view.setSelection(dm.getSelectedIndex());

        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // pos is the adapter position, so with choices [A, B, C], picking B stores 1.
                dm.setSelectedIndex(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // -1 records that no choice is selected.
                dm.setSelectedIndex(-1);
            }
        });

        return view;
    }

}
