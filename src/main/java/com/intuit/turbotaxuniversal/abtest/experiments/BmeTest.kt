/*
 * Each variant carries its payload id. from returns the variant with a matching id, and CONTROL
 * for null or any unknown id.
 */
package com.intuit.turbotaxuniversal.abtest.experiments

enum class BmeTest(val id: String) {
    CONTROL("E"), // No BME changes
    PLU_A(id = "A"),
    PLU_B(id = "B"),
    FBP(id = "F");

    companion object {
        fun from(id: String?): BmeTest = when(id) {
            PLU_A.id -> PLU_A
            PLU_B.id -> PLU_B
            FBP.id -> FBP
            CONTROL.id -> CONTROL
            else -> CONTROL
        }
    }
}
