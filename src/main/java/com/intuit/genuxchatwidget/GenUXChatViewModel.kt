/*
 * Keeps the chat header and disclaimer settings as observable state: each lives in a private
 * MutableStateFlow seeded with a default, is exposed read-only, and is replaced wholesale by its
 * update method.
 */
package com.intuit.genuxchatwidget

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GenUXChatViewModel: ViewModel() {
    private val _bottomBarConfiguration = MutableStateFlow<GenUXDisclaimerConfiguration>(
        GenUXDisclaimerConfiguration.DefaultDisclaimerText,
    )

    private val _topBarConfiguration = MutableStateFlow<GenUXChatHeaderConfiguration>(
        GenUXChatHeaderConfiguration.DefaultTitleAndLogo
    )

    val bottomBarConfiguration: StateFlow<GenUXDisclaimerConfiguration> = _bottomBarConfiguration
    val topBarConfiguration: StateFlow<GenUXChatHeaderConfiguration> = _topBarConfiguration

    /**
     * StateFlow drops a value equal to the current one, so collectors are not notified again for
     * an equal config.
     */
    fun updateBottomBarConfiguration(newConfig: GenUXDisclaimerConfiguration) {
        _bottomBarConfiguration.value = newConfig
    }

    fun updateTopBarConfiguration(newConfig: GenUXChatHeaderConfiguration) {
        _topBarConfiguration.value = newConfig
    }
}
