/*
 * Logs each fragment lifecycle step under the concrete subclass's simple name and keeps the host
 * activity in a field that subclasses use once onCreate has run. Subclasses build their UI through
 * the four-argument onCreateView, passing a layout resource id. restoreFromSavedInstanceState is
 * an empty hook.
 */
package com.intuit.turbotaxuniversal.appshell.fragments;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;

/**
 * This  class provides the basic fragment handling.
 * 
 */
public class AbstractFragment extends Fragment {

    private String TAG = "AbstractFragment";
    protected Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The initial TAG value is replaced, so every log line names the concrete fragment class
        // rather than this base class.
        TAG = this.getClass().getSimpleName();
        LogUtil.i(TAG, "onCreate : " + this.getClass().getName());
        // The activity field stays null until this runs, so subclasses may only read it from
        // onCreate onward.
        activity = getActivity();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, int resId) {
        super.onCreateView(inflater, container, savedInstanceState);
        LogUtil.i(TAG, "onCreateView : " + this.getClass().getName());
        // Passing false to inflate leaves attaching the view to the container to the fragment
        // manager.
        return inflater.inflate(resId, container, false);
    }

    public void restoreFromSavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(TAG, "onPause : " + this.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "onResume : " + this.getClass().getName());
    }
}
