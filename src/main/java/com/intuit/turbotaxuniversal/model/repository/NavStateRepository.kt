/*
 * Mirrors the shell's current navigation payload and selected nav item into two state flows that
 * callers can read directly or collect. Three collectors are launched on the given scope at
 * construction and keep these flows in sync. A nav emission replaces the nav and re-reads the
 * shell's item, an item emission replaces only the item, and a navigate-to-MyTT event drops the
 * nav. The review and finish-and-file checks read the latest nav.
 */
package com.intuit.turbotaxuniversal.model.repository

import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellNavDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellNavItemDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.base.ShellEvent
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisherInterface
import com.intuit.turbotax.mobile.tto.shell.repository.isInFNF
import com.intuit.turbotax.mobile.tto.shell.repository.isInReview as isNavInReview
import com.intuit.turbotax.platform.common.model.NavItemData
import com.intuit.turbotax.platform.common.model.PayloadNavObject
import com.intuit.turbotaxuniversal.model.repository.interfaces.NavStateRepositoryInterface

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NavStateRepository (
    shellNavDataRepository: ShellNavDataRepositoryInterface,
    shellNavItemDataRepository: ShellNavItemDataRepositoryInterface,
    shellEventPublisher: ShellEventPublisherInterface,
    scope: CoroutineScope,
) : NavStateRepositoryInterface {

    /**
     * The injected constructor builds a Default-dispatcher scope with a SupervisorJob, so if one
     * collector fails, the other collectors keep running.
     */
    @Inject
    constructor(
        shellNavDataRepository: ShellNavDataRepositoryInterface,
        shellNavItemDataRepository: ShellNavItemDataRepositoryInterface,
        shellEventPublisher: ShellEventPublisherInterface
    ) : this(
        shellNavDataRepository,
        shellNavItemDataRepository,
        shellEventPublisher,
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    )

    /**
     * This is a snapshot of the flow, which is null until a collected nav arrives, and again after
     * clear or a MyTT navigation.
     */
    override val nav: PayloadNavObject? get() = navFlow.value
    override val navFlow: MutableStateFlow<PayloadNavObject?> = MutableStateFlow(null)

    override val navItem: NavItemData? get() = navItemFlow.value
    override val navItemFlow: MutableStateFlow<NavItemData?> = MutableStateFlow(null)

    init {
        shellNavDataRepository.stateFlow.onEach {
            navFlow.value = it
            // A new nav takes the shell's current selected item, so an item the shell already
            // holds is kept even if the item flow emitted before this.
            navItemFlow.value = shellNavItemDataRepository.stateFlow.value
        }.launchIn(scope)

        shellNavItemDataRepository.stateFlow.onEach {
            navItemFlow.value = it
        }.launchIn(scope)

        shellEventPublisher.eventFlow.onEach {
            // Only this event clears the nav, and navItemFlow keeps its last item.
            if (it is ShellEvent.NavigateToMyTT) {
                this.navFlow.value = null
            }
        }.launchIn(scope)
    }

    override fun isInReview() : Boolean {
        // A null nav makes the safe call yield null, and null == true is false, so having no nav
        // counts as not in review.
        return this.nav?.isNavInReview() == true
    }

    override fun isInFinishAndFile() : Boolean {
        return this.nav?.isInFNF() == true
    }

    /**
     * Only the nav is reset, and the next shell nav emission sets it again.
     */
    override fun clear() {
        navFlow.value = null
    }
}
