/*
 * Workflow milestones in declaration order, each tied to its display label.
 */
package com.intuit.android.datax.checklist.models

enum class MileStone(val mileStone: String) {
    ClientUnassigned("Client Unassigned"),
    ClientAssigned("Client Assigned"),
    WelcomeCall("Welcome Call"),
    GatheringInfo("Gathering Info"),
    PreparingReturn("Preparing Return"),
    Evaluation("Evaluation"),
    ClientReview("Client Review"),
    Filing("Filing"),
    PostFile("Post File");

    companion object {
        /**
         * The label must match exactly, case included; an unknown label such as "Filed" falls back
         * to ClientUnassigned rather than throwing.
         */
        fun toMileStone(mileStone: String): MileStone {
            return values().find { it.mileStone == mileStone } ?: ClientUnassigned
        }
    }

}
