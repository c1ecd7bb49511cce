/*
 * Declares three plain constants, with no fields or methods attached.
 */
package com.intuit.identity.exptplatform.enums;

public enum CacheElementTypeEnum {
    EXPERIMENTS_ONLY,
    FEATURE_FLAGS_ONLY,
    ALL
}
