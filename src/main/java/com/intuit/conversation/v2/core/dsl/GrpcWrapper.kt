/*
 * Adapts asynchronous gRPC stub calls to an RxJava Observable or Single. Each helper gives the
 * caller's body a ClientResponseObserver that forwards responses, errors and completion to the Rx
 * emitter. gRPC hands that observer the call's request stream in beforeStart, and the helper keeps
 * it so that disposing the subscription cancels the call with CancelRxStreamException.
 */
package com.intuit.conversation.v2.core.dsl

import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.ClientResponseObserver
import io.grpc.stub.StreamObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

internal inline fun <ReqT, RespT : Any> asGrpcObservable(
    crossinline body: (StreamObserver<RespT>) -> Unit
): Observable<RespT> {
    return Observable.create { subscription: ObservableEmitter<RespT> ->
        var cancellableStream: ClientCallStreamObserver<ReqT>? = null
        val observer = object : ClientResponseObserver<ReqT, RespT> {
            override fun beforeStart(requestStream: ClientCallStreamObserver<ReqT>) {
                cancellableStream = requestStream
            }

            override fun onNext(value: RespT) {
                subscription.onNext(value)
            }

            override fun onError(error: Throwable) {
                // tryOnError drops errors that arrive after disposal, such as the cancellation
                // error gRPC reports after the cancel below, instead of passing them to RxJava's
                // global error handler.
                subscription.tryOnError(error)
            }

            override fun onCompleted() {
                subscription.onComplete()
            }
        }
        body(observer)
        // If body never started a call, cancellableStream stays null and disposal does nothing.
        subscription.setCancellable {
            cancellableStream?.cancel(null, CancelRxStreamException())
        }
    }
}

internal inline fun <ReqT, RespT : Any> asGrpcSingle(
    crossinline body: (StreamObserver<RespT>) -> Unit
): Single<RespT> {
    return Single.create { subscription: SingleEmitter<RespT> ->
        var cancellableStream: ClientCallStreamObserver<ReqT>? = null
        val observer = object : ClientResponseObserver<ReqT, RespT> {
            override fun beforeStart(requestStream: ClientCallStreamObserver<ReqT>) {
                cancellableStream = requestStream
            }

            override fun onNext(value: RespT) {
                // The first response completes the Single, and the emitter ignores any later
                // responses.
                subscription.onSuccess(value)
            }

            override fun onError(error: Throwable) {
                subscription.tryOnError(error)
            }

            override fun onCompleted() {
                // Nothing to do; the Single already completes in onNext
            }
        }
        body(observer)
        subscription.setCancellable {
            cancellableStream?.cancel(null, CancelRxStreamException())
        }
    }
}
