/*
 * Declares the string error domains of the app shell library and, for each domain, an enum of
 * integer error codes, so an error is identified by a domain string together with a code's value.
 * The hydration, widget, bridge, app shell and web shell domains each have both a constant and an
 * enum.
 */
package com.intuit.intuitappshelllib

/**
 * IntuitAppShellLib Error handling.
 * This object defines : Domain and Error codes to be used within IntuitAppShellLib.
 */
object AppShellErrorCodes {

    /**
     * The other domains all extend this root domain with one dotted segment.
     */
    const val AppShellErrorDomain = "com.intuit.appshell"

    const val BridgeErrorDomain = "com.intuit.appshell.bridge"

    const val HydrationErrorDomain = "com.intuit.appshell.hydration"

    const val WebShellErrorDomain = "com.intuit.appshell.webshell"

    const val WidgetErrorDomain = "com.intuit.appshell.widget"

    /**
     * Each enum's codes carry explicit values that run from 0 upward in declaration order. The
     * same number recurs across enums: 3 is MissingParameter in the widget and bridge codes but
     * NetworkRequestError in the app shell codes, so a value means something only together with
     * its domain.
     */
    enum class HydrationErrorCode(val value: Int) {
        Internal(0), NoDelegate(1), Unauthorized(2), Server(3), EmptyRealmOrHydrationUrl(4), SessionExpiredHydrateFailed(5);
    }

    enum class WidgetErrorCode(val value: Int) {
        InvalidDescriptor(0),
        InvalidInterface(1),
        UnsupportedConfiguration(2),
        MissingParameter(3),
        DescriptorNotFound(4),
        InterfaceNotFound(5),
        InvalidState(6),
        RenderFailed(7),
        MissingDelegate(8),
        ActionError(9),
        DataError(10),
        UIElementPayloadError(11),
        Error(12),
        loadFailed(13),
        MissingStateMachine(14),
        ActionCancelled(15),
        Timeout(16),
        WebSessionConfigNotFound(17)
    }

    enum class BridgeErrorCode(val value: Int) {
        UnknownCategory(0),
        CategoryNotSupported(1),
        InvalidMessage(2),
        MissingParameter(3),
        BridgeFileReadFailed(4),
        MissingDelegate(5)
    }

    enum class AppShellErrorCode(val value: Int) {
        ShellNotInitialized(0),
        WebShellLoadFailed(1),
        WebShellError(2),
        NetworkRequestError(3),
        UnAuthorizedError(4),
        MissingDelegate(5),
        MissingAuthDelegate(6),
        MissingSandbox(7),
        MissingModules(8),
        OperationNotSupported(9),
        ResolvePathFailed(10),
        PluginOverrideFailed(11),
        WebShellUrlEmpty(12),
        ABTestingFailedAssignments(13),
        ConfigServiceError(14),
        DataLayerFailedInit(15),
        SegmentAnalyticsInitFailed(16)
    }

    enum class WebShellErrorCode(val value: Int) {
        PromiseRejected(0),
        PromiseTimedOut(1),
        UnSupportedOperation(2),
        UnableToLoadWidget(3)
    }
}
