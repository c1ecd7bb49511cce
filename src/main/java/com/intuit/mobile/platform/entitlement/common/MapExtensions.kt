/*
 * Like flatMap, but it skips null lists from transform and null items inside them, and keeps
 * source order.
 */
package com.intuit.mobile.platform.entitlement.common

inline fun <T, R> Iterable<T>.flatMapNotNull(transform: (T) -> Iterable<R>?): List<R> {
    return buildList {
        for (element in this@flatMapNotNull) {
            val list = transform(element)
            if (list != null) {
                for (list_element in list)
                    // Items are checked too, because R itself may be a nullable type.
                    if(list_element != null)
                        add(list_element)
            }
        }
    }
}
