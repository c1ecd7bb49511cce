/*
 * Holds the result of placing a user into an experiment treatment. Objects are built through a
 * Lombok builder, and Jackson also uses that builder to read JSON, skipping unknown properties and
 * accepting "control" as another name for isControl. Serialization writes every property, nulls
 * included. NULL_RESPONSE and createNullAssignment mark a missing assignment with the key
 * "NULL_ASSIGNMENT". equals and hashCode cover all thirteen fields, while toString shows only the
 * two ids.
 */
package com.intuit.identity.exptplatform.sdk.persistence;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;
import com.intuit.identity.exptplatform.enums.AssignmentStatusEnum;
import com.intuit.identity.exptplatform.enums.AssignmentTypeEnum;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Objects;

/**
 * The result of assigning a user to an experiment treatment.
 */

@Getter
@Setter
@JsonDeserialize(builder = AssignmentResponse.AssignmentResponseBuilder.class)
@JsonInclude(JsonInclude.Include.ALWAYS)
public class AssignmentResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized forms readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1802708059126746964L;

    public static final int NULL_IDS = -9999;

    /**
     * Shared marker with both ids set to -9999 and both keys set to "NULL_ASSIGNMENT". Every other
     * field keeps the builder default: null for objects, 0 for version and false for isControl.
     */
    public static AssignmentResponse NULL_RESPONSE = AssignmentResponse.builder().experimentId(NULL_IDS)
            .experimentKey("NULL_ASSIGNMENT").treatmentId(NULL_IDS).treatmentKey("NULL_ASSIGNMENT").build();

    /**
     * Keeps the real ids but uses the marker keys. For example, (12, 34) gives ids 12 and 34 and
     * both keys "NULL_ASSIGNMENT". Such an object is not equal to NULL_RESPONSE, because equals
     * compares the ids.
     */
    public static AssignmentResponse createNullAssignment(int experimentId, int treatmentId) {
        return AssignmentResponse.builder().experimentId(experimentId)
                .experimentKey("NULL_ASSIGNMENT").treatmentId(treatmentId)
                .treatmentKey("NULL_ASSIGNMENT").build();
    }

    /**
     * Package-private rather than private, but the class-level Lombok annotations still generate a
     * getter and a setter for it, as for treatmentId.
     */
    int experimentId;

    private String experimentKey;

    private ExperimentTypeEnum experimentType;

    private AssignmentTypeEnum assignmentType;

    private AssignmentStatusEnum assignmentStatus;

    int treatmentId;

    private int version;

    private String treatmentKey;

    private String payload;

    private String assetLocation;

    /**
     * Lombok names the getter isControl(), the setter setControl and the builder method isControl;
     * the builder's control method below adds the shorter name.
     */
    private boolean isControl;

    private String label;

    private String experimentAssignmentId;

    /**
     * The constructor is package-private, so other code goes through builder(). toBuilder() copies
     * all thirteen fields into a new builder to make modified copies.
     */
    @Builder(toBuilder = true)
    AssignmentResponse(int experimentId, String experimentKey, ExperimentTypeEnum experimentType,
                       AssignmentTypeEnum assignmentType, AssignmentStatusEnum assignmentStatus, int treatmentId,
                       int version, String treatmentKey, String payload, String assetLocation, boolean isControl,
                       String label, String experimentAssignmentId) {
        this.experimentId = experimentId;
        this.experimentKey = experimentKey;
        this.experimentType = experimentType;
        this.assignmentType = assignmentType;
        this.assignmentStatus = assignmentStatus;
        this.treatmentId = treatmentId;
        this.version = version;
        this.treatmentKey = treatmentKey;
        this.payload = payload;
        this.assetLocation = assetLocation;
        this.isControl = isControl;
        this.label = label;
        this.experimentAssignmentId = experimentAssignmentId;
    }

    /**
     * Because the prefix is empty, Jackson matches each JSON property to the builder method of the
     * same name. Properties with no matching method are skipped instead of failing the read.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class AssignmentResponseBuilder {
        /**
         * Jackson starts deserialization from this no-argument constructor; other code obtains a
         * builder through AssignmentResponse.builder().
         */
        protected AssignmentResponseBuilder() {
        }

        /**
         * Lets JSON or callers use the name "control"; the value is forwarded to isControl, so
         * both names set the same field.
         */
        public AssignmentResponseBuilder control(boolean control) {
            return isControl(control);
        }
    }

    /**
     * Uses instanceof, so a subclass instance can compare equal. Primitives are checked first,
     * enums by identity, and strings through Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AssignmentResponse))
            return false;
        AssignmentResponse response = (AssignmentResponse) o;

        if (getExperimentId() != response.getExperimentId())
            return false;
        if (getTreatmentId() != response.getTreatmentId())
            return false;
        if (getVersion() != response.getVersion())
            return false;
        if (isControl() != response.isControl())
            return false;

        if (!Objects.equals(getExperimentKey(), response.getExperimentKey()))
            return false;
        if (getExperimentType() != response.getExperimentType())
            return false;
        if (getAssignmentType() != response.getAssignmentType())
            return false;
        if (getAssignmentStatus() != response.getAssignmentStatus())
            return false;
        if (!Objects.equals(getTreatmentKey(), response.getTreatmentKey()))
            return false;
        if (!Objects.equals(getPayload(), response.getPayload()))
            return false;
        if (!Objects.equals(getAssetLocation(), response.getAssetLocation()))
            return false;
        if (!Objects.equals(getLabel(), response.getLabel()))
            return false;
        return Objects.equals(getExperimentAssignmentId(), response.getExperimentAssignmentId());
    }

    /**
     * Hashes the same thirteen values that equals compares, so equal responses always have equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getExperimentId(), getExperimentKey(), getExperimentType(), getAssignmentType(),
                getAssignmentStatus(), getTreatmentId(), getVersion(), getTreatmentKey(), getPayload(),
                getAssetLocation(), isControl(), getLabel(), getExperimentAssignmentId());
    }

    /**
     * Prints only the two ids, e.g. "(QT=34, QE=12)" for treatment 34 in experiment 12, so unequal
     * responses can print the same text.
     */
    @Override
    public String toString() {
        return "(" + "QT=" + treatmentId + ", QE=" + experimentId +
                ")";
    }

}// Assignment Response
