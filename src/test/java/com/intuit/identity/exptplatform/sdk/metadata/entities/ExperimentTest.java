package com.intuit.identity.exptplatform.sdk.metadata.entities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** An experiment of the config service, as its builder makes it. */
public class ExperimentTest {

    @Test
    public void timeZoneGivenToOneBuilderStaysWithItsExperiment() {
        Experiment india = Experiment.builder().id(1).DEFAULT_TIMEZONE("+0530").build();
        Experiment next = Experiment.builder().id(2).build();

        assertEquals("+0530", india.getTimeZoneOffset());
        assertEquals("-0700", next.getTimeZoneOffset());
    }
}
