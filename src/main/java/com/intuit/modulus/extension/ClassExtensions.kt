package com.intuit.modulus.extension

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The class given as first type argument where this object's class (or the nearest superclass
 * that does) extends a generic class, e.g. ItemClass for `class M : Module<ItemClass, VH>()`.
 * Throws when no superclass has a type argument that is a class.
 */
fun Any.getTypeArgument(): Class<*> {
    var type: Type? = javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            val argument = type.actualTypeArguments[0]
            when (argument) {
                is Class<*> -> return argument
                is ParameterizedType -> return argument.rawType as Class<*>
            }
        }
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    throw IllegalStateException("${javaClass.name} has no type argument")
}

/**
 * Every interface that this object's class and its superclasses declare they implement, nearest
 * class first (interfaces inherited only through other interfaces are not included).
 */
fun Any.getInterfaces(): List<Class<*>> {
    val interfaces = mutableListOf<Class<*>>()
    var current: Class<*>? = javaClass
    while (current != null) {
        interfaces.addAll(current.interfaces)
        current = current.superclass
    }
    return interfaces
}
