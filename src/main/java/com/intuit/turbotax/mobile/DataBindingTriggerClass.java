/*
 * Declares an empty public class with no fields or methods.
 */
package com.intuit.turbotax.mobile;

public class DataBindingTriggerClass {
}
