package com.intuit.mobile.doc.review.custom.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps only the digits of the text and writes them back in groups separated by dashes, for
 * example 3-2-4 for an SSN. Digits beyond the last group are dropped.
 */
abstract class GroupedDigitsTextWatcher implements TextWatcher {

	private final int[] groups;
	private boolean formatting;

	GroupedDigitsTextWatcher(int... groups) {
		this.groups = groups;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (formatting) {
			return;
		}
		String formatted = format(editable.toString());
		if (!formatted.equals(editable.toString())) {
			formatting = true;
			editable.replace(0, editable.length(), formatted);
			formatting = false;
		}
	}

	String format(String text) {
		StringBuilder digits = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			if (Character.isDigit(text.charAt(i))) {
				digits.append(text.charAt(i));
			}
		}
		StringBuilder out = new StringBuilder();
		int position = 0;
		for (int group = 0; group < groups.length && position < digits.length(); group++) {
			if (group > 0) {
				out.append('-');
			}
			int end = Math.min(position + groups[group], digits.length());
			out.append(digits, position, end);
			position = end;
		}
		return out.toString();
	}
}
