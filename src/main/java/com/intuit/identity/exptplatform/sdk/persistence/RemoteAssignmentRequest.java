/*
 * Pairs an entity id with assignment parameters for a remote assignment call and maps it to and
 * from JSON through Jackson. The constructor is package-private, so code outside this package
 * creates instances through builder(), which is also the path Jackson takes when reading JSON.
 * Unknown properties are skipped on read and null fields are left out on write. equals and
 * hashCode compare both fields, so requests for the same entity with equal parameters hash and
 * compare alike.
 */
package com.intuit.identity.exptplatform.sdk.persistence;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.sdk.client.AssignmentParams;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Holds an EntityID key and the assignment parameters of a remote assignment
 * request.
 */
@JsonDeserialize(builder = RemoteAssignmentRequest.RemoteAssignmentRequestBuilder.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Setter
public class RemoteAssignmentRequest {

    private static final long serialVersionUID = 7692373210985799994L;

    /**
     * {@link EntityID}
     */
    EntityID entityId;

    /**
     * {@link AssignmentParams}
     */
    AssignmentParams assignmentParams;

    public static RemoteAssignmentRequestBuilder builder() {
        return new RemoteAssignmentRequestBuilder();
    }

    /**
     * Copies both references into a fresh builder, so the caller can change one field and build a
     * new request without altering this one.
     */
    public RemoteAssignmentRequestBuilder toBuilder() {
        return new RemoteAssignmentRequestBuilder().entityId(entityId).assignmentParams(assignmentParams);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemoteAssignmentRequest request = (RemoteAssignmentRequest) o;
        return Objects.equals(entityId, request.entityId)
                && Objects.equals(assignmentParams, request.assignmentParams);
    }

    @Override
    public int hashCode() {
        // The setters can change both hashed fields, so a request should not be modified while it
        // sits in a hash-based set or map.
        return Objects.hash(entityId, assignmentParams);
    }

    @Override
    public String toString() {
        return "RemoteAssignmentRequest{entityId=" + entityId + ", assignmentParams=" + assignmentParams + "}";
    }

    /**
     * Ignores unknown JSON properties, and the empty prefix maps the JSON names entityId and
     * assignmentParams directly onto these methods.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class RemoteAssignmentRequestBuilder {
        private EntityID entityId;
        private AssignmentParams assignmentParams;

        protected RemoteAssignmentRequestBuilder() {
        }

        public RemoteAssignmentRequestBuilder entityId(EntityID entityId) {
            this.entityId = entityId;
            return this;
        }

        public RemoteAssignmentRequestBuilder assignmentParams(AssignmentParams assignmentParams) {
            this.assignmentParams = assignmentParams;
            return this;
        }

        /**
         * Uses the package-private constructor, which is why outside callers must go through the
         * builder; fields never set stay null.
         */
        public RemoteAssignmentRequest build() {
            return new RemoteAssignmentRequest(entityId, assignmentParams);
        }

        @Override
        public String toString() {
            return "RemoteAssignmentRequest.RemoteAssignmentRequestBuilder(entityId=" + entityId + ", assignmentParams="
                    + assignmentParams + ")";
        }
    }
}
