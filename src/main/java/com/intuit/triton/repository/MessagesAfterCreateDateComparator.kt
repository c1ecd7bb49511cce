/*
 * Sorts items, cast to Message, by createDate descending so newer messages come first.
 */
package com.intuit.triton.repository

import com.intuit.triton.model.Message

class MessagesAfterCreateDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as Message).createDate, (o1 as Message).createDate)
}
