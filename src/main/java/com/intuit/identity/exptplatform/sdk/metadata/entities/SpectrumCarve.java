/*
 * Represents a named set of reserved cell ranges, each a Range, with an active flag and creation
 * and update times. Objects are made with the constructor or the builder, or read by Jackson
 * through the builder. JSON keys match builder method names, unknown keys are ignored, and build()
 * assembles the result. toBuilder() turns an existing carve back into a builder. Null fields, such
 * as a missing range list, are omitted on output.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Date;
import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = SpectrumCarve.SpectrumCarveBuilder.class)
public class SpectrumCarve {
    private int id;
    private String name;
    private boolean isActive;
    /**
     * Kept as the exact list passed in, and the getter hands out that same list, so changes made
     * through it are seen by this carve. It is null if no ranges were given.
     */
    private List<Range> reservedRanges;
    private Date createdTime;
    private Date lastUpdatedTime;

    public SpectrumCarve(int id,
                         String name,
                         boolean isActive,
                         List<Range> reservedRanges,
                         Date createdTime,
                         Date lastUpdatedTime) {
        this.id = id;
        this.name = name;
        this.isActive = isActive;
        this.reservedRanges = reservedRanges;
        this.createdTime = createdTime;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return isActive;
    }

    public List<Range> getReservedRanges() {
        return reservedRanges;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public Date getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public static SpectrumCarveBuilder builder() {
        return new SpectrumCarveBuilder();
    }

    /**
     * The new builder receives the same list and Date instances, so a carve built from it shares
     * them with this one until reservedRanges(...) replaces the list.
     */
    public SpectrumCarveBuilder toBuilder() {
        return new SpectrumCarveBuilder()
            .id(id)
            .name(name)
            .isActive(isActive)
            .reservedRanges(reservedRanges)
            .createdTime(createdTime)
            .lastUpdatedTime(lastUpdatedTime);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class SpectrumCarveBuilder {
        private int id;
        private String name;
        private boolean isActive;
        private List<Range> reservedRanges;
        private Date createdTime;
        private Date lastUpdatedTime;

        protected SpectrumCarveBuilder() {
        }

        public SpectrumCarveBuilder id(int id) {
            this.id = id;
            return this;
        }

        public SpectrumCarveBuilder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * With the empty prefix, this method takes the JSON key "isActive"; a document without
         * that key leaves the flag false.
         */
        public SpectrumCarveBuilder isActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public SpectrumCarveBuilder reservedRanges(List<Range> reservedRanges) {
            this.reservedRanges = reservedRanges;
            return this;
        }

        public SpectrumCarveBuilder createdTime(Date createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public SpectrumCarveBuilder lastUpdatedTime(Date lastUpdatedTime) {
            this.lastUpdatedTime = lastUpdatedTime;
            return this;
        }

        public SpectrumCarve build() {
            return new SpectrumCarve(id, name, isActive, reservedRanges, createdTime, lastUpdatedTime);
        }
    }
}
