/*
 * Holds one experiment id paired with one treatment id, the unit that an opt-in request lists. It
 * is built through a builder renamed to OptInRequestBuilder, and Jackson uses that same builder
 * for deserialization. Both fields are primitive ints, so the NON_NULL rule never drops them from
 * JSON. Equality and hashing depend only on the two ids.
 */
package com.intuit.identity.exptplatform.sdk.persistence;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Objects;

@Getter
@Setter
@JsonDeserialize(builder = OptInTuple.OptInRequestBuilder.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OptInTuple implements Serializable {

    private static final long serialVersionUID = 1378539769476235711L;

    /**
     * builderClassName renames the generated builder, so builder() returns OptInRequestBuilder,
     * and the JsonDeserialize annotation above must name that class.
     */
    @Builder(builderClassName = "OptInRequestBuilder", toBuilder = true)
    OptInTuple(int experimentId, int treatmentId) {
        this.experimentId = experimentId;
        this.treatmentId = treatmentId;
    }

    private int experimentId;

    private int treatmentId;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class OptInRequestBuilder {
        protected OptInRequestBuilder() {
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof returns false for null, so no separate null check is needed.
        if (!(o instanceof OptInTuple))
            return false;
        OptInTuple that = (OptInTuple) o;
        if (this.getExperimentId() != that.getExperimentId())
            return false;
        return this.getTreatmentId() == that.getTreatmentId();
    }

    @Override
    public int hashCode() {
        // Hashes the same two ids that equals compares, so equal tuples hash alike and work as set
        // members or map keys.
        return Objects.hash(getExperimentId(), getTreatmentId());
    }

    @Override
    public String toString() {
        // For example, experiment 12 with treatment 34 prints "OptInTuple(experimentId=12,
        // treatmentId=34)".
        return "OptInTuple(experimentId=" + this.getExperimentId() + ", treatmentId=" + this.getTreatmentId() + ")";
    }
}
