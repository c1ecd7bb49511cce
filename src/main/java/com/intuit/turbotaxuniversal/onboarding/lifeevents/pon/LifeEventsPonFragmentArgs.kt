/*
 * Holds the one required PonTileData argument for LifeEventsPonFragment and moves it to and from a
 * Bundle or a SavedStateHandle under the key "ponData", which must be spelled the same in all four
 * methods. Writes try Parcelable first, then Serializable, and otherwise throw
 * UnsupportedOperationException. Reads check that the key exists, then that the type is supported,
 * then that the value is non-null, and throw IllegalArgumentException when the value is missing or
 * null.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents.pon

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.mobile.ui.tileview.PonTileData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class LifeEventsPonFragmentArgs(
    val ponData: PonTileData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime value, so every instance
        // takes the same branch; if PonTileData implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(PonTileData::class.java)) {
            result.putParcelable("ponData", this.ponData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PonTileData::class.java)) {
            result.putSerializable("ponData", this.ponData as Serializable)
        } else {
            throw UnsupportedOperationException(PonTileData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PonTileData::class.java)) {
            // The branches are in the same order as in toBundle, so both forms store the value the
            // same way.
            result.set("ponData", this.ponData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PonTileData::class.java)) {
            result.set("ponData", this.ponData as Serializable)
        } else {
            throw UnsupportedOperationException(PonTileData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LifeEventsPonFragmentArgs {
            // The bundle needs this class loader before reading so that it can rebuild PonTileData
            // from parcelled data.
            bundle.classLoader = LifeEventsPonFragmentArgs::class.java.classLoader
            val __ponData : PonTileData?
            if (bundle.containsKey("ponData")) {
                if (Parcelable::class.java.isAssignableFrom(PonTileData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PonTileData::class.java)) {
                    // bundle.get returns whatever is stored under the key, so a value of another
                    // type makes this cast throw ClassCastException instead of
                    // IllegalArgumentException.
                    __ponData = bundle.get("ponData") as PonTileData?
                } else {
                    throw UnsupportedOperationException(PonTileData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, so the constructor only ever
                // gets a non-null value.
                if(__ponData == null) {
                    throw IllegalArgumentException("Argument \"ponData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ponData\" is missing and does not have an android:defaultValue")
            }
            return LifeEventsPonFragmentArgs(__ponData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LifeEventsPonFragmentArgs {
            val __ponData : PonTileData?
            if (savedStateHandle.contains("ponData")) {
                if (Parcelable::class.java.isAssignableFrom(PonTileData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PonTileData::class.java)) {
                    // Unlike fromBundle, there is no class loader step here, because the handle
                    // returns the stored object directly.
                    __ponData = savedStateHandle.get<PonTileData?>("ponData")
                } else {
                    throw UnsupportedOperationException(PonTileData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if(__ponData == null) {
                    throw IllegalArgumentException("Argument \"ponData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ponData\" is missing and does not have an android:defaultValue")
            }
            return LifeEventsPonFragmentArgs(__ponData)
        }
    }
}
