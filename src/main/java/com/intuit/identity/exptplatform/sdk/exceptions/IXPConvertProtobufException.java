package com.intuit.identity.exptplatform.sdk.exceptions;

import java.io.IOException;

/**
 * An error has occured while trying converting between protobuf and json.
 */
public class IXPConvertProtobufException extends IOException {
    private static final long serialVersionUID = -1782509492696112753L;

    /**
     * A subtype of IOException, so conversion failures pass through the same handling as other I/O
     * failures.
     */
    public IXPConvertProtobufException(final String msg, final Throwable exception) {
        super(msg, exception);
    }

    public IXPConvertProtobufException(final String msg) {
        super(msg);
    }

}
