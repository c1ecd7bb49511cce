/*
 * Declares an empty public class with no fields or methods.
 */
package com.intuit.turbotax.feature.taxcaster.ui.view;

public class DateEditTextView {
}
