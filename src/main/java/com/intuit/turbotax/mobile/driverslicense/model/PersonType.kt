/*
 * Order matters, because IDCardScanModel uses each value's ordinal as its array index.
 */
package com.intuit.turbotax.mobile.driverslicense.model

enum class PersonType {
    TAXPAYER,
    SPOUSE
}
