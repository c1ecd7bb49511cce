@file:JvmName("AutofillManagerPluginKt")

package com.intuit.player.android.cg.assets

import android.annotation.SuppressLint
import android.os.Build
import android.view.autofill.AutofillManager
import androidx.annotation.ChecksSdkIntAtLeast
import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound

/** Access point for [AutofillManager] **/
@get:SuppressLint("NewApi")
@get:ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
public val Player.autofillManager: AutofillManager?
    get() = autofillManagerPlugin?.autofillManager

/** Access point for [AutofillManagerPlugin] **/
@get:SuppressLint("NewApi")
@get:ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
public val Player.autofillManagerPlugin: AutofillManagerPlugin?
    get() = plugins.filterIsInstance<AutofillManagerPlugin>().firstOrNull()
        ?: warnPluginNotFound("AutofillManagerPlugin")
