/*
 * Adapts the response-history screen to the host shell's widget interface. The host calls
 * initialize, which stores the context and sandbox, and then load, which stores the activity,
 * creates a ResponseHistoryFragment bound to this object and reports it through the completion
 * callback. When a UI delegate is given, load also asks it to show the header title along with a
 * tracking map. The fragment reads the sandbox, activity and fragment back through the getters,
 * which return null until the matching setup call has run. The lifecycle hooks do nothing, and
 * getView returns null.
 */
package com.intuit.se.response_history_android;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.callbacks.IErrorCallback;
import com.intuit.appshellwidgetinterface.callbacks.IPreloadWidgetListener;
import com.intuit.appshellwidgetinterface.callbacks.IPrepareToUnloadCallback;
import com.intuit.appshellwidgetinterface.callbacks.IWidgetReleaseCallback;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.IUIDelegate;
import com.intuit.appshellwidgetinterface.widget.IWidget;
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties;
import com.intuit.assisted.widget.extentions.ActivityInterface;
import com.intuit.se.response_history_android.fragment.ResponseHistoryFragment;

import java.util.HashMap;
import java.util.Map;

public class ResponseHistoryWidget implements IWidget, ActivityInterface {
    /**
     * Set only by initialize. load reads its resources for the header title, so when a UI delegate
     * is passed, load must run after initialize or it throws a NullPointerException.
     */
    Context context;
    ISandbox mSandBox;
    /**
     * Replaced with a new fragment on every load call.
     */
    Fragment mFragment;
    AppCompatActivity mActivity;


    @Override
    public void initialize(Context context, ISandbox sandbox) {
        this.context = context;
        this.mSandBox = sandbox;
    }


    @Override
    public void load(AppCompatActivity appCompatActivity, WidgetLoadInitialProperties widgetLoadInitialProperties, IUIDelegate iuiDelegate, final ICompletionCallback callback) {
        this.mActivity = appCompatActivity;
        // The fragment is created and handed to the host before the header is displayed, so a
        // header failure is not reported as a failed load.
        mFragment = ResponseHistoryFragment.newInstance(this);
        callback.onSuccess(mFragment);
        if (iuiDelegate != null) {
            // This getContext() is the private map builder below, not an Android Context. No
            // second element is passed to the delegate.
            iuiDelegate.displayWidgetElements(context.getResources().getString(R.string.response_history_header_name), null, this.getContext(), new ICompletionCallback() {
                @Override
                public void onSuccess(Object object) {

                }

                @Override
                public void onFailure(AppShellError appShellError) {
                    // The load was already reported as a success, so a failed header display is
                    // not forwarded to the caller's callback.

                }
            });
        }
    }

    @Override
    public ISandbox getSandbox() {
        return mSandBox;
    }

    @Override
    public AppCompatActivity getActivity() {
        return mActivity;
    }

    @Override
    public Fragment getFragment() {
        return mFragment;
    }

    /**
     * Builds a new map on each call, holding the widget id and version from the two getters below.
     * The header display and getTrackingContext both use it.
     */
    private HashMap<String, Object> getContext() {
        HashMap<String, Object> context = new HashMap<>();
        context.put("widgetId", getWidgetId());
        context.put("version", getWidgetVersion());
        return context;
    }



    @Override
    public void preload(IPreloadWidgetListener iPreloadWidgetListener) {

    }

    @Override
    public void prepareToUnload(IPrepareToUnloadCallback iPrepareToUnloadCallback) {

    }

    @Override
    public void release(IWidgetReleaseCallback iWidgetReleaseCallback) {

    }

    @Override
    public void unload(IErrorCallback iErrorCallback) {

    }


    @Override
    public View getView() {
        // Returns null because the widget's UI is handed to the host as the fragment in load's
        // completion callback.
        return null;
    }

    @Override
    public Map<String, Object> getTrackingContext() {
        return getContext();
    }

    @Override
    public String getWidgetId() {
        // This same id is written into the tracking map under "widgetId".
        return "assisted-responseHistory";
    }

    @Override
    public String getWidgetVersion() {
        return "0.0.1";
    }
}
