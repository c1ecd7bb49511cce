/*
 * Plain AssignmentID implementation holding a mutable map from identifier type to identifier
 * value.
 */
package com.intuit.uxfabric.abtest

import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentID

class DefaultAssignmentID(override var typeToId: Map<String,String>) : AssignmentID
