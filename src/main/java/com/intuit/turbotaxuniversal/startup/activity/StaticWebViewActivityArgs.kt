/*
 * Carries the one required "filename" argument for StaticWebViewActivity and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key "filename". Both from-methods accept
 * only a present, non-null string and throw IllegalArgumentException otherwise, so every instance
 * holds a file name. Passing the output of toBundle to fromBundle gives back an equal object.
 */
package com.intuit.turbotaxuniversal.startup.activity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances with the same filename compare equal.
 */
data class StaticWebViewActivityArgs(val filename: String) : NavArgs {
    @SuppressWarnings("unchecked", "deprecation")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("filename", this.filename)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("filename", this.filename)
        return __result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked", "deprecation")
        public fun fromBundle(__bundle: Bundle): StaticWebViewActivityArgs {
            // Sets this class's own class loader on the bundle before any value is read from it.
            __bundle.setClassLoader(StaticWebViewActivityArgs::class.java.classLoader)
            val __filename : String?
            if (__bundle.containsKey("filename")) {
                __filename = __bundle.getString("filename")
                if (__filename == null) {
                    throw IllegalArgumentException("Argument \"filename\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filename\" is missing and does not have an android:defaultValue")
            }
            return StaticWebViewActivityArgs(__filename)
        }

        @JvmStatic
        public fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle):
                StaticWebViewActivityArgs {
            val __filename : String?
            if (__savedStateHandle.contains("filename")) {
                __filename = __savedStateHandle["filename"]
                if (__filename == null) {
                    throw IllegalArgumentException("Argument \"filename\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filename\" is missing and does not have an android:defaultValue")
            }
            return StaticWebViewActivityArgs(__filename)
        }
    }
}
