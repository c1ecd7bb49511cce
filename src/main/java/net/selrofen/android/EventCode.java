/*
 * Enumerates the status and notification codes an event can carry, as constant objects with int
 * codes, from login and session results to connection warnings and presence messages. Codes come
 * from a shared counter in declaration order. The swigValues table lists the constants in that
 * same order, so it doubles as a code-to-constant index for swigToEnum. Reordering or inserting a
 * constant changes the code of every later one, and so changes what any stored or exchanged int
 * maps to.
 */
package net.selrofen.android;

public final class EventCode {
    /**
     * EventNone takes code 0 and each following constant takes one more, ending with
     * EventPresenceStartVideo at 44, for 45 constants in all.
     */
    public final static EventCode
    EventNone = new EventCode("EventNone"),
    EventInvalidParameter = new EventCode("EventInvalidParameter"),
    EventInvalidState = new EventCode("EventInvalidState"),
    EventLoginSucceeded = new EventCode("EventLoginSucceeded"),
    EventLoginFailed = new EventCode("EventLoginFailed"),
    EventPrivilegeViolation = new EventCode("EventPrivilegeViolation"),
    EventInvalidWebserver = new EventCode("EventInvalidWebserver"),
    EventUpgradeAvailable = new EventCode("EventUpgradeAvailable"),
    EventUpgradeRequired = new EventCode("EventUpgradeRequired"),
    EventCompositionDisabled = new EventCode("EventCompositionDisabled"),
    EventConnectedToSession = new EventCode("EventConnectedToSession"),
    EventSwitchingToView = new EventCode("EventSwitchingToView"),
    EventStartSessionFailed = new EventCode("EventStartSessionFailed"),
    EventJoinFailed = new EventCode("EventJoinFailed"),
    EventSessionEnded = new EventCode("EventSessionEnded"),
    EventFirstGuestSession = new EventCode("EventFirstGuestSession"),
    EventTunneling = new EventCode("EventTunneling"),
    EventRestartRequired = new EventCode("EventRestartRequired"),
    EventConnectionWarning = new EventCode("EventConnectionWarning"),
    EventClearWarning = new EventCode("EventClearWarning"),
    EventGuestCountChange = new EventCode("EventGuestCountChange"),
    EventViewerClose = new EventCode("EventViewerClose"),
    EventActionsChange = new EventCode("EventActionsChange"),
    EventDriverInstallError = new EventCode("EventDriverInstallError"),
    EventRCDisabled = new EventCode("EventRCDisabled"),
    EventDeviceDisconnected = new EventCode("EventDeviceDisconnected"),
    EventDeviceReconnected = new EventCode("EventDeviceReconnected"),
    EventGesture = new EventCode("EventGesture"),
    EventException = new EventCode("EventException"),
    EventScreenshareInvitation = new EventCode("EventScreenshareInvitation"),
    EventMessageReceived = new EventCode("EventMessageReceived"),
    EventChildSessionStarted = new EventCode("EventChildSessionStarted"),
    EventChildSessionEnded = new EventCode("EventChildSessionEnded"),
    EventJoinChildSessionFailed = new EventCode("EventJoinChildSessionFailed"),
    EventVisitorInitialized = new EventCode("EventVisitorInitialized"),
    EventPresenceConnected = new EventCode("EventPresenceConnected"),
    EventPresenceConnectFail = new EventCode("EventPresenceConnectFail"),
    EventPresenceShowTerms = new EventCode("EventPresenceShowTerms"),
    EventPresenceStartSession = new EventCode("EventPresenceStartSession"),
    EventPresenceSignal = new EventCode("EventPresenceSignal"),
    EventPresenceBlur = new EventCode("EventPresenceBlur"),
    EventPresenceSendFail = new EventCode("EventPresenceSendFail"),
    EventPresenceNotConfigured = new EventCode("EventPresenceNotConfigured"),
    EventPresenceDisconnected = new EventCode("EventPresenceDisconnected"),
    EventPresenceStartVideo = new EventCode("EventPresenceStartVideo");

    /**
     * Returns the int code; toString gives the declared name, e.g. "EventSessionEnded" for code
     * 14.
     */
    public final int swigValue() { return swigValue; }
    public String toString() { return swigName; }

    /**
     * It checks the array slot at the code's index first, and with codes equal to positions this
     * returns at once, e.g. 10 gives EventConnectedToSession. The linear scan is a fallback for
     * codes set out of step with positions. A negative code, or one of 45 or more, ends in
     * IllegalArgumentException.
     */
    public static EventCode swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + EventCode.class + " with value " + swigValue);
    }

    /**
     * The one-argument form draws from swigNext, which still holds its default 0 while the
     * constants are built because its initializer comes later in the class. That initializer then
     * sets it back to 0 once all constants exist.
     */
    private EventCode(String swigName) { this.swigName = swigName; swigValue = swigNext++; }
    /**
     * The explicit-value and alias forms pin the code and move swigNext to the next integer, so
     * any one-argument constant declared after them continues from there.
     */
    private EventCode(String swigName, int swigValue) { this.swigName = swigName; this.swigValue = swigValue; swigNext = swigValue+1; }
    private EventCode(String swigName, EventCode swigEnum) { this.swigName = swigName; this.swigValue = swigEnum.swigValue; swigNext = this.swigValue+1; }

    /**
     * It must list every constant in declaration order for the direct index in swigToEnum to hit.
     * Because it is initialized after the constants, none of its entries is null.
     */
    private static EventCode[] swigValues = { EventNone, EventInvalidParameter, EventInvalidState, EventLoginSucceeded, EventLoginFailed, EventPrivilegeViolation, EventInvalidWebserver, EventUpgradeAvailable, EventUpgradeRequired, EventCompositionDisabled, EventConnectedToSession, EventSwitchingToView, EventStartSessionFailed, EventJoinFailed, EventSessionEnded, EventFirstGuestSession, EventTunneling, EventRestartRequired, EventConnectionWarning, EventClearWarning, EventGuestCountChange, EventViewerClose, EventActionsChange, EventDriverInstallError, EventRCDisabled, EventDeviceDisconnected, EventDeviceReconnected, EventGesture, EventException, EventScreenshareInvitation, EventMessageReceived, EventChildSessionStarted, EventChildSessionEnded, EventJoinChildSessionFailed, EventVisitorInitialized, EventPresenceConnected, EventPresenceConnectFail, EventPresenceShowTerms, EventPresenceStartSession, EventPresenceSignal, EventPresenceBlur, EventPresenceSendFail, EventPresenceNotConfigured, EventPresenceDisconnected, EventPresenceStartVideo };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
