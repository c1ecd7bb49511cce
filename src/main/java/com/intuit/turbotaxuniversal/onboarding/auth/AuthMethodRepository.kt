package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearableRepository
import com.intuit.turbotaxuniversal.auth.AuthMethod
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AuthMethodRepository(
    authRepository: AuthRepositoryInterface,
    val scope: CoroutineScope
) : ClearableRepository(authRepository, scope), AuthMethodRepositoryInterface {

    /**
     * Injected entry point; the scope runs on Dispatchers.Default.
     */
    @Inject
    constructor(authRepository: AuthRepositoryInterface) : this(
        authRepository,
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    )

    private var _authMethod: com.intuit.turbotaxuniversal.auth.AuthMethod = com.intuit.turbotaxuniversal.auth.AuthMethod.None
    private val _authMethodFlow = MutableStateFlow(_authMethod)
    override val authMethodFlow = _authMethodFlow as StateFlow<com.intuit.turbotaxuniversal.auth.AuthMethod>
    /**
     * The getter reads the backing field, and the flow is updated in the same call, so
     * collectors see values in the order they were set.
     */
    override var authMethod: com.intuit.turbotaxuniversal.auth.AuthMethod
        get() = _authMethod
        set(value) {
            _authMethod = value
            _authMethodFlow.value = value
        }

    init {
        // Starts listening for auth changes as soon as the repository is built, so logout is seen
        // from construction on.
        observeAuthChanges()
    }

    /**
     * Both the backing field and the flow are reset, so collectors see the change to None.
     */
    override fun onLogout() {
        _authMethod = com.intuit.turbotaxuniversal.auth.AuthMethod.None
        _authMethodFlow.value = com.intuit.turbotaxuniversal.auth.AuthMethod.None
    }
}
