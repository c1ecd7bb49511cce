/*
 * Copies an ErrorResponse's code and message, in that order, into an ErrorObject.
 */
package com.intuit.chatactionbutton.data.mapper

import com.intuit.DocServiceLayerAndroid.model.common.ErrorResponse
import com.intuit.chatactionbutton.data.result.ErrorObject

fun ErrorResponse.toErrorObject(): ErrorObject {
    return ErrorObject(
        this.code,
        this.message
    )
}
