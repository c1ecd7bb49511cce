/*
 * Stores bottom-bar and top-bar visibility as StateFlows seeded from the constructor defaults,
 * both true unless overridden. The setters change the flows, and reset restores the defaults.
 */
package com.intuit.fullservice.navigation.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class ScaffoldViewImpl(
    val defaultIsShowBottomBar: Boolean = true,
    val defaultIsShowTopBar: Boolean = true
) : ScaffoldView {

    private val _isShowBottomNav = MutableStateFlow(defaultIsShowBottomBar)
    override val isShowBottomNav: StateFlow<Boolean> = _isShowBottomNav

    private val _isShowTopBar = MutableStateFlow(defaultIsShowTopBar)
    override val isShowTopBar: StateFlow<Boolean> = _isShowTopBar

    /**
     * Every instance returns the shared defaultTopBarAction list unless a subclass overrides this
     * getter.
     */
    override val topBarActions: List<ViewTopBarAction>
        get() = defaultTopBarAction

    override fun setIsShowBottomNav(isShow: Boolean) {
        _isShowBottomNav.value = isShow
    }

    override fun setIsShowTopBar(isShow: Boolean) {
        _isShowTopBar.value = isShow
    }

    override fun reset() {
        _isShowTopBar.value = defaultIsShowTopBar
        _isShowBottomNav.value = defaultIsShowBottomBar
    }
}
