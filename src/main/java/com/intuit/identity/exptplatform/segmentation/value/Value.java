/*
 * Base type for segmentation values, holding one final payload plus an optional attribute name.
 * valueOfUserAttribute turns a raw context value into the matching subclass by its runtime type,
 * and subclasses implement compare and valueOf. A null attribute is stored as the NULL_VALUE
 * sentinel. checkForNullAndAttributeMissing recognises it and UNKNOWN by identity before a
 * comparison uses the right side.
 */
package com.intuit.identity.exptplatform.segmentation.value;

import com.intuit.identity.exptplatform.segmentation.exception.InvalidAttributeTypeException;
import com.intuit.identity.exptplatform.segmentation.exception.MissingAttributeException;
import com.intuit.identity.exptplatform.segmentation.exception.NullAttributeValueException;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * @desc Attribute value abstract class, which is extended by different types of values.
 */
public abstract class Value {

    /**
     * Distinct sentinel objects, recognised only by reference identity: UNKNOWN raises
     * MissingAttributeException and NULL_VALUE raises NullAttributeValueException.
     */
    public static final Object UNKNOWN = new Object();
    public static final Object NULL_VALUE = new Object();
    protected final Object value;
    protected String attributeName;
    /**
     * Set true only by the two-argument constructor or setAttribute, so values built with the
     * one-argument constructor report false.
     */
    protected boolean isAttribute = false;

    /**
     * Reads a raw string as this subclass's type. StringValue.compare calls it on the right side
     * to reinterpret a string literal for ordering operators.
     */
    protected abstract Value valueOf(String attributeValue);

    public abstract boolean compare(int operation, Value other);

    public boolean isAttribute() {
        return isAttribute;
    }

    public void setAttribute(boolean attribute) {
        isAttribute = attribute;
    }

