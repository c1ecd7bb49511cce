/*
 * Fetches text content from TTOApi.getPonContent for a short formset and topic with the given
 * headers, and reports it through ServiceCall callbacks. execute only enqueues the Retrofit call,
 * so completion or failure runs later from the callback object, not before execute returns. A 2xx
 * response yields the body text, while other statuses and transport errors go to failure.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.common.url
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOApi
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetPonContentCall(
        private val service: TTOApi,
        val shortFormset: String,
        val topic: String,
        val headerMap: Map<String, String>
) : ServiceCall<String> {

    override val logTag: String
        get() = "tag_ponContent"

    override fun execute(completion: (NetworkCallSuccess<String>) -> Unit, failure: (NetworkCallFailure) -> Unit) {
        val call = service.getPonContent(headerMap, shortFormset, topic)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val url = call.url()
                    // Reads the whole response body as one string and pairs it with call.url();
                    // when the body is missing, the text is null.
                    completion.invoke(NetworkCallSuccess(response.body()?.string(), url) as NetworkCallSuccess<String>)
                } else {
                    // Non-2xx responses pass on only the status code and the URL, not the error
                    // body.
                    failure.invoke(NetworkCallFailure(statusCode = response.code(), url = call.url()))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }
}
