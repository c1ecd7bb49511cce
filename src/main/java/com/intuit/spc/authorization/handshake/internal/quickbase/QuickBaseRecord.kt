/*
 * Stores a record's values by numeric field id and lists them as QuickBaseField objects for
 * addRecord. Subclasses declare properties delegated to Field (one id) or FieldGroup (several
 * ids). Both delegates read and write the shared backingFields map. Field applies its transform on
 * set, so a stored value may be a String rather than T.
 */
package com.intuit.spc.authorization.handshake.internal.quickbase

import kotlin.reflect.KProperty

internal open class QuickBaseRecord {
    private val backingFields = mutableMapOf<Int, Any?>()

    /**
     * Null values are dropped and QuickBaseFile values become file fields; any other value is sent
     * via toString(). Order follows insertion into the map.
     */
    val fields: List<QuickBaseField>
        get() {
            return backingFields.mapNotNull { (id, value) ->
                when (value) {
                    is QuickBaseFile -> QuickBaseFileField(id, value.filename, value.bytes)
                    else -> value?.let { QuickBaseField(id, it.toString()) }
                }
            }
        }

    @Suppress("unused")
    protected inner class Field<T>(private val id: Int, private val transform: ((T) -> String)? = null) {

        @Suppress("UNCHECKED_CAST")
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = backingFields[id]?.let { it as T }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            // Setting null stores a null entry, which fields then skips.
            backingFields[id] = if (value != null && transform != null) transform(value) else value
        }
    }

    protected inner class FieldGroup<T>(private vararg val idList: Int) {

        @Suppress("UNCHECKED_CAST")
        operator fun getValue(thisRef: Any?, property: KProperty<*>): List<T?> =
            idList.map { backingFields[it]?.let { v -> v as T } }

        /**
         * Null clears every id in the group. Otherwise zip pairs ids with values up to the shorter
         * length and skips nulls, so ids (3,4,5) with [a, null] set only 3 and leave 4 and 5
         * unchanged.
         */
        operator fun setValue(thisRef: Any?, property: KProperty<*>, valueList: List<T?>?) {
            if (valueList == null) {
                idList.forEach { backingFields.remove(it) }
            } else {
                idList.zip(valueList)
                    .filter { (_, value) -> value != null }
                    .forEach { (id, value) -> backingFields[id] = value }
            }
        }
    }
}
