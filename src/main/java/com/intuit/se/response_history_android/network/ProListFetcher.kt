package com.intuit.se.response_history_android.network

import android.content.Context
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.assisted.widget.network.NetworkManager
import com.intuit.assisted.widget.network.NetworkProvider
import com.intuit.assisted.widget.network.NetworkRequest
import com.intuit.assisted.widget.network.NetworkResponseCallback
import com.intuit.se.response_history_android.model.AllPros
import com.intuit.se.response_history_android.model.Pros
import com.intuit.se.response_history_android.utils.Constants

/**
 * Fetches the profiles of the owners of a list of cases in one expert profile query, one aliased
 * field (pro0, pro1, ...) per case, and hands them back in the order of the cases; a case whose
 * owner has no profile gets a null entry, so the lists stay aligned. Same error codes as the
 * other fetchers.
 */
class ProListFetcher : NetworkResponseCallback {
    private var mCallback: ProDetailsDataCallback? = null
    private var mCaseOwners: List<String> = emptyList()

    interface ProDetailsDataCallback {
        fun hasProListDataFetcherData(proDetails: List<Pros>)

        fun errorWhileFetchingProListData(error: Int)
    }

    fun getNetworkRequest(env: Environment, caseOwners: List<String>): NetworkRequest {
        val networkRequest = NetworkRequest()
        networkRequest.requestMethod = NetworkRequest.Method.POST
        networkRequest.authHeaderType = NetworkRequest.AuthHeaderType.USER
        networkRequest.contentType = Constants.CONTENT_TYPE
        networkRequest.url = Constants.getProDetailsBaseUrl(env)
        networkRequest.body = "{\"query\":\"{${createBodyToGetPros(caseOwners)}}\"}".toByteArray(Charsets.UTF_8)
        return networkRequest
    }

    private fun createBodyToGetPros(caseOwners: List<String>): String {
        val createGetSpecifiedPersonQuery: StringBuilder = StringBuilder()
        caseOwners.forEachIndexed { index, caseOwner ->
            // caseOwner sits in a GraphQL string inside a JSON string, so it is escaped for both
            val escapedCaseOwner = Gson().toJson(Gson().toJson(caseOwner).removeSurrounding("\"")).removeSurrounding("\"")
            val getPersonFragmentManual = "profileById(key:CORP_ID, value:" + '\\' + '"' +
                    escapedCaseOwner + '\\' + '"' + ") { prefFirstName prefLastName workEmail credentials { credentialType credentialId credentialName credentialDate credentialExpirationDate } " +
                    "experiences { experienceCategory yearsOfExperience } skills { areasOfExpertise areasOfExpertiseListOfStates domains languages } " +
                    "locations { locationType city state zip } version photo { primary { uri isModerated } addlPhotos { uri isModerated }} } ,"
            createGetSpecifiedPersonQuery.append("pro$index: ").append(getPersonFragmentManual)
        }
        // Drops the trailing comma of the last field
        return createGetSpecifiedPersonQuery.toString().removeSuffix(",")
    }

    fun getNetworkProvider(): NetworkProvider? {
        return NetworkManager.getNetworkProvider()
    }

    fun getEnvironment(sandbox: ISandbox): Environment{
        return sandbox.contextDelegate.getServerInfo().environment
    }

    /**
     * Method to do api call. With no cases there is nothing to ask for: the callback gets an empty list.
     */
    fun getProDetails(context: Context, sandbox: ISandbox?, caseOwners: List<String>, callback: ProDetailsDataCallback?) {
        mCallback = callback
        mCaseOwners = caseOwners

        if (mCallback == null) return

        if (caseOwners.isEmpty()) {
            mCallback?.hasProListDataFetcherData(emptyList())
            return
        }

        if (sandbox == null) {
            mCallback?.errorWhileFetchingProListData(Constants.SANDBOX_NULL)
            return
        }

        val networkProvider = getNetworkProvider()
        if (networkProvider == null) {
            mCallback?.errorWhileFetchingProListData(Constants.NETWORK_PROVIDER_NULL)
            return
        }

        networkProvider.sendRequest(context, sandbox.getAuthenticationDelegate(), getNetworkRequest(getEnvironment(sandbox), caseOwners), TAG, this)
    }

    override fun onNoNetwork() {
        mCallback?.errorWhileFetchingProListData(Constants.NO_NETWORK)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponseReceived(data: String) {
        val proListData = Gson().fromJson(data, AllPros::class.java)
        if (mCallback == null) {
            return
        }

        val pros = proListData?.data
        if (pros != null) {
            // The readers check each entry for null, as an owner without a profile has none
            val proList: List<Pros?> = mCaseOwners.indices.map { pros["pro$it"] }
            mCallback?.hasProListDataFetcherData(proList as List<Pros>)
        } else {
            mCallback?.errorWhileFetchingProListData(Constants.NO_DATA)
        }
    }

    override fun onSslError() {
        mCallback?.errorWhileFetchingProListData(Constants.SSL_ERROR)
    }

    override fun onNetworkError() {
        mCallback?.errorWhileFetchingProListData(Constants.NO_NETWORK)
    }

    override fun onAuthError() {
        mCallback?.errorWhileFetchingProListData(Constants.AUTH_ERROR)
    }

    companion object {
        const val TAG = "ProListFetcher"
    }
}
