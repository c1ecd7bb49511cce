/*
 * Holds household details; the spouse reuses the profile type and stays null when absent, while
 * the flags default to false and the child count to zero.
 */
package com.intuit.turbotax.platform.network.service.txo.model

data class FamilyData(
    var maritalStatus: String? = null,
    var spouse: CoreProfileData? = null,
    var ownsHome: Boolean = false,
    var rentsHome: Boolean = false,
    var students: Boolean = false,
    var childrenOrDependents: Boolean = false,
    var filingJointly: Boolean = false,
    var numChildrenUnder26: Int = 0
)
