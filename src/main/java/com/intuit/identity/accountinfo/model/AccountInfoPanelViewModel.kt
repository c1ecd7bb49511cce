package com.intuit.identity.accountinfo.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.identity.IdentityClient
import com.intuit.iip.common.util.extensions.fetchUserInfoAsyncInternal
import com.intuit.iip.common.util.extensions.getUserInfoInternal
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel

internal class AccountInfoPanelViewModel : CoroutineScopeViewModel() {

    private val _accountInfoPanelLiveData: MutableLiveData<AccountInfoPanel?> = MutableLiveData()
    val accountInfoPanelLiveData: LiveData<AccountInfoPanel?> = _accountInfoPanelLiveData

    /**
     * Loads the User info from the Core Authorization SDK.
     * @param identityClient The instance of the [IdentityClient].
     */
    fun loadUserInfo(identityClient: IdentityClient) {
        // postValue allows calls from a background thread, such as the fetch callback below; a
        // null result is posted as-is.
        _accountInfoPanelLiveData.postValue(identityClient.authorizationClient.getUserInfoInternal())
    }

    /**
     * Fetches the User info from the core Authorization SDK.
     * It pulls the latest data from the Auth SDK and then loads it.
     *
     */
    fun fetchUserInfo(identityClient: IdentityClient) {
        // The reload runs only after the fetch callback fires, so observers see the refreshed data
        // rather than stale cached info.
        identityClient.authorizationClient.fetchUserInfoAsyncInternal {
            loadUserInfo(identityClient)
        }
    }
}
