/*
 * Lazily builds one T from the first argument, using double-checked locking on a volatile field.
 * Later arguments are ignored until clearInstance runs, after which the next call builds again.
 */
package com.intuit.turbotaxuniversal.utils

open class SingletonHolderOne<out T : Any, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val existing = instance
        if (existing != null) {
            return existing
        }

        return synchronized(this) {
            val existingUnderLock = instance
            if (existingUnderLock != null) {
                existingUnderLock
            } else {
                val created = creator!!(arg)
                instance = created
                created
            }
        }
    }


    fun clearInstance() {
        instance = null
    }
}
