/*
 * Wraps one Integer of test flags, which Jackson builds from JSON through TreatmentFlagsBuilder
 * the same way Treatment is built, while toBuilder copies the value into a fresh builder.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = TreatmentFlags.TreatmentFlagsBuilder.class)
public class TreatmentFlags {
    private Integer testFlags;
    /**
     * ALLOWEDFLAGVALUE is computed once at class initialization as 0 + 1 = 1; later changes to
     * DEFAULTFLAGS do not update it.
     */
    public static int DEFAULTFLAGS = 0;
    public static int ALLOWEDFLAGVALUE = DEFAULTFLAGS + 1;

    public TreatmentFlags(Integer testFlags) {
        this.testFlags = testFlags;
    }

    public Integer getTestFlags(){
        return testFlags;
    }

    /**
     * With DEFAULTFLAGS at 0 the first test fails and every val is valid; if it were 2, val 3
     * would be rejected because 3 & 2 = 2.
     */
    private static boolean isvalidTestFlag(int val){
        return !(DEFAULTFLAGS > 0 && (val & DEFAULTFLAGS) != 0);
    }

    // Builder Pattern to help with jackson parsing
    public static TreatmentFlagsBuilder builder() {
        return new TreatmentFlagsBuilder();
    }

    public TreatmentFlagsBuilder toBuilder() {
        return new TreatmentFlagsBuilder().testFlags(testFlags);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class TreatmentFlagsBuilder {
        private Integer testFlags;

        protected TreatmentFlagsBuilder() {
        }

        public TreatmentFlagsBuilder testFlags(Integer testFlags) {
            this.testFlags = testFlags;
            return this;
        }

        public TreatmentFlags build() {
            return new TreatmentFlags(testFlags);
        }
    }
}
