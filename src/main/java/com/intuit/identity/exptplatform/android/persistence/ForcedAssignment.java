/*
 * Pairs an experiment id with the treatment id it is forced to, for use in JSON and Java
 * serialization. Two instances are equal exactly when both ids match.
 */
package com.intuit.identity.exptplatform.android.persistence;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.Serializable;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * JSON Serializable class that stores forced assignments
 */
@Getter
@ToString
@Builder(toBuilder = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = ForcedAssignment.ForcedAssignmentBuilder.class)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Setter
public class ForcedAssignment implements Serializable {
    private static final long serialVersionUID = 1378539769476235711L;

    /**
     * Both ids are primitive ints, so NON_NULL never drops them. A JSON object missing either key
     * leaves the builder default of 0.
     */
    private int experimentId;
    private int treatmentId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ForcedAssignment that = (ForcedAssignment) o;
        return getExperimentId() == that.getExperimentId() && getTreatmentId() == that.getTreatmentId();
    }

    @Override
    public int hashCode() {
        // Built from the same two ids as equals, so equal pairs always hash alike.
        return Objects.hash(getExperimentId(), getTreatmentId());
    }

    /**
     * Builder pattern for ForcedAssignment
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class ForcedAssignmentBuilder {
        /**
         * Declared explicitly in place of the generated builder constructor; builder() and
         * toBuilder() use it from inside the class.
         */
        protected ForcedAssignmentBuilder() {
        }
    }
}
