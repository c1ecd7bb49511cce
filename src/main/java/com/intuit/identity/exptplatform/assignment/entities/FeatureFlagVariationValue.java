/*
 * Wraps an already-typed flag value in one of several final nested subclasses, one per type. The
 * shared typed getters check the runtime subclass with instanceof before casting, so asking for
 * the wrong type, or holding a null value, returns a neutral result: false, an empty string, 0 or
 * an empty JSON object. UnknownVal matches no type test, so every typed getter returns the neutral
 * result for it.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public abstract class FeatureFlagVariationValue<T> implements FeatureFlagValueHelpers {
    protected T value;

    public T getValue() {
        return value;
    }

    public FeatureFlagVariationValue(T value) {
        this.value = value;
    }

    @Override
    @JsonIgnore
    public boolean isBooleanValue() {
        // The type is read from which nested subclass this is, not from the wrapped value.
        return this instanceof FeatureFlagVariationValue.BoolVal;
    }

    @Override
    @JsonIgnore
    public boolean getBooleanValue() {
        // The null check runs before the cast, so unboxing a null Boolean cannot throw here.
        T value = getValue();
        if (value == null) {
            return false;
        } else {
            return isBooleanValue() ? ((FeatureFlagVariationValue.BoolVal) this).getValue(): false;
        }
    }

    @Override
    @JsonIgnore
    public boolean isStringValue() {
        return this instanceof FeatureFlagVariationValue.StringVal;
    }

    @Override
    @JsonIgnore
    public String getStringValue() {
        T value = getValue();
        if (value == null) {
            // Returns an empty string, not the null that the interface default gives.
            return "";
        } else {
            return isStringValue() ? ((FeatureFlagVariationValue.StringVal) this).getValue(): "";
        }
    }

    @Override
    @JsonIgnore
    public boolean isIntValue() {
        return this instanceof FeatureFlagVariationValue.IntVal;
    }

    @Override
    @JsonIgnore
    public int getIntValue() {
        T value = getValue();
        if (value == null) {
            return 0;
        } else {
            // A null Integer never reaches the unboxing here because it was handled above.
            return isIntValue() ? ((FeatureFlagVariationValue.IntVal) this).getValue():0;
        }
    }

    @Override
    @JsonIgnore
    public boolean isDoubleValue() {
        return this instanceof FeatureFlagVariationValue.DoubleVal;
    }

    @Override
    @JsonIgnore
    public double getDoubleValue() {
        T value = getValue();
        if (value == null) {
            return 0;
        } else {
            return isDoubleValue() ? ((FeatureFlagVariationValue.DoubleVal) this).getValue():0;
        }
    }

    @Override
    @JsonIgnore
    public boolean isJSONValue() {
        return this instanceof FeatureFlagVariationValue.JsonVal;
    }


    @Override
    @JsonIgnore
    public JsonNode getJSONValue() {
        if (getValue() == null) {
            // An empty object node stands in for a missing JSON value.
            return JsonNodeFactory.instance.objectNode();
        } else {
            return isJSONValue() ? ((FeatureFlagVariationValue.JsonVal) this).getValue(): JsonNodeFactory.instance.objectNode();
        }
    }

    /**
     * Matches none of the is*Value checks, so every getter returns its neutral value for this
     * wrapper.
     */
    static final class UnknownVal extends FeatureFlagVariationValue<Unknown> {
        UnknownVal(FeatureFlagVariationValue.Unknown value) {
            super(value);
        }
    }

    static class Unknown {
    }

    public static final class BoolVal extends FeatureFlagVariationValue<Boolean> {
        BoolVal(Boolean value) {
            super(value);
        }
    }

    public static final class StringVal extends FeatureFlagVariationValue<String> {
        StringVal(String value) {
            super(value);
        }
    }

    public static final class DoubleVal extends FeatureFlagVariationValue<Double> {

        DoubleVal(Double value) {
            super(value);
        }
    }

    public static final class IntVal extends FeatureFlagVariationValue<Integer> {
        IntVal(Integer value) {
            super(value);
        }
    }

    public static final class JsonVal extends FeatureFlagVariationValue<JsonNode> {
        JsonVal(JsonNode value) {
            super(value);
        }
    }


}
