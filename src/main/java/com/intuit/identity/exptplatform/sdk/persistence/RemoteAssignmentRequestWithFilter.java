/*
 * Pairs an entity id with filtered assignment parameters for a remote assignment call and maps it
 * to and from JSON through Jackson. Reading JSON goes through the nested builder, which skips
 * unknown properties and passes both fields to the public all-args constructor in build(). Writing
 * uses the Lombok getters. No NON_NULL inclusion is declared here, so null fields are written
 * according to the ObjectMapper's own inclusion setting. equals and hashCode cover both fields.
 */
package com.intuit.identity.exptplatform.sdk.persistence;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.sdk.client.AssignmentParamsWithFilter;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Holds an EntityID key and the filtered assignment parameters of a remote
 * assignment request.
 */
@JsonDeserialize(builder = RemoteAssignmentRequestWithFilter.RemoteAssignmentRequestWithFilterBuilder.class)
@AllArgsConstructor
@Getter
@Setter
public class RemoteAssignmentRequestWithFilter {

    private static final long serialVersionUID = 7692373210985799994L;

    /**
     * {@link EntityID}
     */
    EntityID entityId;

    /**
     * {@link AssignmentParamsWithFilter}
     */
    AssignmentParamsWithFilter paramsWithFilter;

    public static RemoteAssignmentRequestWithFilterBuilder builder() {
        return new RemoteAssignmentRequestWithFilterBuilder();
    }

    public RemoteAssignmentRequestWithFilterBuilder toBuilder() {
        // Both field references are copied into the new builder, so a variant with a different
        // paramsWithFilter can be built while this instance stays unchanged.
        return new RemoteAssignmentRequestWithFilterBuilder().entityId(entityId).paramsWithFilter(paramsWithFilter);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemoteAssignmentRequestWithFilter filter = (RemoteAssignmentRequestWithFilter) o;
        return Objects.equals(entityId, filter.entityId)
                && Objects.equals(paramsWithFilter, filter.paramsWithFilter);
    }

    @Override
    public int hashCode() {
        // Both hashed fields have public setters, so changing either one after the request is
        // placed in a hash-based set or map breaks lookups.
        return Objects.hash(entityId, paramsWithFilter);
    }

    @Override
    public String toString() {
        return "RemoteAssignmentRequestWithFilter{entityId=" + entityId + ", paramsWithFilter=" + paramsWithFilter + "}";
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class RemoteAssignmentRequestWithFilterBuilder {
        private EntityID entityId;
        private AssignmentParamsWithFilter paramsWithFilter;

        protected RemoteAssignmentRequestWithFilterBuilder() {
        }

        public RemoteAssignmentRequestWithFilterBuilder entityId(EntityID entityId) {
            this.entityId = entityId;
            return this;
        }

        public RemoteAssignmentRequestWithFilterBuilder paramsWithFilter(AssignmentParamsWithFilter paramsWithFilter) {
            this.paramsWithFilter = paramsWithFilter;
            return this;
        }

        /**
         * No validation is done: a builder with nothing set yields a request whose two fields are
         * both null.
         */
        public RemoteAssignmentRequestWithFilter build() {
            return new RemoteAssignmentRequestWithFilter(entityId, paramsWithFilter);
        }

        @Override
        public String toString() {
            return "RemoteAssignmentRequestWithFilter.RemoteAssignmentRequestWithFilterBuilder(entityId=" + entityId
                    + ", paramsWithFilter=" + paramsWithFilter + ")";
        }
    }
}
