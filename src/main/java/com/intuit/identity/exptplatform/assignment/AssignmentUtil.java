package com.intuit.identity.exptplatform.assignment;

import com.intuit.identity.exptplatform.assignment.entities.AssignmentIdTypeDetail;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.ExperimentImpl;
import com.intuit.identity.exptplatform.assignment.entities.SegmentationProfile;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.entities.TreatmentImpl;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentStatusEnum;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;
import com.intuit.identity.exptplatform.assignment.enums.TagTypeEnum;
import com.intuit.identity.exptplatform.assignment.tracking.QualificationInfo;
import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.segmentation.SegmentationRuleProcessor;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidSegmentationRuleException;
import com.intuit.identity.exptplatform.segmentation.exception.SegmentationRuleEvalException;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility functions and classes to be used by the experiment engines and evaluators
 * 
 */
public class AssignmentUtil {

	private static final Logger LOGGER = LoggerFactory.getLogger(AssignmentUtil.class);
	
	/**
	 * Shared across threads and keyed by experiment id; an entry is reused only while the cached
	 * experiment's version matches, otherwise createTreatmentForNotQualified rebuilds and
	 * overwrites it.
	 */
	static final ConcurrentHashMap<Integer, Treatment> NOT_QUALIFIED_TREATMENT_MAP = new ConcurrentHashMap<>(50, 100);

    /**
     * Get the AssignmentIdTypeDetail from the Treatment if it has a valid id, otherwise from the Experiment.
     * If it has to be picked from a null experiment, null is returned.
     *
     * @param treatment - treatment passed in
     * @param experiment - experiment to pick AssignmentIdTypeDetail from, if it cannot be picked from treatment
     */
    public static AssignmentIdTypeDetail getAssignmentIdTypeDetail(Treatment treatment, Experiment experiment) {
        // A treatment id of zero or below marks a placeholder such as NO_ASSIGNMENT_POSSIBLE_TRTMT
        // (id -9999), whose id type detail is not set by its builder, so the experiment's detail
        // is used instead.
        if(treatment != null && treatment.getId() > 0) {
            return treatment.getAssignmentIdTypeDetail();
        } else {
            return getAssignmentIdTypeDetail(experiment);
        }
    }

    /**
     * Returns null for a null experiment so callers can pass a cache miss straight through.
     */
    public static AssignmentIdTypeDetail getAssignmentIdTypeDetail(Experiment experiment) {
        if(experiment != null) {
            return experiment.getAssignmentIdTypeDetail();
        } else {
            return null;
        }
    }

    /**
     * Update/add qualification info for the tracking data in the qinfoMap being passed
     *
     * @param qinfoMap - qualification map to be updated with qualification info for the experiment
     * @param experiment - experiment to create qualification info for, can be null
     * @param treatment - treatment to create qualification info for, can be null
     * @param flag - any flag associated with the tracking call that resulted in this method being called
     */
    public static void populateQualificationInfoMap(Map<Integer, QualificationInfo> qinfoMap,
                                                    Experiment experiment, Treatment treatment, int flag) {
        // An experiment with tracking disabled records nothing; a null experiment still records,
        // falling back to the treatment's ids or the -9999 placeholders.
        if (experiment != null && !experiment.isTrackingEnabled()) {
            return;
        }

        ExperimentTypeEnum xtype = ExperimentTypeEnum.UNKNOWN;
        int treatmentId = ExperimentAssignment.NO_ASSGMT_POSSIBLE_TREATMENT_ID;
        int ev = ExperimentAssignment.NOT_IN_EXPT_VERSION_ID;
        int xid = (treatment != null) ? treatment.getExperimentId() : ExperimentAssignment.NO_ASSGMT_POSSIBLE_EXPERIMENT_ID;

        // The experiment, when present, overrides the ids and version taken from the treatment.
        ev = (treatment != null) ? treatment.getExperimentVersion() : ExperimentAssignment.NOT_IN_EXPT_VERSION_ID;

        if (experiment != null) {
            xid = experiment.getId();
            ev = experiment.getVersion();
            xtype = experiment.getExperimentType();
        }

        treatmentId = (treatment != null) ? treatment.getId() : ExperimentAssignment.NO_ASSGMT_POSSIBLE_TREATMENT_ID;

        // For Feature flags - if treatmentId is still NO_ASSGMT_POSSIBLE_TREATMENT,
        // try picking default featureflag treatmentid from the experiment
        boolean defaultTreatmentVal = experiment != null && ExperimentTypeEnum.FEATURE_FLAG.equals(experiment.getExperimentType());
        // A feature flag with no real treatment is tracked under the flag's default treatment id
        // rather than -9999.
        if(defaultTreatmentVal && treatmentId == ExperimentAssignment.NO_ASSGMT_POSSIBLE_TREATMENT_ID && experiment != null) {
                treatmentId = ((ExperimentImpl)experiment).getDefaultFFTreatmentId();
        }

        // Get assignment id type detail from treatment if it has a valid id,
        // otherwise pick from experiment,
        // experiment being null can lead to null
        AssignmentIdTypeDetail aIdTypeDetail = getAssignmentIdTypeDetail(treatment, experiment);

        QualificationInfo qinfo = qinfoMap.get(xid);
        if (qinfo == null) { // check if present in the map of qualified experiments
            // The first call for an experiment fixes xid, ev, id type and xtype; later calls only
            // update the treatment, flags and audience key.
            qinfo = new QualificationInfo.Builder()
                    .withXid(xid)
                    .withEv(ev)
                    .withTid(treatmentId)
                    .withFlags((flag > 0) ? flag : 0)
                    .withAId((aIdTypeDetail != null) ? aIdTypeDetail.getName() : "NA")
                    .withXtype(xtype)
                    .build();
            qinfoMap.put(xid, qinfo);
        } else {
            qinfo.setTreatmentId(treatmentId); // always use the last received treatmentId
                                                // even if it is no_assignment_possible
            if (flag > 0) {
                qinfo.addFlag(flag);
            }
            // The audience key is set only on a repeat call with a real (positive) treatment id.
            if(experiment != null && experiment.getAudienceKey() != null && treatmentId > 0) {
                qinfo.setAudienceKey(experiment.getAudienceKey());
            }
        }
    }

