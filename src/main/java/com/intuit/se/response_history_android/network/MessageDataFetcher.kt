/*
 * Fetches a case and its conversation messages with one GraphQL POST and turns each message into a
 * MessageDetails that holds the message body plus text from the case. getMessageDetails stores the
 * callback, checks the sandbox and the network provider, and sends the request from
 * getNetworkRequest with this object as the response receiver. onResponseReceived walks every
 * conversation and every message in it, builds one MessageDetails per message, and reports the
 * list through hasMessageDetails. The other overrides report numbers through
 * errorWhileFetchingMessages. Each call overwrites the callback field, so only the latest caller
 * gets replies.
 */
package com.intuit.se.response_history_android.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.assisted.widget.network.NetworkManager
import com.intuit.assisted.widget.network.NetworkProvider
import com.intuit.assisted.widget.network.NetworkRequest
import com.intuit.assisted.widget.network.NetworkResponseCallback
import com.intuit.se.response_history_android.model.Message
import com.intuit.se.response_history_android.model.MessageDetails
import com.intuit.se.response_history_android.utils.Constants

class MessageDataFetcher : NetworkResponseCallback {
    companion object {
        const val TAG = "MessageDetailsDataFetcher"
    }
    private var mCallback: MessageDetailsCallback? = null

    interface MessageDetailsCallback {
        fun hasMessageDetails(conversations: ArrayList<MessageDetails>)
        /**
         * Codes sent: 1 no sandbox, 2 no network provider, 3 no network or network error, 4 auth
         * error, 5 SSL error, 6 no conversations in the response.
         */
        fun errorWhileFetchingMessages(error: Int)
    }

    fun getNetworkRequest(env: Environment, caseNumber: String): NetworkRequest {
        val networkRequest = NetworkRequest()
        networkRequest.requestMethod = NetworkRequest.Method.POST
        networkRequest.authHeaderType = NetworkRequest.AuthHeaderType.USER
        networkRequest.contentType = "application/json; charset=utf-8"
        // The query also asks getConversations with markAsRead: true, so this one fetch also asks
        // for the messages to be marked read; userId is sent as an empty string.
        networkRequest.url = Constants.getDosBaseUrl(env)+"?includeFullResponse=true"
        // caseNumber is written as an escaped JSON string literal
        networkRequest.body = "{\"query\":\"query GetCaseAndResponseData(\$caseNumber: String!, \$userId: String!) { caseByNumber(caseNumber: \$caseNumber) { caseChannel serviceType description subject contact { email authId __typename } __typename } getConversations(userId: \$userId, topic: \$caseNumber, markAsRead: true) { messageList { content timeStamp ppMessageAttributes { key value __typename } __typename } id __typename }}\",\"variables\":{\"caseNumber\":${Gson().toJson(caseNumber)},\"userId\":\"\"},\"operationName\":\"GetCaseAndResponseData\"}".toByteArray(
            Charsets.UTF_8)
        return networkRequest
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
    fun getMessageDetails(context: Context, sandbox: ISandbox?, caseNumber: String, callback: MessageDetailsCallback?) {
        mCallback = callback

        if (mCallback == null) return

        if (sandbox == null) {
            mCallback?.errorWhileFetchingMessages(1)
            return
        }

        val networkProvider = getNetworkProvider()
        if (networkProvider == null) {
            mCallback?.errorWhileFetchingMessages(2)
            return
        }

        networkProvider.sendRequest(context, sandbox.getAuthenticationDelegate(), getNetworkRequest(getEnvironment(sandbox),caseNumber), TAG, this)
    }

    override fun onNoNetwork() {
        mCallback?.errorWhileFetchingMessages(3)
    }

    override fun onResponseReceived(data: String) {
        // Parsing happens before the callback check, and every nested field is read null-safely,
        // so a missing data, caseByNumber or getConversations just leaves the matching value null.
        val messageDetails = Gson().fromJson(data, Message::class.java)
        if(mCallback == null){
            return
        }
            val conversations = ArrayList<MessageDetails>()
            var messageDescription: String? = null
            var messageSubject: String? = null
            val conversationsArray = messageDetails?.data?.getConversations
            val caseByNumber = messageDetails?.data?.caseByNumber
            // The case text is read once and copied into every MessageDetails; when the case is
            // absent, both values become empty strings through orEmpty.
            if (caseByNumber != null) {
                messageSubject = caseByNumber.caseChannel
                messageDescription = caseByNumber.description
            }

        // A missing or empty conversation list reports code 6, even when the case itself came
        // back.
        if (conversationsArray!= null && conversationsArray.isNotEmpty()) {

                for(message in conversationsArray){
                    val messageList = message.messageList
                    // A conversation with a null or empty messageList adds nothing, so
                    // hasMessageDetails can receive an empty list when every conversation is
                    // empty.
                    if(messageList != null && messageList.isNotEmpty()){
                        for(item in messageList) {
                            val messages = item.content
                            // Each content value is itself a JSON string. Its body member is read
                            // with toString, which serialises the element, so content
                            // {"body":"Hi"} gives "Hi" with its quotes kept.
                            val bodyMessage = Gson().fromJson(messages, JsonObject::class.java).get("body").toString()
                            conversations.add(
                                MessageDetails(
                                    bodyMessage,
                                    messageDescription.orEmpty(),
                                    messageSubject.orEmpty()
                                )
                            )
                        }
                    }

                }
                // The list holds one entry per message, in conversation order and then message
                // order.
                mCallback?.hasMessageDetails(conversations)
            } else {
                mCallback?.errorWhileFetchingMessages(6)
            }
    }

    override fun onSslError() {
        mCallback?.errorWhileFetchingMessages(5)
    }

    override fun onNetworkError() {
        mCallback?.errorWhileFetchingMessages(3)
    }

    override fun onAuthError() {
        mCallback?.errorWhileFetchingMessages(4)
    }

}
