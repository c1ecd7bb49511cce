/*
 * Handles a UAF request inside the app's own process instead of sending it to another app.
 * sendRequest loads UafIntentProcessor by reflection, calls its processIntent, turns the response
 * intent into a FidoOut and passes it to the callback on the calling thread. The class is found by
 * name only when a request runs. getServiceModuleList returns null, and the post, remove and wait
 * calls do nothing.
 */
package com.dorrotro.android.client.appsdk.commlib;

import android.content.Context;
import android.content.Intent;

import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.uaf.UafIntentParser;
import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UafLocalCommClient implements ICommunicationClient {

    private final ActivityProxy activityProxy;
    private final Context context;

    public UafLocalCommClient(Context context, ActivityProxy activityProxy) {
        this.context = context;
        this.activityProxy = activityProxy;
    }

    @Override
    public String[] getServiceModuleList(String module) {
        // Returns null rather than an empty array, so callers must check for null before using the
        // result.
        return null;
    }

    @Override
    public long sendRequest(String serviceModule, String notUsedUrl,
                               Object package2Send, ICommunicationClientResponse cb) {
        FidoOut fidoOut = null;

        Intent uafRequestIntent = (Intent) package2Send;
        Intent uafResponseIntent = null;

        try {
            // newInstance needs a public no-argument constructor on the loaded class.
            Class<?> internalServiceClass = Class.forName("com.dorrotro.android.uaf.framework.service.UafIntentProcessor");
            Object internalInstance = internalServiceClass.newInstance();
            // The method is found only with the exact parameters Intent, Context, ActivityProxy
            // and boolean; any other signature ends in NoSuchMethodException.
            Method processIntentMethod = internalServiceClass.getMethod("processIntent",  Intent.class, Context.class, ActivityProxy.class, boolean.class);

            // The request blocks unless its extras contain a "remote" key; a request with no
            // extras at all blocks.
            boolean blocking = true;
            if(null != uafRequestIntent.getExtras()) {
                blocking = !uafRequestIntent.getExtras().containsKey("remote");
            }

            uafResponseIntent =  (Intent) processIntentMethod.invoke(internalInstance, uafRequestIntent, context, activityProxy, blocking);

        } catch (InvocationTargetException | ClassNotFoundException
                | IllegalAccessException  | java.lang.InstantiationException | NoSuchMethodException
                 e) {
            // Any reflection failure is logged only, and uafResponseIntent stays null. That null
            // is still passed to the parser below, and the callback is still called.
            Logger.e("UafLocalCommClient", "Failed to receive Uaf response from service", e);
        }

        fidoOut = UafIntentParser.parseUafResponseIntent(uafResponseIntent);

        // The callback runs on the caller's thread before this method returns, and the id 0 is not
        // used by any other operation.
        cb.onResponse(null, fidoOut);
        return 0;
    }

    @Override
    public void postRequest(String from, String to, Object request) {
        // Not supported
        return;
    }

    @Override
    public void removeRequest(long id) {
        // Not supported
        return;
    }

    @Override
    public void waitForResponse(long id) {
        // Not supported
        return;
    }


}
