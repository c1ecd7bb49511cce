/*
 * Converts the single required "tileModel" argument between a Bundle or a SavedStateHandle and a
 * typed object. The two readers reject a missing key or a null value with
 * IllegalArgumentException. All four methods throw UnsupportedOperationException when TileModel is
 * neither Parcelable nor Serializable. The writers prefer Parcelable and fall back to
 * Serializable. The same key string must be used in every method, or a round trip would fail as a
 * missing argument.
 */
package com.intuit.turbotax.mobile.taxhome.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.mobile.taxhome.model.TileModel
import java.io.Serializable

data class SectionTopicFragmentArgs(
    val tileModel: TileModel
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SectionTopicFragmentArgs {
            // Setting the class loader lets a Parcelable TileModel be rebuilt with the app's
            // classes instead of the system loader.
            bundle.setClassLoader(SectionTopicFragmentArgs::class.java.classLoader)
            val __tileModel : TileModel?
            if (bundle.containsKey("tileModel")) {
                // This checks the declared type, not the stored value, so the outcome is the same
                // for every call.
                if (Parcelable::class.java.isAssignableFrom(TileModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(TileModel::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through here and is
                    // rejected by the check below.
                    __tileModel = bundle.get("tileModel") as TileModel?
                } else {
                    throw UnsupportedOperationException(TileModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, distinct from the
                // missing-key case.
                if (__tileModel == null) {
                    throw IllegalArgumentException("""Argument "tileModel" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tileModel\" is missing and does not have an android:defaultValue")
            }
            return SectionTopicFragmentArgs(__tileModel
            )
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SectionTopicFragmentArgs {
            val __tileModel : TileModel?
            if (savedStateHandle.contains("tileModel")) {
                if (Parcelable::class.java.isAssignableFrom(TileModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(TileModel::class.java)) {
                    __tileModel = savedStateHandle.get<TileModel?>("tileModel")
                } else {
                    throw UnsupportedOperationException(TileModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same null rule as the Bundle path applies, so both sources give the same
                // result for the same input.
                if (__tileModel == null) {
                    throw IllegalArgumentException("""Argument "tileModel" is marked as non-null but was passed a null value""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tileModel\" is missing and does not have an android:defaultValue")
            }
            return SectionTopicFragmentArgs(__tileModel
            )
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a TileModel that implements both interfaces is always
        // written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TileModel::class.java)) {
            result.putParcelable("tileModel", this.tileModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TileModel::class.java)) {
            result.putSerializable("tileModel", this.tileModel as Serializable)
        } else {
            throw UnsupportedOperationException(TileModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TileModel::class.java)) {
            // The value goes into a new, empty handle, so the result holds only this one entry.
            result.set("tileModel", this.tileModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TileModel::class.java)) {
            result.set("tileModel", this.tileModel as Serializable)
        } else {
            throw UnsupportedOperationException(TileModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
