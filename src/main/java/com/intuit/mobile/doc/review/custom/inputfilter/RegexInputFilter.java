package com.intuit.mobile.doc.review.custom.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Accepts an edit only while the text it produces can still become a match of the field's regular
 * expression: a full match, or a text that the pattern read to its end without failing (a prefix
 * of a match). An empty text is always accepted.
 */
public class RegexInputFilter implements InputFilter {

	private final Pattern pattern;

	public RegexInputFilter(String regExp) {
		this.pattern = Pattern.compile(regExp);
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String result = dest.subSequence(0, dstart).toString()
				+ source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length());
		if (result.isEmpty()) {
			return null;
		}
		Matcher matcher = pattern.matcher(result);
		if (matcher.matches() || matcher.hitEnd()) {
			return null;
		}
		// Rejects the edit: deleted text is kept, inserted text is dropped.
		return dest.subSequence(dstart, dend);
	}
}
