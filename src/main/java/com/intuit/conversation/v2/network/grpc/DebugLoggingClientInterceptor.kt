/*
 * Logs a gRPC call's traffic at verbose level under the "gRPC" tag: request headers and each sent
 * message marked "-->", and response headers, messages and close status marked "<--".
 * interceptCall wraps the channel's new call. Its start logs the request headers, then hands the
 * real call a listener that logs each event before passing it to the caller's listener.
 * sendMessage logs before forwarding. Messages are written out with toString, so their whole
 * content lands in the log.
 */
package com.intuit.conversation.v2.network.grpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status

import timber.log.Timber

class DebugLoggingClientInterceptor : ClientInterceptor {
    private val tag = "gRPC"

    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        channel: Channel
    ): ClientCall<ReqT, RespT> {
        // A new wrapper is created per call, and callInfo is built once for it, e.g. "UNARY
        // pkg.ChatService/Send" from the method type name and full method name.
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(channel.newCall(method, callOptions)) {
            private val callInfo = "${method.type.name} ${method.fullMethodName}"
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                log("--> HEADERS $callInfo")
                logHeaders(headers)
                log("--> END HEADERS $callInfo")
                // The real call reports to this logging listener; each callback logs, then
                // forwards to responseListener, which is what delivers the event to the caller.
                // onReady is forwarded without logging.
                super.start(object:Listener<RespT>(){
                    override fun onReady() {
                        super.onReady()
                        responseListener.onReady()
                    }

                    override fun onMessage(message: RespT) {
                        log("<-- MESSAGE $callInfo")
                        log(message.toString())
                        log("<-- END MESSAGE $callInfo")
                        super.onMessage(message)
                        responseListener.onMessage(message)
                    }

                    override fun onHeaders(headers: Metadata) {
                        log("<-- HEADERS $callInfo")
                        logHeaders(headers)
                        log("<-- END HEADERS $callInfo")
                        super.onHeaders(headers)
                        responseListener.onHeaders(headers)
                    }

                    override fun onClose(status: Status, trailers: Metadata) {
                        // Only the status code is logged, not its description or the trailers.
                        log("<-- CLOSE ${status.code} $callInfo")
                        super.onClose(status, trailers)
                        responseListener.onClose(status, trailers)
                    }
                }, headers)
            }

            override fun sendMessage(message: ReqT) {
                log("--> MESSAGE $callInfo")
                log(message.toString())
                log("--> END MESSAGE $callInfo")
                // The message is logged before it is forwarded, so it appears even if the send
                // then fails.
                super.sendMessage(message)
            }

            private fun log(message: String) {
                // Timber.tag applies to the next log call only, so it is set on every call.
                Timber.tag(tag).v(message)
            }

            /**
             * ASCII keys are read as strings; binary keys ending in "-bin" are read with the
             * byte marshaller and only their size is logged.
             */
            private fun logHeaders(headers: Metadata) {
                headers.keys().forEach {
                    if (it.endsWith(Metadata.BINARY_HEADER_SUFFIX)) {
                        val key = Metadata.Key.of(it, Metadata.BINARY_BYTE_MARSHALLER)
                        // When a key repeats, Metadata.get returns only the last value, so only
                        // that value's size is logged.
                        log("${key.name()}: ${headers.get(key)?.size} bytes")
                    } else {
                        val key = Metadata.Key.of(it, Metadata.ASCII_STRING_MARSHALLER)
                        log("${key.name()}: ${headers.get(key)}")
                    }
                }
            }
        }
    }
}
