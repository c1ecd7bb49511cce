/*
 * Holds a mutable copy of a key-value map that subclasses expose as typed properties through the
 * delegate classes below. Every delegate shares that one copy and treats a missing key like a
 * stored null. Every assignment sets wasDataModified, even one that stores an unchanged value.
 */
package com.intuit.spc.authorization.handshake.internal.security

import kotlin.reflect.KProperty

internal abstract class DataStoreTransaction(data: Map<String, Any?>) {

    @Suppress("UNCHECKED_CAST")
    val data = HashMap(data as Map<String, Any?>)

    /**
     * Only delegate setters change this, and nothing here resets it.
     */
    var wasDataModified = false
        private set

    protected inner class Field<T : Any>(val key: String, val default: T) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val value = data[key]
            // A null in the incoming map also gives the default, e.g. key mapped to null with
            // default 0 reads 0.
            return if (value == null) {
                default
            } else {
                @Suppress("UNCHECKED_CAST")
                value as T
            }
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            data[key] = value
            wasDataModified = true
        }
    }

    protected inner class LegacyProperty<T>(val key: String) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            val value = data[key]
            return if (value == null) {
                null
            } else {
                @Suppress("UNCHECKED_CAST")
                value as T
            }
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            // Null removes the key instead of storing null, so reads see it as absent.
            if (value == null) {
                data.remove(key)
                wasDataModified = true
            } else {
                data[key] = value
                wasDataModified = true
            }
        }
    }

    protected inner class DeletableField<T : Any>(val key: String, val default: T? = null) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            val value = data[key]
            // Unlike LegacyProperty, a missing key can yield a non-null default.
            return if (value == null) {
                default
            } else {
                @Suppress("UNCHECKED_CAST")
                value as T
            }
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            if (value != null) {
                data[key] = value
            } else {
                data.remove(key)
            }
            wasDataModified = true
        }
    }
}
