package com.intuit.identity.exptplatform.assignment.enums;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Experiment Types to handle the experiment type and return the assignment
 */
public enum ExperimentTypeEnum {
    REDIRECT,
    REPLACE_WEB_CONTENT,
    TAGGED_IDS,
    DEFAULT,
    MAB,
    MAB_WEB_CONTENT,
    MAB_REDIRECT,
    FEATURE_FLAG,
    PERSISTENT_ASSIGNMENT,
    /**
     * Jackson maps any unrecognised experiment type name to UNKNOWN instead of failing.
     */
    @JsonEnumDefaultValue UNKNOWN;
}
