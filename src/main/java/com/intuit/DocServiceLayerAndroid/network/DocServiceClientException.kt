/*
 * An exception that pairs an optional message with a ClientError code so callers can branch on the
 * code.
 */
package com.intuit.DocServiceLayerAndroid.network

class DocServiceClientException(message: String?, val code: ClientError) : Exception(message)
