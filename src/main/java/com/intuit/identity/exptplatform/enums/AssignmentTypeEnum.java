/*
 * Three constants; the trailing semicolon closes the list with nothing after.
 */
package com.intuit.identity.exptplatform.enums;

public enum AssignmentTypeEnum {
    PERSISTED,
    REGULAR,
    FORCED;
}
