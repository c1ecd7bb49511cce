/*
 * Names whose state ID the scan prompt is for: self or spouse.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt

enum class DataProvider { SELF, SPOUSE }
