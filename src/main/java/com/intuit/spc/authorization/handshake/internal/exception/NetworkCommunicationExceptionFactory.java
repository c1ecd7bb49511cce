/*
 * Builds NetworkCommunicationException instances for transport-level problems. These cover no
 * connectivity, an HTTP error status, a missing or unexpected Content-Type, a Content-Length
 * mismatch and unexpected body content. Each method only creates and returns the exception, and
 * the caller throws it. Every message is fixed text except the one from createHttpException, which
 * includes the status code.
 */
package com.intuit.spc.authorization.handshake.internal.exception;

public class NetworkCommunicationExceptionFactory {

    public static NetworkCommunicationException createNoInternetConnectionException(Exception innerException) {
        String messageText = "The Internet connection appears to be offline.";
        NetworkCommunicationException error = new NetworkCommunicationException(messageText);
        return error;
    }

    public static NetworkCommunicationException createHttpException(int statusCode) {
        // For example, status 503 gives "Server error status code: 503".
        String message = String.format("Server error status code: %d", statusCode);
        NetworkCommunicationException error = new NetworkCommunicationException(message);
        return error;
    }

    public static NetworkCommunicationException createMissingContentTypeException() {
        String message = "Missing 'Content-Type'.";
        NetworkCommunicationException error = new NetworkCommunicationException(message);
        return error;
    }

    public static NetworkCommunicationException createUnexpectedContentTypeException(String expectedContentType, String receivedContentType) {
        String message = "Unexpected 'Content-Type'";
        NetworkCommunicationException error = new NetworkCommunicationException(message);
        return error;
    }

    public static NetworkCommunicationException createContentLengthMismatchException(long advertised, long actual) {
        String message = "'Content-Length' is not matching.";
        NetworkCommunicationException error = new NetworkCommunicationException(message);
        return error;
    }

    public static NetworkCommunicationException createUnexpectedContentException(String actualContent) {
        // The single-argument form delegates with a null inner exception, so both overloads
        // produce the same message.
        return createUnexpectedContentException(actualContent, null);
    }

    public static NetworkCommunicationException createUnexpectedContentException(String actualContent, Exception innerException) {
        String message = "Unexpected response content received";
        NetworkCommunicationException error = new NetworkCommunicationException(message);
        return error;
    }
}
