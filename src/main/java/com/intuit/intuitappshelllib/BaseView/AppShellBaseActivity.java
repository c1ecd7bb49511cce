package com.intuit.intuitappshelllib.BaseView;

import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.intuit.appshellwidgetinterface.Enum.ActivityState;
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.SandboxBinderWrapper;
import com.intuit.appshellwidgetinterface.utils.BaseMetricUtils;
import com.intuit.intuitappshelllib.AppShell;

import java.util.HashMap;

/**
 * Base activity of the native widgets that the app shell hosts. Its sandbox is the one passed in
 * the intent extra "custom_sandbox", or else the app shell's own. Each lifecycle step starts a
 * performance timer named after the step (tagged with the widget info) and ends the timer of the
 * step before it; the ON_DESTROY timer is ended by onDestroyActivity, which subclasses call from
 * onDestroy.
 */
public class AppShellBaseActivity extends AppCompatActivity {

    private static final String NATIVE_WIDGET_TYPE = "AppShellBaseActivity";

    @Nullable
    private ISandbox sandbox;

    protected final IContextDelegate.WidgetInfo mWidgetInfo = new IContextDelegate.WidgetInfo(null, null);

    private final ActivityState activityState = new ActivityState();

    @Nullable
    public ISandbox getSandbox() {
        if (sandbox == null) {
            IBinder binder = getIntent() != null && getIntent().getExtras() != null
                    ? getIntent().getExtras().getBinder("custom_sandbox") : null;
            if (binder instanceof SandboxBinderWrapper) {
                sandbox = ((SandboxBinderWrapper) binder).getData();
            } else {
                sandbox = AppShell.getInstance().getAppSandbox();
            }
        }
        return sandbox;
    }

    public void setSandbox(@Nullable ISandbox sandbox) {
        this.sandbox = sandbox;
    }

    /** Set it before the first timing ends so that it carries the widget info. */
    public void setWidgetInfo(String widgetId, String widgetVersion) {
        mWidgetInfo.widgetId = widgetId;
        mWidgetInfo.widgetVersion = widgetVersion;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterState(ActivityState.State.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        enterState(ActivityState.State.ON_START);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        enterState(ActivityState.State.ON_RESTART);
    }

    @Override
    protected void onResume() {
        super.onResume();
        enterState(ActivityState.State.ON_RESUME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        enterState(ActivityState.State.ON_PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        enterState(ActivityState.State.ON_STOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        enterState(ActivityState.State.ON_DESTROY);
    }

    /** Nothing follows onDestroy, so its timer ends only here. */
    protected void onDestroyActivity() {
        if (activityState.isOnDestroy()) {
            endTimer(ActivityState.State.ON_DESTROY);
        }
    }

    private void enterState(ActivityState.State state) {
        ActivityState.State previous = activityState.getState();
        if (previous != null) {
            endTimer(previous);
        }
        activityState.setState(state);
        if (getSandbox() != null) {
            BaseMetricUtils.INSTANCE.startPerformanceTimer(BaseMetricUtils.INSTANCE.createEvent(state.toString(), mWidgetInfo));
        }
    }

    private void endTimer(ActivityState.State state) {
        ISandbox current = getSandbox();
        if (current != null) {
            HashMap<String, String> metadata = new HashMap<>();
            metadata.put("nativeWidgetType", NATIVE_WIDGET_TYPE);
            BaseMetricUtils.INSTANCE.endPerformanceTimerWithPublishAndLog(
                    BaseMetricUtils.INSTANCE.createEvent(state.toString(), mWidgetInfo), metadata, current);
        }
    }
}
