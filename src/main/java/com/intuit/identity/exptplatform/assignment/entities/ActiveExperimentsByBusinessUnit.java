/*
 * Holds one business unit's name together with its list of active experiments. Jackson reads it
 * from JSON through the nested builder, calling its un-prefixed property methods and then build().
 * The name is required at every entry point (builder method, constructor, setter) and is the only
 * field used for equality and hashing. The experiment list may be null, and a null list is left
 * out of serialized output. toBuilder() starts a new builder from the current values so that a
 * modified copy can be made.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = ActiveExperimentsByBusinessUnit.ActiveExperimentsByBusinessUnitBuilder.class)
public class ActiveExperimentsByBusinessUnit {

    private String businessUnitName;
    private List<Experiment> activeExperiments;

    private ActiveExperimentsByBusinessUnit(String businessUnitName,
                                            List<Experiment> activeExperiments) {
        // A null name fails here with NullPointerException, so build() on a builder whose name was
        // never set throws.
        this.businessUnitName = Objects.requireNonNull(businessUnitName);
        // The list reference is stored as given, so the caller and this object share the same
        // list.
        this.activeExperiments = activeExperiments;
    }

    public String getBusinessUnitName() {
        return this.businessUnitName;
    }

    public List<Experiment> getActiveExperiments() {
        return this.activeExperiments;
    }

    public void setBusinessUnitName(String businessUnitName) {
        this.businessUnitName = Objects.requireNonNull(businessUnitName);
    }

    public void setActiveExperiments(List<Experiment> activeExperiments) {
        this.activeExperiments = activeExperiments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActiveExperimentsByBusinessUnit that = (ActiveExperimentsByBusinessUnit) o;
        // Only the name is compared: two instances with the same name but different experiment
        // lists are equal.
        if (businessUnitName != null ? !businessUnitName.equals(that.businessUnitName) : that.businessUnitName != null)
            return false;

        return true;
    }

    public static ActiveExperimentsByBusinessUnitBuilder builder() {
        return new ActiveExperimentsByBusinessUnitBuilder();
    }

    public ActiveExperimentsByBusinessUnitBuilder toBuilder() {
        return new ActiveExperimentsByBusinessUnitBuilder()
                .businessUnitName(this.businessUnitName)
                .activeExperiments(this.activeExperiments);
    }

    @Override
    public int hashCode() {
        // Hashes only the name, which matches equals; every construction path rejects a null name,
        // so this dereference always has a value.
        return this.businessUnitName.hashCode();
    }

    @Override
    public String toString() {
        return "ActiveExperimentsByBusinessUnit{" +
                "businessUnitName='" + businessUnitName + '\'' +
                ", activeExperiments=" + activeExperiments +
                '}';
    }

    /**
     * Jackson matches JSON fields to these methods by bare name, since the prefix is empty, and
     * skips fields it does not recognize.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActiveExperimentsByBusinessUnitBuilder {
        private String businessUnitName;
        private List<Experiment> activeExperiments;

        protected ActiveExperimentsByBusinessUnitBuilder() {

        }

        public ActiveExperimentsByBusinessUnitBuilder businessUnitName(String businessUnitName) {
            // Rejects null immediately rather than waiting for build(), so an explicit null value
            // fails at this call.
            this.businessUnitName = Objects.requireNonNull(businessUnitName);
            return this;
        }

        public ActiveExperimentsByBusinessUnitBuilder activeExperiments(List<Experiment> activeExperiments) {
            this.activeExperiments = activeExperiments;
            return this;
        }

        public ActiveExperimentsByBusinessUnit build() {
            return new ActiveExperimentsByBusinessUnit(businessUnitName, activeExperiments);
        }

        public String toString() {
            return "ActiveExperimentsByBusinessUnit.ActiveExperimentsByBusinessUnitBuilder(businessUnitName=" + this.businessUnitName + ", activeExperiments=" + this.activeExperiments + ")";
        }
    }
}
