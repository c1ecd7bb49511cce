/*
 * Bundles experiments, spectrum carves and hash configs in one object, built directly through the
 * builder or by Jackson, which calls the builder's un-prefixed methods and then build(). The
 * builder accepts any values, and the null checks run only when build() calls the private
 * constructor. That constructor requires spectrumCarves and hashConfigs but lets activeExperiments
 * be null. Null fields are omitted on serialization, and equality and hashing cover all three
 * lists.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = CachePrimingObject.CachePrimingObjectBuilder.class)
public class CachePrimingObject {

    /**
     * May be null; equals, hashCode and toString all accept that through the Objects helpers and
     * string concatenation.
     */
    private List<Experiment> activeExperiments;
    private List<SpectrumCarve> spectrumCarves;
    private List<HashConfig> hashConfigs;

    private CachePrimingObject(final List<Experiment> activeExperiments,
                               final List<SpectrumCarve> spectrumCarves,
                               final List<HashConfig> hashConfigs) {
        this.activeExperiments = activeExperiments;
        // These checks are where a missing list is reported: build() on a builder that never
        // received hashConfigs throws NullPointerException with the message 'hashConfigs' cannot
        // be null.
        this.spectrumCarves = Objects.requireNonNull(spectrumCarves, "'spectrumCarves' cannot be null");
        this.hashConfigs = Objects.requireNonNull(hashConfigs, "'hashConfigs' cannot be null");
    }

    public List<Experiment> getActiveExperiments() {
        return this.activeExperiments;
    }

    public List<SpectrumCarve> getSpectrumCarves() {
        return this.spectrumCarves;
    }

    public List<HashConfig> getHashConfigs() {
        return this.hashConfigs;
    }

    public void setActiveExperiments(List<Experiment> activeExperiments) {
        this.activeExperiments = activeExperiments;
    }

    public void setSpectrumCarves(List<SpectrumCarve> spectrumCarves) {
        // Unlike the constructor checks, these setters throw NullPointerException without a
        // message.
        this.spectrumCarves = Objects.requireNonNull(spectrumCarves);
    }

    public void setHashConfigs(List<HashConfig> hashConfigs) {
        this.hashConfigs = Objects.requireNonNull(hashConfigs);
    }

    public static CachePrimingObjectBuilder builder() {
        return new CachePrimingObjectBuilder();
    }

    /**
     * Passes the same list references to the new builder, so the copy and this object share them
     * until one is replaced.
     */
    public CachePrimingObjectBuilder toBuilder() {
        return new CachePrimingObjectBuilder()
                .activeExperiments(this.activeExperiments)
                .spectrumCarves(this.spectrumCarves)
                .hashConfigs(this.hashConfigs);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than an exact class check, so an instance of a subclass can
        // compare equal.
        if (!(o instanceof CachePrimingObject)) {
            return false;
        }
        CachePrimingObject that = (CachePrimingObject) o;
        // All three lists are compared by their own equals, so the same elements in a different
        // order make the objects unequal.
        return Objects.equals(getActiveExperiments(), that.getActiveExperiments()) &&
                Objects.equals(getSpectrumCarves(), that.getSpectrumCarves()) &&
                Objects.equals(getHashConfigs(), that.getHashConfigs());
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null activeExperiments, which keeps hashCode consistent with
        // equals in that case.
        return Objects.hash(getActiveExperiments(), getSpectrumCarves(), getHashConfigs());
    }

    @Override
    public String toString() {
        return "CachePrimingObject(activeExperiments=" +
                this.getActiveExperiments() +
                ", spectrumCarves=" +
                this.getSpectrumCarves() +
                ", hashConfigs=" +
                this.getHashConfigs() +
                ")";
    }

    /**
     * Jackson looks for builder methods named exactly like the JSON fields and ignores fields it
     * does not know.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CachePrimingObjectBuilder {
        private List<Experiment> activeExperiments;
        private List<SpectrumCarve> spectrumCarves;
        private List<HashConfig> hashConfigs;

        protected CachePrimingObjectBuilder() {

        }

        public CachePrimingObjectBuilder activeExperiments(final List<Experiment> activeExperiments) {
            this.activeExperiments = activeExperiments;
            return this;
        }

        /**
         * There is no null check here; a null passed in is caught only later, when build() runs
         * the constructor.
         */
        public CachePrimingObjectBuilder spectrumCarves(final List<SpectrumCarve> spectrumCarves) {
            this.spectrumCarves = spectrumCarves;
            return this;
        }

        public CachePrimingObjectBuilder hashConfigs(final List<HashConfig> hashConfigs) {
            this.hashConfigs = hashConfigs;
            return this;
        }

        public CachePrimingObject build() {
            return new CachePrimingObject(this.activeExperiments, this.spectrumCarves, this.hashConfigs);
        }

        public String toString() {
            return "CachePrimingObject.CachePrimingObjectBuilder(activeExperiments=" +
                    this.activeExperiments +
                    ", spectrumCarves=" +
                    this.spectrumCarves +
                    ", hashConfigs=" +
                    this.hashConfigs +
                    ")";
        }
    }
}
