package com.intuit.identity.exptplatform.sdk.metadata.entities;

/**
 * Whether a TaggedIds file is an include list or an exclude list.
 */
public enum TagType {
    INCLUDELIST, EXCLUDELIST
}
