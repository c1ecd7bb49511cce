package com.intuit.identity.exptplatform.segmentation.value;

import com.intuit.identity.exptplatform.antlr.SegmentationRuleParser;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidAttributeTypeException;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidOperationException;

/**
 * This class will be used by {@link SegmentationRule} to make comparisons when
 * Boolean Type of values are encountered.
 *
 */
public class BooleanValue extends Value {
    /**
     * Constructor that takes 1 parameter
     *
     * @param Boolean
     */
    public BooleanValue(Boolean value) {
        super(value);
    }

    /**
     * Constructor that takes 2 parameters
     *
     * @param Boolean
     * @param String
     */
    public BooleanValue(Boolean value, String attributeName) {
        super(value, attributeName);
    }

    /**
     * Most specific implementation of equals override
     *
     * @Override
     * @param Object to Compare to Boolean, Value or BooleanValue
     * @return boolean result comparing current Object to parameter Object
     */
    @Override
    public boolean equals(Object toCompare) {
        if (toCompare instanceof BooleanValue) {
            // Comparison is only by the wrapped Boolean. A BooleanValue wrapping null makes this
            // line throw NullPointerException.
            Boolean b = (Boolean) ((BooleanValue) toCompare).value;
            return this.value.equals(b);
        }

        else if (toCompare instanceof Value) {
            Value v = (Value) toCompare;
            // Any other Value type is a type error rather than false, so a mismatched operand
            // makes != throw too and not return true.
            throw new InvalidAttributeTypeException("Invalid type: " + v.value.getClass() + " passed in context for attribute: \""
                    + v.attributeName + "\". Expecting: " + Boolean.class.getName() + ". Offending profile value: "
                    + v.value);
        } else {
            throw new InvalidAttributeTypeException("Internal error: Invalid type: " + toCompare.getClass()
                    + " found in BooleanValue.equals. Expecting BooleanValue.class");
        }
    }

    /**
     * Check Value (since Numbers, Strings, and Boolean types can be
     * interchanged) and check for NULL and MISSING_ATTRIBUTE
     *
     * @param Operation
     *            (ONLY EQUALS AND NOT_EQUALS ARE VALID FOR BOOLEANS)
     * @param Value
     * @return boolean result of the comparison
     */
    @Override
    public boolean compare(int op, Value value) {
        checkForNullAndAttributeMissing(value);
        if (value instanceof StringValue) {
            // Only "true" or "false" in any case is converted. Any other string stays a
            // StringValue and makes equals throw InvalidAttributeTypeException.
            String s = (String) value.value;
            if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false")) {
                Boolean b = Boolean.parseBoolean(s);
                value = new BooleanValue(b);
            }
        }
        if (op == SegmentationRuleParser.EQ) {
            return this.equals(value);
        } else if (op == SegmentationRuleParser.NEQ) {
            return !this.equals(value);
        } else {
            throw new InvalidOperationException("Invalid operation for Boolean: " + SegmentationRuleParser.VOCABULARY.getSymbolicName(op));
        }
    }

    /**
     * @param String
     * @result BooleanValue valueOf result
     */
    @Override
    public Value valueOf(String attributeValue) {
        // Boolean.valueOf maps every string other than "true" (in any case), including null, to
        // false.
        return new BooleanValue(Boolean.valueOf(attributeValue));
    }
}