    /**
     * Get experiment from cache, or null if it is not present in the cache
     *
     * @param eid - experiment id
     */
    public static Experiment getCachedActiveExperiment(int eid) {
        return IXPCacheManager.getInstance().getExperimentCache().getIfPresent(eid);
    }


    /**
     * Returns NO_ASSIGNMENT_POSSIBLE_TRTMT when the experiment is missing, not yet started,
     * already ended or not RUNNING, and null when assignment may proceed; throws for a null entity
     * id or a null or empty assignment id.
     */
    public static Treatment validateExperimentAndId(EntityID entityID, Experiment experiment, TrackingData trackingData, String tag) throws AssignmentException {
        if (entityID == null) {
            // The log line reads experiment.getId() only when an experiment is present, so a null
            // experiment together with a null entity id still throws AssignmentException.
            LOGGER.info("event={} message=ENTITY_ID_PASSED_IS_NULL, expId={}", tag, (experiment != null) ? experiment.getId() : null);
            throw new AssignmentException("NULL EntityId passed to getAssignment");
        } else if (experiment == null) {
            return ExperimentAssignment.NO_ASSIGNMENT_POSSIBLE_TRTMT;
        } else if (hasExperimentStartTimeElapsed(experiment) && (!hasExperimentEndTimeElapsed(experiment)) && ExperimentStatusEnum.RUNNING.equals(experiment.getExperimentStatus())) {

            AssignmentIdTypeDetail aIdTypeDetail = experiment.getAssignmentIdTypeDetail();
            String assignmentId = aIdTypeDetail.getIdForAssignment(entityID);
            if (assignmentId == null) {
                LOGGER.info("event=GET_ASSIGNMENT_BY_EXPTID, message=ASSIGNMENT_ID_IS_NULL, expId={}, aIdEnum={}", experiment.getId(), experiment.getAssignmentIdTypeDetail().getName());
                throw new AssignmentException("Found NULL value for Assignment ID in EntityId passed to getAssignment for experiment: " + experiment.getId() + ". Expected " + experiment.getAssignmentIdTypeDetail().getName() + " to be NON-NULL");
            }
            if (assignmentId.isEmpty()) {
                LOGGER.info("event=GET_ASSIGNMENT_BY_EXPTID, message=ASSIGNMENT_ID_IS_EMPTY, expId={}, aIdEnum={}", experiment.getId(), experiment.getAssignmentIdTypeDetail().getName());
                throw new AssignmentException("Found empty value for Assignment ID in EntityId passed to getAssignment for experiment: " + experiment.getId() + ". Expected " + experiment.getAssignmentIdTypeDetail().getName() + " to be NON-EMPTY");
            }
        } else {
            // Inactive experiments are still recorded in tracking, with flag 0 and the
            // no-assignment treatment.
            populateQualificationInfoMap(getQualificationInfoFromTrackingData(trackingData),
                    experiment, ExperimentAssignment.NO_ASSIGNMENT_POSSIBLE_TRTMT, 0);
            return ExperimentAssignment.NO_ASSIGNMENT_POSSIBLE_TRTMT;
        }
        return null;
    }

