package com.intuit.identity.exptplatform.segmentation.value;

import com.intuit.identity.exptplatform.antlr.SegmentationRuleParser;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidAttributeTypeException;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidOperationException;

/**
 * This class will be used by {@link SegmentationRule} to make comparisons when
 * Double Type of values are encountered.
 *
 */
public class DoubleValue extends Value {
	/**
	 * Constructor that takes 1 parameter
	 *
	 * @param Double
	 */
	public DoubleValue(Double value) {
		super(value);
	}

	/**
	 * Constructor that takes 2 parameters
	 *
	 * @param Double
	 * @param String
	 */
	public DoubleValue(Double value, String attributeName) {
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
		checkForNullAndAttributeMissing(value);
		// A string operand is parsed as a double. Text that does not parse is reported as a type
		// error, not a NumberFormatException.
		if (value instanceof StringValue) {
			String s = (String) value.value;
			try {
				Double d = Double.parseDouble(s);
				value = new DoubleValue(d);
			} catch (NumberFormatException e) {
				throw new InvalidAttributeTypeException(
						"Invalid type: " + value.value.getClass() + " passed in context for attribute: \""
								+ value.attributeName + "\". Expecting: " + Double.class.getName()
								+ ". Offending profile value: " + value.value);
			}
		}
		if (value instanceof LongValue) {
			// A long operand is widened, so 5 compares equal to 5.0; longs above 2^53 can lose
			// precision.
			value = new DoubleValue(new Double(((Long) value.value).doubleValue()), value.attributeName);
		}
		if (!(value instanceof DoubleValue)) {
			throw new InvalidAttributeTypeException("Invalid type: " + value.value.getClass()
					+ " passed in context for attribute: \"" + value.attributeName + "\". Expecting: "
					+ Double.class.getName() + ". Offending profile value: " + value.value);
		}
		switch (op) {
		case SegmentationRuleParser.EQ: // ==
			// Double.compareTo is used rather than ==, so NaN equals NaN and 0.0 is greater than
			// -0.0.
			return ((Double) this.value).compareTo((Double) value.value) == 0 ? true : false;
		case SegmentationRuleParser.NEQ: // !=
			return ((Double) this.value).compareTo((Double) value.value) == 0 ? false : true;
		case SegmentationRuleParser.GT: // >
			return ((Double) this.value).compareTo((Double) value.value) > 0 ? true : false;
		case SegmentationRuleParser.GTE: // >=
			return ((Double) this.value).compareTo((Double) value.value) >= 0 ? true : false;
		case SegmentationRuleParser.LT: // <
			return ((Double) this.value).compareTo((Double) value.value) < 0 ? true : false;
		case SegmentationRuleParser.LTE: // <=
			return ((Double) this.value).compareTo((Double) value.value) <= 0 ? true : false;
		default:
			throw new InvalidOperationException("Invalid operation for Double: " + SegmentationRuleParser.VOCABULARY.getSymbolicName(op));
		}
	}

	/**
	 * @param String
	 * @result DoubleValue valueOf result
	 */
	@Override
	public Value valueOf(String attributeValue) {
		// A string that does not parse throws NumberFormatException here; nothing wraps it.
		return new DoubleValue(Double.valueOf(attributeValue));
	}
}
