/*
 * Binds a checkbox to a data manager and keeps the manager's checked state in step with the box.
 * When the manager has a control id, it also shows or hides the view tagged for that control
 * inside layout. addViewToLayout makes a fresh help-click listener and checkbox, wires them
 * through the static setView, then adds the box to the row with a top margin.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUCheckBox;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

public class ViewCheckBox extends BaseVisualTemplate {

	public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
		CharSequence getText(Context context);

		boolean getChecked();

		void setChecked(boolean checked);
		String getControlTagByControlId();
		String getControlId();
		void setOnHelpTextClickedListner(OnHelpTextClickedListner onHelpTextClickedListner);
	}
	private ViewCheckBox.DataManagerInterface dm = null;
    private OnHelpTextClickedListner onHelpTextClickedListner = null;

    public ViewCheckBox(Context context, BaseVisualTemplate.DataManagerInterface dmInterface, int columWidth) {
        super(context, dmInterface);
        dm = (ViewCheckBox.DataManagerInterface)dmInterface;
	}

	public View addViewToLayout(Context context, ViewGroup verticalRowContainerLayout, final ViewGroup layout, final PlayerControler playerControler) {
        // layout must be non-null, since the listener's constructor reads its context.
        onHelpTextClickedListner = new OnHelpTextClickedListner(layout, playerControler);
        final TTUCheckBox cb = new TTUCheckBox(context);
        setView(context, onHelpTextClickedListner, dm, verticalRowContainerLayout, layout, playerControler, cb);

        if(verticalRowContainerLayout != null){
			verticalRowContainerLayout.addView(cb);
			// Set after addView, replacing the params addView assigned: wrap content both ways
			// with a 10-pixel top margin.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			int margin = 10;
			lp.topMargin = margin;
			cb.setLayoutParams(lp);
		}
		return cb;
	}

    public static void setView(final Context context, final OnHelpTextClickedListner  onHelpTextClickedListner, final DataManagerInterface dm, ViewGroup verticalRowContainerLayout, final ViewGroup layout, final PlayerControler playerControler,final TTUCheckBox cb) {
        dm.setOnHelpTextClickedListner(onHelpTextClickedListner);
        cb.setTag(dm.getTag());
        CommonUtil.setAccessibilityLabel(cb, dm.getTag());
        cb.setText(dm.getText(context));

        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Written first, so the model changes even when there is no control id or no
                // target view.
                dm.setChecked(isChecked);

                if(!TextUtils.isEmpty(dm.getControlId())) {
                    if(isChecked) {
                        if(layout != null) {
                            // Looked up on each change, so the target may join layout after this
                            // checkbox; GONE also gives up its space.
                            View toogleView = layout.findViewWithTag(dm.getControlTagByControlId());
                            if (toogleView != null) {
                                toogleView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    else {
                        if(layout != null) {
                            View toogleView = layout.findViewWithTag(dm.getControlTagByControlId());
                            if (toogleView != null) {
                                toogleView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
        // Runs after the listener is set, and CompoundButton notifies only on a real change: true
        // fires the listener and shows the linked view, while false leaves that view as it is.
        cb.setChecked(dm.getChecked());
    }
}
