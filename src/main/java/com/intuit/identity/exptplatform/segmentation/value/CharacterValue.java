package com.intuit.identity.exptplatform.segmentation.value;

import com.intuit.identity.exptplatform.antlr.SegmentationRuleParser;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidAttributeTypeException;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidOperationException;
import com.intuit.identity.exptplatform.segmentation.exception.MissingAttributeException;
import com.intuit.identity.exptplatform.segmentation.exception.NullAttributeValueException;

/**
 * This class will be used by {@link SegmentationRule} to make comparisons when
 * Character Type of values are encountered.
 *
 */
public class CharacterValue extends Value {
    /**
     * Constructor that takes 1 parameter
     *
     * @param Character
     */
    public CharacterValue(Character value) {
        super(value);
    }

    /**
     * Constructor that takes 2 parameters
     *
     * @param Character
     * @param String
     */
    public CharacterValue(Character value, String attributeName) {
        super(value, attributeName);
    }

    /**
     * Specific implementation of equals override
     *
     * @param CharacterValue to compare to
     * @return boolean result of comparison to incoming CharacterValue
     *         parameter
     */
    @Override
    public boolean equals(Object toCompare) {
        // There is no null-value and missing-attribute check here, unlike other types. A non-Value
        // argument throws ClassCastException from this cast.
        Value v = (Value) toCompare;
        if (v.value == UNKNOWN) {
            throw new MissingAttributeException(v.attributeName);
        } else if (v.value == NULL_VALUE) {
            // An empty literal, stored as '\0' by valueOf, matches a null attribute value instead
            // of throwing.
            if (((Character) this.value).charValue() == '\0') {
                return true;
            }
            throw new NullAttributeValueException(v.attributeName);
        }
        if (!(toCompare instanceof CharacterValue)) {
            throw new InvalidAttributeTypeException("Invalid type: " + v.value.getClass() + " passed in context for attribute: \""
                    + v.attributeName + "\". Expecting: " + Character.class.getName() + ". Offending profile value: "
                    + v.value);
        }

        return this.value.equals(((CharacterValue) toCompare).value);
    }

    /**
     * Check for NULL and MISSING_ATTRIBUTE
     *
     * @param Operation
     *            (ONLY EQUALS AND NOT_EQUALS ARE VALID FOR CHARACTERS)
     * @param Value
     * @return boolean result of the comparison
     */
    @Override
    public boolean compare(int op, Value value) {
        if (op == SegmentationRuleParser.EQ) {
            // Compare relies on equals for the null and missing checks, so both operators throw on
            // a missing attribute.
            return this.equals(value);
        } else if (op == SegmentationRuleParser.NEQ) {
            return !this.equals(value);
        } else {
            throw new InvalidOperationException("Invalid operation for Character: " + SegmentationRuleParser.VOCABULARY.getSymbolicName(op));
        }
    }

    @Override
    public Value valueOf(String attributeValue) {
        // A null or empty string becomes '\0', which equals treats as matching a null attribute.
        // Longer strings keep only their first character.
        if (attributeValue == null || attributeValue.isEmpty()) {
            return new CharacterValue(Character.valueOf('\0'));
        }
        return new CharacterValue(Character.valueOf(attributeValue.charAt(0)));
    }
}
