/*
 * Evaluates feature flags for one entity and returns the chosen treatment per flag. Flags without
 * a dependency spec are evaluated directly through inclusion lists, tagged ids, the segmentation
 * rule and a traffic hash. Flags with a spec are deferred and resolved by a depth-first walk that
 * evaluates each prerequisite flag first and throws on a cycle. Every path writes into one result
 * map keyed by flag id, and into an optional qInfoHolder map keyed by flag key that collects
 * qualification bits. After evaluation, each result with a positive id is counted in the tracking
 * accumulator along with its bits.
 */
package com.intuit.identity.exptplatform.assignment.featureflag;

import com.intuit.identity.exptplatform.assignment.AssignmentUtil;
import com.intuit.identity.exptplatform.assignment.ExperimentAssignment;
import com.intuit.identity.exptplatform.assignment.IXPCacheManager;
import com.intuit.identity.exptplatform.assignment.TagDataService;
import com.intuit.identity.exptplatform.assignment.dependency.DependencyProcessor;
import com.intuit.identity.exptplatform.assignment.dependency.DependencyUnit;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.ExperimentImpl;
import com.intuit.identity.exptplatform.assignment.entities.HashConfig;
import com.intuit.identity.exptplatform.assignment.entities.TrafficManager;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentStatusEnum;
import com.intuit.identity.exptplatform.assignment.exceptions.CircularDependencyException;
import com.intuit.identity.exptplatform.assignment.exceptions.ExperimentNotInCacheException;
import com.intuit.identity.exptplatform.assignment.tracking.NullTrackingData;
import com.intuit.identity.exptplatform.assignment.tracking.QualificationFlags;
import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;
import com.intuit.identity.exptplatform.assignment.util.QualificationInfoBits;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidSegmentationRuleException;
import com.intuit.identity.exptplatform.segmentation.exception.SegmentationRuleEvalException;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class supports evaluation of a Feature Flags.
 * Evaluation involves qualification and allocation, including flags that depend on other flags.
 */

public class FeatureFlagServiceImpl implements  FeatureFlagService {

    private static final Logger         LOGGER                                     = LoggerFactory.getLogger(FeatureFlagServiceImpl.class);

    private final TrackingData NULL_TRACKING_DATA = new NullTrackingData();

    /**
     * Initial capacity of the maps used when evaluating a single flag.
     */
    private static final int DEFAULT_QUALIFIED_TREATMENTS_MAP_SIZE = 3;

    /**
     * Tells us if we should log {@link SegmentationRuleEvalException segmentation rule eval exceptions}
     * as warnings as opposed to errors.
     */
    boolean logSegmentationEvalErrorsAsWarning = false;

    /**
     * Used only by the tagged-id lookups in qualifyByTrafficAndSegRuleForFF.
     */
    TagDataService tagDataService;

    /**
     * May be null, in which case evaluateFeatureFlagsInternal records no counts or bits.
     */
    FeatureFlagTrackingDataAccumulator trackingDataAccumulator;



    public FeatureFlagServiceImpl(TagDataService tagDataService, FeatureFlagTrackingDataAccumulator dataAccumulator,
        boolean logSegmentationEvalErrorsAsWarning) {

        this.tagDataService = tagDataService;
        this.trackingDataAccumulator = dataAccumulator;
        this.logSegmentationEvalErrorsAsWarning = logSegmentationEvalErrorsAsWarning;
    }



