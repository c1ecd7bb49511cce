/*
 * A no-op action: invoking it runs an empty lambda.
 */
package com.intuit.genuxchatwidget

private val emptyAction: (() -> Unit)? = {

}

internal object GenUXChatContentEmptyAction : (() -> Unit) {
    override fun invoke() {
        emptyAction?.invoke()
    }
}
