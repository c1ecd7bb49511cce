/*
 * Orders Message items by createDate descending, newest first; null dates sort last.
 */
package com.intuit.triton.repository

import com.intuit.triton.model.Message

class InitialMessagesCreateDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as Message).createDate, (o1 as Message).createDate)
}
