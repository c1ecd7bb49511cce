/*
 * Carries the inputs of one FIDO request; the fields marked @Expose are the ones Gson reads and
 * writes when it is built to honor that annotation. The caller activity or a ready proxy is
 * attached through chainable setters. getCallerActivityProxy lazily wraps the activity in a proxy
 * and marks it as owned, and finishActivity finishes and drops only such an owned proxy.
 */
package com.dorrotro.android.client.appsdk;

import android.app.Activity;

import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.extension.IExtensionList;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.Map;

public class FidoIn {
    /**
     * Starts true and only becomes false when getCallerActivityProxy builds a proxy itself, so a
     * proxy passed to setCallerActivityProxy is never finished by finishActivity.
     */
    private boolean proxyReleased = true;

    @Expose
    public String requestParams;
    @Expose
    public String origin;
    @Expose
    public String uafIntent;
    @Expose
    public String fidoRequest;
    @Expose
    public String serverURL;
    @Expose
    public boolean checkPolicyOnly = false;
    @Expose
    public Map<String, String> channelBindings;
    @Expose
    public boolean deferredCommit = false;
    public boolean regUsedOnThisDevice = true;
    public boolean sharedPasskeyEnabled = false; // Indicates whether shared passkey is enabled
    public IExtensionList extensions;

    public String userName;

    public String userDisplayName;

    public boolean remote;

    public FidoIn(){}

    public void finishActivity() {
        // Returns early when no owned proxy is outstanding, so calling it twice finishes the proxy
        // only once.
        if(proxyReleased) return;
        callerActivityProxy.finish();
        callerActivityProxy = null;
        proxyReleased = true;
    }

    public ActivityProxy getCallerActivityProxy(){
        // A proxy is built only when none is held, so repeated calls return the same instance
        // until finishActivity clears it.
        if(callerActivityProxy == null){
            proxyReleased = false;
            callerActivityProxy = ActivityProxy.createFromActivity(callerActivity);
        }
        return callerActivityProxy;
    }

    public FidoIn setCallerActivity(Activity caller) {
        this.callerActivity = caller;
        return this;
    }

    public FidoIn setCallerActivityProxy(ActivityProxy caller) {
        this.callerActivityProxy = caller;
        return this;
    }

    private Activity callerActivity;
    private ActivityProxy callerActivityProxy;
}
