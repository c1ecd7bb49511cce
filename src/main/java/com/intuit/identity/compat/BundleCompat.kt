/*
 * Reads Serializable or Parcelable values by key from a Bundle or an Intent's extras. Each fetches
 * the value with the untyped getter and safe-casts it to the caller's type, so an absent key
 * yields null.
 */
package com.intuit.identity.compat

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun <T: Serializable> Bundle.serializableLegacy(key: String): T? {
    return this.getSerializable(key) as? T
}

/**
 * T is reified, so the cast is checked at run time and a stored value of another type also yields
 * null.
 */
inline fun <reified T: Serializable> Bundle.serializable(key: String): T? {
    return this.getSerializable(key) as? T
}

inline fun <reified T: Serializable> Intent.serializable(key: String): T? {
    return this.getSerializableExtra(key) as? T
}

//parcelable
fun <T: Parcelable> Bundle.parcelableLegacy(key: String): T? {
    return this.getParcelable<Parcelable>(key) as? T
}

inline fun <reified T: Parcelable> Bundle.parcelable(key: String): T? {
    return this.getParcelable<Parcelable>(key) as? T
}

inline fun <reified T: Parcelable> Intent.parcelable(key: String): T? {
    return this.getParcelableExtra<Parcelable>(key) as? T
}
