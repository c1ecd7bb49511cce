/*
 * A no-op top bar action: invoking it runs an empty lambda.
 */
package com.intuit.genuxchatwidget

private val emptyAction: (() -> Unit)? = {

}

internal object GenUXTopBarEmptyAction : (() -> Unit) {
    override fun invoke() {
        emptyAction?.invoke()
    }
}
