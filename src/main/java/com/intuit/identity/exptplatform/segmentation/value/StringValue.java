/*
 * Wraps a string literal or string profile attribute for segmentation rule evaluation. For
 * ordering operators, compare converts this text into the right side's type through the right
 * side's valueOf. For equality and regex operators, it works directly after rejecting a null or
 * missing right side. valueOf always throws, so a string on the right of an ordering comparison
 * cannot reinterpret a literal.
 */
package com.intuit.identity.exptplatform.segmentation.value;

import com.intuit.identity.exptplatform.antlr.SegmentationRuleParser;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidOperationException;

import java.util.regex.Pattern;

public class StringValue extends Value {
    public StringValue(String value) {
        super(value);
    }

    public StringValue(String value, String attributeName) {
        super(value, attributeName);
    }

    /**
     * When checkCase is true the comparison ignores case, and when false it is exact. A right side
     * that is not a StringValue is compared exactly against its asString text, whatever checkCase
     * says. obj must be a Value, because it is cast before the type check.
     */
    public boolean equals(Object obj, boolean checkCase) {
        Value val = (Value) obj;
        if (obj instanceof StringValue) {
            if (checkCase) {
                return ((String) value).equalsIgnoreCase(((StringValue) obj).asString());
            } else {
                return ((String) value).equals(((StringValue) obj).asString());
            }
        } else {
            return ((String) value).equals(val.asString());
        }
    }

    @Override
    public boolean compare(int operation, Value rightSide) {

        switch (operation) {
            // Ordering operators skip the null and missing check below. The converted literal
            // compares itself, so a StringValue right side makes valueOf throw
            // InvalidOperationException.
            case SegmentationRuleParser.GT:
            case SegmentationRuleParser.GTE:
            case SegmentationRuleParser.LT:
            case SegmentationRuleParser.LTE:
            case SegmentationRuleParser.BEFORE:
            case SegmentationRuleParser.AFTER:
                // the right side decides how this string literal is interpreted
                return rightSide.valueOf((String) this.value).compare(operation, rightSide);
            default:
                checkForNullAndAttributeMissing(rightSide);
                if (operation == SegmentationRuleParser.EQ) {
                    //if both of the values are string value then they can be checked with ignoring case
                    return this.equals(rightSide, true);
                } else if (operation == SegmentationRuleParser.EQ_CASE) {
                    return this.equals(rightSide, false);
                } else if (operation == SegmentationRuleParser.NEQ) {
                    return !this.equals(rightSide, true);
                } else if (operation == SegmentationRuleParser.MATCHES) {
                    // This string is the regex and the right side is the input. matches() needs
                    // the whole input to match, so pattern "ab.*" accepts "abc" but pattern "b"
                    // rejects it. An invalid pattern throws PatternSyntaxException.
                    return Pattern.compile(this.asString())
                            .matcher(rightSide.asString())
                            .matches();
                } else if (operation == SegmentationRuleParser.NOT_MATCHES) {
                    return !Pattern.compile(this.asString())
                            .matcher(rightSide.asString())
                            .matches();
                } else {
                    // Any other operator code ends here, with the parser vocabulary's symbolic
                    // name in the message.
                    throw new InvalidOperationException(
                            "Invalid operation for String: "
                                    + SegmentationRuleParser.VOCABULARY.getSymbolicName(operation));
                }
        }
    }

    @Override
    public Value valueOf(String attributeValue) {
        throw new InvalidOperationException(
                "TypeConversion from String profile attribute is not possible."
                        + " value of profile attribute : ("
                        + attributeValue
                        + "). Literal value that impedes type interpretation of profile attribute is: "
                        + value);
    }
}
