/*
 * Declares an empty public class with no members or constructor parameters.
 */
package com.intuit.triton

public class TritonSdk
