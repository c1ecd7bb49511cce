/*
 * Checks that a feature-flag experiment written to JSON by the SDK's shared Jackson mapper and
 * read back as the Experiment interface keeps its targeting treatment ids. The treatment for the
 * targeting-off id must still be found among its treatments.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import static org.junit.Assert.assertEquals;

import com.intuit.identity.exptplatform.assignment.enums.ExperimentStatusEnum;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;
import com.intuit.identity.exptplatform.sdk.engine.JsonMapper;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import org.junit.Test;

/** An experiment as the SDK stores it (JSON through its getters) and reads it back (through its builder). */
public class ExperimentImplTest {

    /**
     * Treatments carry experiment id 7, matching the flag built below.
     */
    private static Treatment treatment(int id, String key) {
        return TreatmentImpl.builder().id(id).treatmentKey(key).experimentId(7).build();
    }

    @Test
    public void storedFeatureFlagKeepsItsTargetingTreatments() throws Exception {
        // The builder sets targetingOffDefaultTreatmentId while the getter is
        // getTargetingOffTreatmentId, so JSON written through the getters must still fill the
        // builder's field when read.
        ExperimentImpl flag = ExperimentImpl.builder().id(7).key("flag").hashingConstant("h")
                .application("app").businessUnit("bu").country("US")
                .startTime(new Date(0)).endTime(new Date(4102444800000L))
                .trafficManager(TrafficManager.builder().experimentId(7)
                        .cellsToTreatmentList(Collections.emptyList()).build())
                .experimentStatus(ExperimentStatusEnum.RUNNING).experimentType(ExperimentTypeEnum.DEFAULT).assignmentIdName("IVID")
                .treatmentList(Arrays.asList(treatment(1, "off"), treatment(2, "on")))
                .targetingOffDefaultTreatmentId(1).targetingMetTreatmentId(2).build();

        String stored = JsonMapper.getJacksonMapperInstance().writeValueAsString(flag);
        // Reading as Experiment and casting checks that the mapper produces an ExperimentImpl for
        // the interface type.
        ExperimentImpl read = (ExperimentImpl) JsonMapper.getJacksonMapperInstance().readValue(stored, Experiment.class);

        assertEquals(1, read.getTargetingOffTreatmentId());
        assertEquals(2, read.getTargetingMetTreatmentId());
        // Treatment id 1 is the one keyed off in the list above.
        assertEquals("off", read.getTargetingOffTreatment().getTreatmentKey());
    }
}
