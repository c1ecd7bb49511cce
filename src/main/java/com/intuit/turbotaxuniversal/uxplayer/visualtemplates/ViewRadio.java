/*
 * Builds radio buttons for a form screen in one of two shapes, chosen by isRadioButtonGroup on the
 * data manager. A group control gets its own RadioGroup with one button per option, and each
 * button writes its checked state back by option index. A single control shares a RadioGroup with
 * sibling controls that have the same group tag. The first of them inflates and tags the group,
 * and later ones find it under dialogLayout and append to it, so the group must already be in the
 * dialog tree when they are built. Checked changes on a single control can also show or hide a
 * linked toggle pane.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTURadioButton;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

public class ViewRadio extends BaseVisualTemplate{
    
    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface{
    	//Returns the text of the option at the given index.
    	CharSequence getTextForOption(Context context, int index, OnHelpTextClickedListner onHelpTextClickedListner);
        CharSequence getText(Context context, OnHelpTextClickedListner onHelpTextClickedListner);
        String getTagForOption(int index);
        boolean getChecked(int index);
        boolean getChecked();
        void setChecked(boolean checked, int index);
        void setChecked(boolean checked);
    	int getNumbersOfOption();
    	boolean isRadioButtonGroup();
    	String getControlId();
    	void setVisiblityOfTogglePane(String tag, boolean shouldVisible);
        String getGroupTagName();
        String getControlTagByControlId();
    }
    	
    /**
     * The same object given to the base constructor, cast to this template's interface; the
     * constructor throws ClassCastException if it does not implement it.
     */
    private DataManagerInterface dm;
    private OnHelpTextClickedListner onHelpTextClickedListner = null;

    
    public ViewRadio(Context context, BaseVisualTemplate.DataManagerInterface dm, int columnWith) {
        super(context, dm);
        this.dm = (DataManagerInterface) dm;
    }
    
    @Override
    public View addViewToLayout(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler) {
        // Built for each layout pass before either builder runs, because both pass it to the data
        // manager when they build the option text.
        onHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);

    	return dm.isRadioButtonGroup() ? getRadioGroupView(context, container, dialogLayout) : getControlRadioView(context, container, dialogLayout);
    }
    
    private View getRadioGroupView(Context context, ViewGroup container, ViewGroup dialogLayout) {
    	
    	// Create an inflater
        LayoutInflater linf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RadioGroup view = (RadioGroup) linf.inflate(R.layout.vt_l_radio_group, null);
        int optionCount = dm.getNumbersOfOption();
        // All buttons are added before any is checked, so the second loop runs with the full group
        // in place. Checking a button makes the RadioGroup uncheck the one checked before it, and
        // that uncheck reaches the data manager through the listener. For example, if options 0
        // and 2 both report checked, 0 is checked first; checking 2 then unchecks 0 and calls
        // setChecked(false, 0).
        for (int n = 0; n < optionCount; n++) {
            TTURadioButton rb = new TTURadioButton(context);
            rb.setText(dm.getTextForOption(context, n, onHelpTextClickedListner));
            // The option tag serves as both the view tag and the accessibility label, which makes
            // the button reachable through findViewWithTag.
            rb.setTag(dm.getTagForOption(n));
            CommonUtil.setAccessibilityLabel(rb, dm.getTagForOption(n));
            // The index is stored on the button, so the listener and the second loop read the
            // option number from the button rather than from the loop counter.
            rb.setIndex(n);
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    dm.setChecked(isChecked, rb.getIndex());
                }
            });
            view.addView(rb);
        }
        for (int n = 0; n < optionCount; n++) {
            TTURadioButton rb = (TTURadioButton) view.getChildAt(n);
            rb.setChecked(dm.getChecked(rb.getIndex()));
        }
        // Without a container the group is returned unattached.
        if (container != null)
            container.addView(view);
        return view;    
    }

    private View getControlRadioView(Context context, ViewGroup container, ViewGroup dialogLayout) {
        RadioGroup view;
        LayoutInflater linf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        String groupTag = dm.getGroupTagName();

        RadioGroup rg = null;
        // The shared group is looked up only when a container is given; with no container a new
        // group is always made. The lookup searches the whole dialog tree by group tag, so it
        // finds a group built by an earlier control only after that group has been attached under
        // dialogLayout.
        if(container != null) {
            View v = dialogLayout.findViewWithTag(groupTag);
            rg = (RadioGroup)v;
        }
        if(rg != null) {
            TTURadioButton rb = new TTURadioButton(context);
            rb.setText(dm.getText(context, onHelpTextClickedListner));
            rb.setTag(dm.getTag());
            CommonUtil.setAccessibilityLabel(rb,dm.getTag());
            // The button is added to the found group before its listener is set. The setChecked
            // call after the listener then reports the initial state to the data manager and may
            // update the toggle pane.
            rg.addView(rb);
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    dm.setChecked(isChecked);
                    // A control with an empty control id only stores its checked state and leaves
                    // every pane as it is.
                    if (!TextUtils.isEmpty(dm.getControlId())) {
                        if(isChecked ) {
                            updateVisibilityOfTogglePane(dialogLayout, true);
                        }else {
                            updateVisibilityOfTogglePane(dialogLayout, false);
                        }
                    }
                }
            });
            rb.setChecked(dm.getChecked());
            // The return value is the shared group, which is already in the tree, not a new view.
            view = rg;

        } else {
            // No group has this tag yet, so this control starts one and tags it with the group
            // name, which lets later controls of the same group find it.
            view = (RadioGroup) linf.inflate(R.layout.vt_l_radio_group, null);
            if (container != null) {
                container.addView(view);
            }
            TTURadioButton rb = new TTURadioButton(context);
            rb.setText(dm.getText(context, onHelpTextClickedListner));
            rb.setTag(dm.getTag());
            CommonUtil.setAccessibilityLabel(rb, dm.getTag());
            view.addView(rb);
            view.setTag(dm.getGroupTagName());
            CommonUtil.setAccessibilityLabel(view, dm.getGroupTagName());
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    dm.setChecked(isChecked);
                    if (!TextUtils.isEmpty(dm.getControlId())) {
                        if(isChecked ) {
                            updateVisibilityOfTogglePane(dialogLayout, true);
                        }else {
                            updateVisibilityOfTogglePane(dialogLayout, false);
                        }
                    }
                }
            });
            rb.setChecked(dm.getChecked());
        }
 
        return view;  
    }
    
    /**
     * Shows or hides the view whose tag the data manager maps from this control's id, then records
     * the new state in the data manager. If no view under rootView has that tag, nothing changes,
     * including the recorded state.
     */
    private void updateVisibilityOfTogglePane(ViewGroup rootView, boolean visibility) {
        
        String toggleTag = dm.getControlTagByControlId();

        View v = rootView.findViewWithTag(toggleTag);
        if(v != null) {
            if(visibility) {
                v.setVisibility(View.VISIBLE);
                dm.setVisiblityOfTogglePane(toggleTag, true);
            }else {
                v.setVisibility(View.GONE);
                dm.setVisiblityOfTogglePane(toggleTag, false);
            }
        }

    }
}
