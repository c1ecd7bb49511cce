/*
 * Contract for an assignment identity, mapping id type names to id values.
 */
package com.intuit.appshellwidgetinterface.abtestdelegate

interface AssignmentID {
    var typeToId: Map<String, String>
}