    /**
     * Types are tested in the order shown, and unsupported ones throw
     * InvalidAttributeTypeException. A null becomes an ObjectValue holding NULL_VALUE, an Integer
     * is widened to a LongValue, and an existing Value is returned as is. Lists and bracketed
     * strings become an ArrayValue without the attribute name.
     */
    public static Value valueOfUserAttribute(Object value, String attributeName) {
        if (value == null) {
            return new ObjectValue(NULL_VALUE, attributeName);
        } else if (value instanceof List<?>) {
            List<?> listValue = ((List<?>) value);
            if (listValue.size() == 0) {
                return new ArrayValue(Collections.emptyList());
            } else {
                return new ArrayValue((List<Object>) listValue);
            }
        } else if (value instanceof Double) {
            return new DoubleValue((Double) value, attributeName);
        } else if (value instanceof Long) {
            return new LongValue((Long) value, attributeName);
        } else if (value instanceof Integer) {
            Long longValue = new Long(((Integer) value).intValue());
            return new LongValue(longValue, attributeName);
        } else if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value, attributeName);
        } else if (value instanceof String) {
            String[] arrayTokens;
            String valueStr = (String) value;
            // A string counts as an array when it starts with [ and ends with ]. Because "." does
            // not match line terminators, text with a newline inside stays a StringValue.
            if (checkArrayPattern(valueStr)) {
                if (value.equals("[]")) {
                    // The exact string "[]" gives an empty ArrayValue. "[ ]" does
                    // not take this branch; it becomes a one-element list holding "".
                    return new ArrayValue(Collections.emptyList());
                }
                String trimedValue =
                        valueStr.substring(1, valueStr.length() - 1).trim();
                // Splitting happens only on a comma followed by one space: "[a, b]" gives "a" and
                // "b", while "[a,b]" gives the single token "a,b".
                arrayTokens = trimedValue.split(", ");
                return new ArrayValue(Arrays.asList(arrayTokens));
            } else {
                return new StringValue(valueStr, attributeName);
            }
        } else if (value instanceof Character) {
            return new CharacterValue((Character) value, attributeName);
        } else if (value instanceof LocalDate) {
            return valueOf((LocalDate) value, attributeName);
        } else if (value instanceof LocalDateTime) {
            return valueOf((LocalDateTime) value, attributeName);
        } else if (value instanceof Date) {
            return valueOf((Date) value, attributeName);
        } else if (value instanceof OffsetDateTime) {
            return valueOf((OffsetDateTime) value, attributeName);
        } else if (value instanceof Value) {
            return (Value) value;
        } else {
            String type = String.valueOf(value.getClass());

            throw new InvalidAttributeTypeException("unsupported type passed in context. Type: " + type);
        }
    }

    /**
     * Returns the current moment in the same kind as the argument. A raw Date gives today's
     * LocalDateValue through the Date conversion, while the other branches test for Value
     * subclasses.
     */
    public static Value valueOfCurrentDate(Object value) {
        if (value instanceof Date) {
            return valueOf(new Date(), "currentDate");
        } else if (value instanceof LocalDateTimeValue) {
            return valueOf(LocalDateTime.now(), "currentLocalDateTime");
        } else if (value instanceof LocalDateValue) {
            return valueOf(LocalDate.now(), "currentLocalDate");
        } else if (value instanceof OffsetDateTimeValue) {
            return valueOf(OffsetDateTime.now(), "currentOffsetDateTime");
        } else {
            String type = String.valueOf(value.getClass());

            throw new InvalidAttributeTypeException("unsupported type passed in context. Type: " + type);
        }
    }

    /**
     * A null payload casts to null without error. Any other non-Boolean payload is reported with
     * its text in a new ClassCastException.
     */
    public Boolean asBoolean() {
        try {
            return (Boolean) this.value;
        } catch (ClassCastException c) {
            throw new ClassCastException("Cannot cast \"" + this.value.toString() + "\"  to Boolean");
        }
    }

    @Override
    public String toString() {
        return this.value.toString();
    }

    /**
     * Throws in the base class, so only a subclass that overrides it can supply a date;
     * asLocalDateTime and asOffsetDateTime behave the same way.
     */
    protected LocalDate asLocalDate() {
        throw new ClassCastException("Cannot cast \"" + this.value.toString() + "\" to LocalDate");
    }

    protected static LocalDateValue valueOf(LocalDate value, String attributeName) {
        return new LocalDateValue(value, attributeName);
    }

    protected LocalDateTime asLocalDateTime() {
        throw new ClassCastException("Cannot cast \"" + this.value.toString() + "\" to LocalDateTime");
    }

    protected static LocalDateTimeValue valueOf(LocalDateTime value, String attributeName) {
        return new LocalDateTimeValue(value, attributeName);
    }

    protected OffsetDateTime asOffsetDateTime() {
        throw new ClassCastException("Cannot cast \"" + this.value.toString() + "\" to OffsetDateTime");
    }

    protected static OffsetDateTimeValue valueOf(OffsetDateTime value, String attributeName) {
        return new OffsetDateTimeValue(value, attributeName);
    }

    /**
     * Converts through the system default time zone and drops the time of day, so one instant can
     * give different dates on hosts in different zones.
     */
    protected static LocalDateValue valueOf(Date value, String attributeName) {
        LocalDate local =
                value.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        return new LocalDateValue(local, attributeName);
    }

    protected Value(Object value) {
        this.value = value;
    }

    protected Value(Object value, String attributeName) {
        this.value = value;
        this.attributeName = attributeName;
        this.isAttribute = true;
    }

    protected String asString() {
        return String.valueOf(this.value);
    }

    /**
     * Returns normally for any other payload, including a plain null reference. The exception
     * carries the checked value's attribute name.
     */
    public static void checkForNullAndAttributeMissing(Value other) {
        Object otherValue = other.value;
        if (otherValue == NULL_VALUE) {
            throw new NullAttributeValueException(other.attributeName);
        }
        if (otherValue == UNKNOWN) {
            throw new MissingAttributeException(other.attributeName);
        }
    }

    private static boolean checkArrayPattern(String input) {
        return Pattern.compile("^\\[.*\\]$").matcher(input).matches();
    }

}
