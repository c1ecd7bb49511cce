/*
 * Handles the player's external states by validating an address through the network service, and
 * passes every other state to the default handler. On a validateAddress state, it sends the
 * state's param map as JSON. A response that has data is merged into the flow's local data under
 * addressValidation, and the flow then moves to success. A null body or a network failure moves
 * the flow to Next instead.
 */
package com.intuit.turbotax.mobile.tto.player.externalActionHandler

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.player.jvm.core.data.get
import com.intuit.player.jvm.core.flow.state.NavigationFlowExternalState
import com.intuit.player.jvm.core.player.state.ControllerState
import com.intuit.turbotax.mobile.tto.player.repository.PlayerExternalActionRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.common.serializer.toJsonElement
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.player.tto.TtoPlayerServiceInterface

class PersonalInfoExternalActionHandler(
  val service: TtoPlayerServiceInterface,
  val loggingDelegate: ILoggingDelegate,
  playerExternalActionRepository: PlayerExternalActionRepositoryInterface,
  dialogEventRepository: DialogEventRepositoryInterface,
  webWidgetProvider: WebWidgetProvider,
) : DefaultExternalActionHandler(
  playerExternalActionRepository = playerExternalActionRepository,
  dialogEventRepository = dialogEventRepository,
  loggingDelegate = loggingDelegate,
  webWidgetProvider = webWidgetProvider
) {
  companion object {
    private const val VALIDATE_ADDRESS_KEY = "validateAddress"
    private const val ADDRESS_VALIDATION_KEY = "addressValidation"
  }

  override fun onExternalState(
    state: NavigationFlowExternalState,
    options: ControllerState,
    transition: (to: String) -> Unit,
  ) {
    when (state["ref"]) {
      VALIDATE_ADDRESS_KEY -> {
        // param must be a map, because any other value makes this cast throw.
        val params = state["param"] as Map<*, *>
        service.validateAddress(
          params.toJsonElement(),
          { response: NetworkCallSuccess<Map<String, Any>> ->
            val result = response.data ?: run {
              transition("Next")
              return@validateAddress
            }
            // The existing local map is copied so that its other keys survive. Only
            // addressValidation is replaced before the whole map is written back, and local must
            // already be a map.
            val data = (options.data.get()["local"] as Map<*, *>).toMutableMap()
            data[ADDRESS_VALIDATION_KEY] = result
            options.data.set(mapOf("local" to data))
            transition("success")
          },
          { _: NetworkCallFailure -> transition("Next") },
          "Player"
        )
      }
      else -> {
        // Any other ref value, null included, falls through to the default handler.
        super.onExternalState(state, options, transition)
      }
    }
  }
}
