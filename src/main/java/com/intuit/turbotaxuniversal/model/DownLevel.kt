/*
 * Maps IN_SEASON and two numbered levels to the integer values 0, 1 and 2.
 */
package com.intuit.turbotaxuniversal.model

enum class DownLevel(val value: Int) {
    IN_SEASON(0),
    LEVEL_1(1),
    LEVEL_2(2)
}
