/*
 * Carries the optional TtoRequest handed to the tax home screen and converts it to and from a
 * Bundle or SavedStateHandle under the single key "request". Writers and readers share that key
 * and its type rules, so toBundle followed by fromBundle yields equal args.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import java.io.Serializable

data class TaxHomeFragmentArgs(
    val request: TtoRequest? = null
    ) : NavArgs {
    /**
     * Stores request as Parcelable when TtoRequest implements it, else as Serializable. If it
     * implements neither, the Bundle comes back empty and fromBundle later yields null. A null
     * request is still put, so the key is present either way.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TtoRequest::class.java)) {
            result.putParcelable("request", this.request as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TtoRequest::class.java)) {
            result.putSerializable("request", this.request as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TtoRequest::class.java)) {
            result.set("request", this.request as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TtoRequest::class.java)) {
            result.set("request", this.request as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxHomeFragmentArgs {
            // Sets this class's loader before any read so a stored Parcelable can be rebuilt with
            // its class.
            bundle.classLoader = TaxHomeFragmentArgs::class.java.classLoader
            val __request: TtoRequest?
            if (bundle.containsKey("request")) {
                if (Parcelable::class.java.isAssignableFrom(TtoRequest::class.java) || Serializable::class.java.isAssignableFrom(TtoRequest::class.java)) {
                    __request = bundle.get("request") as TtoRequest?
                } else {
                    throw UnsupportedOperationException(TtoRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __request = null
            }
            return TaxHomeFragmentArgs(__request)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaxHomeFragmentArgs {
            val __request: TtoRequest?
            if (savedStateHandle.contains("request")) {
                if (Parcelable::class.java.isAssignableFrom(TtoRequest::class.java) || Serializable::class.java.isAssignableFrom(TtoRequest::class.java)) {
                    __request = savedStateHandle.get<TtoRequest?>("request")
                } else {
                    throw UnsupportedOperationException(TtoRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __request = null
            }
            return TaxHomeFragmentArgs(__request)
        }
    }
}
