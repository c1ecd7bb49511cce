/*
 * Carries one user's entity id together with a list of experiment and treatment pairs that the
 * user opts into. Objects are built through a Lombok builder, which Jackson also uses to read JSON
 * while skipping unknown properties. Null fields are left out when serializing. Equality requires
 * the exact same class and the same list in the same order.
 */
package com.intuit.identity.exptplatform.sdk.persistence;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@Getter
@Setter
@JsonDeserialize(builder = OptInAssignmentRequest.OptInAssignmentRequestBuilder.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OptInAssignmentRequest implements Serializable {

    private static final long serialVersionUID = 7692373210985799994L;

    /**
     * The list reference is stored exactly as passed, without copying, so later changes to that
     * list show through this request.
     */
    @Builder(toBuilder = true)
    OptInAssignmentRequest (EntityID userId, List<OptInTuple> optInTuples) {
        this.userId = userId;
        this.optInTuples = optInTuples;
    }

    EntityID userId;

    List<OptInTuple> optInTuples;

    /**
     * With an empty prefix, the JSON names userId and optInTuples map directly onto the builder
     * methods, and unknown properties are ignored.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class OptInAssignmentRequestBuilder {
        protected OptInAssignmentRequestBuilder() {
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality means a subclass instance is never equal to this class, unlike the
        // instanceof check in OptInTuple.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OptInAssignmentRequest that = (OptInAssignmentRequest) o;
        if (!Objects.equals(userId, that.userId)) {
            return false;
        }
        // List equality is order-sensitive: the same pairs in a different order make two requests
        // unequal. Two null lists count as equal.
        return Objects.equals(optInTuples, that.optInTuples);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, optInTuples);
    }

    @Override
    public String toString() {
        // Relies on the toString of EntityID and of each OptInTuple in the list to print their
        // contents.
        return "OptInAssignmentRequest(userId=" + this.getUserId() + " , optInTuples=" + this.getOptInTuples() + ")";
    }

}
