/*
 * Keeps one LifeEventsData value in memory and sets it back to null in onLogout; both constructors
 * reach the init block, so observeAuthChanges from the ClearableRepository base starts in every
 * instance.
 */
package com.intuit.turbotaxuniversal.onboarding.repositories

import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearableRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class LifeEventsDataRepository(
    authRepository: AuthRepositoryInterface,
    scope: CoroutineScope
): ClearableRepository(authRepository, scope), LifeEventsDataRepositoryInterface {

    /**
     * Null until a caller assigns it; readers see whatever was last written.
     */
    override var lifeEventsData: LifeEventsData? = null

    init {
        observeAuthChanges()
    }

    @Inject
    constructor(authRepository: AuthRepositoryInterface) : this(
        authRepository,
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    )

    override fun onLogout() {
        lifeEventsData = null
    }
    
}
