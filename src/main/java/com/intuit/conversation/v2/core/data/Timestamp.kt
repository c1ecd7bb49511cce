/*
 * Point in time held as seconds plus nanoseconds and ordered by seconds first, then nanoseconds.
 */
package com.intuit.conversation.v2.core.data

data class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp> {
    override fun compareTo(other: Timestamp): Int {
        return if (seconds != other.seconds)
            // Returns only the sign, so the Long difference is never narrowed to Int.
            if (seconds - other.seconds > 0) 1 else -1
        else
            nanoseconds - other.nanoseconds
    }

    companion object {
        fun now () = System.currentTimeMillis().run {
            // Splits epoch milliseconds: for example, 1500 ms gives 1 second and 500,000,000
            // nanoseconds.
            Timestamp(this / 1000, (this % 1000 * 1_000_000).toInt())
        }
        fun epoch () = Timestamp(0, 0)
    }
}
