/*
 * Builds the player network service for a topic. It creates one only for the Gtkm topic, and only
 * when the injected endpoint provider currently yields an endpoint; the stored sandbox and context
 * go straight into ServiceFactory.gtkmService.
 */
package com.intuit.turbotax.mobile.gtkm.service

import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.network.ServiceFactory
import com.intuit.turbotax.platform.network.common.ServiceEndpoint
import com.intuit.turbotax.platform.network.service.gtkmService
import com.intuit.turbotax.platform.network.service.player.PlayerServiceInterface

import javax.inject.Provider

class PlayerServiceFactory(
    private val sandbox: ISandbox,
    private val context: Context,
    private val ttoEndpoint: Provider<ServiceEndpoint?>,
) : PlayerServiceFactoryInterface {
    override fun createService(topic: PlayerTopic): PlayerServiceInterface? {
        if (topic is PlayerTopic.Gtkm) {
            // The provider is read on every call, so a null endpoint makes this return null
            // instead of a service.
            return ttoEndpoint.get()?.let {
                ServiceFactory.gtkmService(context, it, sandbox)
            }
        } else {
            // Any other topic throws rather than returning null, so callers must pass
            // PlayerTopic.Gtkm.
            throw IllegalStateException("This factory only supports Gtkm as of now")
        }
    }
}
