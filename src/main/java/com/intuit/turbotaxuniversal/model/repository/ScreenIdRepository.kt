/*
 * Keeps one current screen id by merging four upstream state flows into a single MutableStateFlow.
 * Whichever source most recently emitted a non-null value wins, and null emissions are skipped, so
 * no source can reset the id. The collectors are launched in init on either the scope passed in or
 * one this class builds itself. The same stateFlow and scope are also handed to
 * ClearOnLogoutStrategy along with authRepository. state reads the latest value without
 * suspending.
 */
package com.intuit.turbotaxuniversal.model.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenIdRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import com.intuit.turbotax.platform.common.repository.StateRepositoryStrategy
import com.intuit.turbotaxuniversal.model.repository.interfaces.ScreenIdRepositoryInterface
import com.intuit.turbotaxuniversal.player.PlayerScreenIdRepositoryInterface

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScreenIdRepository(
    shellSetScreenIdRepository: ShellSetScreenIdRepositoryInterface,
    shellPageRenderedRepository: ShellPageRenderedRepositoryInterface,
    shellScreenInfoRepository: ShellSetScreenInfoRepositoryInterface,
    playerScreenIdRepository: PlayerScreenIdRepositoryInterface,
    authRepository: AuthRepositoryInterface,
    scope: CoroutineScope,
    loggingDelegate: ILoggingDelegate
) : ScreenIdRepositoryInterface {

    /**
     * Injection constructor that builds its own scope on Dispatchers.Default. The SupervisorJob
     * keeps one failing collector from cancelling the other three, and the primary constructor
     * lets a caller supply a scope instead.
     */
    @Inject
    constructor(
        shellSetScreenIdRepository: ShellSetScreenIdRepositoryInterface,
        shellPageRenderedRepository: ShellPageRenderedRepositoryInterface,
        shellScreenInfoRepository: ShellSetScreenInfoRepositoryInterface,
        playerScreenIdRepository: PlayerScreenIdRepositoryInterface,
        authRepository: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        shellSetScreenIdRepository,
        shellPageRenderedRepository,
        shellScreenInfoRepository,
        playerScreenIdRepository,
        authRepository,
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate
    )

    /**
     * Stays null until some source emits. It must remain declared above strategy and init, because
     * property initializers and init blocks run in source order and both read this field.
     */
    override val stateFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    override val strategy: StateRepositoryStrategy<String?> =
        ClearOnLogoutStrategy(authRepository, stateFlow, scope, loggingDelegate)

    init {
        // The four collectors run concurrently with no ordering between sources, so when two emit
        // close together the later write decides the id.
        shellSetScreenIdRepository.stateFlow.onEach { shellScreenId ->
            shellScreenId?.let {
                stateFlow.value = it.id
            }
        }.launchIn(scope)

        shellPageRenderedRepository.stateFlow.onEach { shellScreenId ->
            shellScreenId?.let {
                // This source emits the id string directly, while the set-screen-id and
                // screen-info sources wrap it in an object that has an id.
                stateFlow.value = it
            }
        }.launchIn(scope)

        shellScreenInfoRepository.stateFlow.onEach { shellScreenInfo ->
            shellScreenInfo?.let {
                stateFlow.value = it.id
            }
        }.launchIn(scope)

        playerScreenIdRepository.stateFlow.onEach { playerScreenId ->
            playerScreenId?.let {
                stateFlow.value = it
            }
        }.launchIn(scope)
    }

    override val state: String?
        get() = stateFlow.value
}
