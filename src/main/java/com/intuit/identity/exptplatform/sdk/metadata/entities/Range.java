/*
 * Carries a numbered span between two int cell bounds. It is built directly, through the builder,
 * or by Jackson from JSON whose keys id, cellStart and cellEnd map to builder methods of those
 * names.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = Range.RangeBuilder.class)
public class Range {
    /**
     * These fields have no access modifier, so any class in this package can read or change them
     * without going through the getters.
     */
    int id;
    int cellStart;
    int cellEnd;

    public Range(int id,
                 int cellStart,
                 int cellEnd) {
        this.id = id;
        this.cellStart = cellStart;
        this.cellEnd = cellEnd;
    }

    public int getId() {
        return id;
    }

    public int getCellStart() {
        return cellStart;
    }

    public int getCellEnd() {
        return cellEnd;
    }

    public static RangeBuilder builder() {
        return new RangeBuilder();
    }

    /**
     * Copies all three values into a fresh builder, so a caller can change one, say cellEnd, and
     * build a new Range while this one stays as it was.
     */
    public RangeBuilder toBuilder() {
        return new RangeBuilder().id(id).cellStart(cellStart).cellEnd(cellEnd);
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RangeBuilder {
        int id;
        int cellStart;
        int cellEnd;

        public RangeBuilder id(int id) {
            this.id = id;
            return this;
        }

        public RangeBuilder cellStart(int cellStart) {
            this.cellStart = cellStart;
            return this;
        }

        public RangeBuilder cellEnd(int cellEnd) {
            this.cellEnd = cellEnd;
            return this;
        }

        public Range build() {
            return new Range(id, cellStart, cellEnd);
        }
    }
}
