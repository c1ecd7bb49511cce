/*
 * Adds headers from HeaderProvider to every outgoing gRPC call. start asks the provider for a
 * fresh map of auth headers, User-Agent and transaction id. It adds each entry to the call's
 * metadata as an ASCII string key, then starts the real call, so each request carries current
 * authorization and a new id.
 */
package com.intuit.conversation.v2.network.grpc

import com.intuit.conversation.v2.network.HeaderProvider

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor

internal class HeaderClientInterceptor(
    private val headerProvider: HeaderProvider
) : ClientInterceptor {
    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        channel: Channel
    ): ClientCall<ReqT, RespT> {
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(channel.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                // Metadata.put appends rather than replaces, so a key already in headers ends up
                // with two values.
                headerProvider.getHeaders().forEach { (key, value) ->
                    headers.put(key.toMetadataKey(), value)
                }
                super.start(responseListener, headers)
            }
        }
    }

    /**
     * Metadata.Key.of lowercases the name, so "User-Agent" is sent as "user-agent"; a name ending
     * in "-bin" is rejected with this ASCII marshaller.
     */
    private fun String.toMetadataKey(): Metadata.Key<String> = Metadata.Key.of(this, Metadata.ASCII_STRING_MARSHALLER)
}
