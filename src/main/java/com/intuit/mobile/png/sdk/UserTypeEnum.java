/*
 * Maps each user type to the string that registerUser sends as the "userType" payload field;
 * fromValue does the reverse lookup.
 */
package com.intuit.mobile.png.sdk;

public enum UserTypeEnum {

  INTUIT_ID("Intuit Id"), MOBILE_NUMBER("Mobile Number"), EMAIL_ADDRESS("Email Address"), OTHER("Other");

  private final String value;

  private UserTypeEnum(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  public static UserTypeEnum fromValue(String v) {

    for (UserTypeEnum c : UserTypeEnum.values()) {

      if (c.value.equals(v)) {
        return c;
      }

    }

    // Reached for null or any string matching no value exactly and case-sensitively, so callers
    // must handle null.
    return null;
  }
}
