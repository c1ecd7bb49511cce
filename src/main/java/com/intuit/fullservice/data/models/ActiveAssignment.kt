/*
 * Builds an app-side assignment record from a network Engagement. The companion's fromEngagement
 * prefers the active assignment and falls back to the auxiliary one. mapAssigment copies each
 * field across and converts the profile through ExpertProfile.fromProfile.
 */
package com.intuit.fullservice.data.models

import com.intuit.fullservice.data.network.models.Assignment
import com.intuit.fullservice.data.network.models.Engagement

data class ActiveAssignment(
  val assignmentId: String,
  val businessRole: String,
  val expertId: String,
  val expertIdType: String,
  val proProfile: ExpertProfile,
  val status: String,
  val statusEntryDate: String
) {
  companion object {
    /**
     * Returns null when assignments is null or both the active and auxiliary slots are null; an
     * active assignment always wins when both exist.
     */
    fun fromEngagement(engagement: Engagement): ActiveAssignment? {
      engagement.assignments?.active?.let {
        return mapAssigment(it)
      }

      engagement.assignments?.auxiliary?.let {
        return mapAssigment(it)
      }

      return null
    }

    private fun mapAssigment(assigment: Assignment): ActiveAssignment {
      val profile = ExpertProfile.fromProfile(assigment.proProfile)

      return ActiveAssignment(
        assigment.assignmentId,
        assigment.businessRole,
        assigment.expertId,
        assigment.expertIdType,
        profile,
        assigment.status,
        assigment.statusEntryDate
      )
    }
  }
}
