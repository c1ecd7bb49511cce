package com.intuit.mobile.analytics.datacapture;

import android.os.AsyncTask;

/**
 * This AsyncTask subclass allows for a background thread to render and track
 * an MobileComponentEvent.  MobileComponentEvents are used to capture data when a "mobile component"
 * is posted to the analytics servers.
 */
public class MobileComponentEventAsyncTask extends AsyncTask<MobileComponentEventAsyncTask.Params, Void, MobileComponentEventAsyncTask.Result>
{
    public static class Params
    {
        MobileComponentEvent mobileComponentEvent;
        DataCaptureMobileComponentEventListener dataCaptureMobileComponentEventListener;
        Analytics analytics;
    }

    /**
     * In base form this class doesn't return anything, however if this class is extended to customize
     * this data capture sdk for various other uses it may.  The task itself returns null.
     */
    public class Result
    {
    }

    @Override
    protected MobileComponentEventAsyncTask.Result doInBackground(MobileComponentEventAsyncTask.Params... params)
    {
        // Only the first Params element is used; any further ones are ignored.
        Event mobileComponentEvent = params[0].mobileComponentEvent;
        DataCaptureMobileComponentEventListener dataCaptureMobileComponentEventListener = params[0].dataCaptureMobileComponentEventListener;
        Analytics analytics = params[0].analytics;

        if (mobileComponentEvent != null && analytics != null)
        {
            // If the listener is available let it alter this MobileComponentEvent
            if (dataCaptureMobileComponentEventListener != null)
                mobileComponentEvent = dataCaptureMobileComponentEventListener.dataCaptureMobileComponentEventPosted(mobileComponentEvent);

            // Track the MobileComponentEvent
            analytics.track(mobileComponentEvent);
        }
        else
            Logger.e(getClass().getName(), "MobileComponentEvent(" + mobileComponentEvent + ") or Analytics(" + analytics + ") was null.  All of these async task properties are required.");

        // Always returns null, whether the event was tracked or not.
        return null;
    }
}
