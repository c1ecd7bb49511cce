/*
 * Lazy delegates that read an Activity's intent extras or a Fragment's arguments on first access
 * and cache the value. The require variants throw IllegalStateException when the value is absent,
 * while the others yield null or the given default. Nothing is read until first access, so a
 * delegate can be declared as a property before the intent or arguments are set.
 */
package com.intuit.iip.common

import android.app.Activity
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import java.io.Serializable

/** String Extra/Argument */

fun Activity.stringExtra(key: String) = lazy<String?> {
    intent.extras?.getString(key)
}

fun Activity.requireStringExtra(key: String): Lazy<String> = lazy {
    // Throws both when the key is missing and when the intent carries no extras bundle.
    intent.extras?.getString(key) ?: throw IllegalStateException("Missing string extra with key \"$key\"")
}

/** Boolean Extra/Argument */

fun Activity.booleanExtra(key: String, defaultValue: Boolean): Lazy<Boolean> = lazy {
    // The elvis default covers a missing extras bundle, and getBoolean's own default covers a
    // missing key.
    intent.extras?.getBoolean(key, defaultValue) ?: defaultValue
}

/** Serializable Extra/Argument */

inline fun <reified T: Serializable> Activity.requireSerializableExtra(key: String) = lazy {
    val serializable = intent.getSerializableExtra(key) ?: throw IllegalStateException("Missing serializable extra with key \"$key\"")
    serializable as T
}

inline fun <reified T: Serializable> Fragment.requireSerializableArg(key: String) = lazy {
    val serializable = requireArguments().getSerializable(key) ?: throw IllegalStateException("Missing serializable argument with key \"$key\"")
    serializable as T
}

inline fun <reified T: Serializable> Fragment.serializableArg(key: String) = lazy {
    arguments?.getSerializable(key) as T?
}

fun Fragment.booleanArg(key: String, defaultValue: Boolean): Lazy<Boolean> = lazy {
    arguments?.getBoolean(key, defaultValue) ?: defaultValue
}

/** JSON Extra */

inline fun <reified T : Any> Activity.requireJsonExtra(key: String): Lazy<T> = lazy {
    val value = intent.extras?.getString(key) ?: throw IllegalStateException("Missing extra with key \"$key\"")

    try {
        Gson().fromJson(value, T::class.java)

    } catch (e: Exception) {
        // Any Gson failure, such as malformed JSON, surfaces as IllegalStateException naming the
        // target class.
        throw IllegalStateException("Unable to parse extra into type ${T::class.java}")
    }

}

/** Parcelable Extra */

inline fun <reified T: Parcelable> Activity.requireParcelableExtra(key: String) = lazy {
    intent.getParcelableExtra<T>(key) ?: throw IllegalStateException("Missing parcelable extra with key \"$key\"")
}
