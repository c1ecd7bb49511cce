package com.intuit.identity.exptplatform.assignment.enums;

/**
 * Status of the experiment
 */
public enum ExperimentStatusEnum {
    /**
     * Plain constants with no default value for unrecognised names.
     */
    NOT_STARTED,
    RUNNING,
    PAUSED,
    COMPLETED
}
