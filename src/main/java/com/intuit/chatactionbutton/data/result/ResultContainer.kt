/*
 * Mutable result payload held by the DocumentResponse states; every field is a var, so holders can
 * update progress or data in place.
 */
package com.intuit.chatactionbutton.data.result

data class ResultContainer(
    var sessionId: Long = 0,
    var progress: Int = 0,
    var docID: String = "",
    var data: ByteArray? = null,
    var errorObject: ErrorObject? = null,
    var additionalInfo: MutableMap<String, Any> = mutableMapOf()
)