    /**
     * Get treatment if it is cached or create a new one
     */
    public static Treatment createTreatmentForNotQualified(int eid) {

        Treatment notQualifiedTreatment = null;
        // Falls back to the evicted cache so experiments dropped from the active cache still get
        // their key, type and version.
        Experiment experiment = getCachedExperiment(eid);

        String exptType = (experiment != null)? experiment.getExperimentType().name():"NA";
        // -9999 is not used here: an unknown experiment gets version -1, so it never matches a
        // later real version and the entry is rebuilt once the experiment is cached.
        int eVersion = (experiment != null) ? experiment.getVersion() : -1;
        String exptKey = (experiment != null) ? experiment.getKey() : "NA";

        AssignmentIdTypeDetail aIdType = getAssignmentIdTypeDetail(experiment);
        notQualifiedTreatment = NOT_QUALIFIED_TREATMENT_MAP.get(eid);
        // Check-then-put is not atomic; concurrent callers may each build and store an equivalent
        // treatment, the last one winning.
        if(notQualifiedTreatment == null || eVersion != notQualifiedTreatment.getExperimentVersion()) {
            notQualifiedTreatment = TreatmentImpl.builder().experimentId(eid).experimentKey(exptKey)
                    .treatmentKey("NOT_IN_EXPT_KEY").id(-9999).payload("")
                    .experimentVersion(eVersion).experimentType(exptType).assignmentIdTypeDetail(aIdType).build();
            NOT_QUALIFIED_TREATMENT_MAP.put(eid, notQualifiedTreatment);
        }

        return notQualifiedTreatment;
    }

    public static Experiment getCachedExperiment(int eid) {

        Experiment cachedExperiment = IXPCacheManager.getInstance().getExperimentCache().getIfPresent(eid);

        if(cachedExperiment == null) { //fall back to the evicted experiment cache
            cachedExperiment = IXPCacheManager.getInstance().getEvictedExperimentCache().getIfPresent(eid);
        }

        return cachedExperiment;
    }

    /**
     * Has the experiment start time elapsed (compared in UTC)?
     */
    public static boolean hasExperimentStartTimeElapsed(Experiment experiment) {

        // Both instants go to UTC local time, so the comparison is equivalent to comparing epoch
        // milliseconds; isAfter makes the exact start millisecond count as not started.
        LocalDateTime startTime = Instant
                .ofEpochMilli(experiment.getStartTime().getTime())
                .atZone(ZoneId.of("UTC"))
                .toLocalDateTime();

        LocalDateTime timeNow = Instant
                .ofEpochMilli(System.currentTimeMillis())
                .atZone(ZoneId.of("UTC"))
                .toLocalDateTime();

        return timeNow.isAfter(startTime);
    }


    /**
     * Has the experiment end time elapsed (compared in UTC)?
     */
    public static boolean hasExperimentEndTimeElapsed(Experiment experiment) {

        // Reads the end time despite the variable name; the exact end millisecond still counts as
        // not ended.
        LocalDateTime startTime = Instant
                .ofEpochMilli(experiment.getEndTime().getTime())
                .atZone(ZoneId.of("UTC"))
                .toLocalDateTime();

        LocalDateTime timeNow = Instant
                .ofEpochMilli(System.currentTimeMillis())
                .atZone(ZoneId.of("UTC"))
                .toLocalDateTime();

        return timeNow.isAfter(startTime);
    }

    /**
     * Utility/convenience method to get qualification info map from tracking data
     *
     * @param trackingData - tracking data from which qualification info map needs to be extracted
     * @return qualification info map
     */
    static Map<Integer, QualificationInfo> getQualificationInfoFromTrackingData(TrackingData trackingData) {
        // Lazily attaches a new map to the tracking data so later updates through the returned map
        // are visible to it.
        Map<Integer, QualificationInfo> qualifications = trackingData.getQualificationInfoMap();
        if (qualifications == null) {
            qualifications = new HashMap<>();
            trackingData.setQualificationInfoMap(qualifications);
        }
        return qualifications;
    }

