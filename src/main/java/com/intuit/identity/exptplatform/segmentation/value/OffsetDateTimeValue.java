package com.intuit.identity.exptplatform.segmentation.value;

import com.intuit.identity.exptplatform.antlr.SegmentationRuleParser;
import com.intuit.identity.exptplatform.segmentation.exception.DateFormatException;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidOperationException;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/*
 * This class will be used by {@link SegmentationRule} to make comparisons when
 * OffsetDateTime Type of values are encountered (java.time.OffsetDateTime).
 *
 * @see OffsetDateTime
 */
public class OffsetDateTimeValue extends Value {
    /**
     * Takes a String as formatted in ISO_OFFSET_DATE_TIME and creates a
     * corresponding OffsetDateTimeValue.
     * 
     * @return OffsetDateTimeValue
     */
    public static OffsetDateTimeValue stringToOffsetDateTime(String dateStr) {
        // ISO_OFFSET_DATE_TIME requires an offset such as +01:00 or Z, and rejects a bracketed
        // region id.
        DateTimeFormatter dtf = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        OffsetDateTime offsetDateTime;
        try {
            offsetDateTime = OffsetDateTime.parse(dateStr, dtf);
        } catch (DateTimeParseException e) {
            throw new DateFormatException(dateStr, "\"yyyy-MM-ddTHH:mm:ss+HH:mm\". Example: \"2011-12-03T10:15:30+01:00\"");
        }
        return new OffsetDateTimeValue(offsetDateTime);
    }

    /**
     * Constructor that takes 1 parameter
     *
     * @param OffsetDateTime
     */
    public OffsetDateTimeValue(OffsetDateTime value) {
        super(value);
    }

    /**
     * Constructor that takes 2 parameters
     *
     * @param OffsetDateTime
     * @param String
     */
    public OffsetDateTimeValue(OffsetDateTime value, String attributeName) {
        super(value, attributeName);
    }

    /**
     * Get returned as a OffsetDateTime cast
     *
     * @return OffsetDateTime cast from Object data type
     */
    @Override
    public OffsetDateTime asOffsetDateTime() {
        try {
            return (OffsetDateTime) this.value;
        } catch (ClassCastException e) {
            // The rethrow adds the offending value to the message.
            throw new ClassCastException("Cannot cast \"" + this.value.toString() + "\" to OffsetDateTime");
        }
    }

    /**
     * Determines whether this OffsetDateTime object is before another OffsetDateTime object
     *
     * @return Boolean result of the comparison
     */
    public boolean before(Value otherValue) {
        OffsetDateTime otherDateTime = otherValue.asOffsetDateTime();
        // isBefore and isAfter compare the instant, so the same moment in different offsets is
        // neither before nor after.
        return this.asOffsetDateTime().isBefore(otherDateTime);
    }

    /**
     * Determine whether this OffsetDateTime object is after another OffsetDateTime object
     *
     * @return Boolean result of the comparison
     */
    public boolean after(Value otherValue) {
        OffsetDateTime otherDateTime = otherValue.asOffsetDateTime();
        return this.asOffsetDateTime().isAfter(otherDateTime);
    }

    /**
     * Check Value (Strings are parsed as OffsetDateTimes) and check for NULL
     * and MISSING_ATTRIBUTE
     *
     * @param Operation
     *            (EQUALS, NOT_EQUALS, BEFORE AND AFTER ARE VALID FOR OFFSETDATETIMES)
     * @param Value
     * @return boolean result of the comparison
     */
    @Override
    public boolean compare(int op, Value value) {
        // When the operand is a literal, the null and missing check is applied to this side, which
        // is then taken to be the attribute.
        if (value.isAttribute) {
            checkForNullAndAttributeMissing(value);
        } else {
            checkForNullAndAttributeMissing(this);
        }
        if (value instanceof StringValue) {
            String s = (String) value.value;
            value = stringToOffsetDateTime(s);
        }
        if (op == SegmentationRuleParser.EQ) {
            // OffsetDateTime.equals also compares the offset, so the same instant with different
            // offsets is not equal here, although it is neither before nor after.
            return (this.asOffsetDateTime().equals(value.asOffsetDateTime()));
        } else if (op == SegmentationRuleParser.NEQ) {
            return (!this.asOffsetDateTime().equals(value.asOffsetDateTime()));
        } else if (op == SegmentationRuleParser.BEFORE) {
            return this.before(value);
        } else if (op == SegmentationRuleParser.AFTER) {
            return this.after(value);
        } else {
            throw new InvalidOperationException("Invalid operation for OffsetDateTime: " + SegmentationRuleParser.VOCABULARY.getSymbolicName(op));

        }
    }

    /**
     * @param String
     * @result OffsetDateTimeValue valueOf result
     */
    @Override
    public Value valueOf(String attributeValue) {
        return stringToOffsetDateTime(attributeValue);
    }
}
