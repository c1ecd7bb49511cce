/*
 * Unchecked exception whose getMessage returns the message passed in, plus a helper that renders
 * any exception's stack trace as a string.
 */
package com.intuit.identity.exptplatform.assignment.exceptions;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class IXPException extends RuntimeException {
    private static final long serialVersionUID = 4618679725328533505L;
    private String detailMessage;

    public IXPException(String message, Throwable cause) {
        super(message, cause);
        // A null message leaves detailMessage null, so getMessage then returns null.
        if (message != null) {
            this.detailMessage = message;
        }
    }

    public IXPException(String message) {
        super(message);
        if (message != null) {
            this.detailMessage = message;
        }
    }

    /**
     * Prints the trace into a StringWriter through a PrintWriter and returns the collected text.
     */
    public static String getStackTrace(final Exception e) {
        final Writer writer = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);

        return writer.toString();
    }

    @Override
    public String getMessage() {
        return detailMessage;
    }
}
