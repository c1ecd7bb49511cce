/*
 * Keeps carousel state in a ViewModel: the current page index, null until set, and button
 * callbacks keyed by name.
 */
package com.intuit.mobile.carousel.ui.viewmodel

import androidx.lifecycle.ViewModel

class CarouselViewModel : ViewModel() {
    var currentPageIndex: Int? = null
    var buttonActions = mutableMapOf<String, (() -> Unit)?>()

    /**
     * A repeated name overwrites the earlier action.
     */
    fun registerButtonAction(actionName: String, action: (() -> Unit)?) {
        buttonActions[actionName] = action
    }
}
