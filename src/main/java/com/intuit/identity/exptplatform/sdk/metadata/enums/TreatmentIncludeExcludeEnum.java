package com.intuit.identity.exptplatform.sdk.metadata.enums;

/**
 * Adding to or removing from an include list or an exclude list.
 */
public enum TreatmentIncludeExcludeEnum {
    ADD_INCLUDE_LIST,
    REMOVE_INCLUDE_LIST,
    ADD_EXCLUDE_LIST,
    REMOVE_EXCLUDE_LIST,
    ;
}
