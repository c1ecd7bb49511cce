/*
 * Carries the optional taxComplexity navigation argument for the expert help selection screen and
 * converts it to and from a Bundle or a SavedStateHandle under the same "taxComplexity" key. Each
 * reader falls back to null when the key is missing, so a value written by one side is read back
 * unchanged, including null.
 */
package com.intuit.turbotaxuniversal.onboarding.experthelpselection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ExpertHelpSelectionFragmentArgs(
    val taxComplexity: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("taxComplexity", this.taxComplexity)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("taxComplexity", this.taxComplexity)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpertHelpSelectionFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = ExpertHelpSelectionFragmentArgs::class.java.classLoader
            val __taxComplexity : String?
            if (bundle.containsKey("taxComplexity")) {
                __taxComplexity = bundle.getString("taxComplexity")
            } else {
                __taxComplexity = null
            }
            return ExpertHelpSelectionFragmentArgs(__taxComplexity)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExpertHelpSelectionFragmentArgs {
            val __taxComplexity : String?
            if (savedStateHandle.contains("taxComplexity")) {
                __taxComplexity = savedStateHandle["taxComplexity"]
            } else {
                __taxComplexity = null
            }
            return ExpertHelpSelectionFragmentArgs(__taxComplexity)
        }
    }
}
