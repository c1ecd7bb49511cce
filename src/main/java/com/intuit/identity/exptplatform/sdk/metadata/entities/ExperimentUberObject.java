/*
 * Wraps a single Experiment read from JSON, ignoring unknown keys and dropping a null experiment
 * when written.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Wrapper holding an Experiment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExperimentUberObject {
    /**
     * No setter or constructor assigns this, so it stays null unless deserialization fills it from
     * the "experiment" key.
     */
    private Experiment experiment;

    public Experiment getExperiment() {
        return experiment;
    }
}
