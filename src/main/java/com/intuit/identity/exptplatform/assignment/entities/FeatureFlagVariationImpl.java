/*
 * Serves as the common base for all typed variations, storing the key, raw string value, declared
 * type, default marker and an optional Treatment. Jackson deserializes it through the nested
 * builder, whose build step switches on flagType and returns one of the factory's typed
 * subclasses. As a result, JSON read back from the flagKey, flagValue, flagType and isDefault
 * properties yields a variation whose typed getters work, and toBuilder carries those same four
 * fields across.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.enums.VariationTypeEnum;
import com.intuit.identity.exptplatform.assignment.exceptions.InvalidVariationException;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = FeatureFlagVariationImpl.FeatureFlagVariationBuilder.class)
public class FeatureFlagVariationImpl implements FeatureFlagVariation {

    /**
     * Text for the three words BooleanVariation accepts as true.
     */
    public static final String ON = "ON";
    public static final String ENABLED = "ENABLED";
    public static final String TRUE = "TRUE";

    /**
     * Kept out of JSON and not copied by toBuilder, so variations built from JSON or rebuilt carry
     * no Treatment.
     */
    @JsonIgnore
    protected Treatment treatment;
    protected String key;
    protected String value;
    protected VariationTypeEnum variationType;

    protected boolean isDefault = false;
    @JsonIgnore
    protected FeatureFlagVariationValue featureFlagVariationValue;
    protected FeatureFlagVariationImpl() { }

    /**
     * Key and value must be non-null or Objects.requireNonNull throws NullPointerException.
     * Treatment and variationType are stored as given, even if null.
     */
    public FeatureFlagVariationImpl(Treatment treatment, String key, String value, VariationTypeEnum variationType, boolean isDefault) {
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);

        this.treatment = treatment;
        this.key = key;
        this.value = value;
        this.variationType = variationType;
        this.isDefault = isDefault;
    }

    protected FeatureFlagVariationImpl(String key, String value, VariationTypeEnum variationType, boolean isDefault) {
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        this.key = key;
        this.value = value;
        this.variationType = variationType;
        this.isDefault = isDefault;
    }

    public Treatment getTreatment(){
        return this.treatment;
    }

    @Override
    @Deprecated
    public String getFlagValue() {
        return this.value;
    }

    @Override
    public String getPayload() {
        return this.value;
    }

    @Override
    public String getFlagKey() {
        return this.key;
    }

    @Override
    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public VariationTypeEnum getVariationType() {
        return this.variationType;
    }

    @Override
    public String toString() {
        // Both getFlagValue and getPayload return the same field, so the value text appears twice
        // in the output.
        return "Flag Key:"+this.getFlagKey() + ",  Value:"+this.getFlagValue()+",  payload: "+this.getPayload();
    }

    public static FeatureFlagVariationBuilder builder() {
        return new FeatureFlagVariationBuilder();
    }


    /**
     * Copies key, value, type and default marker only. Calling build on the result produces a new
     * typed instance without the Treatment.
     */
    public FeatureFlagVariationBuilder toBuilder() {
        return new FeatureFlagVariationBuilder().flagKey(this.key).flagValue(this.value).flagType(this.variationType).isDefault(this.isDefault);
    }


    /**
     * An empty prefix lets Jackson map the JSON properties flagKey, flagValue, flagType and
     * isDefault straight onto the builder methods of the same names. Unknown properties are
     * skipped instead of failing the read.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class FeatureFlagVariationBuilder {
        String flagKey;
        VariationTypeEnum flagType;
        String flagValue;
        boolean isDefault = false;

        protected FeatureFlagVariationBuilder() { }
        public FeatureFlagVariationBuilder isDefault(boolean isDefault){
            this.isDefault = isDefault;
            return this;
        }
        public FeatureFlagVariationBuilder flagKey(String flagKey){
            this.flagKey = flagKey;
            return this;
        }
        public FeatureFlagVariationBuilder flagValue(String flagValue){
            this.flagValue = flagValue;
            return this;
        }
        public FeatureFlagVariationBuilder flagType(VariationTypeEnum flagType){
            this.flagType = flagType;
            return this;
        }
        /**
         * A missing flagType leaves it null, and the switch then throws NullPointerException. For
         * other types, a null flagValue reaches the constructor checks and throws
         * NullPointerException there.
         */
        public FeatureFlagVariationImpl build(){
            return getFeatureFlagVariation(flagKey, flagValue, flagType, isDefault);
        }

        @Override
        public String toString() {
            return "FeatureVariationImpl.FeatureFlagVariationBuilder(key=" + this.flagKey + ", value=" + this.flagValue + ", variationType=" + this.flagType + ", isDefault=" + this.isDefault + ")";
        }
        /**
         * Repeats the factory's dispatch but returns FeatureFlagVariationImpl, which build needs.
         * For NUMBER, "4.0" becomes an IntVariation and "4.5" a DoubleVariation, and text that
         * does not parse throws NumberFormatException.
         */
        private FeatureFlagVariationImpl getFeatureFlagVariation(String  key, String value, VariationTypeEnum variationTypeEnum, boolean isDefault ) {
            switch (variationTypeEnum){
                case BOOLEAN:
                    return new FeatureFlagVariationFactory.BooleanVariation(key, value, isDefault);
                case STRING:
                    return new FeatureFlagVariationFactory.StringVariation(key, value, isDefault);
                case NUMBER:
                    final double parsed = Double.parseDouble(value);
                    if(Math.floor(parsed) == parsed) {
                        return new FeatureFlagVariationFactory.IntVariation(key, value, isDefault );
                    } else {
                        return  new FeatureFlagVariationFactory.DoubleVariation(key, value, isDefault );
                    }
                case INTEGER:
                    return new FeatureFlagVariationFactory.IntVariation(key, value, isDefault);
                case DOUBLE:
                    return new FeatureFlagVariationFactory.DoubleVariation(key, value, isDefault );
                case JSON:
                    return new FeatureFlagVariationFactory.JSONVariation(key, value, isDefault);
            }
            throw new InvalidVariationException(key, value, variationTypeEnum.name());
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FeatureFlagVariationBuilder)) return false;
            FeatureFlagVariationBuilder builder = (FeatureFlagVariationBuilder) o;
            // Calls equals on this builder's flagKey and flagValue, so both must be non-null on
            // the receiving builder. flagType is an enum and is compared by identity.
            return isDefault == builder.isDefault &&
                    flagKey.equals(builder.flagKey) &&
                    flagValue.equals(builder.flagValue) &&
                    flagType == builder.flagType;
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, keeping the two consistent.
            return Objects.hash(isDefault, flagKey, flagValue, flagType);
        }
    }
}
