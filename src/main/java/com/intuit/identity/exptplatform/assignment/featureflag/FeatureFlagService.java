package com.intuit.identity.exptplatform.assignment.featureflag;

import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.util.QualificationInfoBits;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Evaluation of Feature flag
 */
public interface FeatureFlagService {
    /**
     * Evaluate Feature flag
     * @param eID eId
     * @param experimentId experiment id
     * @param qualifiers qualifier map to add qualifiers
     * @param evaluateAllocations boolean value to evaluate allocation
     * @param qualificationInfoBits qualified bits
     * @return object of type treatment
     */
    Treatment evaluateFeatureFlag(
            EntityID eID, 
            int experimentId, 
            Map<String, Object> qualifiers, 
            boolean evaluateAllocations, 
            QualificationInfoBits qualificationInfoBits) throws AssignmentException;

    /**
     * Evaluate multi feature flags
     * @param assignmentIds {@link EntityID}
     * @param qualifiableExperiments list of {@link Experiment}
     * @param qualifiers map of qualifiers
     * @param evaluateAllocations boolean value to evaluate allocation
     * @param qualificationInfoBitsByKey map of {@link QualificationInfoBits} by key
     * @return collection of {@link Treatment}
     */
    Collection<Treatment> evaluateFeatureFlags(
            EntityID assignmentIds,
            final List<Experiment> qualifiableExperiments,
            final Map<String, Object> qualifiers,
            boolean evaluateAllocations,
            Map<String, QualificationInfoBits> qualificationInfoBitsByKey) throws AssignmentException;
}
