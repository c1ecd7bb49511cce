/*
 * Checks how getAssignment picks a treatment when the test experiment is placed straight into
 * IXPCacheManager's experiment cache. The experiment has no traffic cells, so every result comes
 * from an include list, an exclude list or an override map keyed by experiment id. A second test
 * passes a null entity id for an experiment that is not in the cache and expects an
 * AssignmentException.
 */
package com.intuit.identity.exptplatform.assignment;

import static org.junit.Assert.assertEquals;

import com.intuit.identity.exptplatform.assignment.entities.DefaultEntityIdImpl;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.ExperimentImpl;
import com.intuit.identity.exptplatform.assignment.entities.TrafficManager;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.entities.TreatmentImpl;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentStatusEnum;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** Experiment assignment: include lists, exclude lists and overrides decide a user's treatment before traffic does. */
public class ExperimentAssignmentImplTest {

    private static final int EXPERIMENT = 4242;

    private static EntityID user(String ivid) {
        return DefaultEntityIdImpl.builder().ns("test").ivid(ivid).build();
    }

    /**
     * Each treatment includes one user. The exclude list is null when no user is given, so both a
     * null list and a one-entry list are exercised.
     */
    private static Treatment treatment(int id, String key, String included, String excluded) {
        return TreatmentImpl.builder().id(id).treatmentKey(key).experimentId(EXPERIMENT)
                .includedUsers(Collections.singleton(included))
                .excludedUsers(excluded == null ? null : Collections.singleton(excluded)).build();
    }

    /**
     * Uses a fresh ExperimentAssignmentImpl and an empty context map, and returns only the chosen
     * treatment's id.
     */
    private static int assign(String ivid, Map<Integer, Integer> overrides) throws Exception {
        return new ExperimentAssignmentImpl(null, false)
                .getAssignment(user(ivid), EXPERIMENT, new HashMap<>(), null, false, overrides).getId();
    }

    @Test
    public void listsAndOverridesDecideTheTreatment() throws Exception {
        // Starting one day ago and ending one day ahead keeps the experiment within its window
        // whenever the test runs.
        long day = TimeUnit.DAYS.toMillis(1);
        ExperimentImpl experiment = ExperimentImpl.builder().id(EXPERIMENT).key("exp").hashingConstant("h")
                .application("app").businessUnit("bu").country("US")
                .startTime(new Date(System.currentTimeMillis() - day)).endTime(new Date(System.currentTimeMillis() + day))
                .trafficManager(TrafficManager.builder().experimentId(EXPERIMENT)
                        .cellsToTreatmentList(Collections.emptyList()).build())
                .experimentStatus(ExperimentStatusEnum.RUNNING).experimentType(ExperimentTypeEnum.DEFAULT)
                .assignmentIdName("IVID")
                .treatmentList(Arrays.asList(treatment(1, "control", "ivid-in", null),
                        treatment(2, "variant", "ivid-both", "ivid-both")))
                .build();
        // getAssignment looks the experiment up in this cache by id instead of receiving it as an
        // argument.
        IXPCacheManager.getInstance().getExperimentCache().put(EXPERIMENT, experiment);

        assertEquals("include list", 1, assign("ivid-in", new HashMap<>()));
        // ivid-both is on both lists of treatment 2. The exclude list wins and yields -9999, which
        // the assertion messages call not qualified.
        assertEquals("exclude list wins over the include list", -9999, assign("ivid-both", new HashMap<>()));
        // ivid-other is on no list, so treatment 2 can only come from the override map.
        assertEquals("override", 2, assign("ivid-other", Collections.singletonMap(EXPERIMENT, 2)));
        // An override of -9999 beats the include list that would otherwise give ivid-in treatment
        // 1.
        assertEquals("override to not qualified", -9999, assign("ivid-in", Collections.singletonMap(EXPERIMENT, -9999)));
    }

    @Test(expected = AssignmentException.class)
    public void nullEntityIdForAnExperimentNotInTheCacheIsRefused() throws Exception {
        new ExperimentAssignmentImpl(null, false)
                .getAssignment(null, EXPERIMENT + 1, new HashMap<>(), null, false, new HashMap<>());
    }
}
