/*
 * Holds a set of yes/no answers as mutable flags. Because it is a data class, two instances are
 * equal only when every flag matches.
 */
package com.intuit.turbotax.platform.network.service.txo.model

/**
 * Every flag defaults to false, so LifeEventsData() represents no selections.
 */
public data class LifeEventsData(
    var childCare: Boolean = false,
    var charityDonations: Boolean = false,
    var f1098E: Boolean = false,
    var isSelfEmployed: Boolean = false,
    var businessIncome: Boolean = false,
    var w2: Boolean = false,
    var f1099B: Boolean = false,
    var receivedUnemployment: Boolean = false,
    var ownsHome: Boolean = false,
    var rentsHome: Boolean = false,
    var childrenOrDependents: Boolean = false,
    var f1099Div: Boolean = false,
    var f1099Int: Boolean = false,
    var jobRelatedExpenses : Boolean = false,
    var ira: Boolean = false
)
