package com.intuit.identity.exptplatform.segmentation.value;

import com.intuit.identity.exptplatform.antlr.SegmentationRuleParser;
import com.intuit.identity.exptplatform.segmentation.exception.DateFormatException;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidOperationException;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

/*
 * This class will be used by {@link SegmentationRule} to make comparisons when
 * LocalDate Type of values are encountered (java.time.LocalDate).
 *
 * @see LocalDate
 */
public class LocalDateValue extends Value {
	/**
	 * Takes a String as formatted in ISO_LOCAL_DATE and creates a
	 * corresponding LocalDateValue.
	 * 
	 * @return LocalDateValue
	 */
	public static LocalDateValue stringToLocalDate(String dateStr) {
		// LocalDate parse() method uses by default ISO_LOCAL_DATE
		LocalDate localDate;
		try {
			// LocalDate.parse accepts only yyyy-MM-dd, with no time part.
			localDate = LocalDate.parse(dateStr);
		} catch (DateTimeParseException e) {
			throw new DateFormatException(dateStr, "\"yyyy-MM-dd\". Example: \"2011-12-03\"");
		}
		return new LocalDateValue(localDate);
	}

	/**
	 * Constructor that takes 1 parameter
	 *
	 * @param LocalDate
	 */
	public LocalDateValue(LocalDate value) {
		super(value);
	}

	/**
	 * Constructor that takes 2 parameters
	 *
	 * @param LocalDate
	 * @param String
	 */
	public LocalDateValue(LocalDate value, String attributeName) {
		super(value, attributeName);
	}

	/**
	 * Get returned as a LocalDate cast
	 *
	 * @return LocalDate cast from Object data type
	 */
	@Override
	public LocalDate asLocalDate() {
		try {
			// The cast fails only if value is not a LocalDate. The rethrow adds the offending
			// value to the message.
			return (LocalDate) this.value;
		} catch (ClassCastException e) {
			throw new ClassCastException("Cannot cast \"" + this.value.toString() + "\" to LocalDate");
		}
	}

	/**
	 * Determines whether this LocalDate object is before another LocalDate
	 * object
	 *
	 * @return Boolean result of the comparison
	 */
	public boolean before(Value otherValue) {
		LocalDate otherDate = otherValue.asLocalDate();
		return this.asLocalDate().isBefore(otherDate);
	}

	/**
	 * Determine whether this LocalDate object is after another LocalDate object
	 *
	 * @return Boolean result of the comparison
	 */
	public boolean after(Value otherValue) {
		LocalDate otherDate = otherValue.asLocalDate();
		return this.asLocalDate().isAfter(otherDate);
	}

	/**
	 * Check Value (Strings are parsed as LocalDates) and check for NULL and
	 * MISSING_ATTRIBUTE
	 *
	 * @param Operation
	 *            (EQUALS, NOT_EQUALS, BEFORE AND AFTER ARE VALID FOR LOCALDATES)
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
			// A string operand is parsed strictly as an ISO date, and a bad format throws
			// DateFormatException.
			value = stringToLocalDate(s);
		}
		if (op == SegmentationRuleParser.EQ) {
			return (this.asLocalDate().equals(value.asLocalDate()));
		} else if (op == SegmentationRuleParser.NEQ) {
			return (!this.asLocalDate().equals(value.asLocalDate()));
		} else if (op == SegmentationRuleParser.BEFORE) {
			// Before and after are strict, so the same date returns false for both.
			return this.before(value);
		} else if (op == SegmentationRuleParser.AFTER) {
			return this.after(value);
		} else {
			throw new InvalidOperationException("Invalid operation for LocalDate: " + SegmentationRuleParser.VOCABULARY.getSymbolicName(op));
		}
	}

	/**
	 * @param String
	 * @result LocalDateValue valueOf result
	 */
	@Override
	public Value valueOf(String attributeValue) {
		return stringToLocalDate(attributeValue);
	}
}
