/*
 * Assigns an entity to experiment treatments, either for one experiment id or for a list of active
 * experiments, and records why each decision was made in a qualification info map taken from the
 * tracking data. Both public entry points can reach qualifyAndEvaluateDependencies, which filters
 * out experiments that are not running, persistently assigned or missing from the experiment
 * cache, then asks qualifyByTrafficAndSegRule for a tentative treatment per experiment. That
 * method tries overrides, include lists and tags first, then spectrum eligibility and
 * determineAssignedTreatment, which hashes the assignment id into a traffic bucket. Dependent
 * experiments are accepted only after DependencyProcessor checks their prerequisites, which the
 * single-id path gathers beforehand with the recursive _dfs walk. Experiment, spectrum carve and
 * hash config lookups all go through the IXPCacheManager singleton caches.
 */
package com.intuit.identity.exptplatform.assignment;

import com.google.common.cache.Cache;
import com.intuit.identity.exptplatform.assignment.dependency.DependencyProcessor;
import com.intuit.identity.exptplatform.assignment.dependency.DependencyUnit;
import com.intuit.identity.exptplatform.assignment.entities.DefaultEntityIdImpl;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.ExperimentImpl;
import com.intuit.identity.exptplatform.assignment.entities.HashConfig;
import com.intuit.identity.exptplatform.assignment.entities.SpectrumCarve;
import com.intuit.identity.exptplatform.assignment.entities.TrafficManager;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentStatusEnum;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;
import com.intuit.identity.exptplatform.assignment.exceptions.CircularDependencyException;
import com.intuit.identity.exptplatform.assignment.tracking.NullTrackingData;
import com.intuit.identity.exptplatform.assignment.tracking.QualificationFlags;
import com.intuit.identity.exptplatform.assignment.tracking.QualificationInfo;
import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidSegmentationRuleException;
import com.intuit.identity.exptplatform.segmentation.exception.SegmentationRuleEvalException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExperimentAssignmentImpl implements ExperimentAssignment {
  private static final Logger LOGGER = LoggerFactory.getLogger(ExperimentAssignmentImpl.class);
  /**
   * Experiment id to a treatment already decided for this entity. Experiments listed here are
   * skipped during evaluation, their treatments are copied unchanged into the result map, and the
   * map is handed to DependencyProcessor; the first constructor leaves it empty.
   */
  private Map<Integer, Treatment> persistentAssignments = new HashMap<>();
  /**
   * Chooses warn instead of error level when a segmentation rule fails to evaluate for a
   * non-feature-flag experiment; feature-flag failures are logged at debug regardless.
   */
  boolean logSegmentationEvalErrorsAsWarning = false;
  /**
   * Lookup service passed to AssignmentUtil.isIdTaggedForTreatment when tagged-id include and
   * exclude checks run.
   */
  TagDataService tagDataService;

  public ExperimentAssignmentImpl(TagDataService tagApiService,
                                  boolean logSegmentationEvalErrorsAsWarning) {
    this.tagDataService = tagApiService;
    this.logSegmentationEvalErrorsAsWarning = logSegmentationEvalErrorsAsWarning;
  }

  /**
   * Returns a new instance of an Experiment Assignment Object;
   *
   * @param assignmentPairs persistent assignments keyed by experiment id
   */
  public ExperimentAssignmentImpl(Map<Integer, Treatment> assignmentPairs,
                                  TagDataService tagApiService, boolean logSegmentationEvalErrorsAsWarning) {
    // Stored as given; qualifyAndEvaluateDependencies checks it for null before filtering on it
    // and copying it.
    this.persistentAssignments = assignmentPairs;
    this.tagDataService = tagApiService;
    this.logSegmentationEvalErrorsAsWarning = logSegmentationEvalErrorsAsWarning;
  }

  /**
   * Looks the experiment up in the cache and lets AssignmentUtil.validateExperimentAndId decide
   * early exits; any non-null treatment it produces is returned without further evaluation.
   */
  @Override
  public Treatment getAssignment(EntityID entityId, int expId, Map<String, Object> context,
                                 TrackingData trackingData, boolean evaluateTaggedIdExpts, Map<Integer, Integer> overrideMap)
      throws AssignmentException {
    // A null tracking data is replaced by NullTrackingData so the qualification bookkeeping below
    // can call it unconditionally.
    if (trackingData == null) {
      LOGGER.error("event=GET_ASSIGNMENT_BY_EXPTID, "
          + "message=TRACKING_DATA_PASSED_IS_NULL, expId={}", expId);
      trackingData = new NullTrackingData();
    }

    Experiment experiment = getCachedActiveExperiment(expId);
    Treatment returnTreatment = AssignmentUtil.validateExperimentAndId(entityId, experiment,
        trackingData, "GET_ASSIGNMENT_BY_EXPTID");
    if (returnTreatment != null) {
      return returnTreatment;
    }

    // This one map is threaded through every qualification step below, each of which records its
    // flags into it.
    Map<Integer, QualificationInfo> qinfoMap =
        AssignmentUtil.getQualificationInfoFromTrackingData(trackingData);

    Treatment assignedTreatment = null;
    // Only a non-blank dependency spec sends the experiment down the dependency path; a spec of
    // only whitespace counts as none.
    if (experiment.getDependencySpec() != null && !experiment.getDependencySpec().trim().isEmpty()) {
      // Visit state per experiment id for _dfs; meeting an id still marked Processing means a
      // cycle.
      HashMap<Integer, AssignmentUtil.DfsStatus> visitingStatus = new HashMap<>(4);
      Set<Experiment> unvisitedNodesToBeEvaluated = new HashSet<>();
      // Collects the target plus every experiment reachable through dependency specs that is
      // cached and has an assignment id for this entity, so a single
      // qualifyAndEvaluateDependencies call resolves prerequisites alongside the target.
      _dfs(entityId, experiment.getId(), visitingStatus, unvisitedNodesToBeEvaluated);
      Map<Integer, Treatment> treatmentMap = qualifyAndEvaluateDependencies(entityId, unvisitedNodesToBeEvaluated,
          context, trackingData, qinfoMap, evaluateTaggedIdExpts, overrideMap);
      // The target is absent when qualifyAndEvaluateDependencies filtered it out or its
      // dependencies were not met; a persistent assignment for it comes back from the copied
      // persistent map.
      assignedTreatment = treatmentMap.get(expId);
      if (assignedTreatment != null) {
        // Only positive treatment ids get flag 1 recorded; other ids keep whatever flags earlier
        // steps set.
        if (assignedTreatment.getId() > 0) {
          AssignmentUtil.populateQualificationInfoMap(qinfoMap, experiment, assignedTreatment, 1);
        }
      } else {
        assignedTreatment = AssignmentUtil.createTreatmentForNotQualified(expId);
      }
    } else {
      // This path calls qualifyByTrafficAndSegRule directly, so the status, time-window and
      // persistent-assignment filters of qualifyAndEvaluateDependencies are not run here; only
      // validateExperimentAndId precedes it.
      assignedTreatment = qualifyByTrafficAndSegRule(experiment, entityId, context, trackingData, qinfoMap, evaluateTaggedIdExpts,
          overrideMap);
      if (assignedTreatment != null) {
        if (assignedTreatment.getId() > 0) {
          AssignmentUtil.populateQualificationInfoMap(qinfoMap, experiment, assignedTreatment, 1);
        }
      } else {
        assignedTreatment = AssignmentUtil.createTreatmentForNotQualified(expId);
      }
    }

    return assignedTreatment;
  }

  /**
   * Assigns every experiment in the list in one pass and returns only treatments with a positive
   * id, persistent assignments included; a null list yields an empty list while a null entity id
   * throws.
   */
  @Override
  @SuppressWarnings("unchecked")
  public List<Treatment> getAssignment(EntityID entityId, List<Experiment> activeExperiments,
                                       Map<String, Object> context, TrackingData trackingData, boolean evaluateTaggedIdExpts,
                                       Map<Integer, Integer> overrideMap)
      throws AssignmentException {

    if (activeExperiments == null) {
      LOGGER.info("event=GET_ASSIGNMENT_FOR_ACTIVE_EXPT, " + "message=ACTIVE_EXPT_LIST_IS_NULL");
      return Collections.emptyList();
    }

    if (entityId == null) {
      LOGGER.info("event=GET_ASSIGNMENT_FOR_ACTIVE_EXPT, "
          + "message=ENTITY_ID_PASSED_IS_NULL, expId={}", activeExperiments);
      throw new AssignmentException("NULL EntityId passed to getAssignment");
    }
    if (trackingData == null) {
      LOGGER.error("event=GET_ASSIGNMENT_FOR_ACTIVE_EXPT, "
          + "message=TRACKING_DATA_PASSED_IS_NULL expId={}", activeExperiments);
      trackingData = new NullTrackingData();
    }

    Map<Integer, QualificationInfo> qinfoMap =
        AssignmentUtil.getQualificationInfoFromTrackingData(trackingData);

    // Unlike the single-id path, no _dfs walk runs first, so only experiments in the given list
    // get a tentative treatment for DependencyProcessor to consult.
    Collection<Treatment> treatments = qualifyAndEvaluateDependencies(entityId, activeExperiments,
        context, trackingData, qinfoMap, evaluateTaggedIdExpts, overrideMap).values();
    if (treatments == null) {
      return Collections.emptyList();
    }
    // Initial capacity is the treatment count capped at 10, e.g. 25 treatments start with capacity
    // 10 and the list grows as needed.
    List<Treatment> treatmentList = new ArrayList<Treatment>(treatments.size() < 10 ? treatments.size() : 10);
    for (Treatment treatment : treatments) {
      // Results whose treatment id is zero or negative are dropped here, so they never reach the
      // caller.
      if (treatment.getId() > 0) {
        treatmentList.add(treatment);
        // A positive treatment with a non-positive experiment id is still returned but gets no
        // qualification info, since there is no experiment to look up.
        if (treatment.getExperimentId() <= 0) {
          LOGGER.error("event=GET_ASSIGNMENT_FOR_ACTIVE_EXPT, "
              + "message=ZERO_OR_NEGATIVE_EXPT_ID expId={}, treatmentId={}",
              treatment.getExperimentId(), treatment.getId());
        } else {
          // AssignmentUtil.getCachedExperiment is used so that treatments copied from persistent
          // assignments, whose experiments may not be in the list, are recorded too.
          Experiment exp = AssignmentUtil.getCachedExperiment(treatment.getExperimentId());
          AssignmentUtil.populateQualificationInfoMap(qinfoMap, exp, treatment, 1);
        }
      }
    }
    return treatmentList;
  }

  /**
   * Returns the experiment cached under this id, or null when absent; Cache.getIfPresent never
   * triggers a load.
   */
  private static Experiment getCachedActiveExperiment(int experimentId) {
    Cache<Integer, Experiment> experimentCache = IXPCacheManager.getInstance().getExperimentCache();
    return experimentCache.getIfPresent(experimentId);
  }

  /**
   * Determines the treatment from overrides, include lists, tags, spectrum carve, segmentation
   * rules and traffic split.
   */
  private Treatment qualifyByTrafficAndSegRule(Experiment experiment, EntityID entityId,
                                               Map<String, Object> context, TrackingData trackingData,
                                               Map<Integer, QualificationInfo> qinfoMap, boolean evaluateTaggedIdExpts,
                                               Map<Integer, Integer> overrideMap)
      throws AssignmentException {
    // Precedence, first match wins: override map, then include list or include tag, then spectrum
    // and traffic. Exclude list and exclude tag can still turn a chosen treatment into
    // not-qualified, but override results return before those checks. The casts to ExperimentImpl
    // require every experiment passed in to be that class.
    Treatment treatment = null;
    String idForAssignment = experiment.getAssignmentIdTypeDetail().getIdForAssignment(entityId);

    // If Target Exclude found, it's a quick fail. Else, go for traffic manager eligibility.
    if (!overrideMap.isEmpty()) {
      // Overrides are keyed by experiment id and hold either -9999 or a treatment id; reaching
      // this point requires overrideMap to be non-null.
      Integer overrideVal = overrideMap.get(experiment.getId());
      if (overrideVal != null) {
        // An override of -9999 forces not-qualified, recorded with flag 2, the same flag the
        // exclude-list branch uses.
        if (overrideVal == -9999) {
          treatment = AssignmentUtil.createTreatmentForNotQualified(experiment.getId());
          AssignmentUtil.populateQualificationInfoMap(qinfoMap, experiment, treatment, 2);
          LOGGER.info("event=GET_ASSIGNMENT_BY_EXPTID, "
                  + "message=OVERRIDE_USER_EL, buName={}, appName={}, expId={}, assignmentId={}",
              experiment.getBusinessUnit(), experiment.getApplication(), experiment.getId(),
              idForAssignment);
          return treatment;
        }
        // Any other value is looked up as a treatment id; if no treatment has that id, evaluation
        // falls through to the normal rules as if no override existed.
        treatment = ((ExperimentImpl) experiment).getTreatmentMap().get(overrideVal);
        if (treatment != null) {
          AssignmentUtil.populateQualificationInfoMap(qinfoMap, experiment, treatment, 4);
          LOGGER.info("event=GET_ASSIGNMENT_BY_EXPTID, "
                  + "message=OVERRIDE_USER_IL, buName={}, appName={}, expId={}, assignmentId={}",
              experiment.getBusinessUnit(), experiment.getApplication(), experiment.getId(),
              idForAssignment);
          return treatment;
        }

      }
    }

    ExperimentImpl expt = (ExperimentImpl) experiment;
    Collection<Treatment> treatments = expt.getTreatmentMap().values();
    // These flags let the loop and the exclude check skip list lookups for experiments without
    // include or exclude lists.
    boolean treatmentILPresent = expt.isTreatmentILPresent();
    boolean treatmentELPresent = expt.isTreatmentELPresent();

    // evaluate include list and include tags
    for (Treatment t : treatments) {
      // Treatments are visited in treatment-map iteration order and the first include-list or
      // include-tag match ends the loop; for each treatment the include list is checked before
      // tags.
      if (treatmentILPresent && t.isUserIncluded(idForAssignment)) {
        LOGGER.info("event=GET_ASSIGNMENT_BY_EXPTID, "
                + "message=INCLUDE_LISTED_USER, buName={}, appName={}, expId={}, assignmentId={}",
            experiment.getBusinessUnit(), experiment.getApplication(), experiment.getId(),
            idForAssignment);
        treatment = t;
        AssignmentUtil.populateQualificationInfoMap(qinfoMap, experiment, treatment, 4);
        break;
      }

      if (evaluateTaggedIdExpts && treatment == null) {
        if (experiment.isTaggedIdsUploaded()) {
          // The include-tag check runs only when tagged ids were uploaded for the experiment;
          // otherwise this treatment is passed over.
          treatment = AssignmentUtil.isIdTaggedForTreatment(tagDataService, entityId, experiment, t, false);
        }
        if (treatment == null) {
          continue;
        }
        // Flag 16 is recorded for an include-tag match, distinct from flag 4 used for include
        // lists and overrides.
        AssignmentUtil.populateQualificationInfoMap(qinfoMap, experiment, t, 16);
        LOGGER.info("event=GET_ASSIGNMENT_BY_EXPTID, "
                + "message=ID_HAS_INCLUDE_TAG, buName={}, appName={}, expId={}, assignmentId={}, treatmentId={}",
            experiment.getBusinessUnit(), experiment.getApplication(), experiment.getId(),
            idForAssignment, treatment.getId());
        break;
      }
    }

    // With tag evaluation off but tagged ids uploaded, tagged-id and feature-flag experiments with
    // no include-list match return not-qualified without spectrum or traffic checks and without
    // recording qualification info.
    if (!evaluateTaggedIdExpts && experiment.isTaggedIdsUploaded()) {
      if (experiment.getExperimentType().equals(ExperimentTypeEnum.TAGGED_IDS)
          || experiment.getExperimentType().equals(ExperimentTypeEnum.FEATURE_FLAG)) {
        if (treatment == null) {
          return AssignmentUtil.createTreatmentForNotQualified(experiment.getId());
        }
      }
    }

    // Spectrum eligibility is tested only when nothing matched yet; a failed spectrum check leaves
    // treatment null, which the single-id path turns into not-qualified and the list path omits.
    if (treatment == null && isUserEligibleForExptSpectrum(experiment, entityId, trackingData)) {
      treatment = determineAssignedTreatment(entityId, experiment, context, trackingData);
    }

    // The exclude list applies to include-list, include-tag and traffic results alike, checked
    // against the chosen treatment's own exclude list.
    if (treatment != null && treatmentELPresent
        && treatment.isUserExcluded(idForAssignment)) {
      treatment = AssignmentUtil.createTreatmentForNotQualified(experiment.getId());
      AssignmentUtil.populateQualificationInfoMap(qinfoMap, experiment, treatment, 2);
      LOGGER.info("event=GET_ASSIGNMENT_BY_EXPTID, "
              + "message=EXCLUDE_LISTED_USER, buName={}, appName={}, expId={}, assignmentId={}",
          experiment.getBusinessUnit(), experiment.getApplication(), experiment.getId(),
          idForAssignment);
      return treatment;
    }

    // Exclude tags are checked only for a positive treatment of a tagged-id or feature-flag
    // experiment, and cancel it only when the tag points at that same treatment id; flag 8 records
    // that case.
    if (evaluateTaggedIdExpts && treatment != null && treatment.getId() > 0) {
      if (experiment.getExperimentType() != null
          && (experiment.getExperimentType().equals(ExperimentTypeEnum.TAGGED_IDS)
          || experiment.getExperimentType().equals(ExperimentTypeEnum.FEATURE_FLAG))) {
        Treatment tagExcludedTreatment =
            experiment.isTaggedIdsUploaded() ? AssignmentUtil.isIdTaggedForTreatment(tagDataService, entityId,
                experiment, treatment, true) : null;
        if (tagExcludedTreatment != null && tagExcludedTreatment.getId() == treatment.getId()) {
          treatment = AssignmentUtil.createTreatmentForNotQualified(experiment.getId());
          AssignmentUtil.populateQualificationInfoMap(qinfoMap, experiment, treatment, 8);
          LOGGER.info("event=GET_ASSIGNMENT_BY_EXPTID, "
                  + "message=ID_HAS_EXCLUDELIST_TAG, buName={}, appName={}, expId={}, assignmentId={}, treatmentId={}",
              experiment.getBusinessUnit(), experiment.getApplication(), experiment.getId(),
              idForAssignment, tagExcludedTreatment.getId());
        }
      }
    }

    return treatment;

  }

  /**
   * Evaluates the segmentation rule, then picks a feature-flag treatment or hashes the assignment
   * id into a traffic bucket, falling back to a not-qualified treatment when the rule fails or the
   * bucket maps to nothing. Flags accumulate in eligibilityBit and are recorded only when tracking
   * is enabled for the experiment.
   */
  private Treatment determineAssignedTreatment(EntityID entityId, Experiment experiment, Map<String, Object> context,
                                               TrackingData trackingData)
      throws AssignmentException {
    Treatment treatment = null;
    int eligibilityBit = 0;
    boolean isSegmentationRuleSatisfied = false;
    String idForAssignment = experiment.getAssignmentIdTypeDetail().getIdForAssignment(entityId);
    try {
      // An evaluation exception leaves isSegmentationRuleSatisfied false, so a failing rule is
      // handled like an unmet one apart from the extra SEG_EVAL_ERROR flag.
      isSegmentationRuleSatisfied = AssignmentUtil.isSegRuleSatisfied(experiment, idForAssignment,
          context);
    } catch (InvalidSegmentationRuleException | SegmentationRuleEvalException exception) {
      eligibilityBit = QualificationFlags.SEG_EVAL_ERROR;
      // Feature-flag failures log only at debug; other experiment types log at error or warn
      // depending on logSegmentationEvalErrorsAsWarning.
      if (!experiment.getExperimentType().equals(ExperimentTypeEnum.FEATURE_FLAG)) {
        if (!logSegmentationEvalErrorsAsWarning) {
          LOGGER.error("event=GET_ASSIGNMENT, "
                  + "message=EXPR_ENGINE_EVAL_FAILURE, expId={}, rule={}, exception={}", experiment.getId(),
              experiment.getSegmentationProfile().getRules(),
              exception.getCause() != null ? exception.getCause().getMessage() : exception);
        } else {
          LOGGER.warn("event=GET_ASSIGNMENT, "
                  + "message=EXPR_ENGINE_EVAL_FAILURE, expId={}, rule={}, exception={}", experiment.getId(),
              experiment.getSegmentationProfile().getRules(),
              exception.getCause() != null ? exception.getCause().getMessage() : exception);
        }
      } else {
        LOGGER.debug("event=GET_ASSIGNMENT, "
                + "message=EXPR_ENGINE_EVAL_FAILURE, isFF=true, expId={}, rule={}, exception={}",
            experiment.getId(), experiment.getSegmentationProfile().getRules(),
            exception.getCause() != null ? exception.getCause().getMessage() : exception);
      }
    }

    // For feature flags, use the default treatment or, unless flag 0x20 is set, the targeting-met treatment.
    if (experiment.getExperimentType().equals(ExperimentTypeEnum.FEATURE_FLAG)) {
      // If the flag has no default treatment, treatment stays null and the block below returns
      // not-qualified with SEGMENTATION_RULE_NOT_SATISFIED.
      if (!isSegmentationRuleSatisfied) {
        treatment = ((ExperimentImpl) experiment).getDefaultFFTreatment();
      } else if ((((ExperimentImpl) experiment).getExperimentFlags() & 0x20) != 32) {
        treatment = ((ExperimentImpl) experiment).getTargetingMetTreatment();
      }
    }

    // Stays -1 whenever no traffic hash is computed, and that -1 is what gets tracked for
    // feature-flag shortcuts and unmet rules.
    int modulo = -1;
    if (treatment == null) {
      if (isSegmentationRuleSatisfied) {
        int treatmentId = -1;
        TrafficManager trafficManager = ((ExperimentImpl) experiment).getTrafficManager();
        // A satisfied rule with no traffic manager throws instead of yielding a not-qualified
        // result.
        if (trafficManager == null) {
          LOGGER.error("event=GET_ASSIGNMENT, "
              + "message=TRAFFICMGR_NOT_IN_CACHE, expId={}", experiment.getId());
          throw new AssignmentException(
              "event=GET_ASSIGNMENT, message=TRAFFICMGR_NOT_IN_CACHE "
                  + "expId= " + experiment.getId());
        } else {
          HashConfig hashConfig = IXPCacheManager.getInstance().getHashConfigCache()
              .getIfPresent(experiment.getBusinessUnit());
          // Bucket is the absolute hash modulo the business unit's divisor, e.g. a hash of -12345
          // with divisor 100 gives 45, which the traffic manager maps to a treatment id or -1. The
          // experiment's hashing constant is passed here, unlike the spectrum bucket. The only
          // call site runs after isUserEligibleForExptSpectrum, which throws when this hash config
          // is missing.
          modulo = (int) (Math.abs(hashConfig.getAlgorithm().getHasher().hash(idForAssignment,
              hashConfig.getSaltForHash().getValue(), experiment.getHashingConstant()))
              % hashConfig.getDivisor().getValue());
          treatmentId = trafficManager.getAssignment(modulo);
        }

        if (treatmentId != -1) {
          treatment = ((ExperimentImpl) experiment).getTreatmentMap().get(treatmentId);
        }
        // Covers both -1 and a treatment id absent from the experiment's treatment map.
        if (treatment == null) {
          treatment = AssignmentUtil.createTreatmentForNotQualified(experiment.getId());
          // Here eligibilityBit is still 0 because a satisfied rule means no evaluation exception
          // occurred, so this sets NOT_TRAFFIC_QUALIFIED alone.
          eligibilityBit = eligibilityBit == 0 ? QualificationFlags.NOT_TRAFFIC_QUALIFIED : eligibilityBit | QualificationFlags.NOT_TRAFFIC_QUALIFIED;
        }

        if (experiment.getSegmentationProfile() != null) {
          // Added whenever a segmentation profile exists, including alongside
          // NOT_TRAFFIC_QUALIFIED when the bucket gave no treatment.
          eligibilityBit = eligibilityBit == 0 ? QualificationFlags.SEGMENTATION_RULE_SATISFIED : eligibilityBit | QualificationFlags.SEGMENTATION_RULE_SATISFIED;
        }
      } else {
        treatment = AssignmentUtil.createTreatmentForNotQualified(experiment.getId());
        // After a rule exception this combines SEG_EVAL_ERROR with
        // SEGMENTATION_RULE_NOT_SATISFIED; otherwise it is the latter flag alone.
        eligibilityBit = eligibilityBit == 0 ? QualificationFlags.SEGMENTATION_RULE_NOT_SATISFIED : eligibilityBit | QualificationFlags.SEGMENTATION_RULE_NOT_SATISFIED;
      }
    }

    // With tracking disabled this method records nothing, including the feature-flag and traffic
    // outcomes.
    if (experiment.isTrackingEnabled()) {
      // Tracking enabled, record qualification info and modulo
      Map<Integer, QualificationInfo> qinfoMap =
          AssignmentUtil.getQualificationInfoFromTrackingData(trackingData);
      AssignmentUtil.populateQualificationInfoMap(qinfoMap, experiment, treatment, eligibilityBit);
      qinfoMap.get(experiment.getId()).setModulo(modulo);
    }

    return treatment;
  }

  /**
   * Runs in two passes: the first gives each eligible experiment a tentative treatment, the second
   * accepts it directly or only after its dependencies are satisfied. Persistent assignments are
   * copied into the result before the second pass, and the first pass never evaluates their ids.
   */
  @SuppressWarnings("unchecked")
  private Map<Integer, Treatment> qualifyAndEvaluateDependencies(EntityID entityId,
                                                                 Collection<Experiment> activeExperiments, Map<String, Object> context,
                                                                 TrackingData trackingData, Map<Integer, QualificationInfo> qinfoMap,
                                                                 boolean evaluateTaggedIdExpts,
                                                                 Map<Integer, Integer> overrideMap) throws AssignmentException {
    // Tentative treatments per experiment id, also read by DependencyProcessor when judging
    // prerequisites; initial capacity is 4 below 16 experiments and 16 otherwise.
    Map<Integer, Treatment> perceptiveTreatmentMap = new HashMap<Integer, Treatment>(
        (activeExperiments.size() < 16) ? 4 : 16);

    for (Experiment experiment : activeExperiments) {
      // Skipped: null entries, ids with a persistent assignment, ids not in the experiment cache,
      // experiments not yet started or already ended, and any status other than RUNNING.
      if (experiment == null ||
          (persistentAssignments != null && persistentAssignments.containsKey(experiment.getId())
              || getCachedActiveExperiment(experiment.getId()) == null ||
              !AssignmentUtil.hasExperimentStartTimeElapsed(experiment)
              || (AssignmentUtil.hasExperimentEndTimeElapsed(experiment)
              || !ExperimentStatusEnum.RUNNING.equals(experiment.getExperimentStatus())))) {
        continue;
      }

      // A null or empty assignment id skips only this experiment, logged at info, rather than
      // failing the call.
      String idForAssignment = experiment.getAssignmentIdTypeDetail().getIdForAssignment(entityId);
      if (idForAssignment == null) {
        LOGGER.info("event=GET_ASSIGNMENT, "
            + "message=ENTITY_ID_PASSED_IS_NULL, expId={}", experiment.getId());
        continue;
      }
      if (idForAssignment.isEmpty()) {
        LOGGER.info("event=GET_ASSIGNMENT, "
                + "message=ENTITY_ID_HAS_EMPTY_ASSIGNMENT_ID, expId={}, aIDEnum={}, entityId={}",
            experiment.getId(), experiment.getAssignmentIdTypeDetail().getName(),
            DefaultEntityIdImpl.toString(entityId));
        continue;
      }

      Treatment selectedTreatment = qualifyByTrafficAndSegRule(experiment, entityId, context,
          trackingData, qinfoMap, evaluateTaggedIdExpts, overrideMap);
      // A null tentative result, e.g. from a failed spectrum check, leaves the experiment out of
      // both maps.
      if (selectedTreatment != null) {
        perceptiveTreatmentMap.put(experiment.getId(), selectedTreatment);
      }
    }

    Map<Integer, Treatment> treatmentMap = new HashMap<Integer, Treatment>(
        (activeExperiments.size() < 16) ? 4 : 16);
    if (persistentAssignments != null && !persistentAssignments.isEmpty()) {
      treatmentMap.putAll(persistentAssignments);
    }

    // Outcomes from DependencyProcessor, shared across iterations of the loop below.
    HashMap<Integer, Boolean> isQualifedMap = new HashMap<>(4);

    Cache<Integer, Experiment> cacheManager = IXPCacheManager.getInstance().getExperimentCache();
    for (Experiment e : activeExperiments) {
      if (e == null) {
        continue;
      }
      Treatment perceptiveTreatment = perceptiveTreatmentMap.get(e.getId());
      // Negative tentative ids are ignored; zero or positive ids continue, but only positive ones
      // get flag 1 in the no-dependency branch.
      if (perceptiveTreatment != null && perceptiveTreatment.getId() >= 0) {
        if (e.getDependencySpec() == null || e.getDependencySpec().trim().isEmpty()) {
          treatmentMap.put(e.getId(), perceptiveTreatment);
          if (perceptiveTreatment.getId() > 0) {
            AssignmentUtil.populateQualificationInfoMap(qinfoMap, e, perceptiveTreatment, 1);
          }
        } else {
          // An include-listed user keeps the tentative treatment without any dependency check; the
          // id is taken from the treatment's own assignment id type detail.
          if (perceptiveTreatment.isUserIncluded(
              perceptiveTreatment.getAssignmentIdTypeDetail().getIdForAssignment(entityId))) {
            treatmentMap.put(e.getId(), perceptiveTreatment);
            AssignmentUtil.populateQualificationInfoMap(qinfoMap, e,
                perceptiveTreatmentMap.get(e.getId()), 1);
          } else {
            // The outcome is read back from isQualifedMap under this experiment's id on the next
            // line.
            DependencyProcessor.dependencyProcessorBuilder(e).evaluateDependency(e, cacheManager,
                perceptiveTreatmentMap, persistentAssignments, isQualifedMap);
            if (isQualifedMap.get(e.getId())) {
              treatmentMap.put(e.getId(), perceptiveTreatmentMap.get(e.getId()));
              // Flag 65 is recorded for a treatment accepted after dependency checks, distinct
              // from flag 1 used for direct acceptance.
              AssignmentUtil.populateQualificationInfoMap(qinfoMap, e,
                  perceptiveTreatmentMap.get(e.getId()), 65);
            } else {
              // Failed dependencies leave the experiment out of the result and mark any existing
              // qualification entry with flag 256 and treatment id -9999.
              QualificationInfo exptQinfo = qinfoMap.get(e.getId());
              if (exptQinfo != null) {
                exptQinfo.addFlag(256);
                exptQinfo.setTreatmentId(-9999);
              }
            }
          }
        }
      }

    }
    return treatmentMap;
  }

  /**
   * The base bucket depends only on the assignment id and the business unit's hash config, not on
   * the experiment, and is checked against the experiment's spectrum carve; a missing carve or
   * hash config throws.
   */
  private boolean isUserEligibleForExptSpectrum(Experiment experiment, EntityID entityId, TrackingData trackingData)
      throws AssignmentException {
    boolean isEligibleForExptSpectrum = false;
    Cache<Integer, SpectrumCarve> spectrumCarveCacheManager =
        IXPCacheManager.getInstance().getSpectrumCarveCache();
    SpectrumCarve spectrumCarve =
        spectrumCarveCacheManager.getIfPresent(experiment.getSpectrumCarveId());
    int experimentId = experiment.getId();
    String idForAssignment = experiment.getAssignmentIdTypeDetail().getIdForAssignment(entityId);


    if (spectrumCarve == null) {
      LOGGER.error("event=GET_ASSIGNMENT, "
              + "message=SPECTRUM_CARVE_IS_INVALID, buName={}, appName={}, expId={}, spectrumId={}",
          experiment.getBusinessUnit(), experiment.getApplication(), experiment.getId(),
          experiment.getSpectrumCarveId());

      throw new AssignmentException(
          "event=GET_ASSIGNMENT message=SPECTRUM_CARVE_IS_INVALID " + "expId=" + experimentId
              + ", spectrumId=" + experiment.getSpectrumCarveId());
    }

    HashConfig hashConfig = IXPCacheManager.getInstance().getHashConfigCache()
        .getIfPresent(experiment.getBusinessUnit());
    if (hashConfig == null) {
      LOGGER.error("event=GET_ASSIGNMENT message=HASH_CONFIG_FOR_BU_NOT_FOUND " + "expId="
          + experiment.getId() + ", buName=" + experiment.getBusinessUnit() + ", application="
          + experiment.getApplication());

      throw new AssignmentException("Internal Error. HashConfig for " + "expId=" + experiment.getId()
          + ", buName=" + experiment.getBusinessUnit() + ", application="
          + experiment.getApplication() + " not found");
    }

    int modulo = (int) (Math.abs(hashConfig.getAlgorithm().getHasher().hash(idForAssignment,
        hashConfig.getSaltForHash().getValue(), "")) % hashConfig.getDivisor().getValue());
    // Each call overwrites the base modulo on the tracking data, so after a multi-experiment call
    // it holds the value from the last spectrum check.
    trackingData.setBaseModulo(modulo);
    if (spectrumCarve.isCellIncludedInSpectrumCarve(modulo)) {
      isEligibleForExptSpectrum = true;
    } else {
      // Spectrum misses are recorded regardless of the experiment's tracking setting, unlike the
      // outcomes in determineAssignedTreatment.
      Map<Integer, QualificationInfo> qualificationInfoMap =
          AssignmentUtil.getQualificationInfoFromTrackingData(trackingData);
      Treatment notQualifiedTreatment = AssignmentUtil.createTreatmentForNotQualified(experimentId);

      AssignmentUtil.populateQualificationInfoMap(qualificationInfoMap,
          experiment, notQualifiedTreatment, QualificationFlags.SPECTRUM_NOT_QUALIFIED);
    }

    return isEligibleForExptSpectrum;
  }

  /**
   * Traverses experiments to be evaluated in depth-first search manner. @Precondition All the
   * dependencies needs to be present in cache. @PostCondition unvisitedNodesToBeEvaluated contains
   * all the experiments to be evaluated.
   */
  public static void _dfs(EntityID entityId, Integer experimentId,
                          Map<Integer, AssignmentUtil.DfsStatus> visitedNodes, Set<Experiment> unvisitedNodesToBeEvaluated)
      throws CircularDependencyException {
    // A null dependency id is ignored.
    if (experimentId == null) {
      return;
    }

    // Processing means the id is on the current recursion path, e.g. A depends on B and B on A: A
    // is marked Processing, recursion into B reaches A again and throws. Processed ids are
    // skipped, so an experiment reached by two paths is walked once.
    if (visitedNodes.containsKey(experimentId)) {
      if (visitedNodes.get(experimentId) == AssignmentUtil.DfsStatus.Processing) {
        LOGGER.info("event=DFS_Dependency_Graph, "
            + "message=A_CIRCULAR_DEPENDENCY_DETECTED, expId={}", experimentId);
        throw new CircularDependencyException(
            String.format("Circular Dependency Detected for experiment id=%s", experimentId));
      }
      return;
    }

    Experiment experiment = getCachedActiveExperiment(experimentId);
    // Uncached experiments or those without an assignment id for this entity are marked Processed
    // without being collected, and their own dependencies are not walked.
    if (experiment == null || experiment.getAssignmentIdTypeDetail() == null
        || experiment.getAssignmentIdTypeDetail().getIdForAssignment(entityId) == null) {
      visitedNodes.put(experimentId, AssignmentUtil.DfsStatus.Processed);
      return;
    }

    // Added before recursing, so the set ends up holding every reachable qualifying experiment,
    // the starting one included.
    unvisitedNodesToBeEvaluated.add(experiment);

    visitedNodes.put(experimentId, AssignmentUtil.DfsStatus.Processing);

    if (experiment.getDependencySpec() != null && !experiment.getDependencySpec().isEmpty()) {
      for (DependencyUnit dependency : DependencyProcessor.dependencyProcessorBuilder(experiment)
          .getDependentExperiments()) {
        _dfs(entityId, dependency.getExperimentId(), visitedNodes, unvisitedNodesToBeEvaluated);
      }
    }
    // Marked Processed only after all its dependencies have been walked.
    visitedNodes.put(experimentId, AssignmentUtil.DfsStatus.Processed);
  }
}
