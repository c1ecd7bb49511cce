/*
 * Application-state callback that moves one shared view from activity to activity. On pause it
 * makes the view visible and remembers its layout params. On resume it hides the view for
 * activities other than BaseTTUActivity, detaches it from its old parent and adds it to the
 * resumed activity with a top margin equal to the status-bar offset. Subclasses hook in through
 * the pre methods, which run before this handling.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.convoui.ConvoUIUtil;

/**
 * Class to handle the visibility of SOS plugin in a callback.
 */
public abstract class SmartlookViewControlCallback implements TurboTaxUniversalApp.ApplicationStateCallback {

    private View smartlookView;
    private FrameLayout.LayoutParams layoutParams;

    public SmartlookViewControlCallback(View sosView) {
        this.smartlookView = sosView;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        preActivityPaused(activity);
        // Visibility is restored here, so the view stays visible unless the next resumed activity
        // hides it.
        smartlookView.setVisibility(View.VISIBLE);
        this.layoutParams = (FrameLayout.LayoutParams) smartlookView.getLayoutParams();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        preActivityResumed(activity);
        if(!(activity instanceof BaseTTUActivity)) {
            smartlookView.setVisibility(View.GONE);
        }
        // A resume with no earlier pause has no saved params, so full-screen defaults are used.
        if(layoutParams==null) {
            layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        layoutParams.topMargin = ConvoUIUtil.getStatusBarOffset(activity);
        // A view can have only one parent; adding it while it is still attached elsewhere would
        // throw IllegalStateException.
        if(smartlookView.getParent()!=null) {
            ((ViewGroup) smartlookView.getParent()).removeView(smartlookView);
        }
        activity.addContentView(smartlookView, this.layoutParams);
    }

    protected void preActivityResumed(Activity activity) {
    }

    protected void preActivityPaused(Activity activity) {
    }
}
