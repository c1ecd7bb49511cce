/*
 * Builds one Volley RequestQueue per process on first use and hands the same queue to every
 * caller. The constructor picks an HTTP stack, adds a 256 KB disk cache in the application cache
 * directory and starts the queue, so callers can add requests right away.
 */
package com.intuit.mobile.png.sdk.network.http;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

/**
 * A holding class for RequestQueue and Context for a singleton Volley object.
 */
public class VolleyHelper {

    private static VolleyHelper instance;
    private static Context ctx;
    private static RequestQueue requestQueue;

    /**
     * Synchronized so that concurrent first calls still create one instance; only the first
     * caller's context is used.
     */
    public static synchronized VolleyHelper getInstance(Context context) {
        if(instance == null) {
            instance = new VolleyHelper(context);
        }
        return instance;
    }

    private VolleyHelper(Context context) {
        ctx = context.getApplicationContext();
        HurlStack hurlStack = null;
        // API 16 through 19 get a stack built on TLSV12SocketFactory, with the default HurlStack
        // as fallback if that factory throws; all other versions get the default stack.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN &&
                Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                hurlStack = new HurlStack(null, new TLSV12SocketFactory());
            } catch (KeyManagementException | NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("VolleyHelper", "Could not create new stack for TLS v1.2");
                hurlStack = new HurlStack();
            }
        } else hurlStack = new HurlStack();
        DiskBasedCache cache = new DiskBasedCache(ctx.getCacheDir(), 256 * 1024);
        BasicNetwork network = new BasicNetwork((HttpStack) hurlStack);
        requestQueue = new RequestQueue(cache, network);
        requestQueue.start();
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
