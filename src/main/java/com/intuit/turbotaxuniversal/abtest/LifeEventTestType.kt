/*
 * Lists the three recipe variants the life event test can take.
 */
package com.intuit.turbotaxuniversal.abtest

enum class LifeEventTestType {
    RECIPE_A_DEFAULT,
    RECIPE_B,
    RECIPE_C
}
