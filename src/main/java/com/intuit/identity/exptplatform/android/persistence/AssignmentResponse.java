/*
 * Describes the result of one experiment assignment: the experiment and treatment it points to,
 * their type and status enums, a version, payload, asset location, control flag and label. Jackson
 * writes every field, nulls included, through the getters. It reads the JSON back through the
 * builder and ignores unknown keys. Equality and hashing cover all twelve fields, while toString
 * prints only the two ids.
 */
package com.intuit.identity.exptplatform.android.persistence;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;
import com.intuit.identity.exptplatform.enums.AssignmentStatusEnum;
import com.intuit.identity.exptplatform.enums.AssignmentTypeEnum;

import java.io.Serializable;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Serializable class used to represent assignment response
 */
@Getter
@Builder(toBuilder = true)
@JsonInclude(JsonInclude.Include.ALWAYS)
@JsonDeserialize(builder = AssignmentResponse.AssignmentResponseBuilder.class)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Setter
public class AssignmentResponse implements Serializable {
    /**
     * Fixed identifier for Java serialization, so streams written by one build can be read by
     * another as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1802708059126746964L;

    /**
     * Placeholder with -9999 for both ids and "NULL_ASSIGNMENT" for both names; every other field
     * keeps its default. Because equals checks all twelve fields, a response equals this one only
     * when those defaults match too.
     */
    public static AssignmentResponse NULL_RESPONSE = AssignmentResponse.builder().experimentId(-9999).experimentName("NULL_ASSIGNMENT").treatmentId(-9999).treatmentName("NULL_ASSIGNMENT").build();

    /**
     * Package-private, unlike most fields; the getter still exposes it.
     */
    int experimentId;
    private String experimentName;
    private ExperimentTypeEnum experimentType;
    private AssignmentTypeEnum assignmentType;
    private AssignmentStatusEnum assignmentStatus;
    int treatmentId;
    private int version;
    private String treatmentName;
    private String payload;
    private String assetLocation;
    /**
     * For a boolean named isControl, Lombok makes the getter isControl(). Jackson reads that
     * getter as the JSON key "control", which the builder's control() alias below accepts.
     */
    private boolean isControl;
    private String label;

    /**
     * Builder pattern for AssignmentResponse
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class AssignmentResponseBuilder {
        protected AssignmentResponseBuilder() {
        }

        /**
         * Reads the flag under the "control" key that the isControl() getter writes.
         */
        @JsonProperty("control")
        private AssignmentResponseBuilder control(boolean control) {
            // Routes the "control" key into the generated isControl builder method; the explicit
            // annotation lets Jackson use this method although it is private.
            return isControl(control);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssignmentResponse that = (AssignmentResponse) o;
        return getExperimentId() == that.getExperimentId()
                && getTreatmentId() == that.getTreatmentId()
                && getVersion() == that.getVersion()
                && isControl() == that.isControl()
                && Objects.equals(getExperimentName(), that.getExperimentName())
                && getExperimentType() == that.getExperimentType()
                && getAssignmentType() == that.getAssignmentType()
                && getAssignmentStatus() == that.getAssignmentStatus()
                && Objects.equals(getTreatmentName(), that.getTreatmentName())
                && Objects.equals(getPayload(), that.getPayload())
                && Objects.equals(getAssetLocation(), that.getAssetLocation())
                && Objects.equals(getLabel(), that.getLabel());
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields equals compares, keeping the two consistent.
        return Objects.hash(getExperimentId(), getExperimentName(), getExperimentType(), getAssignmentType(),
                getAssignmentStatus(), getTreatmentId(), getVersion(), getTreatmentName(), getPayload(),
                getAssetLocation(), isControl(), getLabel());
    }

    // Compact form: treatment id and experiment id only
    @Override
    public String toString() {
        // For experiment 12 and treatment 34 this prints "(QT=34, QE=12)"; NULL_RESPONSE prints
        // "(QT=-9999, QE=-9999)".
        return "(QT=" + treatmentId + ", QE=" + experimentId + ")";
    }
}
