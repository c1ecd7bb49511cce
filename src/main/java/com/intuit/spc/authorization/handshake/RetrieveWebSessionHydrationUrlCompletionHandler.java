package com.intuit.spc.authorization.handshake;

import java.net.URL;

/**
 * An instance which can be invoked upon retrieval of a web session hydration URL.
 */
public interface RetrieveWebSessionHydrationUrlCompletionHandler {

    /**
     * Invoked if hydration URL retrieval was successful.
     *
     * @param hydrationUrl    a {@link URL} which points to a web location to be loaded so the web session cookie can be hydrated.
     */
    void retrieveCompleted(URL hydrationUrl);

    /**
     * Invoked if hydration URL retrieval failed.
     *
     * @param e               an exception which occurred, if any
     */
    void retrieveFailed(Exception e);
}
