/*
 * Stores the marital status and py screen selection indexes in memory, writable only through the
 * two setters and readable through nullable getters. onLogout sets both back to null, so null
 * means nothing has been selected yet or the values were cleared. The init block starts
 * observeAuthChanges from the ClearableRepository base for either constructor.
 */
package com.intuit.turbotaxuniversal.onboarding.repositories

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearableRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class OnboardingSelectedItemsRepository(
        authRepository: AuthRepositoryInterface,
        scope: CoroutineScope
) : OnboardingSelectedItemsRepositoryInterface, ClearableRepository(authRepository, scope) {

    /**
     * Private backing fields keep writes confined to the setters below.
     */
    private var _maritalStatusSelectionIndex: Int? = null
    private var _pyScreenSelectedItemIndex: Int? = null

    override val maritalStatusSelectionIndex: Int?
        get() = _maritalStatusSelectionIndex

    override val pyScreenSelectedItemIndex: Int?
        get() = _pyScreenSelectedItemIndex

    init {
        observeAuthChanges()
    }

    @Inject
    constructor(authRepository: AuthRepositoryInterface) : this(
        authRepository,
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    )

    /**
     * Any Int is accepted without range checks, including negative values.
     */
    override fun setMaritalStatusSelectionIndex(index: Int) {
        _maritalStatusSelectionIndex = index
    }

    override fun setPyScreenSelectedItemIndex(index: Int) {
        _pyScreenSelectedItemIndex = index
    }

    override fun onLogout() {
        _maritalStatusSelectionIndex = null
        _pyScreenSelectedItemIndex = null
    }

}
