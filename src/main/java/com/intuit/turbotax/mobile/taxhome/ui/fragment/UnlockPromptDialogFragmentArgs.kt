/*
 * Carries a single required TileModel argument for the unlock prompt dialog and converts it to and
 * from a Bundle or a SavedStateHandle under the key "tileModel". The writers, toBundle and
 * toSavedStateHandle, store the model as a Parcelable or Serializable value. The companion
 * readers, fromBundle and fromSavedStateHandle, look up the same key and rebuild the args object.
 * Readers and writers must agree on that key string, and both readers reject a missing or null
 * entry with IllegalArgumentException.
 */
package com.intuit.turbotax.mobile.taxhome.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.mobile.taxhome.model.TileModel
import java.io.Serializable

data class UnlockPromptDialogFragmentArgs(
    val tileModel: TileModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the TileModel class, not the instance, so the branch taken is the same
        // on every call; Parcelable wins when the class implements both.
        if (Parcelable::class.java.isAssignableFrom(TileModel::class.java)) {
            result.putParcelable("tileModel", this.tileModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TileModel::class.java)) {
            result.putSerializable("tileModel", this.tileModel as Serializable)
        } else {
            // Reached only when TileModel implements neither interface, so nothing is written and
            // the caller gets UnsupportedOperationException.
            throw UnsupportedOperationException(TileModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TileModel::class.java)) {
            result.set("tileModel", this.tileModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TileModel::class.java)) {
            result.set("tileModel", this.tileModel as Serializable)
        } else {
            throw UnsupportedOperationException(TileModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlockPromptDialogFragmentArgs {
            // Setting the class loader before reading lets the Bundle resolve the app's own
            // TileModel class when it unparcels the entry.
            bundle.classLoader = UnlockPromptDialogFragmentArgs::class.java.classLoader
            val __tileModel : TileModel?
            if (bundle.containsKey("tileModel")) {
                if (Parcelable::class.java.isAssignableFrom(TileModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(TileModel::class.java)) {
                    __tileModel = bundle.get("tileModel") as TileModel?
                } else {
                    throw UnsupportedOperationException(TileModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that exists but holds null ends up here, which is a separate case from the
                // absent key handled below.
                if (__tileModel == null) {
                    throw IllegalArgumentException("Argument \"tileModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tileModel\" is missing and does not have an android:defaultValue")
            }
            return UnlockPromptDialogFragmentArgs(__tileModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UnlockPromptDialogFragmentArgs {
            val __tileModel : TileModel?
            if (savedStateHandle.contains("tileModel")) {
                if (Parcelable::class.java.isAssignableFrom(TileModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(TileModel::class.java)) {
                    // Same rules as fromBundle: the entry is read under the key that
                    // toSavedStateHandle writes, but there is no class-loader step.
                    __tileModel = savedStateHandle.get<TileModel?>("tileModel")
                } else {
                    throw UnsupportedOperationException(TileModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tileModel == null) {
                    throw IllegalArgumentException("Argument \"tileModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tileModel\" is missing and does not have an android:defaultValue")
            }
            return UnlockPromptDialogFragmentArgs(__tileModel)
        }
    }
}
