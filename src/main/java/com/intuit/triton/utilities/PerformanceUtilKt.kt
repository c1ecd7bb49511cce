/*
 * Declares an empty class that has no members or behavior.
 */
package com.intuit.triton.utilities

class PerformanceUtilKt {
}
