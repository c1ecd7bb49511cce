package com.intuit.turbotax.platform.g11n.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * A [AppCompatActivity] extension class that will set the
 * locale context during [attachBaseContext]. This will allow to set the locale which will
 * allow the app to pick up right resources.
 */
open class LocalizedActivity : AppCompatActivity() {

    /**
     * The locale is read only when the activity attaches, so a later experience change shows only
     * after the activity is recreated.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizedContextProvider.wrapContext(newBase))
    }
}
