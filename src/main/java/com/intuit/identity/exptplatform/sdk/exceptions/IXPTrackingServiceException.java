package com.intuit.identity.exptplatform.sdk.exceptions;

import java.io.IOException;

/**
 * An error has occurred while trying communicating with tracking service.
 */
public class IXPTrackingServiceException extends IOException {
    private static final long serialVersionUID = -1782509492696112753L;

    /**
     * A checked subtype of IOException; tracking callers must handle or declare it.
     */
    public IXPTrackingServiceException(final String msg, final Throwable exception) {
        super(msg, exception);
    }

    public IXPTrackingServiceException(final String msg) {
        super(msg);
    }

}
