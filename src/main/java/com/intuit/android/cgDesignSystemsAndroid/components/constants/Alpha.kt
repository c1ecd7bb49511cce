/*
 * Alpha values on the 0–255 scale for fixed opacity levels.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.constants

/**
 * 10% of 255 is 25.5, rounded up to 26.
 */
const val ALPHA10PERCENT = 26

/**
 * Half of 255 is 127.5, rounded up to 128.
 */
const val ALPHA50PERCENT = 128
