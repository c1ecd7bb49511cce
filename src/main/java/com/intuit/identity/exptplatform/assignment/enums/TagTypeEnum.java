package com.intuit.identity.exptplatform.assignment.enums;

/**
 * Tag type to identify the experiment tags
 */
public enum TagTypeEnum {
    /**
     * Plain constants with no default value for unrecognised names.
     */
    INCLUDELIST,
    EXCLUDELIST
}
