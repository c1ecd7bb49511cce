package com.intuit.identity.exptplatform.segmentation.value;

import com.intuit.identity.exptplatform.antlr.SegmentationRuleParser;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidAttributeTypeException;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidOperationException;
import com.intuit.identity.exptplatform.segmentation.exception.MissingAttributeException;
import com.intuit.identity.exptplatform.segmentation.exception.NullAttributeValueException;

/**
 * This class will be used by {@link SegmentationRule} to make comparisons when
 * Long Type of values are encountered.
 *
 */
public class LongValue extends Value {
	/**
	 * Constructor that takes 1 parameter
	 *
	 * @param Long
	 */
	public LongValue(Long value) {
		super(value);
	}

	/**
	 * Constructor that takes 2 parameters
	 *
	 * @param Long
	 * @param String
	 */
	public LongValue(Long value, String attributeName) {
		super(value, attributeName);
	}

	/**
	 * Perform the <code>{@link Operation}</code> specified after missing
	 * attribute and null Values are checked This method works to provide new
	 * operations on {@link Value} variables
	 *
	 * @param Operation
	 *            (==, !=, <, <=, >, >=)
	 * @param Value
	 * @return boolean result of the comparison
	 */
	@Override
	public boolean compare(int op, Value value) {
		// Check for NULL value first and throw the proper NullAttributeException
		if (value.value == NULL_VALUE) {
			throw new NullAttributeValueException(value.attributeName);
		}
		// Then check for MISSING_ATTRIBUTE
		if (value.value == UNKNOWN) {
			throw new MissingAttributeException(value.attributeName);
		}
		if (value instanceof StringValue) {
			String s = (String) value.value;
			try {
				// Only integral text parses. "5.0" is a type error, not 5.
				Long l = Long.parseLong(s);
				value = new LongValue(l);
			} catch (NumberFormatException e) {
				// The message names Integer as the expected type even though the value is parsed
				// as a Long.
				throw new InvalidAttributeTypeException(
						"Invalid type: " + value.value.getClass() + " passed in context for attribute: \""
								+ value.attributeName + "\". Expecting: " + Integer.class.getName()
								+ ". Offending profile value: " + value.value);
			}
		}
		// No widening from double is done, unlike in DoubleValue, so a double operand is a type
		// error here.
		if (!(value instanceof LongValue)) {
			throw new InvalidAttributeTypeException(
					"Invalid type: " + value.value.getClass() + " passed in context for attribute: \""
							+ value.attributeName + "\". Expecting: " + Integer.class.getName()
							+ ". Offending profile value: " + value.value);
		}
		Long ci = (Long) value.value;
		Long ti = (Long) this.value;
		switch (op) {
		case SegmentationRuleParser.EQ: // ==
			return ti.compareTo(ci) == 0 ? true : false;
		case SegmentationRuleParser.NEQ: // !=
			return ti.compareTo(ci) == 0 ? false : true;
		case SegmentationRuleParser.GT: // >
			return ti.compareTo(ci) > 0 ? true : false;
		case SegmentationRuleParser.GTE: // >=
			return ti.compareTo(ci) >= 0 ? true : false;
		case SegmentationRuleParser.LT: // <
			return ti.compareTo(ci) < 0 ? true : false;
		case SegmentationRuleParser.LTE: // <=
			return ti.compareTo(ci) <= 0 ? true : false;
		default:
			throw new InvalidOperationException("Invalid operation for Number: " + SegmentationRuleParser.VOCABULARY.getSymbolicName(op));
		}
	}

	/**
	 * @param String
	 * @result LongValue valueOf result
	 */
	@Override
	public Value valueOf(String attributeValue) {
		// Text that is not an integer throws NumberFormatException unwrapped.
		return new LongValue(Long.valueOf(attributeValue));
	}
}
