package com.intuit.identity

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Asset alias, compared case-insensitively.
 *
 * @property value
 */
@Parcelize
data class AssetAlias(
    val value: String,
): Parcelable {

    /**
     * As normalized string, we expect a string value to be in lowercase format.
     */
    @IgnoredOnParcel
    private val normalizedValue: String = value.lowercase()

    /**
     * Returns the original alias value.
     */
    override fun toString(): String {
        // Keeps the caller's casing; only equality ignores case.
        return value
    }

    /**
     * Compares aliases by their normalized value.
     */
    override fun equals(other: Any?): Boolean {
        // Any non-AssetAlias, including null, compares unequal; "Foo" and "foo" are equal.
        return normalizedValue == (other as? AssetAlias)?.normalizedValue
    }

    /**
     * Hashes the normalized value.
     */
    override fun hashCode(): Int {
        // Must hash the same lowercased value equals compares, so equal aliases land in the same
        // hash bucket.
        return normalizedValue.hashCode()
    }

}
