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
import kotlinx.coroutines.launch

class AuthMethodRepository(
    authRepository: AuthRepositoryInterface,
    val scope: CoroutineScope
) : ClearableRepository(authRepository, scope), AuthMethodRepositoryInterface {

    /**
     * Injected entry point; the scope runs on Dispatchers.Default, and SupervisorJob keeps one
     * failed emit from cancelling the others.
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
     * The getter reads the backing field straight away, while the flow is updated later on the
     * scope, so collectors can briefly lag the getter.
     */
    override var authMethod: com.intuit.turbotaxuniversal.auth.AuthMethod
        get() = _authMethod
        set(value) {
            _authMethod = value
            scope.launch {
                _authMethodFlow.emit(value)
            }
        }

    init {
        // Starts listening for auth changes as soon as the repository is built, so logout is seen
        // from construction on.
        observeAuthChanges()
    }

    /**
     * Only the backing field is reset; the flow keeps its last emitted value until authMethod is
     * next set.
     */
    override fun onLogout() {
        _authMethod = com.intuit.turbotaxuniversal.auth.AuthMethod.None
    }
}
