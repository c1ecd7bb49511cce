package com.intuit.identity.exptplatform.assignment;

import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.entities.TreatmentImpl;
import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;

import java.util.List;
import java.util.Map;

/**
 * Contract for resolving an entity to a treatment; the -9999 constants below mark cases with no
 * real experiment, version or treatment.
 */
public interface ExperimentAssignment {

    int NO_ASSGMT_POSSIBLE_EXPERIMENT_ID = -9999;
    String NO_ASSIGNMENT_POSSIBLE_TRTMT_KEY = "NO_ASSIGNMENT_POSSIBLE_KEY";

    /**
     * @deprecated
     * This should no longer be used. Use NO_ASSIGNMENT_POSSIBLE_TRTMT_KEY.
     */
    @Deprecated
    String NO_ASSIGNMENT_POSSIBLE_TRTMT_NAME = "NO_ASSIGNMENT_POSSIBLE";
    String NOT_IN_EXPT_TRTMNT_KEY = "NOT_IN_EXPT_KEY";

    /**
     * @deprecated
     * This should no longer be used. Use NOT_IN_EXPT_TRTMNT_KEY.
     */
    @Deprecated
    String NOT_IN_EXPT_TRTMNT_NAME = "NOT_IN_EXPT";
    /**
     * Shares -9999 with NO_ASSGMT_POSSIBLE_TREATMENT_ID, so the id alone cannot tell "not in
     * experiment" from "no assignment possible"; compare treatment keys instead.
     */
    int NOT_IN_EXPT_TRTMNT_ID = -9999;
    int NOT_IN_EXPT_VERSION_ID = -9999;
    int NO_ASSGMT_POSSIBLE_TREATMENT_ID = NOT_IN_EXPT_TRTMNT_ID;
    /**
     * A single shared instance; callers compare against it and pass it to tracking, so it should
     * not be changed.
     */
    Treatment NO_ASSIGNMENT_POSSIBLE_TRTMT = TreatmentImpl.builder().experimentId(NO_ASSGMT_POSSIBLE_EXPERIMENT_ID)
            .treatmentKey(NO_ASSIGNMENT_POSSIBLE_TRTMT_KEY)
            .experimentKey("NA")
            .id(NO_ASSGMT_POSSIBLE_TREATMENT_ID).payload("").build();

    // DEFAULT_ARRAY_LIST_CAPACITY is seeded with 10 because that is the base capacity of ArrayList
    int DEFAULT_ARRAY_LIST_CAPACITY = 10;
    // INITIAL_ARRAY_LIST_SIZE_USED is seeded with 4
    int INITIAL_ARRAY_LIST_SIZE_USED = 4;
    // DEFAULT_HASH_MAP_CAPACITY is seeded with 16 because that is the base capacity of HashMap
    int DEFAULT_HASH_MAP_CAPACITY = 16;
    // INITIAL_HASH_MAP_SIZE_USED is seeded with 4
    int INITIAL_HASH_MAP_SIZE_USED = 4;


    Treatment getAssignment(EntityID entityID, int experimentId, Map<String, Object> context,
                            TrackingData trackingData, boolean tagCall,
                            Map<Integer, Integer> etQualTimingMap) throws AssignmentException;

    List<Treatment> getAssignment(EntityID entityID, List<Experiment> experiments, Map<String, Object> context,
                                                                   TrackingData trackingData, boolean tagCall,
                                                                   Map<Integer, Integer> etQualTimingMap) throws AssignmentException;
}
