/*
 * Keeps the process-wide Volley queues: one for ordinary requests, created from the application
 * context on first use, and a separate one for images. addToRequestQueue tags each request, so
 * that cancelPendingRequests can later cancel every request with that tag. clearCache empties the
 * disk caches of both queues.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker;

import android.text.TextUtils;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;

public class VolleyRequestQueue {

    private static final String TAG = "VolleyRequestQueue";

    private static VolleyRequestQueue _instance = new VolleyRequestQueue();
    /**
     * This field is static, unlike the image queue field, and is created only when getRequestQueue
     * is first called.
     */
    private static RequestQueue mRequestQueue;
    private RequestQueue mImageRequestQueue;

    private VolleyRequestQueue() {

    }

    public static synchronized VolleyRequestQueue getInstance() {
        if (null == _instance) {
            _instance = new VolleyRequestQueue();
        }
        return _instance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(TurboTaxUniversalApp.getInstance());
        }

        return mRequestQueue;
    }

    public RequestQueue getImageRequestQueue() {
        if (mImageRequestQueue == null) {
            mImageRequestQueue = Volley.newRequestQueue(TurboTaxUniversalApp.getInstance());
        }

        return mImageRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // set the default tag if tag is empty
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        // Responses of requests added here are not stored in the queue's cache.
        request.setShouldCache(false);
        if (getRequestQueue() != null) {
            getRequestQueue().add(request);
        }
    }

    /**
     * Does nothing before the first request creates the queue, and never touches the image queue.
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    public void clearCache() {
        // Calling this creates either queue if it does not exist yet, only to clear its empty
        // cache.
        clearCache(getRequestQueue());
        clearCache(getImageRequestQueue());
    }

    private void clearCache(final RequestQueue requestQueue) {
        if (null != requestQueue) {
            Cache cache = requestQueue.getCache();
            if (null != cache) {
                cache.clear();
            }
        }
    }
}
