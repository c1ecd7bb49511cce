/*
 * An empty activity whose only work is applying the ComponentTheme_TurboTheme_Foundation style as
 * its theme.
 */
package com.intuit.android.cgDesignSystemsAndroid.utils

import android.app.Activity
import android.os.Bundle
import com.intuit.android.cgDesignSystemsAndroid.components.R

class TestActivity: Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies from the start of creation.
        setTheme(R.style.ComponentTheme_TurboTheme_Foundation)
        super.onCreate(savedInstanceState)
    }
}
