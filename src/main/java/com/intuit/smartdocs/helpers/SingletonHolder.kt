/*
 * Creates one T lazily from the argument of the first getInstance call, using a volatile field and
 * a second check inside the lock. Arguments passed after creation are ignored.
 */
package com.intuit.smartdocs.helpers

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: (A) -> T = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val existing = instance
        if (existing != null) {
            return existing
        }

        return synchronized(this) {
            val existingInLock = instance
            if (existingInLock != null) {
                existingInLock
            } else {
                val created = creator(arg)
                instance = created
                created
            }
        }
    }
}
