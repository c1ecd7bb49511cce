/*
 * Checks that dependency evaluation over a Guava cache of experiments finishes when two
 * experiments each require the other. Both must end up recorded as FALSE in the caller's results
 * map.
 */
package com.intuit.identity.exptplatform.assignment.dependency;

import static org.junit.Assert.assertEquals;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.ExperimentImpl;
import com.intuit.identity.exptplatform.assignment.entities.TrafficManager;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentStatusEnum;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import org.junit.Test;

/** Dependency evaluation over the cached experiments. */
public class DependencyProcessorTest {

    /**
     * Builds a running experiment with an empty traffic manager, a window from the epoch to the
     * largest Date, and the given dependency text.
     */
    private static Experiment experiment(int id, String dependencySpec) {
        return ExperimentImpl.builder().id(id).key("exp" + id).hashingConstant("h")
                .application("app").businessUnit("bu").country("US")
                .startTime(new Date(0)).endTime(new Date(Long.MAX_VALUE))
                .trafficManager(TrafficManager.builder().experimentId(id)
                        .cellsToTreatmentList(Collections.emptyList()).build())
                .experimentStatus(ExperimentStatusEnum.RUNNING).experimentType(ExperimentTypeEnum.DEFAULT).assignmentIdName("IVID")
                .dependencySpec(dependencySpec).build();
    }

    @Test
    public void experimentsThatDependOnEachOtherAreEvaluatedOnce() {
        Cache<Integer, Experiment> cache = CacheBuilder.newBuilder().build();
        // Experiment 1 requires 2 and experiment 2 requires 1, which forms a cycle.
        Experiment first = experiment(1, "INCLUDE_IF_ALL(2)");
        cache.put(1, first);
        cache.put(2, experiment(2, "INCLUDE_IF_ALL(1)"));
        HashMap<Integer, Boolean> results = new HashMap<>();

        // The caller supplies the two empty maps and the results map, and the results map is read
        // afterwards for each experiment id.
        DependencyProcessor.dependencyProcessorBuilder(first).evaluateDependency(first, cache,
                new HashMap<>(), new HashMap<>(), results);

        // FALSE rather than null shows that evaluation recorded an outcome for each experiment in
        // the cycle.
        assertEquals(Boolean.FALSE, results.get(1));
        assertEquals(Boolean.FALSE, results.get(2));
    }
}
