/*
 * Contract for one experiment assignment: experiment and treatment identifiers plus an optional
 * payload.
 */
package com.intuit.appshellwidgetinterface.abtestdelegate

interface AssignmentResult {
    var experimentId: Int
    var experimentVersion: Int
    var treatmentId: Int
    var experimentKey: String?
    var treatmentKey: String
    var payload: String?
}
