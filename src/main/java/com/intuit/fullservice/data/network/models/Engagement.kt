/*
 * Holds one engagement record as an immutable value with no logic of its own. Thirteen String
 * fields must always be supplied. The assignment, customer contact, milestone, definition version
 * and resources fields are nullable and default to null when left out.
 */
package com.intuit.fullservice.data.network.models

/**
 * Dates are kept as plain strings, so nothing here parses or checks their format, and data-class
 * equality compares every field.
 */
data class Engagement(
    val assignments: ActiveAssignment? = null,
    val connectionId: String,
    val createdDate: String,
    val customerAccountId: String,
    val customerAccountIdType: String,
    val customerAuthId: String,
    val customerEmail: String? = null,
    val customerFirstName: String? = null,
    val customerLastName: String? = null,
    val customerProfileId: String,
    val definitionVersion: String? = null,
    val engagementId: String,
    val engagementStatus: String,
    val engagementStatusEntryDate: String,
    val firmId: String,
    val milestone: String? = null,
    val milestoneEntryDate: String? = null,
    val milestoneStatus: String? = null,
    val milestoneStatusEntryDate: String? = null,
    val offering: String,
    val resources: List<Resource>? = null,
    val scope: String,
    val type: String
)
