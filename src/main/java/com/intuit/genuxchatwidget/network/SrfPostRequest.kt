/*
 * Builds the SRF publish call from a parameter map and then awaits it. makeCustomRequest turns
 * three map entries into an SRFPayload and hands it to SrfPublishAPI.publishData, returning the
 * call without awaiting it. parseResponseToEntity receives that ErrorHandlingCall and awaits it,
 * discarding the Unit result.
 */
package com.intuit.genuxchatwidget.network

import com.intuit.genericDataLayer.service.ErrorHandlingCall
import com.intuit.genericDataLayer.service.rest.interfaces.CustomRestRequest

class SrfPostRequest : CustomRestRequest<Unit, ErrorHandlingCall<Unit>, SrfPublishAPI> {

    override fun makeCustomRequest(
        api: SrfPublishAPI,
        requestParameters: Map<String, Any>
    ): ErrorHandlingCall<Unit> {
        // sessionId is always null. Each other field takes the map value under an
        // accessor-supplied key, and a missing or non-String value falls back to an
        // accessor-supplied default through as? and the elvis operator.
        return api.publishData(
            SRFPayload(
                sessionId = null,
                conversationId = requestParameters[`LiveLiterals$SrfPostRequestKt`.`String$arg_0$call_get$val_tmp0_elvis_lhs$arg_1$call_$init$$val_srfPostRequestBody$fun_makeCustomRequest$class_SrfPostRequest`()] as? String
                    ?: `LiveLiterals$SrfPostRequestKt`.`String$branch$when$arg_1$call_$init$$val_srfPostRequestBody$fun_makeCustomRequest$class_SrfPostRequest`(),
                intuitTid = requestParameters[`LiveLiterals$SrfPostRequestKt`.`String$arg_0$call_get$val_tmp1_elvis_lhs$arg_2$call_$init$$val_srfPostRequestBody$fun_makeCustomRequest$class_SrfPostRequest`()] as? String
                    ?: `LiveLiterals$SrfPostRequestKt`.`String$branch$when$arg_2$call_$init$$val_srfPostRequestBody$fun_makeCustomRequest$class_SrfPostRequest`(),
                errorMessage = requestParameters[`LiveLiterals$SrfPostRequestKt`.`String$arg_0$call_get$val_tmp2_elvis_lhs$arg_3$call_$init$$val_srfPostRequestBody$fun_makeCustomRequest$class_SrfPostRequest`()] as? String
                    ?: `LiveLiterals$SrfPostRequestKt`.`String$branch$when$arg_3$call_$init$$val_srfPostRequestBody$fun_makeCustomRequest$class_SrfPostRequest`(),
            )
        )
    }

    /**
     * A null response is skipped without awaiting.
     */
    override suspend fun parseResponseToEntity(response: ErrorHandlingCall<Unit>?) { response?.await() }
    companion object {
    }
}