    /**
     * Checks if the segmentation rule associated with the experiment is satisfied for the given context.
     * If segmentation rules are not present - return true
     *
     * @param expt - experiment to use for evaluating the segmentation rules
     * @param assignmentId - assignment id for qualification, added to the context map as ixp.aID
     * @param contextMap - Map that holds the context values to evaluate the rules against
     *
     * @throws InvalidSegmentationRuleException - invalid rule
     * @throws SegmentationRuleEvalException - error while evaluating the rule
     */
    public static boolean isSegRuleSatisfied(Experiment expt, String assignmentId, Map<String, Object> contextMap) throws InvalidSegmentationRuleException, SegmentationRuleEvalException {
        SegmentationProfile segmentationProfile = expt.getSegmentationProfile();
        String rule = (segmentationProfile == null)?null:segmentationProfile.getRules();
        // A blank or whitespace-only rule is treated as no rule and always satisfied.
        if (rule == null || rule.trim().length() == 0) {
            // No rules, return here
            return true;
        }

        if (assignmentId != null) {
            if (contextMap == null) {
                // singletonMap is immutable, so the rule evaluator must not write into this
                // context.
                contextMap = Collections.singletonMap("ixp.aID", assignmentId);
            } else {
                try {
                    // Overwrites any caller-supplied "ixp.aID"; with an unmodifiable map the
                    // caller's own value, if any, stays in place.
                    contextMap.put("ixp.aID", assignmentId);
                } catch (UnsupportedOperationException unspex) {
                    // Fail-safe - if user gives unmodifiable context map - don't fail the processing
                }
            }
        }

        return evaluateContextForSegmentationRule(rule, contextMap);
    }

    /**
     * Method evaluates the context passed against a segmentation rule and returns the result.
     * An empty or null rule is always satisfied.
     */
    static boolean evaluateContextForSegmentationRule(String rule, Map<String, Object> context) throws InvalidSegmentationRuleException, SegmentationRuleEvalException {
        // Unlike isSegRuleSatisfied, a whitespace-only rule is not treated as empty here and is
        // passed to the processor.
        if (!(rule == null || rule.isEmpty())) {
            return SegmentationRuleProcessor.isSegmentationRuleSatisfied(rule, context);
        } else {
            return true;
        }
    }

    /**
     * Method to check if the entity id is selected for the treatment.
     *
     * @param aId entity id to be used for tag eval
     * @param experiment Experiment to check for tag eval id
     * @param treatment - treatment to check if the id is tagged with
     * @return Treatment if id is tagged else null
     * @throws AssignmentException
     */

    public static Treatment isIdTaggedForTreatment(TagDataService tds, EntityID aId, Experiment experiment,
                                                   Treatment treatment, boolean isExclusion)
            throws AssignmentException {

        // Only TAGGED_IDS and FEATURE_FLAG experiments are looked up; all other types, and a null
        // TagDataService, yield null.
        if (
                experiment.getExperimentType() != null &&
                (
                        experiment.getExperimentType().equals(ExperimentTypeEnum.TAGGED_IDS) ||
                        experiment.getExperimentType().equals(ExperimentTypeEnum.FEATURE_FLAG)
                )
        ) {
            // Find the assignmentID detail of the experiment
            String assignmentId = experiment
                    .getAssignmentIdTypeDetail()
                    .getIdForAssignment(aId);

            if (tds != null) {
                TaggedIdList cacheInstance;
                if (isExclusion) {
                    cacheInstance = IXPCacheManager.getInstance().getELTaggedIdList();
                } else {
                    cacheInstance = IXPCacheManager.getInstance().getILTaggedIdList();
                }

                // check if assignment ID was previously processed
                if (!cacheInstance.isIdInProcessedList(assignmentId)) {
                    processCacheMiss(tds, assignmentId, treatment, isExclusion);
                }

                // Now check if tag is present.
                if (cacheInstance.isTagged(assignmentId, treatment.getId())) {
                    return treatment;
                }
            }
        }

        return null;
    }

    /**
     *  Fetch the tags associated with the tagType for the assignment id from the TagDataService
     *  and associate them in the TaggedIdlist object
     *
     * @param tds TagDataService to be used to fetch the tags
     * @param assignmentId assignmentId for which tags need to be fetched
     * @param treatment treatment for which tag status is being checked
     * @param isExclusion is this experiment part of exclusion list
     */
    static void processCacheMiss(TagDataService tds, String assignmentId, Treatment treatment, boolean isExclusion)
            throws AssignmentException {
        // Include and exclude lists are separate caches so an id can be processed for one without
        // the other.
        Set<Integer> treatmentTagSet;
        TaggedIdList cacheInstance;
        if (!isExclusion) {
            cacheInstance = IXPCacheManager.getInstance().getILTaggedIdList();
            treatmentTagSet = tds.getTreatmentTagsForId(assignmentId, TagTypeEnum.INCLUDELIST);
        } else {
            cacheInstance = IXPCacheManager.getInstance().getELTaggedIdList();
            treatmentTagSet= tds.getTreatmentTagsForId(assignmentId, TagTypeEnum.EXCLUDELIST);
        }

        if (treatmentTagSet != null && treatmentTagSet.size() > 0) {
            cacheInstance.associateTagsWithID(assignmentId, treatmentTagSet);
        } else {
            // Mark the assignment id as processed.
            cacheInstance.associateTagsWithID(assignmentId, Collections.emptySet());
        }
    }


    public enum DfsStatus {
        Processing,
        Processed
    }
}