    @Override
    public Treatment evaluateFeatureFlag(final EntityID entityID, final int featureFlagID,
        final Map<String, Object> contextMap, boolean evaluateTaggedIdExpts,  QualificationInfoBits qInfoBits)
        throws AssignmentException {

        Experiment exptFF = AssignmentUtil.getCachedActiveExperiment(featureFlagID);
        ///Validation
        Treatment assignedTreatment = AssignmentUtil.validateExperimentAndId(entityID, exptFF,
            NULL_TRACKING_DATA, "EVALUATE_FF");
        // A treatment with id -9999 from validation is returned as is, and no evaluation or
        // tracking takes place.
        if (assignedTreatment != null && assignedTreatment.getId() == -9999) {
            return assignedTreatment;
        }

        //Initialize FlagHolder to keep specific evaluation information
        Map<String, QualificationInfoBits> qInfoHolder = null;
        // Registering the caller's object under the flag key makes every setFlagValueInFlagHolder
        // call for this flag set bits on that same object instead of on a new one.
        if (qInfoBits != null) {
            qInfoHolder = new HashMap<>(DEFAULT_QUALIFIED_TREATMENTS_MAP_SIZE);
            qInfoHolder.put(exptFF.getKey(), qInfoBits);
        }
        // For a flag with dependencies this map also receives the results of its prerequisite
        // flags, but only this flag's entry is read back.
        Map<Integer, Treatment> dummyMapForDependency = new HashMap<>(DEFAULT_QUALIFIED_TREATMENTS_MAP_SIZE);
        List<Experiment> featureFlags = Collections.singletonList(exptFF);
        evaluateFeatureFlagsInternal(entityID, featureFlags, contextMap,
            evaluateTaggedIdExpts, dummyMapForDependency, qInfoHolder);
        assignedTreatment = dummyMapForDependency.get(exptFF.getId());
        // An entry is missing when a flag without dependencies gets a result with an id of 0 or
        // less, or when the dependency walk skips the flag because it is not running, is outside
        // its time window or has no assignment id for this entity.
        if (assignedTreatment == null) {
            assignedTreatment = ExperimentAssignment.NO_ASSIGNMENT_POSSIBLE_TRTMT;
        }
        return assignedTreatment;
    }

    @Override
    public Collection<Treatment> evaluateFeatureFlags(final EntityID entityID, List<Experiment> featureFlags,
        final Map<String, Object> contextMap, boolean evaluateTaggedIdExpts, Map<String, QualificationInfoBits> qInfoHolder)
        throws AssignmentException {

        Collection<Treatment> assignedTreatments;
        // A null or empty list returns an empty list without touching the accumulator.
        if (featureFlags != null && !featureFlags.isEmpty()) {
            Map<Integer, Treatment> qualifiedTreatmentsMap = new HashMap<>(featureFlags.size());
            evaluateFeatureFlagsInternal(entityID, featureFlags, contextMap, evaluateTaggedIdExpts,
                qualifiedTreatmentsMap, qInfoHolder);
            // The returned collection is the live values view of a HashMap, so its order is
            // unspecified. It also holds prerequisite flags evaluated during the dependency walk
            // and any targeting-off treatments. Flags without dependencies whose result id is 0 or
            // less are left out.
            assignedTreatments = qualifiedTreatmentsMap.values();
        } else {
            assignedTreatments = Collections.emptyList();
        }
        return assignedTreatments;
    }

