/*
 * Renders an answer as a link-styled button whose click reports the answer's tag, with the value
 * 1, to the player controller. addViewToLayout creates the button and lets the static setView
 * style and wire it. It attaches the button only when a row container is given, and returns it
 * either way.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUButton;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

public class ViewAnswer extends BaseVisualTemplate {

    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
        String getLabel();

        int getWidth();

        int getHeight();
    }

    private DataManagerInterface dm = null;

    public ViewAnswer(Context context, BaseVisualTemplate.DataManagerInterface dmInterface, int columWidth) {
        super(context, dmInterface);
        dm = (DataManagerInterface) dmInterface;
    }

    public View addViewToLayout(Context context, ViewGroup verticalRowContainerLayout, ViewGroup layout, final PlayerControler playerControler) {

        TTUButton view = new TTUButton(context);
        setView(context, view, dm, playerControler);

        // Without a row container, the caller must attach the returned button itself.
        if (verticalRowContainerLayout != null) {
            verticalRowContainerLayout.addView(view);
        }
        return view;
    }

    /**
     * Static, so an existing TTUButton can be bound without a ViewAnswer; the tag also serves as
     * the accessibility label.
     */
    public static void setView(final Context context, TTUButton view, final DataManagerInterface dm, final PlayerControler playerControler) {
        view.setTag(dm.getTag());
        CommonUtil.setAccessibilityLabel(view, dm.getTag());
        view.setText(dm.getLabel());
        view.setBackgroundColor(context.getResources().getColor(R.color.white_background));
        view.setTextColor(context.getResources().getColor(R.color.link_color));
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // For a tag of "Q1", the controller receives "Q1=1;".
                String tag = dm.getTag() + "=1;";
                playerControler.onControlClicked(tag, v);
            }
        });
    }
}
