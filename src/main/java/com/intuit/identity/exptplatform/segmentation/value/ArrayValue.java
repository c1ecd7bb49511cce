package com.intuit.identity.exptplatform.segmentation.value;

import com.intuit.identity.exptplatform.antlr.SegmentationRuleParser;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidOperationException;

import java.util.List;

/**
 * This class will be used by {@link SegmentationRule} to make comparisons when
 * Array Type of values are encountered.
 *
 */
public class ArrayValue extends Value {
    /**
     * Constructor that takes 1 parameter
     *
     * @param List<Object>
     */
    public ArrayValue(List<Object> value) {
        super(value);
    }

    /**
     * Perform the <code>{@link Operation}</code> specified after missing
     * attribute and null Values are checked This method works to provide new
     * operations on {@link Value} variables
     * 
     * @param Operation
     *            (PRESENT-IN-ARRAY, HAS-ALL-OF, HAS-ANY-OF)
     */
    @Override
    public boolean compare(int op, Value value) {
        // The argument is checked for a null value or a missing attribute before it is compared
        // with the array.
        checkForNullAndAttributeMissing(value);
        if (!(value instanceof ArrayValue)) {
            // A single value is tested for membership: it matches if any entry of this array
            // equals it.
            return compareNonArrayValue(value);
        } else {
            return compareArrayValue(op, value);
        }
    }

    /**
     * The evaluation of Array values is currently not supported (there is
     * currently no way to instantiate an ArrayValue straight from one String.)
     * 
     * @param String
     * @result InvalidOperationException
     */
    @Override
    protected Value valueOf(String attributeValue) {
        throw new InvalidOperationException("valueOf(String) is not supported on ArrayValue class");
    }

    /**
     * A non-array value matches when it equals any entry of this array
     * 
     * @param Value
     * @result boolean
     */
    private boolean compareNonArrayValue(Value otherValue) {
        // Each entry must itself be a Value, or the cast fails and that entry is skipped.
        for (Object objectValue : (List<Object>) this.value) {
            try {
                if (((Value) objectValue).compare(SegmentationRuleParser.EQ, otherValue)) {
                    return true;
                }
            } catch (Exception e) {
                // A failed comparison of one entry is ignored and the next
                // entry is tried
                continue;
            }
        }
        return false;
    }

    /**
     * Performs "HAS ALL-OF" and "HAS ANY-OF" operations
     * 
     * @param Operation
     * @param Value
     * @result boolean
     */
    private boolean compareArrayValue(int op, Value value) {
        if (op == SegmentationRuleParser.HAS_ALL_OF) {
            // Every element of the argument array must be found here. An empty argument array
            // therefore returns true.
            for (Object valueWrapper : (List<Object>) ((ArrayValue) value).value) {
                if (!hasValue(valueWrapper)) {
                    return false;
                }
            }
            return true;
        } else if (op == SegmentationRuleParser.HAS_ANY_OF) {
            // At least one element of the argument array must be found here. An empty argument
            // array therefore returns false.
            for (Object valueWrapper : (List<Object>) ((ArrayValue) value).value) {
                if (hasValue(valueWrapper)) {
                    return true;
                }
            }
            return false;
        } else {
            throw new InvalidOperationException("Invalid operation for Array: " + SegmentationRuleParser.VOCABULARY.getSymbolicName(op));
        }
    }

    /**
     * Determines whether the given entry equals any of the array entries,
     * compared by its string form
     * 
     * @param Object
     * @result boolean
     */
    private boolean hasValue(Object valueWrapper) {
        for (Object objectValue : (List<Object>) this.value) {
            try {
                // Each element is compared as a StringValue built from its toString. Entries of
                // other types convert or reject that string by their own rules, for example a
                // LongValue parses "5".
                if (((Value) objectValue).compare(SegmentationRuleParser.EQ, new StringValue(valueWrapper.toString()))) {
                    return true;
                }
            } catch (Exception e) {
                // We catch an exception when the non array value is of any type
                // other than string (e.g. long, double or boolean)
                // so we just continue for those cases
                continue;
            }
        }
        return false;
    }
}