    private Treatment qualifyByTrafficAndSegRuleForFF(Experiment exptFF, EntityID entityID,
        Map<String, Object> contextMap, boolean evaluateTaggedIdExpts, Map<String, QualificationInfoBits> qInfoHolder)
        throws AssignmentException {

        Treatment assignedTreatment = null;
        Treatment taggedTreatment = null;
        ExperimentImpl exptFn = (ExperimentImpl) exptFF;
        String id = exptFF.getAssignmentIdTypeDetail().getIdForAssignment(entityID);
        // Treatments are visited in the treatment map's iteration order, and the first
        // inclusion-list or tagged match stops the loop.
        Collection<Treatment> treatments = exptFn.getTreatmentMap().values();

        boolean hasILTreatment = exptFn.isTreatmentILPresent();
        boolean hasELTreatment = exptFn.isTreatmentELPresent();

        //Step 1 Handle InclusionLists
        for (Treatment trmt : treatments) {
            //If IL treatment is present, just check the IL treatment and break.
            if (hasILTreatment && trmt.isUserIncluded(id)) {
                // When an inclusion list exists but does not hold the id for this treatment, the
                // else branch still runs the tagged check for the same treatment.
                assignedTreatment = trmt;
                //included by inclusion list
                setFlagValueInFlagHolder(qInfoHolder, exptFn.getKey(), QualificationFlags.TREATMENT_IL);
                break;
            } else if (evaluateTaggedIdExpts && assignedTreatment == null) {
                //Step 1a. Check tagged Id
                if (exptFF.isTaggedIdsUploaded()) {
                    // The last argument is false here and true in the later check on the assigned
                    // treatment.
                    assignedTreatment = AssignmentUtil.isIdTaggedForTreatment(this.tagDataService, entityID, exptFF, trmt,
                        false);
                }
                if (assignedTreatment != null) {
                    //qualified through a tagged id
                    setFlagValueInFlagHolder(qInfoHolder, exptFn.getKey(), QualificationFlags.IL_TAGGED);
                    break;
                }
            }
        }

        // If tagged ids were uploaded but the caller turned tagged evaluation off, and no
        // inclusion list matched, the flag gets the default treatment with bit 0 set, and the
        // segmentation and traffic steps are skipped.
        if ((!evaluateTaggedIdExpts && exptFF.isTaggedIdsUploaded()) && assignedTreatment == null) {
            //If we do not have a match, return the default treatment.
            setFlagValueInFlagHolder(qInfoHolder, exptFn.getKey(), 0);
            return exptFn.getDefaultFFTreatment();
        }

        //Step 2. Try assigning a treatment if we have not qualified for any.
        if (assignedTreatment == null) {
            assignedTreatment = determineAssignedTreatment(entityID, exptFF, contextMap, qInfoHolder);
        }

        // The exclusion list is checked against whatever was assigned, including an inclusion-list
        // match. An id on both lists of the same treatment therefore ends with the default
        // treatment and TREATMENT_EL set.
        if (assignedTreatment != null && hasELTreatment && assignedTreatment.isUserExcluded(id)) {
            Treatment treatment = exptFn.getDefaultFFTreatment();
            //excluded by exclusion list
            setFlagValueInFlagHolder(qInfoHolder, exptFn.getKey(), QualificationFlags.TREATMENT_EL);
            return treatment;
        }

        // A null result, or a result with id -9999, is replaced by the default treatment.
        if (assignedTreatment == null || assignedTreatment.getId() == -9999) {
            assignedTreatment = exptFn.getDefaultFFTreatment();
        }

        // The tagged check runs only for a positive-id treatment. If the lookup returns a
        // treatment with the same id, the result falls back to the default treatment and EL_TAGGED
        // is set.
        if (evaluateTaggedIdExpts && assignedTreatment != null && assignedTreatment.getId() > 0) {
            if (exptFF.isTaggedIdsUploaded()) {
                taggedTreatment = AssignmentUtil.isIdTaggedForTreatment(this.tagDataService, entityID, exptFF, assignedTreatment, true);
            }
            //A tagged match for the assigned treatment falls back to the default treatment.
            if (taggedTreatment != null && taggedTreatment.getId() == assignedTreatment.getId()) {
                assignedTreatment = exptFn.getDefaultFFTreatment();
                setFlagValueInFlagHolder(qInfoHolder, exptFn.getKey(), QualificationFlags.EL_TAGGED);
            }
        }

        return assignedTreatment;
    }

