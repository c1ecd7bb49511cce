/*
 * Looks up a drawable id by name in the context's package, giving 0 if absent.
 */
package com.intuit.mobile.carousel.extension

import android.content.Context
import android.content.res.Resources

fun Resources.imageResource(context: Context, imageName: String): Int {
  return getIdentifier(imageName, "drawable", context.packageName)
}
