package com.intuit.identity.exptplatform.sdk.metadata.entities;

/**
 * Four constants, each bound to one fixed string that getValue returns.
 */
public enum HashingSalt {
   SALT1("OneIntuit"),
   SALT2("OneIntuit2"),
   SALT3("OneIntuit3"),
   SALT4("OneIntuit4");

   private final String value;

   HashingSalt(String value) {
      this.value = value;
   }

   public String getValue() {
      return value;
   }
}
