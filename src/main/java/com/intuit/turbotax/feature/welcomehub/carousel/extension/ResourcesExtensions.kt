/*
 * Resolves a drawable's resource id from its name within the app's own package, returning 0 when
 * no drawable by that name exists.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.extension

import android.content.Context
import android.content.res.Resources

fun Resources.imageResource(context: Context, imageName: String): Int {
    return getIdentifier(imageName, "drawable", context.packageName)
}
