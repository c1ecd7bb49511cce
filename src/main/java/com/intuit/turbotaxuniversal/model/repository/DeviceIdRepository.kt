/*
 * Keeps the Google Play services App Set ID in a state flow that starts at null. The init block
 * requests appSetIdInfo and attaches two listeners: on success the id is stored and logged, and on
 * failure only an error is logged. After a failure the state stays null. The logger is injected as
 * Lazy and is only resolved when one of the callbacks fires.
 */
package com.intuit.turbotaxuniversal.model.repository

import com.google.android.gms.appset.AppSetIdClient
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.repository.StateRepositoryStrategy
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class DeviceIdRepository @Inject constructor(
    appSetIdClient: AppSetIdClient,
    loggingDelegate: Lazy<ILoggingDelegate>,
) : DeviceIdRepositoryInterface {

    /**
     * No clearing strategy: the App Set ID is not cleared on logout (a marker with no behaviour).
     */
    override val strategy: StateRepositoryStrategy<String?> = object : StateRepositoryStrategy<String?> {}

    /**
     * Stays null until the success listener runs, so callers must handle a missing id.
     */
    override val stateFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    override val state: String?
        get() = stateFlow.value

    init {
        appSetIdClient.appSetIdInfo.addOnSuccessListener { info ->
            stateFlow.value = info.id
            loggingDelegate.get()
                .log(LogLevelType.info, "Fetch AppSetIdClient", mapOf("status" to "success"))
        }
        appSetIdClient.appSetIdInfo.addOnFailureListener {
            loggingDelegate.get()
                .log(LogLevelType.error, "Fetch AppSetIdClient", mapOf("status" to "failure"))
        }
    }
}
