/*
 * Function object that returns a new, empty CompositeDisposable on every call, usable as a lazy
 * initializer.
 */
package com.intuit.conversation.v2.chat.pii

import io.reactivex.disposables.CompositeDisposable

internal object PiiSecureCompositeDisposableInitializer : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
