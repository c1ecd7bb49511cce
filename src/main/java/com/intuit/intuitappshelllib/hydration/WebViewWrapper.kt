/*
 * Holds another View in a mutable property while itself being a View created from ConfigManager's
 * app context.
 */
package com.intuit.intuitappshelllib.hydration

import android.view.View

import com.intuit.intuitappshelllib.config.ConfigManager

data class WebViewWrapper (var view : View) : View(ConfigManager.appContext){
}
