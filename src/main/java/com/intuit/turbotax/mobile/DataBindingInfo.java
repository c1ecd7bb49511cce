/*
 * Declares an empty public class in this package that has no fields or methods.
 */
package com.intuit.turbotax.mobile;

public class DataBindingInfo {
}
