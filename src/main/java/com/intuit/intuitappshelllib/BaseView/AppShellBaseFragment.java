package com.intuit.intuitappshelllib.BaseView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.intuit.appshellwidgetinterface.Enum.FragmentState;
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.utils.BaseMetricUtils;

import java.util.HashMap;

/**
 * Base fragment of the native widgets that the app shell hosts. The host hands the widget its
 * sandbox with setSandbox before showing it. Each lifecycle step starts a performance timer named
 * after the step (tagged with the widget info) and ends the timer of the step before it; the
 * ON_DETACH timer is ended by onDetachFragment, which subclasses call from onDetach.
 */
public class AppShellBaseFragment extends Fragment {

    private static final String NATIVE_WIDGET_TYPE = "AppShellBaseFragment";

    @Nullable
    private ISandbox sandbox;

    protected final IContextDelegate.WidgetInfo mWidgetInfo = new IContextDelegate.WidgetInfo(null, null);

    private final FragmentState fragmentState = new FragmentState();

    @Nullable
    public ISandbox getSandbox() {
        return sandbox;
    }

    public void setSandbox(@Nullable ISandbox sandbox) {
        this.sandbox = sandbox;
    }

    /** Set it before the first lifecycle step so that every timing carries it. */
    public void setWidgetInfo(String widgetId, String widgetVersion) {
        mWidgetInfo.widgetId = widgetId;
        mWidgetInfo.widgetVersion = widgetVersion;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        enterState(FragmentState.State.ON_ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterState(FragmentState.State.ON_CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        enterState(FragmentState.State.ON_CREATE_VIEW);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        enterState(FragmentState.State.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        enterState(FragmentState.State.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        enterState(FragmentState.State.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        enterState(FragmentState.State.ON_STOP);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        enterState(FragmentState.State.ON_DESTROY_VIEW);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        enterState(FragmentState.State.ON_DESTROY);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        enterState(FragmentState.State.ON_DETACH);
    }

    /** Nothing follows onDetach, so its timer ends only here. */
    protected void onDetachFragment() {
        if (fragmentState.isOnDetach()) {
            endTimer(FragmentState.State.ON_DETACH);
        }
    }

    private void enterState(FragmentState.State state) {
        FragmentState.State previous = fragmentState.getState();
        if (previous != null) {
            endTimer(previous);
        }
        fragmentState.setState(state);
        if (sandbox != null) {
            BaseMetricUtils.INSTANCE.startPerformanceTimer(BaseMetricUtils.INSTANCE.createEvent(state.toString(), mWidgetInfo));
        }
    }

    private void endTimer(FragmentState.State state) {
        if (sandbox != null) {
            HashMap<String, String> metadata = new HashMap<>();
            metadata.put("nativeWidgetType", NATIVE_WIDGET_TYPE);
            BaseMetricUtils.INSTANCE.endPerformanceTimerWithPublishAndLog(
                    BaseMetricUtils.INSTANCE.createEvent(state.toString(), mWidgetInfo), metadata, sandbox);
        }
    }
}
