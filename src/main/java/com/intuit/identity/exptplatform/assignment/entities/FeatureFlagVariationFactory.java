/*
 * Builds typed variations from a raw string value and a declared VariationTypeEnum, either
 * directly or together with the Treatment that produced them. Each nested subclass keeps the raw
 * string from FeatureFlagVariationImpl and parses it on each getter call, returning 0, false or an
 * empty JSON object when parsing fails instead of throwing. NUMBER values are split into integer
 * or double variations by checking whether the parsed number is whole.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.intuit.identity.exptplatform.assignment.enums.VariationTypeEnum;
import com.intuit.identity.exptplatform.assignment.exceptions.InvalidVariationException;
import com.intuit.identity.exptplatform.assignment.tracking.AssignmentTrackingData;

import java.io.IOException;
import java.math.BigDecimal;

public class FeatureFlagVariationFactory {

	/**
	 * These shorthand factories always mark the variation as the default one and attach no
	 * Treatment.
	 */
	public static FeatureFlagVariation getStringVariation(String  key, String value) {
		return new StringVariation(key, value, true);
	}
	public static FeatureFlagVariation getIntVariation(String  key, String value) {
		return new IntVariation(key, value, true);
	}
	public static FeatureFlagVariation getDoubleVariation(String  key, String value) {
		return new DoubleVariation(key, value, true);
	}
	public static FeatureFlagVariation getBooleanVariation(String  key, String value) {
		return new BooleanVariation(key, value, true);
	}
	public static FeatureFlagVariation getJSONVariation(String  key, String value) {
		return new JSONVariation(key, value, true);
	}

	/**
	 * Chooses the subclass by whether the value is whole: "3.0" parses to 3.0, floor gives 3.0, so
	 * it becomes an IntVariation, while "2.5" floors to 2.0 and becomes a DoubleVariation. "NaN"
	 * never equals its floor and becomes a DoubleVariation. A string that Double.parseDouble
	 * rejects throws NumberFormatException here rather than producing a variation.
	 */
	public static FeatureFlagVariation getNumberVariation(Treatment treatment, String  key, String value, boolean isDefault) {
		final double parsed = Double.parseDouble(value);
		if(Math.floor(parsed) == parsed) {
			return new IntVariation(treatment, key, value, isDefault );
		} else {
			return new DoubleVariation(treatment, key, value, isDefault );
		}
	}

	/**
	 * Same whole-number split as the Treatment overload, but the resulting variation carries no
	 * Treatment.
	 */
	public static FeatureFlagVariation getNumberVariation(String  key, String value, boolean isDefault) {
		final double parsed = Double.parseDouble(value);
		if(Math.floor(parsed) == parsed) {
			return new IntVariation(key, value, isDefault );
		} else {
			return new DoubleVariation(key, value, isDefault );
		}
	}

	/**
	 * Converts the string value to the appropriate FeatureFlag type
	 * @throws InvalidVariationException if the variationTypeEnum value is not supported
	 */
	public static FeatureFlagVariation getFeatureFlagVariation(String  key, String value, VariationTypeEnum variationTypeEnum, boolean isDefault ) {
		// A null variationTypeEnum makes the switch throw NullPointerException. A constant without
		// a case here falls through to the InvalidVariationException below.
		switch (variationTypeEnum){
			case BOOLEAN:
				return new BooleanVariation(key, value, isDefault);
			case STRING:
				return new StringVariation(key, value, isDefault);
			case NUMBER:
				return getNumberVariation(key, value, isDefault);
			case INTEGER:
				return new IntVariation(key, value, isDefault);
			case DOUBLE:
				return new DoubleVariation(key, value, isDefault );
			case JSON:
				return new JSONVariation(key, value, isDefault);
		}
		throw new InvalidVariationException(key, value, variationTypeEnum.name());
	}
	/**
	 * Mirrors the overload above case for case, passing the Treatment into every constructor so
	 * the variation can report it through getTreatment.
	 */
	public static FeatureFlagVariation getFeatureFlagVariation(Treatment treatment, String  key, String value, VariationTypeEnum variationTypeEnum, boolean isDefault ) {
		switch (variationTypeEnum){
			case BOOLEAN:
				return new BooleanVariation(treatment, key, value, isDefault);
			case STRING:
				return new StringVariation(treatment, key, value, isDefault);
			case NUMBER:
				return getNumberVariation(treatment, key, value, isDefault);
			case INTEGER:
				return new IntVariation(treatment, key, value, isDefault);
			case DOUBLE:
				return new DoubleVariation(treatment, key, value, isDefault );
			case JSON:
				return new JSONVariation(treatment, key, value, isDefault);
		}
		throw new InvalidVariationException(key, value, variationTypeEnum.name());
	}

	/**
	 * Returns the raw string unchanged and claims only the string type.
	 */
	static class StringVariation extends FeatureFlagVariationImpl {
		StringVariation(){
		}
		StringVariation(String  key, String value, boolean isDefault) {
			super(key, value, VariationTypeEnum.STRING, isDefault);
		}
		public StringVariation(Treatment treatment, String  key, String value, boolean isDefault) {
			super(treatment, key, value, VariationTypeEnum.STRING, isDefault);
		}
		@Override
		public String getStringValue() {
			return value;
		}
		@Override
		public boolean isStringVariation() {
			return true;
		}
	}

	static class BooleanVariation extends FeatureFlagVariationImpl{
		BooleanVariation(){
		}
		BooleanVariation(String  key, String value, boolean isDefault) {
			super(key, value, VariationTypeEnum.BOOLEAN, isDefault);
		}
		public BooleanVariation(Treatment treatment, String  key, String value, boolean isDefault) {
			super(treatment, key, value, VariationTypeEnum.BOOLEAN, isDefault);
		}
		@Override
		public boolean getBooleanValue() {
			// Case-insensitive match against three words, so "on", "Enabled" and "true" all give
			// true, while "yes", "1" or any other text gives false.
			return "ON".equalsIgnoreCase(value) || "ENABLED".equalsIgnoreCase(value) || "TRUE".equalsIgnoreCase(value);
		}
		@Override
		public boolean isBooleanVariation() {
			return true;
		}
	}

	static class IntVariation extends FeatureFlagVariationImpl{
		IntVariation(){
		}
		IntVariation(String  key, String value, boolean isDefault) {
			super(key, value, VariationTypeEnum.INTEGER, isDefault);
		}
		public IntVariation(Treatment treatment, String  key, String value, boolean isDefault) {
			super(treatment, key, value, VariationTypeEnum.INTEGER, isDefault);
		}
		/**
		 * An unparsable or non-integral value yields 0 instead of an exception. A NUMBER value such
		 * as "3.0" is an IntVariation and reads as 3.
		 */
		@Override
		public int getIntValue() {
			int intValue= 0;
			try {
				 // intValueExact also throws ArithmeticException when the value is outside the int
				 // range, so "3000000000" reads as 0 as well.
				 intValue= new BigDecimal(value).intValueExact();
			}catch (NumberFormatException | ArithmeticException nfe){}
			return intValue;
		}
		@Override
		public double getDoubleValue() {
			// Reads an integer variation as a double, so "3" gives 3.0, and unparsable text gives
			// 0.
			double dblValue= 0;
			try {
				 dblValue= Double.valueOf(value);
			}catch (NumberFormatException nfe){}
			return dblValue;
		}
		@Override
		public boolean isIntVariation() {
			return true;
		}
	}

	static class DoubleVariation extends FeatureFlagVariationImpl{
		DoubleVariation(){
		}
		DoubleVariation(String  key, String value, boolean isDefault) {
			super(key, value, VariationTypeEnum.DOUBLE, isDefault);
		}
		public DoubleVariation(Treatment treatment, String  key, String value, boolean isDefault) {
			super(treatment, key, value, VariationTypeEnum.DOUBLE, isDefault);
		}
		@Override
		public double getDoubleValue() {
			double dblValue= 0;
			try {
				dblValue= Double.valueOf(value);
			}catch (NumberFormatException nfe){}
			return dblValue;
		}
		@Override
		public int getIntValue() {
			// Integer.valueOf accepts only integer text, so a double variation such as "2.5", or
			// even "2.0", reads as 0 here.
			int intValue = 0;
			try {
				intValue= Integer.valueOf(value);
			}catch (NumberFormatException nfe){}
			return intValue;
		}
		@Override
		public boolean isDoubleVariation() {
			return true;
		}
	}
	static class JSONVariation extends FeatureFlagVariationImpl{
		JSONVariation(){
		}
		JSONVariation(String  key, String value, boolean isDefault) {
			super(key, value, VariationTypeEnum.JSON, isDefault);
		}
		public JSONVariation(Treatment treatment, String  key, String value, boolean isDefault) {
			super(treatment, key, value, VariationTypeEnum.JSON, isDefault);
		}
		@Override
		public JsonNode getJSONValue() {
			// Starts from an empty object node, so a null value or text that fails to parse yields
			// an empty object rather than null.
			JsonNode jsonValue = JsonNodeFactory.instance.objectNode();
			if(value != null) {
				try {
					// Parses the string with the shared mapper from AssignmentTrackingData on
					// every call, so each call returns a newly built tree.
					jsonValue = AssignmentTrackingData.MAPPER.readTree(value);
				}catch (IOException e){}
			}
			return jsonValue;
		}
		@Override
		public boolean isJSONVariation() {
			return true;
		}
	}
}
