/*
 * Loads the TTO configuration with no input beyond the service. It delivers a TtoConfiguration
 * through the completion callback or reports an error through failure, both asynchronously.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOApi
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.TtoConfiguration
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetConfigurationCall(private val service:TTOApi): ServiceCall<TtoConfiguration> {

    override val logTag = "tag_tto_configuration"

    override fun execute(completion: (NetworkCallSuccess<TtoConfiguration>) -> Unit, failure: (NetworkCallFailure) -> Unit) {
        // enqueue returns at once, so execute does not block and callers must wait for a callback.
        service.getConfiguration().enqueue(object: Callback<TtoConfiguration> {
            override fun onResponse(call: Call<TtoConfiguration>, response: Response<TtoConfiguration>) {
                // DefaultResponseHandler receives both callbacks and picks which one this response
                // triggers.
                DefaultResponseHandler(call, response, completion, failure)
            }

            override fun onFailure(call: Call<TtoConfiguration>, throwable: Throwable) {
                // Only the failure callback is handed over for requests that end without a
                // response.
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }
}
