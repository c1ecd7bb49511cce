/*
 * Holds a user ID and the set of treatment IDs for that user, with builder, getters, setters and
 * toString generated by Lombok. Jackson deserializes it through that builder and leaves out null
 * fields when serializing.
 */
package com.intuit.identity.exptplatform.sdk.engine;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Objects;
import java.util.Set;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder(toBuilder = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = TreatmentListResponse.TreatmentListResponseBuilder.class)
public class TreatmentListResponse {

    private String userId;
    private Set<Integer> treatmentIds;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain
        // TreatmentListResponse.
        if (o == null || getClass() != o.getClass()) return false;
        TreatmentListResponse that = (TreatmentListResponse) o;
        return Objects.equals(getUserId(), that.getUserId()) && Objects.equals(getTreatmentIds(), that.getTreatmentIds());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getUserId(), getTreatmentIds());
    }

    /**
     * The body is left empty for Lombok to fill in. These annotations make Jackson call unprefixed
     * builder methods such as userId(...) and skip unknown JSON properties instead of failing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class TreatmentListResponseBuilder {

    }
}
