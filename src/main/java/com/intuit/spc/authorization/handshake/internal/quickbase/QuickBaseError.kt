/*
 * Error whose message embeds the code, text and detail; the no-argument form uses -1 and a
 * connection hint.
 */
package com.intuit.spc.authorization.handshake.internal.quickbase

internal class QuickBaseError(errorCode: Int, errorText: String, errorDetail: String) :
    Error("A Quick Base error occurred. Code: '$errorCode'. Error: '$errorText'. Detail: '$errorDetail'.") {

    constructor() : this(-1, "", "Please check your Internet connection.")
}
