/*
 * Turns the single required deleteType argument into a Bundle under the key "deleteType" and back
 * again. The navArgs delegate in the dialog reads it through fromBundle. Because Type is a Kotlin
 * enum, it is Serializable and not Parcelable, so both directions take the Serializable path.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog.StateIdSummaryUserDataDeleteDialog.Type
import java.io.Serializable

data class StateIdSummaryUserDataDeleteDialogArgs(
    val deleteType: Type
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // For Type this check is false. The next one is true because every enum extends
        // java.lang.Enum, which implements Serializable, so putSerializable stores the value.
        if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
            result.putParcelable("deleteType", this.deleteType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
            result.putSerializable("deleteType", this.deleteType as Serializable)
        } else {
            throw UnsupportedOperationException(Type::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StateIdSummaryUserDataDeleteDialogArgs {
            // The class loader is set before reading, so the stored enum is resolved with the
            // app's class loader.
            bundle.setClassLoader(StateIdSummaryUserDataDeleteDialogArgs::class.java.classLoader)
            val __deleteType : Type?
            if (bundle.containsKey("deleteType")) {
                if (Parcelable::class.java.isAssignableFrom(Type::class.java) ||
                        Serializable::class.java.isAssignableFrom(Type::class.java)) {
                    // If the key holds something other than a Type, this cast throws
                    // ClassCastException instead of returning null.
                    __deleteType = bundle.get("deleteType") as Type?
                } else {
                    throw UnsupportedOperationException(Type::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here. A missing key is rejected
                // separately below, with its own message.
                if (__deleteType == null) {
                    throw IllegalArgumentException("Argument \"deleteType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deleteType\" is missing and does not have an android:defaultValue")
            }
            return StateIdSummaryUserDataDeleteDialogArgs(__deleteType)
        }
    }
}
