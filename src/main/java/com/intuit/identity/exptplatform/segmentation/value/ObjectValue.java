package com.intuit.identity.exptplatform.segmentation.value;

import com.intuit.identity.exptplatform.antlr.SegmentationRuleParser;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidOperationException;
import com.intuit.identity.exptplatform.segmentation.exception.MissingAttributeException;
import com.intuit.identity.exptplatform.segmentation.exception.NullAttributeValueException;

/**
 * This class will be used by {@link SegmentationRule} to make comparisons when
 * Object Type of values are encountered.
 *
 */
public class ObjectValue extends Value {
    /**
     * Constructor that takes 1 parameter
     *
     * @param Object
     */
    public ObjectValue(Object value) {
        super(value);
    }

    /**
     * Constructor that takes 2 parameters
     *
     * @param Object
     * @param String
     */
    public ObjectValue(Object value, String attributeName) {
        super(value, attributeName);
    }

    /**
     * No operation is supported on Object values: after missing attribute and
     * null Values are checked an InvalidOperationException is thrown
     *
     * @param Operation
     * @param Value
     * @result boolean
     */
    @Override
    public boolean compare(int op, Value value) {
        // Only this side is checked; the argument is never inspected.
        if (this.value == UNKNOWN) {
            throw new MissingAttributeException(this.attributeName);
        }
        if (this.value == NULL_VALUE) {
            throw new NullAttributeValueException(this.attributeName);
        }
        // Every operation is rejected, so a present, non-null object attribute always makes a
        // comparison throw.
        throw new InvalidOperationException("Invalid operation for Object: " + SegmentationRuleParser.VOCABULARY.getSymbolicName(op));
    }

    /**
     * The evaluation of Object values is currently not supported (there is
     * currently no way to instantiate an ObjectValue straight from one String.)
     * 
     * @result InvalidOperationException
     */
    @Override
    public Value valueOf(String attributeValue) {
        // Object literals cannot be built from text, so rules cannot name one.
        throw new InvalidOperationException("valueOf(String) is not supported on ObjectValue class");
    }
}
