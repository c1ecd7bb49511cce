/*
 * Each constant names one kind of experiment and carries no other data.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

public enum ExperimentType {
    REDIRECT,
    REPLACE_WEB_CONTENT,
    TAGGED_IDS,
    DEFAULT,
    MAB,
    MAB_WEB_CONTENT,
    MAB_REDIRECT,
    FEATURE_FLAG,
    PERSISTENT_ASSIGNMENT,
    MAB_PAE,
}
