/*
 * A shared, stateless folder action that does nothing when invoked.
 */
package com.intuit.smartdocs.widgets

internal object FolderActionNoOp : () -> Unit {
    override fun invoke() {}
}
