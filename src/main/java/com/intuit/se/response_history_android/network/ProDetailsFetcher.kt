/*
 * Looks up a professional's profile for a case owner. It returns a profile that
 * AgentProfileManager already holds, or else fetches the profile with a GraphQL POST.
 * getProDetails stores the callback and, when no held profile exists, checks the sandbox and the
 * network provider and sends the request that getNetworkRequest builds from the query text of
 * createBodyToGetPros. The response override turns the returned data values into a list for
 * hasPros, and the other overrides report numbers through errorWhileFetchingProDetails. Each call
 * overwrites the callback field, so replies go to the latest caller.
 */
package com.intuit.se.response_history_android.network

import android.content.Context
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.assisted.widget.network.NetworkManager
import com.intuit.assisted.widget.network.NetworkProvider
import com.intuit.assisted.widget.network.NetworkRequest
import com.intuit.assisted.widget.network.NetworkResponseCallback
import com.intuit.se.response_history_android.model.AgentProfileManager
import com.intuit.se.response_history_android.model.AllPros
import com.intuit.se.response_history_android.model.Pros
import com.intuit.se.response_history_android.utils.Constants

class ProDetailsFetcher : NetworkResponseCallback {
    private var mCallback: ProDetailsCallback? = null

    interface ProDetailsCallback {
        fun hasPros(proList: List<Pros>)

        /**
         * Codes sent: 1 no sandbox, 2 no network provider, 3 no network or network error, 4 auth
         * error, 5 SSL error, 6 a null body or null data in the response.
         */
        fun errorWhileFetchingProDetails(error: Int)
    }

    fun getNetworkRequest(env: Environment, caseOwner: String): NetworkRequest {
        val networkRequest = NetworkRequest()
        networkRequest.requestMethod = NetworkRequest.Method.POST
        networkRequest.authHeaderType = NetworkRequest.AuthHeaderType.USER
        networkRequest.contentType = "application/json; charset=utf-8"
        networkRequest.url = Constants.getProDetailsBaseUrl(env)
        val customQuery = createBodyToGetPros(caseOwner)
        var requestBody = ""
        // The query is wrapped in braces inside a JSON query field, and an empty query leaves the
        // body empty.
        if (customQuery != "") {
            requestBody = "{\"query\":\"{${customQuery}}\"}"
        }
        networkRequest.body = requestBody.toByteArray(Charsets.UTF_8)
        return networkRequest
    }

    private fun createBodyToGetPros(caseOwner: String): String? {
        // Used as the GraphQL alias for the single profileById field, so its result comes back
        // under pro0.
        val personNamePlaceholder = "pro0"
        // caseOwner sits in a GraphQL string inside a JSON string, so it is escaped for both
        val escapedCaseOwner = Gson().toJson(Gson().toJson(caseOwner).removeSurrounding("\"")).removeSurrounding("\"")
        // The owner value is wrapped in backslash-quote pairs. For example, caseOwner 123 appears
        // as value:\"123\" in the request JSON, which decodes to value:"123" for the GraphQL
        // server.
        val getPersonFragmentManual = "profileById(key:CORP_ID, value:" + '\\' + '"' +
                escapedCaseOwner + '\\' + '"' + ") { prefFirstName prefLastName workEmail credentials { credentialType credentialId credentialName credentialDate credentialExpirationDate } " +
                "experiences { experienceCategory yearsOfExperience } skills { areasOfExpertise areasOfExpertiseListOfStates domains languages } " +
                "locations { locationType city state zip } version photo { primary { uri isModerated } addlPhotos { uri isModerated }} } ,"
        val createGetSpecifiedPersonQuery: StringBuilder = StringBuilder()
        createGetSpecifiedPersonQuery.append(personNamePlaceholder + ": ").append(getPersonFragmentManual)
        // The fragment ends with a comma separator, and dropping the last character removes it, so
        // the query ends at the closing brace.
        return createGetSpecifiedPersonQuery.toString().substring(0, createGetSpecifiedPersonQuery.toString().length - 1)
    }

    fun getNetworkProvider(): NetworkProvider? {
        return NetworkManager.getNetworkProvider()
    }

    fun getEnvironment(sandbox: ISandbox): Environment{
        return sandbox.contextDelegate.getServerInfo().environment
    }

    /**
     * Method to do api call
     */
    fun getProDetails(context: Context, sandbox: ISandbox?, caseOwner: String, callback: ProDetailsCallback?) {
        mCallback = callback

        if (mCallback == null) return
        // A profile that AgentProfileManager already knows is returned at once through hasPros as
        // a one-element list, with no sandbox or network checks.
        if(!AgentProfileManager.getInstance().hasAgentProfile(caseOwner)){

            if (sandbox == null) {
                mCallback?.errorWhileFetchingProDetails(1)
                return
            }

            val networkProvider = getNetworkProvider()
            if (networkProvider == null) {
                mCallback?.errorWhileFetchingProDetails(2)
                return
            }

            networkProvider.sendRequest(context, sandbox.getAuthenticationDelegate(), getNetworkRequest(getEnvironment(sandbox),caseOwner), TAG, this)

        }else{
            val agentProfile = AgentProfileManager.getInstance().getAgentProfile(caseOwner)
            mCallback?.hasPros(listOf(agentProfile))
        }

    }

    override fun onNoNetwork() {
        mCallback?.errorWhileFetchingProDetails(3)
    }

    override fun onResponseReceived(data: String) {
        val proListData = Gson().fromJson(data, AllPros::class.java)
        if(mCallback == null){
            return
        }

        // The values of data are passed on as a list in their stored order; a null body or null
        // data reports code 6.
        if(proListData != null && proListData.data?.values != null) {
            val proList = proListData.data?.values?.toList()
            if (proList != null) {
                mCallback?.hasPros(proList)
            }
        } else{
            mCallback?.errorWhileFetchingProDetails(6)
        }

    }

    override fun onSslError() {
        mCallback?.errorWhileFetchingProDetails(5)
    }

    override fun onNetworkError() {
        mCallback?.errorWhileFetchingProDetails(3)
    }

    override fun onAuthError() {
        mCallback?.errorWhileFetchingProDetails(4)
    }

    companion object {
        const val TAG = "ProDetailsFetcher"
    }
}
