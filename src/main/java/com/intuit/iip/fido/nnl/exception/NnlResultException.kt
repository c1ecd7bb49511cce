/*
 * Failure that carries the SDK ResultType with a message; it is built without a cause.
 */
package com.intuit.iip.fido.nnl.exception

import com.dorrotro.android.client.appsdk.ResultType

class NnlResultException(val resultType: ResultType, message: String) : NnlException(message)
