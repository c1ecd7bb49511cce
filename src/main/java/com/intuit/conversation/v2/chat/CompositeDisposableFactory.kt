/*
 * Returns a new, empty CompositeDisposable on each call, so callers never share one.
 */
package com.intuit.conversation.v2.chat

import io.reactivex.disposables.CompositeDisposable

internal object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
