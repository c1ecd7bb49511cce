/*
 * Gives Gson polymorphic JSON for one base type. Subtypes must be registered before Gson first
 * asks for the base type, because create copies the registered subtypes into its delegate map at
 * that moment. On write, the value goes through its subtype's own adapter and the label member is
 * put in front. On read, a JsonElement tree is parsed, the label is removed and the rest is handed
 * to the chosen subtype's adapter.
 */
package com.intuit.authz

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Lets Gson write and read a value declared as [baseType] as one of its registered subtypes: the
 * JSON object of the subtype gets a [typeFieldName] member holding the subtype's label (its simple
 * class name unless given), and reading picks the subtype by that member. An unregistered subtype
 * or an unknown label is a JsonParseException.
 */
class RuntimeTypeAdapterFactory<T : Any> private constructor(
    private val baseType: Class<T>,
    private val typeFieldName: String
) : TypeAdapterFactory {

    /**
     * registerSubtype keeps these two maps in step, so each label and each subtype maps back to
     * the other.
     */
    private val labelToSubtype = LinkedHashMap<String, Class<*>>()
    private val subtypeToLabel = LinkedHashMap<Class<*>, String>()

    fun registerSubtype(type: Class<out T>, label: String = type.simpleName): RuntimeTypeAdapterFactory<T> {
        // Rejects a repeated class or label, e.g. two classes both named Item in different
        // packages under the default label.
        require(type !in subtypeToLabel && label !in labelToSubtype) { "types and labels must be unique: $label" }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        return this
    }

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only the exact base type is handled. A subtype requested on its own falls through to
        // Gson's other factories and is written without the label.
        if (type.rawType != baseType) {
            return null
        }
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        // getDelegateAdapter skips this factory, so each subtype gets the adapter Gson would use
        // without it, and create is not reentered.
        val delegates = subtypeToLabel.keys.associateWith { gson.getDelegateAdapter(this, TypeToken.get(it)) }
        return object : TypeAdapter<R>() {
            override fun write(out: JsonWriter, value: R) {
                // Lookup is by exact runtime class, so a subclass of a registered subtype is not
                // found.
                val subtype = (value as Any).javaClass
                val label = subtypeToLabel[subtype]
                    ?: throw JsonParseException("cannot serialize ${subtype.name}: not registered")
                @Suppress("UNCHECKED_CAST")
                val body = (delegates.getValue(subtype) as TypeAdapter<Any>).toJsonTree(value).asJsonObject
                if (body.has(typeFieldName)) {
                    throw JsonParseException("cannot serialize ${subtype.name}: it has a member named $typeFieldName")
                }
                // The label is written first, then the subtype's members in their order, e.g.
                // {"type":"Circle","radius":1}.
                val tagged = JsonObject()
                tagged.addProperty(typeFieldName, label)
                for ((name, member) in body.entrySet()) {
                    tagged.add(name, member)
                }
                elementAdapter.write(out, tagged)
            }

            override fun read(reader: JsonReader): R {
                val element = elementAdapter.read(reader)
                // The label is removed so the subtype's adapter never sees it. An element that is
                // not an object fails in asJsonObject with IllegalStateException.
                val label = element.asJsonObject.remove(typeFieldName)?.asString
                    ?: throw JsonParseException("cannot deserialize ${baseType.name}: no member named $typeFieldName")
                val subtype = labelToSubtype[label]
                    ?: throw JsonParseException("cannot deserialize ${baseType.name} subtype named $label")
                @Suppress("UNCHECKED_CAST")
                return delegates.getValue(subtype).fromJsonTree(element) as R
            }
        }.nullSafe()
    }

    /**
     * typeFieldName defaults to "type". JvmOverloads gives Java callers both forms.
     */
    companion object {
        @JvmStatic
        @JvmOverloads
        fun <T : Any> of(baseType: Class<T>, typeFieldName: String = "type"): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(baseType, typeFieldName)
    }
}
