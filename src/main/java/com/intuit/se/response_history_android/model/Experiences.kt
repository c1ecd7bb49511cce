/*
 * Pairs a nullable experience category with a nullable year count defaulting to zero.
 */
package com.intuit.se.response_history_android.model

data class Experiences (
    var experienceCategory:String? ="",
    var yearsOfExperience:Int? =0
)
