/*
 * Picks the external action handler for a player topic. The "personalinfo" topic gets a
 * PersonalInfoExternalActionHandler backed by a player service built from the topic's base URL and
 * headers. Every other topic name falls back to DefaultExternalActionHandler. Both handlers share
 * the injected repositories, logging delegate and web widget provider.
 */
package com.intuit.turbotax.mobile.tto.player.provider

import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.player.plugins.externalAction.ExternalActionHandler
import com.intuit.turbotax.mobile.tto.player.externalActionHandler.DefaultExternalActionHandler
import com.intuit.turbotax.mobile.tto.player.externalActionHandler.PersonalInfoExternalActionHandler
import com.intuit.turbotax.mobile.tto.player.repository.PlayerExternalActionRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.network.ServiceFactory
import com.intuit.turbotax.platform.network.common.RequestHeadersProvider
import com.intuit.turbotax.platform.network.service.ttoPlayerService
import com.intuit.turbotax.platform.player.provider.ExternalActionHandlerProviderInterface

class ExternalActionHandlerProvider(
    private val context: Context,
    private val sandbox: ISandbox,
    private val serviceFactory: ServiceFactory,
    private val playerExternalActionRepository: PlayerExternalActionRepositoryInterface,
    private val dialogEventRepository: DialogEventRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val webWidgetProvider: WebWidgetProvider,
) : ExternalActionHandlerProviderInterface {

    override fun getExternalActionHandlerForTopic(topic: PlayerTopic): ExternalActionHandler {
        // The cast throws ClassCastException for any topic that is not a TtoPlayerTopic. This
        // includes topics that would take the default branch, since the cast runs before the when.
        val ttoTopic = topic as PlayerTopic.TtoPlayerTopic
        // Matching is on the exact name string, so a name differing only in case, e.g.
        // "PersonalInfo", falls to the default handler.
        return when (topic.name) {
            "personalinfo" -> PersonalInfoExternalActionHandler(
                service = serviceFactory.ttoPlayerService(
                    ttoTopic.baseUrl,
                    context,
                    headersProvider = object : RequestHeadersProvider {
                        // A getter rather than a stored value, so the headers are read from the
                        // topic on each access instead of once when the service is built.
                        override val headers: Map<String, String>
                            get() = ttoTopic.headers

                    },
                    sandbox = sandbox
                ),
                loggingDelegate = loggingDelegate,
                playerExternalActionRepository = playerExternalActionRepository,
                dialogEventRepository = dialogEventRepository,
                webWidgetProvider = webWidgetProvider
            )

            else -> DefaultExternalActionHandler(
                playerExternalActionRepository = playerExternalActionRepository,
                dialogEventRepository = dialogEventRepository,
                loggingDelegate = loggingDelegate,
                webWidgetProvider = webWidgetProvider
            )
        }
    }
}
