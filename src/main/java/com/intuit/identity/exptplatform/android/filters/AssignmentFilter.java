/*
 * Holds per-application filter criteria (application, country, a regEx label and a set of
 * experiment ids). It is written to JSON without null fields and read back through the nested
 * builder. Callers create it with builder(), copy it with toBuilder(), or grow the id set in place
 * with addExperimentId, which returns the same object for chaining. The id Set is never copied, so
 * the constructor, setter, toBuilder and addExperimentId can all leave two filters holding one
 * Set. Equality, hashing and toString cover all four fields.
 */
package com.intuit.identity.exptplatform.android.filters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

//@formatter:off
/**
 * Filter bean to filter assignments on a per application basis
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = AssignmentFilter.AssignmentFilterBuilder.class)
public class AssignmentFilter {

    /**
     * These fields have no access modifier, so classes in this package read and write them
     * directly, bypassing the setters.
     */
    String application;
    String country;
    String regExLabel;
    Set<Integer> experimentIds;

    AssignmentFilter(String application, String country, String regExLabel, Set<Integer> experimentIds) {
        this.application = application;
        this.country = country;
        this.regExLabel = regExLabel;
        this.experimentIds = experimentIds;
    }

    public String getApplication() {
        return this.application;
    }
    public String getCountry() {
        return this.country;
    }
    public String getRegExLabel() {
        return this.regExLabel;
    }
    public Set<Integer> getExperimentIds() { return this.experimentIds; }

    public void setApplication(String application) {
        this.application = application;
    }
    public void setCountry(String country) {
        this.country = country;
    }
    public void setRegExLabel(String regExLabel) {
        this.regExLabel = regExLabel;
    }
    public void setExperimentIds(Set<Integer> experimentIds) { this.experimentIds = experimentIds; }

    //@formatter:on

    public static AssignmentFilterBuilder builder() {
        return new AssignmentFilterBuilder();
    }

    public AssignmentFilterBuilder toBuilder() {
        // Copies references, not contents: after f2 = f.toBuilder().build(), a call to
        // f.addExperimentId(7) also shows 7 in f2 when f already had a Set.
        return new AssignmentFilterBuilder().application(application).country(country).regExLabel(regExLabel)
                .experimentIds(experimentIds);
    }

    /**
     * @param experimentId
     * @return self
     */
    public AssignmentFilter addExperimentId(int experimentId) {
        // A null Set is created lazily on the first add, the int is boxed to Integer, and adding
        // an id already present leaves the Set unchanged.
        if (experimentIds == null) {
            experimentIds = new HashSet<>();
        }
        experimentIds.add(experimentId);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass() instead of instanceof keeps a subclass from ever equaling an
        // AssignmentFilter.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssignmentFilter other = (AssignmentFilter) o;
        return Objects.equals(getApplication(), other.getApplication())
                && Objects.equals(getCountry(), other.getCountry())
                && Objects.equals(getRegExLabel(), other.getRegExLabel())
                && Objects.equals(getExperimentIds(), other.getExperimentIds());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getApplication(), getCountry(), getRegExLabel(), getExperimentIds());
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes, so a null country shows as
        // country='null'.
        return "AssignmentFilter{application='" + application + "', country='" + country + "', regExLabel='"
                + regExLabel + "', experimentIds=" + experimentIds + "}";
    }

    /**
     * ignoreUnknown lets extra JSON keys through, and the empty prefix binds keys such as
     * regExLabel to builder methods of the same name.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class AssignmentFilterBuilder {

        private String application;
        private String country;
        private Set<Integer> experimentIds;
        private String regExLabel;

        protected AssignmentFilterBuilder() {
        }

        public AssignmentFilterBuilder application(String application) {
            this.application = application;
            return this;
        }

        public AssignmentFilterBuilder country(String country) {
            this.country = country;
            return this;
        }

        public AssignmentFilterBuilder regExLabel(String regExLabel) {
            this.regExLabel = regExLabel;
            return this;
        }

        public AssignmentFilterBuilder experimentIds(Set<Integer> experimentIds) {
            this.experimentIds = experimentIds;
            return this;
        }

        /**
         * Any field never set on the builder reaches the filter as null.
         */
        public AssignmentFilter build() {
            return new AssignmentFilter(application, country, regExLabel, experimentIds);
        }

        @Override
        public String toString() {
            return "AssignmentFilter.AssignmentFilterBuilder(application=" + application + ", country=" + country
                    + ", regExLabel=" + regExLabel + ", experimentIds=" + experimentIds + ")";
        }
    }

}
