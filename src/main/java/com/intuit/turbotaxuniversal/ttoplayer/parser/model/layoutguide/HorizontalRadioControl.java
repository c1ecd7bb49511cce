/*
 * Renders an optional caption above a horizontal group of radio buttons, one per Radio in
 * mListOfRadios, and keeps each Radio's checked state in step with its button. When a radio
 * carries a control id, checking or unchecking it shows or hides the view in the wider view group
 * tagged with that id's control tag, and the Radio records that visibility. getView reads the
 * caption and the list as they are when it is called.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTURadioButton;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Radio;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;

class HorizontalRadioControl extends SymenticControls {
	@Override
    public SymenticType getType() {
        return SymenticType.HORIZONTAL_RADIO;
    }

	TextBlock mCaption;
	ArrayList<Radio> mListOfRadios = new ArrayList<Radio>();

	private OnHelpTextClickedListner onHelpTextClickedListner = null;


	@Override
	public void getView(Context context, ViewGroup parent, ViewGroup viewGroup, PlayerControler playerControler, String tag) {
        onHelpTextClickedListner = new OnHelpTextClickedListner(viewGroup, playerControler);
        LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout horizontalRadioControl = (LinearLayout) lf.inflate(R.layout.vt_l_horizontal_radio_layout, null);
		if(!TextUtils.isEmpty(tag)) {
			horizontalRadioControl.setTag(tag);
			CommonUtil.setAccessibilityLabel(horizontalRadioControl, tag);
		}

        addView(context, horizontalRadioControl, viewGroup,playerControler, ViewGroup.LayoutParams.MATCH_PARENT);
        if(parent != null) {
            parent.addView(horizontalRadioControl);
        }

	}

    private void addView(Context context, ViewGroup parent, final ViewGroup viewGroup,final PlayerControler playerControler, int width) {
        TextView tv = (TextView) parent.findViewById(R.id.horizontal_radio_label);
        RadioGroup radioGroup = (RadioGroup) parent.findViewById(R.id.horizontal_radio_group);

        // Without a caption, the label is removed from the layout rather than left empty.
        if(mCaption != null) {
			tv.setText(mCaption.getText(context, onHelpTextClickedListner));
        } else {
            tv.setVisibility(View.GONE);
		}

		int numberOfOptions = mListOfRadios.size();
		for(int i =0; i < numberOfOptions; i++) {
            final Radio option = mListOfRadios.get(i);
			TTURadioButton rb = new TTURadioButton(context);
			rb.setText(option.getText(context, onHelpTextClickedListner));
			rb.setTag(option.getTag());
			CommonUtil.setAccessibilityLabel(rb, option.getTag());
            // Fires for both checking and unchecking, so a pane is shown on check and hidden on
            // uncheck; options without a control id only update the model.
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    option.setChecked(isChecked);
                    if(!TextUtils.isEmpty(option.getControlId())){
                        if(isChecked){
                            updateVisibilityOfTogglePane(viewGroup, option, true);
                        }else{
                            updateVisibilityOfTogglePane(viewGroup, option, false);
                        }
                    }
                }
            });
			radioGroup.addView(rb);
		}

		// restore the saved selection after all buttons are in the group
		for(int i =0; i < numberOfOptions; i++) {
			Radio option = mListOfRadios.get(i);
			TTURadioButton rb = (TTURadioButton)radioGroup.getChildAt(i);
			rb.setChecked(option.getChecked());
		}
	}

    /**
     * Looks the pane up by tag anywhere under viewGroup; when no view carries the tag, nothing
     * changes, including the Radio's recorded visibility.
     */
    private void updateVisibilityOfTogglePane(ViewGroup viewGroup, Radio option, boolean visibility) {
        String togglePaneTag = option.getControlTagByControlId();
        View toogleView = viewGroup.findViewWithTag(togglePaneTag);
        if(toogleView!=null){
            if(visibility){
                toogleView.setVisibility(View.VISIBLE);
                option.setVisiblityOfTogglePane(togglePaneTag, true);
            }else{
                toogleView.setVisibility(View.GONE);
                option.setVisiblityOfTogglePane(togglePaneTag, false);
            }
        }
    }
}
