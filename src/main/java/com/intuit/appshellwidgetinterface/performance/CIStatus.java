package com.intuit.appshellwidgetinterface.performance;

/**
 * Captures the possible status' of a customer interaction.
 *
 */
public enum CIStatus {
        /**
         * Only two outcomes exist; whether an interaction was slow is kept apart, in the degraded
         * flag.
         */
        SUCCESS,
        FAILURE;

    }
