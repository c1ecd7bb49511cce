package com.intuit.identity.components.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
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
            val androidObserver = object : DefaultLifecycleObserver {
                // A newly added observer is brought up to the current state, so this fires on
                // registration even long after the process started.
                override fun onCreate(owner: LifecycleOwner) {
                    observer.onAppLaunch()
                }

                override fun onStart(owner: LifecycleOwner) {
                    observer.onAppEnterForeground()
                }

                override fun onResume(owner: LifecycleOwner) {
                    observer.onAppResume()
                }

                override fun onStop(owner: LifecycleOwner) {
                    observer.onAppEnterBackground()
                }
            }
            androidObservers[observer] = androidObserver
            androidLifecycle.addObserver(androidObserver)
        }
    }

    override fun removeLifecycleObserver(observer: AppLifecycleObserver) {
        // Does nothing for an unknown observer. Adding is posted, so a removal made right after
        // adding may find no entry yet.
        androidObservers[observer]?.let { androidObserver ->
            Handler(Looper.getMainLooper()).post {
                // The Android observer is removed on the main thread.
                processLifecycleOwner.lifecycle.removeObserver(androidObserver)
            }
        }
    }
}
