/*
 * Keeps the latest customer login event and publishes it through a StateFlow. setLoginEvent stores
 * the event and launches the emission on the given scope, so collectors may see the new value only
 * after setLoginEvent returns. StateFlow skips values equal to the current one, so setting the
 * same event twice in a row notifies only once.
 */
package com.intuit.turbotaxuniversal.appshell.analytics

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Repository which is responsible for capturing SignUp vs SignIn events.
 */
class CustomerLoginEventRepository(
    private val scope: CoroutineScope
) : CustomerLoginEventRepositoryInterface {
    private var _loginEventType: CustomerLoginEventType = CustomerLoginEventType.None
    private val _loginEventFlow = MutableStateFlow<CustomerLoginEventType>(CustomerLoginEventType.None)

    override val loginEventFlow: StateFlow<CustomerLoginEventType> = _loginEventFlow

    /**
     * Runs on the Default dispatcher with a SupervisorJob, so one failed emission does not cancel
     * the scope.
     */
    @Inject
    constructor() : this(CoroutineScope(Dispatchers.Default + SupervisorJob()))

    override fun setLoginEvent(loginEventType: CustomerLoginEventType) {
        _loginEventType = loginEventType
        scope.launch {
            _loginEventFlow.emit(loginEventType)
        }
    }
}
