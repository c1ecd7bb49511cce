/*
 * Callback invoked when the user leaves an animation step through its button.
 */
package com.intuit.turbotaxuniversal.appshell.animation

interface OCRAnimationCallbacks {

    fun onAnimationCompleted()
}
