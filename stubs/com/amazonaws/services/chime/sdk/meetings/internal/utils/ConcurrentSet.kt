// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): concurrent set helper.
package com.amazonaws.services.chime.sdk.meetings.internal.utils

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object ConcurrentSet {
    fun <T> createConcurrentSet(): MutableSet<T> = Collections.newSetFromMap(ConcurrentHashMap<T, Boolean>())
}
