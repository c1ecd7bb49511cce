/*
 * Holds the single required playerTopic navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "playerTopic". The writers choose Parcelable or Serializable
 * storage by checking TtoPlayerTopic's class at runtime, and throw UnsupportedOperationException
 * when it is neither. The companion's readers apply the same type check. They throw
 * IllegalArgumentException when the key is missing or holds null, so every instance they build has
 * a non-null topic.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.platform.common.player.PlayerTopic.TtoPlayerTopic
import java.io.Serializable

data class PlayerFragmentArgs(
    val playerTopic: TtoPlayerTopic,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both Parcelable and Serializable is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TtoPlayerTopic::class.java)) {
            result.putParcelable("playerTopic", this.playerTopic as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TtoPlayerTopic::class.java)) {
            result.putSerializable("playerTopic", this.playerTopic as Serializable)
        } else {
            throw UnsupportedOperationException(TtoPlayerTopic::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TtoPlayerTopic::class.java)) {
            result["playerTopic"] = this.playerTopic as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(TtoPlayerTopic::class.java)) {
            result["playerTopic"] = this.playerTopic as Serializable
        } else {
            throw UnsupportedOperationException(TtoPlayerTopic::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerFragmentArgs {
            // Setting the class loader before bundle.get lets the bundle resolve the
            // TtoPlayerTopic class while reading parcelled values.
            bundle.classLoader = PlayerFragmentArgs::class.java.classLoader
            val __playerTopic : TtoPlayerTopic?
            if (bundle.containsKey("playerTopic")) {
                if (Parcelable::class.java.isAssignableFrom(TtoPlayerTopic::class.java) ||
                        Serializable::class.java.isAssignableFrom(TtoPlayerTopic::class.java)) {
                    // bundle.get returns the value however it was stored. The cast throws
                    // ClassCastException if a different type sits under the key.
                    __playerTopic = bundle.get("playerTopic") as TtoPlayerTopic?
                } else {
                    throw UnsupportedOperationException(TtoPlayerTopic::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key.
                if (__playerTopic == null) {
                    throw IllegalArgumentException("Argument \"playerTopic\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playerTopic\" is missing and does not have an android:defaultValue")
            }
            return PlayerFragmentArgs(__playerTopic)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayerFragmentArgs {
            val __playerTopic : TtoPlayerTopic?
            if (savedStateHandle.contains("playerTopic")) {
                if (Parcelable::class.java.isAssignableFrom(TtoPlayerTopic::class.java) ||
                        Serializable::class.java.isAssignableFrom(TtoPlayerTopic::class.java)) {
                    // The type argument for this read comes from the declared type of
                    // __playerTopic.
                    __playerTopic = savedStateHandle["playerTopic"]
                } else {
                    throw UnsupportedOperationException(TtoPlayerTopic::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__playerTopic == null) {
                    throw IllegalArgumentException("Argument \"playerTopic\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playerTopic\" is missing and does not have an android:defaultValue")
            }
            return PlayerFragmentArgs(__playerTopic)
        }
    }
}
