/*
 * Checks that an AssignmentResponse built with isControl true still reports isControl after a
 * default Jackson ObjectMapper writes it to a JSON string and reads it back.
 */
package com.intuit.identity.exptplatform.android.persistence;

import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

/** Stored assignments of the experiment platform, written to JSON and read back. */
public class AssignmentResponseTest {

    @Test
    public void controlFlagSurvivesAJsonRoundTrip() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        AssignmentResponse control = AssignmentResponse.builder().experimentId(7).treatmentId(1).isControl(true).build();

        AssignmentResponse read = mapper.readValue(mapper.writeValueAsString(control), AssignmentResponse.class);

        assertTrue(read.isControl());
    }
}
