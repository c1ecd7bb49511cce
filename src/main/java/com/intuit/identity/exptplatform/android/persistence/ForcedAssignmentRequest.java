/*
 * Wraps a list of forced experiment-to-treatment pairs as one request body. Jackson writes it
 * through the getter, omitting a null list, and reads it through the builder, ignoring unknown
 * keys.
 */
package com.intuit.identity.exptplatform.android.persistence;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * JSON Serializable class that stores a request to force an assignment
 */
@Getter
@ToString
@Builder(toBuilder = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = ForcedAssignmentRequest.ForcedAssignmentRequestBuilder.class)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Setter
public class ForcedAssignmentRequest implements Serializable {
	private static final long serialVersionUID = 7692373210985799994L;
	/**
	 * Package-private field. Equality uses List.equals, so the same pairs in a different order, or
	 * with an extra duplicate, make requests unequal.
	 */
	List<ForcedAssignment> forcedAssignments;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ForcedAssignmentRequest that = (ForcedAssignmentRequest) o;
        return Objects.equals(getForcedAssignments(), that.getForcedAssignments());
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the single list, so the value differs from the list's own hashCode
        // but still agrees with equals; a null list hashes as 31.
        return Objects.hash(getForcedAssignments());
    }

    /**
     * Builder pattern for ForcedAssignmentRequest
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class ForcedAssignmentRequestBuilder {
        /**
         * Declared explicitly in place of the generated constructor; callers go through builder()
         * or toBuilder().
         */
        protected ForcedAssignmentRequestBuilder() {
        }
    }
}
