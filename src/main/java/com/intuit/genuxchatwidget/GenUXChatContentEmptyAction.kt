package com.intuit.genuxchatwidget

private val emptyAction1: (() -> Unit)? = {

}

/**
 * A no-op callback; invoking it has no effect.
 */
internal object GenUXChatContentEmptyAction : (() -> Unit) {
    override fun invoke() {
        emptyAction1?.invoke()
    }
}
