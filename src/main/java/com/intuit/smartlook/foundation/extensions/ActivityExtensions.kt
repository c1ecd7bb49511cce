/*
 * Reports whether an activity also implements the AndroidX LifecycleOwner interface.
 */
package com.intuit.smartlook.foundation.extensions

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

internal fun Activity.isLifecycleOwner(): Boolean = this is LifecycleOwner
