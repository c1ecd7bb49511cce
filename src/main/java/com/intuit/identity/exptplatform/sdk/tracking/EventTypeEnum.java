/*
 * Lists the three event kinds: ACTION, IMPRESSION and XE.
 */
package com.intuit.identity.exptplatform.sdk.tracking;

public enum EventTypeEnum {
    ACTION,
    IMPRESSION,
    XE
}
