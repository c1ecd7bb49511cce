package com.intuit.se.response_history_android.model

/**
 * A pro's skills as the expert profile service returns them (skills { areasOfExpertise
 * areasOfExpertiseListOfStates domains languages }); every list is nullable, as the service may
 * leave any of them out.
 */
data class Skills(
    var areasOfExpertise: ArrayList<String>?,
    var areasOfExpertiseListOfStates: ArrayList<String>?,
    var domains: ArrayList<String>?,
    var languages: ArrayList<String>?
)
