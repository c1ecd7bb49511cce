package com.intuit.identity.config

/**
 * A version such as "10.8.0" or "2.0.55-beta1", compared part by part: parts are separated by '.',
 * '-' or '_', numeric parts compare as numbers, other parts compare as text without case and rank
 * below numbers (a pre-release), and missing parts count as 0, so "1.2" equals "1.2.0".
 *
 * @throws IllegalArgumentException for a blank version.
 */
internal class ComparableVersion(version: String) : Comparable<ComparableVersion> {

    private val parts: List<String> = version.trim().also {
        require(it.isNotEmpty()) { "Version must not be blank" }
    }.split('.', '-', '_').filter { it.isNotEmpty() }

    override fun compareTo(other: ComparableVersion): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val result = comparePart(parts.getOrElse(i) { "0" }, other.parts.getOrElse(i) { "0" })
            if (result != 0) return result
        }
        return 0
    }

    private fun comparePart(left: String, right: String): Int {
        val leftNumber = left.toBigIntegerOrNull()
        val rightNumber = right.toBigIntegerOrNull()
        return when {
            leftNumber != null && rightNumber != null -> leftNumber.compareTo(rightNumber)
            leftNumber != null -> 1
            rightNumber != null -> -1
            else -> left.compareTo(right, ignoreCase = true)
        }
    }

    override fun equals(other: Any?): Boolean = other is ComparableVersion && compareTo(other) == 0

    override fun hashCode(): Int = parts.dropLastWhile { it.toBigIntegerOrNull()?.signum() == 0 }
        .joinToString(".") { it.toBigIntegerOrNull()?.toString() ?: it.lowercase() }.hashCode()

    override fun toString(): String = parts.joinToString(".")
}
