/*
 * Kinds of tracking event; Event stores one under the key eventType.
 */
package com.intuit.identity.exptplatform.android.tracking;

public enum EventTypeEnum {
    ACTION, IMPRESSION, XE;
}
