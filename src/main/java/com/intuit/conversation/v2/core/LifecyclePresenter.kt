package com.intuit.conversation.v2.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable

/**
 * Base presenter class that defines a compositeDisposable field and clears it on destroy.
 */
internal abstract class LifecyclePresenter : LifecycleObserver {

    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    // called when the observed lifecycle owner is destroyed
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearSubscriptions() {
        // clear() leaves the container usable, so the presenter can keep adding subscriptions if
        // observed again.
        compositeDisposable.clear()
    }
}
