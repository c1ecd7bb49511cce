/*
 * Receives JavaScript output paired with a function name, plus engine readiness.
 */
package com.intuit.common.webview.jsengine;

public interface JavaScriptCallback {

    public void javascriptCallback(String output, String mojoFunction);

    void jsEngineReady();
}
