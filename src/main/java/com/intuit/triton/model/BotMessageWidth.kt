/*
 * Enumerates two width choices, standard and full, as lowercase constants.
 */
package com.intuit.triton.model

enum class BotMessageWidth{
    standard,
    full
}
