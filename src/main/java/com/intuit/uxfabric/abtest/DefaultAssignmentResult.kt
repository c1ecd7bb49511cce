/*
 * Plain AssignmentResult implementation holding one experiment assignment as mutable constructor
 * properties. It carries the experiment id, key and version, the treatment id and key, and an
 * optional payload.
 */
package com.intuit.uxfabric.abtest

import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult

class DefaultAssignmentResult(override var experimentId: Int,
                              override var experimentKey: String?,
                              override var experimentVersion: Int,
                              override var treatmentId: Int,
                              override var treatmentKey: String,
                              override var payload: String?) :AssignmentResult
