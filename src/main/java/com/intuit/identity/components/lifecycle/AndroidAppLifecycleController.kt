package com.intuit.identity.components.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * An AppLifecycleController that uses the Android Lifecycle library.
 */
class AndroidAppLifecycleController(
    private val processLifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
) : AppLifecycleController {

    private val androidObservers = mutableMapOf<AppLifecycleObserver, LifecycleObserver>()

    override fun addLifecycleObserver(observer: AppLifecycleObserver) {
        // Lifecycle.addObserver must run on the main thread, so registration is posted and
        // finishes after this call returns.
        Handler(Looper.getMainLooper()).post {
            // The Android observer is added on the main thread.
            val androidLifecycle = processLifecycleOwner.lifecycle
            // Maps the Android lifecycle callbacks to the AppLifecycleObserver.
            // (An event observer: the build's DefaultLifecycleObserver needs FullLifecycleObserver,
            // which lifecycle-common 2.8 no longer has.)
            val androidObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    // A newly added observer is brought up to the current state, so this fires on
                    // registration even long after the process started.
                    Lifecycle.Event.ON_CREATE -> observer.onAppLaunch()
                    Lifecycle.Event.ON_START -> observer.onAppEnterForeground()
                    Lifecycle.Event.ON_RESUME -> observer.onAppResume()
                    Lifecycle.Event.ON_STOP -> observer.onAppEnterBackground()
                    else -> Unit
                }
            }
            androidObservers[observer] = androidObserver
            androidLifecycle.addObserver(androidObserver)
        }
    }

    override fun removeLifecycleObserver(observer: AppLifecycleObserver) {
        // Does nothing for an unknown observer. Removal is posted like adding, so it runs after
        // any add posted before it.
        Handler(Looper.getMainLooper()).post {
            androidObservers.remove(observer)?.let { androidObserver ->
                // The Android observer is removed on the main thread.
                processLifecycleOwner.lifecycle.removeObserver(androidObserver)
            }
        }
    }
}
