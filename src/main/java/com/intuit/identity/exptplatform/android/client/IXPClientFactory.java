/*
 * Returns one IXPClientImpl, created eagerly when this class loads, to every caller of
 * getIXPClient.
 */
package com.intuit.identity.exptplatform.android.client;

import com.intuit.identity.exptplatform.android.engine.IXPClientImpl;

public class IXPClientFactory {
    static final IXPClient s_instance = new IXPClientImpl(); // eager init

    public static IXPClient getIXPClient() {
        return s_instance;
    }
}
