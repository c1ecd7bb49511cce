/*
 * Console log provider that turns each log, exception or error call into one text line and writes
 * it to the Android log. Each entry point first merges global, provider-level and call-time
 * properties through ILLoggingUtility.mergeRunTimeProps, keyed by this provider's name. It then
 * formats the message with the matching formatter and hands it to logMessage, which picks the
 * Android log method by level. ILLoggingUtility builds instances for providers whose type is
 * "local".
 */
package com.intuit.logging;

import android.util.Log;

import com.intuit.logging.config.ILConfiguration;

import java.util.Map;

import static com.intuit.logging.ILConstants.COMMA;
import static com.intuit.logging.ILConstants.EQUAL;
import static com.intuit.logging.ILConstants.ERROR;
import static com.intuit.logging.ILConstants.EXCEPTION;
import static com.intuit.logging.ILConstants.LOGGING_TAG;
import static com.intuit.logging.ILConstants.MESSAGE;

/**
 * This class prints logs to console.
 */
public class ILConsoleLogProvider implements ILProvider {
    /**
     * Shared configuration, consulted on every call to look up the global properties and this
     * provider's own entry by providerName.
     */
    private ILConfiguration configuration;
    private String providerName;

    public ILConsoleLogProvider(String providerName, ILConfiguration configuration) {
        this.configuration = configuration;
        this.providerName = providerName;
    }

  /**
   * This method returns string builder with ",key=value" pairs which will be used for logging additional properties
   * @param Props
   * @return String builder object
   */
    private StringBuilder propStrBuilder(Map<String, Object> Props) {
        StringBuilder propStrBuilder = new StringBuilder();
        // Each property becomes ",key=value", so props {a=1, b=x} append ",a=1,b=x" in the map's
        // iteration order; null or empty props append nothing.
        if (null != Props && Props.size() > 0) {
            for (String key : Props.keySet()) {
                propStrBuilder.append(COMMA + key + EQUAL + Props.get(key));
            }
        }
        return propStrBuilder;
    }

    private String logFormat(
            String message, Map<String, Object> props) {
        StringBuilder logBuilder = new StringBuilder();
        StringBuilder propStrBuilder = propStrBuilder(props);
        // Produces "message=<text>" followed by the property suffix, for example
        // "message=saved,user=42".
        logBuilder.append(MESSAGE).append(EQUAL).append(message)
                .append(propStrBuilder.toString());
        return logBuilder.toString();
    }

    private String logExceptionFormat(
            String message,
            final Exception ex,
            Map<String, Object> props) {
        StringBuilder logBuilder = new StringBuilder();
        StringBuilder propStrBuilder = propStrBuilder(props);
        // The exception's toString comes first, giving for example "exception=java.io.IOException:
        // boom,message=upload failed" plus any properties.
        logBuilder.append(EXCEPTION).append(EQUAL).append(ex).append(COMMA);
        logBuilder.append(MESSAGE).append(EQUAL).append(message)
                .append(propStrBuilder.toString());
        return logBuilder.toString();
    }

    private String logErrorFormat(
            String message,
            final Error error,
            Map<String, Object> props) {
        StringBuilder logBuilder = new StringBuilder();
        StringBuilder propStrBuilder = propStrBuilder(props);
        // Same layout as logExceptionFormat but keyed "error" for Error instances, for example
        // "error=java.lang.OutOfMemoryError,message=...".
        logBuilder.append(ERROR).append(EQUAL).append(error).append(COMMA);
        logBuilder.append(MESSAGE).append(EQUAL).append(message)
                .append(propStrBuilder.toString());
        return logBuilder.toString();
    }

    @Override
    public void log(
            String tag,
            String message,
            LogLevel logLevel,
            Map<String, Object> props) {
        // Only the local variable is reassigned; the caller's map is not modified, because
        // mergeRunTimeProps always builds a new map.
        props = ILLoggingUtility.mergeRunTimeProps(props, configuration, providerName);
        String logMessage = logFormat(message, props);
        logMessage(tag, logMessage, logLevel);
    }

    @Override
    public void logException(
            String tag,
            String message,
            Exception ex,
            LogLevel logLevel,
            Map<String, Object> props) {
        props = ILLoggingUtility.mergeRunTimeProps(props, configuration, providerName);
        String logMessage = logExceptionFormat(message, ex, props);
        logMessage(tag, logMessage, logLevel);
    }

    @Override
    public void logError(String tag,
                         String message,
                         Error error,
                         LogLevel logLevel,
                         Map<String, Object> props) {
        props = ILLoggingUtility.mergeRunTimeProps(props, configuration, providerName);
        String logMessage = logErrorFormat(message, error, props);
        logMessage(tag, logMessage, logLevel);
    }

    /**
     * This method writes the message to the Android log at the given level.
     *
     * @param tag
     * @param logMessage
     * @param logLevel
     */
    public void logMessage(final String tag, final String logMessage,
                           LogLevel logLevel) {
        // FATAL and ERROR both go to Log.e. The tag is LOGGING_TAG, a space and the caller's tag,
        // for example "LoggingUtility NativeWidgetFactory". A null logLevel makes the switch throw
        // NullPointerException.
        switch (logLevel) {
            case FATAL:
                Log.e(LOGGING_TAG + " " + tag, logMessage);
                break;
            case ERROR:
                Log.e(LOGGING_TAG + " " + tag, logMessage);
                break;
            case DEBUG:
                Log.d(LOGGING_TAG + " " + tag, logMessage);
                break;
            case INFO:
                Log.i(LOGGING_TAG + " " + tag, logMessage);
                break;
            case WARN:
                Log.w(LOGGING_TAG + " " + tag, logMessage);
                break;
        }
    }
}
