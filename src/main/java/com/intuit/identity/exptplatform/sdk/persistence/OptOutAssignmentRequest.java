/*
 * Carries a user id and a list of experiment ids for an opt-out request, in a form Jackson can
 * read and write as JSON. Jackson reads JSON through the nested builder, which collects both
 * fields and hands them to the all-args constructor in build(). Writing uses the Lombok getters
 * and leaves out null fields. Equality and hashing cover both fields, so two requests with the
 * same user and the same experiment ids in the same order are equal.
 */
package com.intuit.identity.exptplatform.sdk.persistence;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;

import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Request to opt the given user out of the experiments in the experiment list.
 */
@JsonDeserialize(builder = OptOutAssignmentRequest.OptOutAssignmentRequestBuilder.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@Getter
@Setter
public class OptOutAssignmentRequest {

    private static final long serialVersionUID = 1378548369476235711L;

    /**
     * UserId
     */
    private EntityID userId;

    /**
     * Experiment ids.
     */
    private List<Integer> experimentList;

    public static OptOutAssignmentRequestBuilder builder() {
        return new OptOutAssignmentRequestBuilder();
    }

    /**
     * The new builder gets the same list instance, not a copy, so changes made to that list show
     * in both this request and anything the builder builds.
     */
    public OptOutAssignmentRequestBuilder toBuilder() {
        return new OptOutAssignmentRequestBuilder().userId(userId).experimentList(experimentList);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OptOutAssignmentRequest request = (OptOutAssignmentRequest) o;
        // List equality depends on order, so experiment lists [1, 2] and [2, 1] make two otherwise
        // identical requests unequal.
        return Objects.equals(userId, request.userId) && Objects.equals(experimentList, request.experimentList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, experimentList);
    }

    @Override
    public String toString() {
        return "OptOutAssignmentRequest(userId=" + getUserId() + " , experimentList=" + getExperimentList() + ")";
    }

    /**
     * Unknown JSON properties are ignored instead of failing the read. The empty prefix lets JSON
     * names such as userId map straight onto the builder methods of the same name.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class OptOutAssignmentRequestBuilder {
        private EntityID userId;
        private List<Integer> experimentList;

        protected OptOutAssignmentRequestBuilder() {
        }

        public OptOutAssignmentRequestBuilder userId(EntityID userId) {
            this.userId = userId;
            return this;
        }

        public OptOutAssignmentRequestBuilder experimentList(List<Integer> experimentList) {
            this.experimentList = experimentList;
            return this;
        }

        /**
         * No check is made here, so any field that was never set stays null, and the NON_NULL rule
         * then leaves it out of the JSON.
         */
        public OptOutAssignmentRequest build() {
            return new OptOutAssignmentRequest(userId, experimentList);
        }

        @Override
        public String toString() {
            return "OptOutAssignmentRequest.OptOutAssignmentRequestBuilder(userId=" + userId + ", experimentList="
                    + experimentList + ")";
        }
    }
}
