package com.intuit.identity.exptplatform.segmentation.value;

import com.intuit.identity.exptplatform.antlr.SegmentationRuleParser;
import com.intuit.identity.exptplatform.segmentation.exception.DateFormatException;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidOperationException;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/*
 * This class will be used by {@link SegmentationRule} to make comparisons when
 * LocalDateTime Type of values are encountered (java.time.LocalDateTime).
 *
 * @see LocalDateTime
 */
public class LocalDateTimeValue extends Value {
    /** Takes a String as formatted in ISO_LOCAL_DATE_TIME and creates a corresponding LocalDateTimeValue. */
    public static LocalDateTimeValue stringToLocalDateTime(String dateStr) {
        // ISO_LOCAL_DATE_TIME rejects any offset or zone suffix, and seconds may be omitted.
        DateTimeFormatter dtf = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        LocalDateTime localDateTime;
        try {
            localDateTime = LocalDateTime.parse(dateStr, dtf);
        } catch (DateTimeParseException e) {
            // The parse cause is dropped; only the input and a sample format reach the message.
            throw new DateFormatException(dateStr, "\"yyyy-MM-ddTHH:mm:ss\". Example: \"2011-12-03T10:15:30\"");
        }
        return new LocalDateTimeValue(localDateTime);
    }

    /**
     * Constructor that takes 1 parameter
     *
     * @param LocalDateTime
     */
    public LocalDateTimeValue(LocalDateTime value) {
        super(value);
    }

    /**
     * Constructor that takes 2 parameters
     *
     * @param LocalDateTime
     * @param String
     */
    public LocalDateTimeValue(LocalDateTime value, String attributeName) {
        super(value, attributeName);
    }

    /**
     * Get returned as a LocalDateTime cast
     *
     * @return LocalDateTime cast from Object data type
     */
    @Override
    public LocalDateTime asLocalDateTime() {
        try {
            // The cast fails only if value is not a LocalDateTime. The rethrow adds the offending
            // value to the message.
            return (LocalDateTime) this.value;
        } catch (ClassCastException e) {
            throw new ClassCastException("Cannot cast \"" + this.value.toString() + "\" to LocalDateTime");
        }
    }

    /**
     * Determines whether this LocalDateTime object is before another LocalDateTime object
     *
     * @return Boolean result of the comparison
     */
    public boolean before(Value otherValue) {
        LocalDateTime otherDateTime = otherValue.asLocalDateTime();
        return this.asLocalDateTime().isBefore(otherDateTime);
    }

    /**
     * Determine whether this LocalDateTime object is after another LocalDateTime object
     *
     * @return Boolean result of the comparison
     */
    public boolean after(Value otherValue) {
        LocalDateTime otherDateTime = otherValue.asLocalDateTime();
        return this.asLocalDateTime().isAfter(otherDateTime);
    }

    /**
     * Check Value (Strings are parsed as LocalDateTimes) and check for NULL
     * and MISSING_ATTRIBUTE
     *
     * @param Operation
     *            (EQUALS, NOT_EQUALS, BEFORE AND AFTER ARE VALID FOR LOCALDATETIMES)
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
            // A string operand is parsed as ISO local date-time, and a bad format throws
            // DateFormatException. Other non-matching types fail later in asLocalDateTime.
            value = stringToLocalDateTime(s);
        }
        if (op == SegmentationRuleParser.EQ) {
            // Equality is exact to the nanosecond; there is no truncation.
            return (this.asLocalDateTime().equals(value.asLocalDateTime()));
        } else if (op == SegmentationRuleParser.NEQ) {
            return (!this.asLocalDateTime().equals(value.asLocalDateTime()));
        } else if (op == SegmentationRuleParser.BEFORE) {
            return this.before(value);
        } else if (op == SegmentationRuleParser.AFTER) {
            return this.after(value);
        } else {
            throw new InvalidOperationException("Invalid operation for LocalDateTime: " + SegmentationRuleParser.VOCABULARY.getSymbolicName(op));

        }
    }

    /**
     * @param String
     * @return LocalDateTimeValue valueOf result
     */
    @Override
    public Value valueOf(String attributeValue) {
        return stringToLocalDateTime(attributeValue);
    }
}
