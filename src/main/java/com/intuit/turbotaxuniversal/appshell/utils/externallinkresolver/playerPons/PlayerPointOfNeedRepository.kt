/*
 * Relays point-of-need objects from the shell help callback to collectors of pointOfNeedShareFlow.
 * onDataReceived emits each one on its own coroutine, because emit suspends until current
 * subscribers take it; with no subscriber the value is dropped.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.playerPons

import com.intuit.turbotax.platform.player.provider.PlayerPluginProvider
import com.intuit.turbotaxuniversal.mobileshell.sandbox.ShellHelpListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PlayerPointOfNeedRepository(private val coroutineScope: CoroutineScope) : ShellHelpListener {
    val pointOfNeedShareFlow = MutableSharedFlow<PlayerPluginProvider.PointOfNeed>()

    @Inject
    constructor() : this(CoroutineScope(Dispatchers.IO + SupervisorJob()))

    override fun onDataReceived(data: Map<String, Any>) {
        (data["pon"] as? PlayerPluginProvider.PointOfNeed)?.let {
            coroutineScope.launch {
                pointOfNeedShareFlow.emit(it)
            }
        }
    }
}
