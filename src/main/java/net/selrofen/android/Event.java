/*
 * Wraps the native event so callers can work with Java Strings. Reads go through base methods
 * returning GlanceString and then toStr, and writes wrap the argument in a new GlanceString first.
 */
package net.selrofen.android;

/// SWIG wrapper that simplifies interface to string-based APIs.
public class Event extends EventInternal { 
  protected Event(long cPtr, boolean cMemoryOwn) {
      super(cPtr, cMemoryOwn);
  }

  public String GetAttributeString(int atype) {
      return super.GetAttribute(atype).toStr();
  }

  public String GetValue(String attr) {
      return super.GetValue(new GlanceString(attr)).toStr();
  }

  public String getMessageString() {
      return super.getMessage().toStr();
  }

  public void setMessage(String message) {
      super.setMessage(new GlanceString(message));
  }

  /**
   * The code and type accessors simply pass through to the base class unchanged.
   */
  @Override public EventCode getCode() {
      return super.getCode();
  }

  @Override public void setCode(EventCode code) {
      super.setCode(code);
  }

  @Override public EventType getType() {
      return super.getType();
  }

  @Override public void setType(EventType type) {
      super.setType(type);
  }  
}
