/*
 * Subclasses declare configuration properties by delegating them to typed wrappers that read and
 * write one shared Bundle under a fixed key, so that state lives in the bundle. Each delegate
 * pairs a getter lambda with a setter lambda, and getValue and setValue only forward to them.
 * deletable() builds a variant of a delegate in which assigning null removes the key. Missing keys
 * read as the Bundle default or a supplied fallback. The two URL properties are plain fields kept
 * outside the bundle.
 */
package com.intuit.identity

import android.os.Bundle
import android.os.Parcelable
import com.intuit.identity.compat.parcelableLegacy
import com.intuit.identity.compat.serializableLegacy
import java.io.Serializable
import kotlin.reflect.KProperty

/**
 * Because bundle is open, a subclass override changes which Bundle every inner delegate uses,
 * since the delegates resolve bundle through the outer instance.
 */
abstract class BaseFlowConfiguration(
    open val bundle: Bundle = Bundle(),
) {
    // region Delegates

    // region Base Delegates

    open inner class PropDelegate<T>(
        val key: String,
        private val getter: () -> T,
        val setter: (newValue: T) -> Unit,
    ) {
        operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>,
        ): T = getter()

        operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: T,
        ) {
            setter(value)
        }

        // Same getter; assigning null removes the key from the bundle instead of storing it
        fun deletable() =
            PropDelegate<T>(key, getter) { newValue ->
                if (newValue == null) {
                    // Removing the key, rather than storing null, makes later reads fall back to
                    // the delegate's default; a SerializablePropDelegate would then return its
                    // default.
                    bundle.remove(key)
                } else {
                    setter(newValue)
                }
            }
    }

    protected fun <T : Parcelable> parcelablePropDelegate(key: String) = ParcelablePropDelegate<T>(key)

    protected fun <T : Serializable> serializablePropDelegate(
        key: String,
        default: T,
    ) = SerializablePropDelegate(key, default)
    // endregion

    // region List Delegates
    inner class StringArrayListPropDelegate(key: String) :
        PropDelegate<ArrayList<String>?>(
            key,
            { bundle.getStringArrayList(key) },
            { bundle.putStringArrayList(key, it) },
        )
    // endregion

    // region Primitive Delegates
    inner class StringPropDelegate(key: String) :
        PropDelegate<String?>(
            key,
            { bundle.getString(key) },
            { bundle.putString(key, it) },
        )

    /**
     * An absent key reads as 0, because getInt(key) falls back to zero.
     */
    inner class IntPropDelegate(key: String) :
        PropDelegate<Int>(
            key,
            { bundle.getInt(key) },
            { bundle.putInt(key, it) },
        )

    inner class BooleanPropDelegate(
        key: String,
        defaultValue: Boolean = false,
    ) : PropDelegate<Boolean>(
            key,
            { bundle.getBoolean(key, defaultValue) },
            { bundle.putBoolean(key, it) },
        )

    inner class ParcelablePropDelegate<T : Parcelable>(key: String) :
        PropDelegate<T?>(key, { bundle.parcelableLegacy(key) }, { bundle.putParcelable(key, it) })

    /**
     * The default is returned whenever the lookup yields null, but it is never written into the
     * bundle.
     */
    inner class SerializablePropDelegate<T : Serializable>(
        key: String,
        default: T,
    ) : PropDelegate<T>(
            key,
            { bundle.serializableLegacy(key) ?: default },
            { bundle.putSerializable(key, it) },
        )

    // endregion

    // endregion

    var privacyStatementUrl: String? = null

    var licenseAgreementUrl: String? = null

    internal enum class FlowType {
        SIGN_IN,
        SIGN_UP,
        RECAPTCHA,
        STEP_UP,
        BIOMETRIC_REGISTRATION,
    }

    internal abstract val flowType: FlowType
}
