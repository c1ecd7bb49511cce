/*
 * Exposes an experiment definition through getters only: its identity, the inputs used to assign a
 * treatment (hashing constant, carve, segmentation, treatments, time window, status), monitoring
 * fields, hierarchy links and boolean settings. Jackson reads JSON into it through a builder and
 * drops null properties when writing.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentStatusEnum;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;
import com.intuit.identity.exptplatform.assignment.enums.VariationTypeEnum;

import java.util.Date;
import java.util.List;

/**
 * Jackson cannot instantiate an interface, so JSON read as this type is built through
 * ExperimentImpl.ExperimentBuilder instead.
 */
@JsonDeserialize(builder = ExperimentImpl.ExperimentBuilder.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
public interface Experiment {
    String getKey();
    int getVersion();
    int getId();

    //Assignment algorithm specific
    String getLabel();
    int getSpectrumCarveId();
    SegmentationProfile getSegmentationProfile();
    String getHashingConstant();
    List<Treatment> getTreatmentList();
    Date getEndTime();
    Date getStartTime();
    String getSubEnvironment();
    AssignmentIdTypeDetail getAssignmentIdTypeDetail();
    boolean isRemoteEvalNeeded();
    boolean isSDKEvalNeeded();
    boolean isApiILELEnabled();
    ExperimentStatusEnum getExperimentStatus();

    String getAudienceKey();

    //Monitoring Tools specific
    String getApplication();
    String getBusinessUnit();

    String getCountry();
    //Campaign and experiment Hierarchy
    String getDependencySpec();
    String getSourceUrl();

    /**
     * Jackson skips this property and the percentage-rollout one below, so neither appears in
     * serialized JSON.
     */
    @JsonIgnore
    boolean isTargetingEnabled();
    @JsonIgnore
    boolean isPercentageRolloutEnabled();
    boolean isPersistentAssignmentExperiment();

    boolean isTrackingEnabled();
    boolean isTaggedIdsUploaded();
    boolean isTreatmentILPresent();
    boolean isTreatmentELPresent();
    ExperimentTypeEnum getExperimentType();
    VariationTypeEnum getVariationType();
}
