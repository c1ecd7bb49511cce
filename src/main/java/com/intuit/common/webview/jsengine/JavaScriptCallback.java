package com.intuit.common.webview.jsengine;

/**
 * Callbacks from the JavaScript engine to its host.
 */
public interface JavaScriptCallback {

    public void javascriptCallback(String param1, String param2);

    /**
     * Signals the engine has loaded and can accept calls.
     */
    void jsEngineReady();
}
