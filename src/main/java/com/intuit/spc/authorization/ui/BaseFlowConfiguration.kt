/*
 * Keeps a flow's settings for subclasses, with delegated properties stored in the bundle under
 * their keys. Every delegated read and write goes straight to the bundle, so its contents and the
 * properties always match, and a Bundle passed into the constructor is used as is, not copied.
 * licenseAgreementUrl and privacyStatementUrl are plain fields kept outside the bundle.
 */
package com.intuit.spc.authorization.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.reflect.KProperty

abstract class BaseFlowConfiguration(
    val bundle: Bundle = Bundle()
) {
    enum class FlowType {
        SIGN_IN,
        SIGN_UP,
        RECAPTCHA,
        STEP_UP,
        BIOMETRIC_REGISTRATION
    }

    abstract val flowType: FlowType

    var licenseAgreementUrl: String? = null
    var privacyStatementUrl: String? = null

    /**
     * Wraps a getter and setter pair; the key is kept only so deletable can remove it from the
     * bundle.
     */
    open inner class PropDelegate<T>(
        private val key: String,
        private val getter: () -> T,
        private val setter: (T) -> Unit
    ) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return getter()
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            setter(value)
        }

        // Setting null removes the key from the bundle instead of storing it
        fun deletable() = PropDelegate<T>(key, getter, { value ->
            if (value == null) {
                bundle.remove(key)
            } else {
                setter(value)
            }
        })
    }

    /**
     * A missing key reads as defaultValue.
     */
    inner class BooleanPropDelegate(
        key: String,
        defaultValue: Boolean = false
    ) : PropDelegate<Boolean>(key,
            { bundle.getBoolean(key, defaultValue) },
            { bundle.putBoolean(key, it) })

    /**
     * A missing key reads as null; use deletable to remove the key when null is set.
     */
    inner class StringPropDelegate(
        key: String
    ) : PropDelegate<String?>(key,
            { bundle.getString(key) },
            { bundle.putString(key, it) })

    /**
     * A missing key reads as 0.
     */
    inner class IntPropDelegate(
        key: String
    ) : PropDelegate<Int>(key,
            { bundle.getInt(key) },
            { bundle.putInt(key, it) })

    inner class StringArrayListPropDelegate(
        key: String
    ) : PropDelegate<ArrayList<String>?>(key,
            { bundle.getStringArrayList(key) },
            { bundle.putStringArrayList(key, it) })

    inner class ParcelablePropDelegate<T : Parcelable>(
        key: String
    ) : PropDelegate<T?>(key,
            { bundle.getParcelable(key) },
            { bundle.putParcelable(key, it) })

    /**
     * A missing key, or a stored value that fails the cast, reads as default.
     */
    inner class SerializablePropDelegate<T : Serializable>(
        key: String,
        default: T
    ) : PropDelegate<T>(key,
            { bundle.getSerializable(key) as? T ?: default },
            { bundle.putSerializable(key, it) })
}
