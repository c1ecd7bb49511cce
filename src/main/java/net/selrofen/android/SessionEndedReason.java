/*
 * Defines a fixed set of session-end reasons as singleton objects, each with a name for toString
 * and an integer code. Codes come from a shared counter in declaration order, so they run from 0
 * for SessionEndReasonNone to 10 for SessionEndReasonError. swigToEnum maps a code back to its
 * object, and swigValue gives the code for an object.
 */
package net.selrofen.android;

public final class SessionEndedReason {
  public final static SessionEndedReason SessionEndReasonNone = new SessionEndedReason("SessionEndReasonNone");
  public final static SessionEndedReason SessionEndReasonThisSide = new SessionEndedReason("SessionEndReasonThisSide");
  public final static SessionEndedReason SessionEndReasonOtherSide = new SessionEndedReason("SessionEndReasonOtherSide");
  public final static SessionEndedReason SessionEndReasonCantConnect = new SessionEndedReason("SessionEndReasonCantConnect");
  public final static SessionEndedReason SessionEndReasonConnDrop = new SessionEndedReason("SessionEndReasonConnDrop");
  public final static SessionEndedReason SessionEndReasonKilled = new SessionEndedReason("SessionEndReasonKilled");
  public final static SessionEndedReason SessionEndReasonHasDisplay = new SessionEndedReason("SessionEndReasonHasDisplay");
  public final static SessionEndedReason SessionEndReasonDeclined = new SessionEndedReason("SessionEndReasonDeclined");
  public final static SessionEndedReason SessionEndTimedout = new SessionEndedReason("SessionEndTimedout");
  public final static SessionEndedReason SessionEndReplaced = new SessionEndedReason("SessionEndReplaced");
  public final static SessionEndedReason SessionEndReasonError = new SessionEndedReason("SessionEndReasonError");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an index into swigValues first, which matches because that array lists the
   * constants in code order; otherwise it scans all of them, and throws IllegalArgumentException
   * if none has the code. For example, 4 gives SessionEndReasonConnDrop.
   */
  public static SessionEndedReason swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SessionEndedReason.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SessionEndedReason(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  @SuppressWarnings("unused")
  private SessionEndedReason(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SessionEndedReason(String swigName, SessionEndedReason swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static SessionEndedReason[] swigValues = { SessionEndReasonNone, SessionEndReasonThisSide, SessionEndReasonOtherSide, SessionEndReasonCantConnect, SessionEndReasonConnDrop, SessionEndReasonKilled, SessionEndReasonHasDisplay, SessionEndReasonDeclined, SessionEndTimedout, SessionEndReplaced, SessionEndReasonError };
  /**
   * The constants above are built before this initializer runs, so they count up from the default
   * 0, and this line then resets the counter to 0.
   */
  private static int swigNext = 0;
}
