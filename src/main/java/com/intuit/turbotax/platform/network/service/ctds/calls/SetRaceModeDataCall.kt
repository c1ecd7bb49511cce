package com.intuit.turbotax.platform.network.service.ctds.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandlerTransformed
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.ctds.CtdsApi
import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeModel
import com.intuit.turbotax.platform.network.service.ctds.model.TaxDocumentContainer
import com.intuit.turbotax.platform.network.service.ctds.model.getData
import com.intuit.turbotax.platform.network.service.ctds.model.toDocument
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetRaceModeDataCall(
    private val service: CtdsApi,
    private val taxYear: String,
    private val data: RaceModeModel
) : ServiceCall<RaceModeModel> {

    override val logTag: String = "updateRaceModeData"

    override fun execute(
        completion: (NetworkCallSuccess<RaceModeModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        service.setRaceModeData(taxYear, data.toDocument()).enqueue(object : Callback<TaxDocumentContainer> {
            override fun onFailure(call: Call<TaxDocumentContainer>, throwable: Throwable) {
                DefaultFailureHandler(call, throwable, failure)
            }
            override fun onResponse(
                call: Call<TaxDocumentContainer>,
                response: Response<TaxDocumentContainer>
            ) {
                try {
                    // body() is null for non-success statuses, which gives null data to the shared
                    // handler.
                    val container = response.body()
                    // This local data shadows the constructor's data field and holds the server's
                    // reply, not the model that was sent.
                    val data = container?.getData()
                    DefaultResponseHandlerTransformed(call, response, data, completion, failure)
                } catch (t: Exception) {
                    // Conversion errors become failure callbacks instead of escaping Retrofit's
                    // callback.
                    DefaultFailureHandler(call, t, failure)
                }
            }
        })
    }

}
