// Stands in for the in-house player library (com.intuit.player.android.extensions).
@file:JvmName("IntoFunctions")

package com.intuit.player.android.extensions

import android.view.View
import android.view.ViewGroup

/** Makes [view] the only child of [target] (see [View.into]). */
fun into(view: View?, target: ViewGroup) = view.into(target)

/** Makes the non-null [views] the children of [target] (see [List.into]). */
@JvmName("intoViews")
fun into(views: List<View?>, target: ViewGroup) = views.into(target)
