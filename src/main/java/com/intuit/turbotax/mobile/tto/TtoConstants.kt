/*
 * Declares a single top-level string constant whose value equals its own name.
 */
package com.intuit.turbotax.mobile.tto

const val FEATURE_SET_CODES = "FEATURE_SET_CODES"
