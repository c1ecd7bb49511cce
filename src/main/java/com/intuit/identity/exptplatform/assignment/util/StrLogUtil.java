/*
 * Builds a single log line of the form event=..., message=... with an optional free-text tail
 * appended after a comma.
 */
package com.intuit.identity.exptplatform.assignment.util;

public class StrLogUtil {

    private static final String MSG_UNKNOWN = "MSG_UNKNOWN";
    private static final String EVENT_UNKNOWN = "EVENT_UNKNOWN";
    private static final String MSG_KEY   = "message";
    private static final String EVENT_KEY = "event";
    private static final  String STR_APPENDER = "_";
    private static final String DELIM = ", ";
    private static final String EQUAL_SIGN = "=";

    public static String infoLog(String event, String message) {
        return infoLog(event, message, null);
    }

    public static String infoLog(String event, String message, String generalMsg) {
        if(event == null) event = EVENT_UNKNOWN;
        else event = event.toUpperCase();

        if(message == null) message = MSG_UNKNOWN;
        else message = message.toUpperCase();

        // Both values are uppercased, trimmed, whitespace runs collapsed to one space and spaces
        // turned into underscores, so event " user  login " becomes USER_LOGIN and a null message
        // becomes MSG_UNKNOWN.
        message = message.trim().replaceAll("\\s{2,}", " ").replace(" ", STR_APPENDER);
        event = event.trim().replaceAll("\\s{2,}", " ").replace(" ", STR_APPENDER);

        final String eventWithEquals   = EVENT_KEY.concat(EQUAL_SIGN).concat(event);
        final String messageWithEquals = MSG_KEY.concat(EQUAL_SIGN).concat(message);

        String logStr = eventWithEquals.concat(DELIM).concat(messageWithEquals);

        // The general message keeps its case and is only trimmed and collapsed; a null or blank
        // value adds nothing to the line.
        if(generalMsg != null && !generalMsg.trim().isEmpty()) {
            generalMsg = generalMsg.trim().replaceAll("\\s{2,}", " ");
            logStr += DELIM.concat(generalMsg.trim());
        }

        return logStr;
    }
}
