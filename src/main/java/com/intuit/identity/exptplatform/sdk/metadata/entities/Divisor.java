/*
 * Two fixed divisor constants, each carrying an int read through getValue.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

public enum  Divisor {
  DIV1(1000),
  DIV2(10000);
  private final int value;
  Divisor(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }
}
