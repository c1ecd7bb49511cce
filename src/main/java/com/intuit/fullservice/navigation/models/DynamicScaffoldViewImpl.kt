/*
 * Holds a tab's label, icon source and indicator dot as observable flows, starting from the
 * constructor defaults. Bottom-bar and top-bar visibility are delegated to a wrapped ScaffoldView.
 */
package com.intuit.fullservice.navigation.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class DynamicScaffoldViewImpl<IconSourceType>(
    val defaultLabel: String,
    val defaultIconSource: IconSourceType,
    private val scaffoldView: ScaffoldView = ScaffoldViewImpl(),
) : DynamicScaffoldView<IconSourceType>, ScaffoldView by scaffoldView {
    override fun setShowIndicator(isShow: Boolean) {
        _isShowIndicator.value = isShow
    }

    override fun setLabel(label: String) {
        _label.value = label
    }

    override fun setIconSource(url: IconSourceType) {
        _iconSource.value = url
    }

    override val isShowIndicator: StateFlow<Boolean>
        get() = _isShowIndicator
    /**
     * The getters above read these flows only when called, so declaring them afterwards is fine.
     */
    private val _isShowIndicator = MutableStateFlow(false)

    override val label: StateFlow<String>
        get() = _label
    private val _label = MutableStateFlow(defaultLabel)

    override val iconSource: StateFlow<IconSourceType>
        get() = _iconSource
    private val _iconSource = MutableStateFlow(defaultIconSource)

    /**
     * Restores the wrapped view's bar flags and hides the indicator. The label and icon source
     * keep their last set values.
     */
    override fun reset() {
        scaffoldView.reset()
        _isShowIndicator.value = false
    }

}
