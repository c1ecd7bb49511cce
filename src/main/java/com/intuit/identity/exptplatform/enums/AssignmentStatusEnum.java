/*
 * Four plain constants carrying no data or behavior of their own.
 */
package com.intuit.identity.exptplatform.enums;

public enum AssignmentStatusEnum {
    NEW_ASSIGNMENT,
    EXISTING_ASSIGNMENT,
    EXPIRED_EXPERIMENT,
    EXPERIMENT_NOT_FOUND
}
