/*
 * Holds one lazily created instance of each tray repository, sharing the sandbox given to init.
 * Getters create an instance on first use and return the same one after that. cleanUp drops every
 * instance, so the next getter builds a new one. init must run before anything needs the sandbox,
 * including a MessagesRepository built with default constructor arguments, which fetch the ICE and
 * badge repositories from here.
 */
package com.intuit.trayandroidlib.tray.repo

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.trayandroidlib.main.ConfigListener
import com.intuit.trayandroidlib.network.model.Action
import kotlinx.coroutines.CoroutineScope

internal object RepositoryProvider {

    /**
     * Declared lateinit, so reading it before init throws UninitializedPropertyAccessException;
     * cleanUp leaves it set.
     */
    private lateinit var sandbox: ISandbox
    private var configRepository: ConfigRepository? = null
    private var badgeRepository: BadgeRepository? = null
    private var provisionRepository: ProvisionRepository? = null
    private var messagesRepository: MessagesRepository? = null
    private var iceRepository : IceRepository? = null

    fun init(sandbox: ISandbox) {
        this.sandbox = sandbox
    }

    fun initConfigRepository(trayName: String, configListener: ConfigListener, coroutineScope: CoroutineScope) {
        // A second call is ignored while an instance exists, even with a different name, listener
        // or scope.
        if (configRepository == null) {
            configRepository =
                ConfigRepository(
                    trayName = trayName,
                    configListener = configListener,
                    sandbox = sandbox,
                    scope = coroutineScope)
        }
    }

    /**
     * Null until initConfigRepository runs, and again after cleanUp.
     */
    fun getConfigRepository(): ConfigRepository? {
        return configRepository
    }

    fun getBadgeRepository(): BadgeRepository {
        if (badgeRepository == null) {
            badgeRepository = BadgeRepository()
        }
        return badgeRepository!!
    }

    fun getMessagesRepository(): MessagesRepository {
        // Creates the repository with default arguments if initMessagesRepository has not run yet.
        initMessagesRepository()
        return messagesRepository!!
    }

    fun initMessagesRepository(
        actionHandler : ((Action) -> Unit)? = null,
        isActionButtonEnabled: Boolean = false,
        excludedEvents: List<String> = emptyList(),
        excludedTopics: List<String> = emptyList()

    ) {
        // The first call wins; later arguments are ignored until cleanUp.
        if (messagesRepository == null) {
            messagesRepository = MessagesRepository(actionHandler = actionHandler, isActionButtonEnabled = isActionButtonEnabled ,excludedEvents = excludedEvents, excludedTopics = excludedTopics)
        }
    }
    fun getIceRepository(): IceRepository {
        if (iceRepository == null) {
            iceRepository = IceRepository(sandbox = sandbox)
        }
        return iceRepository!!
    }

    fun getProvisionRepository(): ProvisionRepository {
        if (provisionRepository == null) {
            provisionRepository = ProvisionRepository()
        }
        return provisionRepository!!
    }

    fun cleanUp() {
        // Unsubscribes from ICE and clears the config listener before the references are dropped.
        iceRepository?.unsubscribeFromIce()
        configRepository?.clearConfigListener()
        configRepository = null
        badgeRepository = null
        provisionRepository = null
        messagesRepository = null
        iceRepository = null
    }
}