    /**
     * Works in two passes over the flags, sharing qualifiedTreatmentsMap and qInfoHolder. The
     * first pass stores targeting-off flags unconditionally with bit 0, and stores flags without
     * dependencies only when their result id is positive. Flags with a dependency spec are
     * collected for the second pass, which walks them depth first; prerequisites already stored by
     * the first pass are not evaluated again.
     */
    private void evaluateFeatureFlagsInternal(EntityID entityID, List<Experiment> featureFlags,
        Map<String, Object> contextMap, boolean evaluateTaggedIdExpts,
        Map<Integer, Treatment> qualifiedTreatmentsMap, Map<String, QualificationInfoBits> qInfoHolder)
        throws AssignmentException  {

        Treatment assignedTreatment;
        Set<Experiment> dependentExperiments = null;

        for (Experiment exptFF : featureFlags) {
            if (!exptFF.isTargetingEnabled()) {
                assignedTreatment = ((ExperimentImpl) exptFF).getTargetingOffTreatment();
                qualifiedTreatmentsMap.put(exptFF.getId(), assignedTreatment);
                setFlagValueInFlagHolder(qInfoHolder, exptFF.getKey(), 0);
                continue;
            }

            if (exptFF.getDependencySpec() == null || exptFF.getDependencySpec().isEmpty()) {
                //If there is no dependency defined, proceed with the assignment
                assignedTreatment = evaluateFeatureFlagWithoutDependency(entityID, exptFF, contextMap, evaluateTaggedIdExpts, qInfoHolder);
                if (assignedTreatment != null && assignedTreatment.getId() > 0) {
                    qualifiedTreatmentsMap.put(exptFF.getId(), assignedTreatment);
                }
            } else {
                if (dependentExperiments == null) {
                    // Created lazily so that a list with no dependent flags allocates nothing.
                    dependentExperiments = new HashSet<>();
                }
                dependentExperiments.add(exptFF);
            }
        }

        if (dependentExperiments != null && !dependentExperiments.isEmpty()) {
            // Shared across all roots, so a flag already reached from an earlier root is Processed
            // and is skipped for later roots.
            Map<Integer, AssignmentUtil.DfsStatus> ffDependencyTraversalConstructMap = new HashMap<>();
            Set<Experiment> exptVisitedInTraversalSet = new HashSet<>();
            for (Experiment exptFF : dependentExperiments) {
                dfsWithDependencyEvaluationForFF(entityID, exptFF, contextMap, evaluateTaggedIdExpts,
                    ffDependencyTraversalConstructMap, exptVisitedInTraversalSet, qualifiedTreatmentsMap, qInfoHolder);
            }
        }
        //Record tracking data and increment counts in the accumulator
        if (!qualifiedTreatmentsMap.isEmpty()) {
            Collection<Treatment> treatments = qualifiedTreatmentsMap.values();
            // Every treatment in the map with a positive id is counted, including prerequisites
            // pulled in by the walk. With qInfoHolder set, the bits stored under that flag's key
            // are attached, which may be null if no bit was set.
            if (this.trackingDataAccumulator != null && treatments.size() > 0) {
                for (Treatment trmt : treatments) {
                    if (trmt != null && trmt.getId() > 0) {
                        this.trackingDataAccumulator.incrementCount(trmt);
                        if (qInfoHolder != null ) {
                            try {
                                // If getExperiment throws ExperimentNotInCacheException, the count
                                // was already incremented but no bits are attached.
                                QualificationInfoBits bits = qInfoHolder.get(trmt.getExperiment().getKey());
                                this.trackingDataAccumulator.setQualificationInfoBits(trmt, bits);
                            } catch (ExperimentNotInCacheException ex) {
                                //experiment not cached: no qualification bits are recorded
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when qInfoHolder is null. Otherwise it creates the bits object for a key on
     * first use, and later calls add bits to it, so one flag can end up with several bits set,
     * such as QUALIFIED and NOT_TRAFFIC_QUALIFIED.
     */
    private void setFlagValueInFlagHolder(Map<String, QualificationInfoBits> qInfoHolder, String ffKey, int bit) {
        if (qInfoHolder != null) {
            QualificationInfoBits qInfoBits = qInfoHolder.get(ffKey);
            if (qInfoBits == null) {
                qInfoBits = new QualificationInfoBits();
                qInfoHolder.put(ffKey, qInfoBits);
            }
            qInfoBits.setBit(bit);
        }
    }

    private Treatment evaluateFeatureFlagWithoutDependency(EntityID entityID, Experiment exptFF,
        Map<String, Object> contextMap, boolean evaluateTaggedIdExpts, Map<String, QualificationInfoBits> qInfoHolder)
        throws AssignmentException {

        Treatment assignedTreatment;
        // Full evaluation runs only when the flag needs SDK evaluation; otherwise the result comes
        // from getNoEvalNeededVariant.
        if (((ExperimentImpl) exptFF).isSDKEvalNeeded()) {
            assignedTreatment = qualifyByTrafficAndSegRuleForFF(exptFF, entityID,
                contextMap, evaluateTaggedIdExpts, qInfoHolder);
        } else {
            assignedTreatment = getNoEvalNeededVariant(exptFF, qInfoHolder);
        }

        return assignedTreatment;
    }

    /**
     * For example, with targeting on and a default treatment id of 5, it returns that treatment
     * and sets bit 0. With a default id of 0, getTreatment returns null and the result is
     * NO_ASSIGNMENT_POSSIBLE_TRTMT.
     */
    private Treatment getNoEvalNeededVariant(Experiment exptFF, Map<String, QualificationInfoBits> qInfoHolder) {
        final Treatment noAssignmentTreatment;

        Treatment treatment = getTreatment((ExperimentImpl) exptFF);

        if (treatment != null && treatment.getId() > 0) {
            //Default treatment is treated as qualified
                setFlagValueInFlagHolder(qInfoHolder, exptFF.getKey(), 0);

        }

        if (treatment == null || treatment.getId() < 0) {
            noAssignmentTreatment = ExperimentAssignment.NO_ASSIGNMENT_POSSIBLE_TRTMT;
        } else {
            noAssignmentTreatment = treatment;
        }
        return noAssignmentTreatment;
    }

    /**
     * Returns the default FF treatment when targeting is on and the targeting-off treatment when
     * it is off, or null when the chosen treatment's id is 0 or less.
     */
    private static Treatment getTreatment(ExperimentImpl exptFn) {
        Treatment assignedTreatment = null;

        if (exptFn.isTargetingEnabled()) {
            if (exptFn.getDefaultFFTreatmentId() > 0) {
                assignedTreatment = exptFn.getDefaultFFTreatment();
            }
        } else if (exptFn.getTargetingOffTreatmentId() > 0) {
            assignedTreatment = exptFn.getTargetingOffTreatment();
        }
        return assignedTreatment;
    }

    /**
     * Performs a depth-first walk using a status per flag id: Processing marks a flag on the
     * current path, and Processed marks a finished flag. For example, if A depends on B and B
     * depends on A, A is marked Processing, then B, and reaching A again throws
     * CircularDependencyException. Each prerequisite is stored in qualifiedTreatmentsMap before
     * the dependent flag's rules are checked against that map.
     */
    private void dfsWithDependencyEvaluationForFF(EntityID entityID, Experiment exptFF, Map<String, Object> contextMap,
        boolean evaluateTaggedIdExpts, Map<Integer, AssignmentUtil.DfsStatus> ffDependencyTraversalConstructMap,
        Set<Experiment> exptVisitedInTraversalSet, Map<Integer, Treatment> qualifiedTreatmentsMap,
        Map<String, QualificationInfoBits> qInfoHolder)
        throws AssignmentException {
        // A flag that is not RUNNING or is outside its start and end times returns before any
        // status is recorded and gets no result entry.
        if (exptFF == null || !AssignmentUtil.hasExperimentStartTimeElapsed(exptFF) || AssignmentUtil.hasExperimentEndTimeElapsed(exptFF)
            || !ExperimentStatusEnum.RUNNING.equals(exptFF.getExperimentStatus())) {
            return;
        }

        DependencyProcessor processor;
        HashMap<Integer, Boolean> dependencyResults = new HashMap<>();

        if (ffDependencyTraversalConstructMap.containsKey(exptFF.getId())) {
            //If visited and in current construction path then a cycled dependency exists
            if (ffDependencyTraversalConstructMap.get(exptFF.getId()) == AssignmentUtil.DfsStatus.Processing) {
                LOGGER.info("event=DFS_Dependency_Graph, "
                        + "message=A_CIRCULAR_DEPENDENCY_DETECTED, "
                        + "expId={}",
                    exptFF.getId());
                throw new CircularDependencyException("Circular Dependency Detected for experiment id= " + exptFF.getId());
            } else {
                return;
            }
        }

        // A flag with no assignment id for this entity is marked Processed without a result.
        if (exptFF == null || exptFF.getAssignmentIdTypeDetail() == null || exptFF.getAssignmentIdTypeDetail().getIdForAssignment(entityID) == null) {
            ffDependencyTraversalConstructMap.put(exptFF.getId(), AssignmentUtil.DfsStatus.Processed);
            return;
        }

        exptVisitedInTraversalSet.add(exptFF);

        // A flag already evaluated, for example by the first pass of evaluateFeatureFlagsInternal,
        // is only marked Processed.
        if (qualifiedTreatmentsMap.containsKey(exptFF.getId())) {
            ffDependencyTraversalConstructMap.put(exptFF.getId(), AssignmentUtil.DfsStatus.Processed);
            return;
        } else {
            ffDependencyTraversalConstructMap.put(exptFF.getId(), AssignmentUtil.DfsStatus.Processing);
        }

        if (exptFF.getDependencySpec() == null || exptFF.getDependencySpec().isEmpty()) {
            //If there is no dependency defined, proceed with the assignment
            Treatment treatment = evaluateFeatureFlagWithoutDependency(entityID, exptFF, contextMap, evaluateTaggedIdExpts, qInfoHolder);
            // Unlike the first pass, the result is stored whatever its id.
            qualifiedTreatmentsMap.put(exptFF.getId(), treatment);
        } else {
            //Evaluate the dependent flags depth-first before this flag
            processor = DependencyProcessor.dependencyProcessorBuilder(exptFF);
            Treatment treatment;
            for (DependencyUnit unit : processor.getDependentExperiments()) {
                Experiment dependentFF = AssignmentUtil.getCachedExperiment(unit.getExperimentId());
                // A prerequisite missing from the cache is logged and skipped, so the rule check
                // sees no result for it.
                if (dependentFF == null) {
                    LOGGER.info("event=DFS_Dependency_Graph, "
                            + "message=FF_NOT_FOUND, "
                            + "expId={}",
                        unit.getExperimentId());
                    continue;
                }
                dfsWithDependencyEvaluationForFF(entityID, dependentFF, contextMap, evaluateTaggedIdExpts,
                    ffDependencyTraversalConstructMap, exptVisitedInTraversalSet, qualifiedTreatmentsMap, qInfoHolder);
            }
            //After DFS the result map holds the dependent results used to check the dependency rules.
            processor.evaluateDependency(exptFF, IXPCacheManager.getInstance().getExperimentCache(),
                qualifiedTreatmentsMap, Collections.<Integer, Treatment>emptyMap(), dependencyResults);
            //If the dependency is satisfied, evaluate targeting and allocation rules.

            if (dependencyResults.get(exptFF.getId())) {
                treatment = evaluateFeatureFlagWithoutDependency(entityID, exptFF, contextMap, evaluateTaggedIdExpts, qInfoHolder);
                qualifiedTreatmentsMap.put(exptFF.getId(), treatment);
                setFlagValueInFlagHolder(qInfoHolder, exptFF.getKey(), QualificationFlags.DEPENDENCY_RULE_SATISFIED);
            } else {
                // If the dependency rules fail, the flag gets its targeting-off treatment and is
                // not evaluated further.
                treatment = ((ExperimentImpl) exptFF).getTargetingOffTreatment();
                qualifiedTreatmentsMap.put(exptFF.getId(), treatment);
                setFlagValueInFlagHolder(qInfoHolder, exptFF.getKey(), QualificationFlags.DEPENDENCY_RULE_NOT_SATISFIED);
            }
        }
        // This runs only after every prerequisite has returned, so it closes the Processing window
        // used for cycle detection.
        ffDependencyTraversalConstructMap.put(exptFF.getId(), AssignmentUtil.DfsStatus.Processed);
    }

    /**
     * A failed segmentation rule, or an error while evaluating it, yields the default FF
     * treatment. A passed rule, when bit 32 of the experiment flags is clear, yields the
     * targeting-met treatment. If no treatment was found and the rule passed, the traffic hash
     * decides; if the rule failed, a not-qualified treatment is created.
     */
    private Treatment determineAssignedTreatment(final EntityID entityID, final Experiment exptFF,
        final Map<String, Object> contextMap, Map<String, QualificationInfoBits> qInfoHolder)
        throws AssignmentException {
        String identifierForAssignment = exptFF.getAssignmentIdTypeDetail().getIdForAssignment(entityID);
        Treatment assignedTreatment = null;

        boolean segRuleSatisfied;
        try {
            segRuleSatisfied = AssignmentUtil.isSegRuleSatisfied(exptFF, identifierForAssignment, contextMap);
            if (!segRuleSatisfied) {
                //failed the segmentation rule
                setFlagValueInFlagHolder(qInfoHolder, exptFF.getKey(), QualificationFlags.SEGMENTATION_RULE_NOT_SATISFIED);
            }
        } catch (InvalidSegmentationRuleException | SegmentationRuleEvalException e) {
            //error evaluating the segmentation rule
            setFlagValueInFlagHolder(qInfoHolder, exptFF.getKey(), QualificationFlags.SEG_EVAL_ERROR);
            // Rule errors are treated the same as a failed rule, with SEG_EVAL_ERROR set in place
            // of SEGMENTATION_RULE_NOT_SATISFIED.
            segRuleSatisfied = false;
        }
        if (!segRuleSatisfied) {
            assignedTreatment = ((ExperimentImpl) exptFF).getDefaultFFTreatment();
        } else {
            ExperimentImpl expFn = (ExperimentImpl) exptFF;
            // Set bit 32 skips the targeting-met treatment and sends the flag straight to the
            // traffic hash.
            boolean isQualified = (expFn.getExperimentFlags() & 32) != 32;
            if (isQualified) {
                assignedTreatment = expFn.getTargetingMetTreatment();
                if (exptFF.getSegmentationProfile() != null) {
                    setFlagValueInFlagHolder(qInfoHolder, exptFF.getKey(), QualificationFlags.SEGMENTATION_RULE_SATISFIED);
                }
            }
        }

        if (assignedTreatment == null) {
            if (segRuleSatisfied) {
                ExperimentImpl expFn = (ExperimentImpl) exptFF;
                TrafficManager trafficManager = expFn.getTrafficManager();
                // The hash settings come from the per-business-unit cache.
                HashConfig config = IXPCacheManager.getInstance().getHashConfigCache().getIfPresent(exptFF.getBusinessUnit());

                // The bucket is the absolute hash modulo the divisor. For example, a hash of -1234
                // with a divisor of 100 gives 1234 % 100 = 34, and the traffic manager maps bucket
                // 34 to a pool id, or to -1 if no pool covers it.
                int hashValue = (int) (Math.abs(config.getAlgorithm().getHasher().hash(identifierForAssignment,
                    config.getSaltForHash().getValue(), exptFF.getHashingConstant()))
                    % config.getDivisor().getValue());

                int alotedAssgnmnPool = trafficManager.getAssignment(hashValue);
                boolean qualifiedByTraffic = alotedAssgnmnPool != -1;

                if (qualifiedByTraffic) {
                    // The pool id is used as the key into the treatment map. If that key is
                    // missing, QUALIFIED is already set when the code below creates a
                    // not-qualified treatment and adds NOT_TRAFFIC_QUALIFIED.
                    assignedTreatment = expFn.getTreatmentMap().get(alotedAssgnmnPool);
                    setFlagValueInFlagHolder(qInfoHolder, exptFF.getKey(), QualificationFlags.QUALIFIED);
                }

                if (assignedTreatment == null) {
                    assignedTreatment = AssignmentUtil.createTreatmentForNotQualified(exptFF.getId());
                    setFlagValueInFlagHolder(qInfoHolder, exptFF.getKey(), QualificationFlags.NOT_TRAFFIC_QUALIFIED);
                }
                //If a segmentation profile is attached then mark the segmentation rule as qualified.
                if (exptFF.getSegmentationProfile() != null) {
                    setFlagValueInFlagHolder(qInfoHolder, exptFF.getKey(), QualificationFlags.SEGMENTATION_RULE_SATISFIED);
                }
            } else {
                assignedTreatment = AssignmentUtil.createTreatmentForNotQualified(exptFF.getId());
            }
        }

        return assignedTreatment;
    }
}
