/*
 * Holds the cards a carousel shows and its scroll and page indicator settings, and can be written
 * to and read back from an Android Parcel. configurations() builds the padded card list used for
 * display. When infinite scroll is on, that list has the last card added in front and the first
 * card added at the end. Both index lookups read from this padded list, so their indexes count
 * positions in it, not in pageConfigurations. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package com.intuit.mobile.carousel.configuration

import android.os.Parcel
import android.os.Parcelable

class CarouselConfig(
    var pageConfigurations: Array<CarouselCardConfig>,
    var autoScrollEnabled: Boolean = true,
    var restartAutoScrollEnabled: Boolean = true,
    var autoScrollTimeIntervalMillis: Long = 0,
    var autoScrollRestartTimeIntervalMillis: Long = 0,
    var pageIndicatorEnabled: Boolean = true,
    var pageIndicatorSelectedColor: String? = null,
    var pageIndicatorUnselectedColor: String? = null,
    var infiniteScrollEnabled: Boolean = true,
    var previewCardsEnabled: Boolean = false
) : Parcelable {
    /**
     * Reads the card count and then each card, and passes them to the primary constructor, so
     * every other field starts at its default and is overwritten below. Each read must match
     * writeToParcel step for step; one mismatch shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        Array(parcel.readInt()) {
            // The !! throws if a null card is read back.
            parcel.readParcelable<CarouselCardConfig>(CarouselConfig::class.java.classLoader)!!
        }
    ) {
        // Booleans travel as ints, 1 or 0; any non-zero value reads as true.
        autoScrollEnabled = parcel.readInt() != 0
        restartAutoScrollEnabled = parcel.readInt() != 0
        autoScrollTimeIntervalMillis = parcel.readLong()
        autoScrollRestartTimeIntervalMillis = parcel.readLong()
        pageIndicatorEnabled = parcel.readInt() != 0
        pageIndicatorSelectedColor = parcel.readString()
        pageIndicatorUnselectedColor = parcel.readString()
        infiniteScrollEnabled = parcel.readInt() != 0
        previewCardsEnabled = parcel.readInt() != 0
    }

    /**
     * The index counts positions in the padded list, which is rebuilt on every call; an index
     * outside it throws.
     */
    fun cardConfigAtIndex(index: Int): CarouselCardConfig {
        val configurations = configurations()
        return configurations[index]
    }

    /**
     * Returns the neighbour of index in the given direction, and require throws
     * IllegalArgumentException if that neighbour does not exist. For example, with three cards and
     * infinite scroll the padded size is 5, so LEFT accepts 1..4 and RIGHT accepts 0..3.
     */
    @Suppress("RedundantIf")
    fun cardConfigAtIndexWithOffset(index: Int, direction: Direction): CarouselCardConfig {
        val configurations = configurations()

        if (direction == Direction.LEFT) {
            require(index > 0 && index < configurations.size)
        } else if (direction == Direction.RIGHT) {
            require(index >= 0 && index < configurations.size - 1)
        } else {
            require(index >= 0 && index < configurations.size)
        }

        return when (direction) {
            Direction.LEFT -> configurations[index - 1]
            Direction.RIGHT -> configurations[index + 1]
            Direction.NONE -> configurations[index]
        }
    }

    fun configurations(): Array<CarouselCardConfig> {
        val result = ArrayList<CarouselCardConfig>()

        // Example: pages [A, B, C] with infinite scroll give [C, A, B, C, A]. A single card, or
        // the flag turned off, leaves the list unchanged. The copies at each end give something to
        // scroll onto past the first or last real card.
        if (pageConfigurations.size > 1 && infiniteScrollEnabled) {
            // For infinite scrolling, first insert the last configuration
            val config = pageConfigurations.last()
            result.add(config)
        }

        // Secondly, insert all explicitly specified configurations
        for (config in pageConfigurations) {
            result.add(config)
        }

        if (pageConfigurations.size > 1 && infiniteScrollEnabled) {
            // For infinite scrolling, lastly insert the first configuration
            val config = pageConfigurations[0]
            result.add(config)
        }

        return result.toTypedArray()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reading constructor knows how many cards follow.
        parcel.writeInt(pageConfigurations.size)
        for (config in pageConfigurations) {
            parcel.writeParcelable(config, flags)
        }
        parcel.writeInt(if (autoScrollEnabled) 1 else 0)
        parcel.writeInt(if (restartAutoScrollEnabled) 1 else 0)
        parcel.writeLong(autoScrollTimeIntervalMillis)
        parcel.writeLong(autoScrollRestartTimeIntervalMillis)
        parcel.writeInt(if (pageIndicatorEnabled) 1 else 0)
        // A null color is written as null and reads back as null.
        parcel.writeString(pageIndicatorSelectedColor)
        parcel.writeString(pageIndicatorUnselectedColor)
        parcel.writeInt(if (infiniteScrollEnabled) 1 else 0)
        parcel.writeInt(if (previewCardsEnabled) 1 else 0)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a public field named CREATOR to rebuild instances, so the companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<CarouselConfig> {
        override fun createFromParcel(parcel: Parcel): CarouselConfig {
            return CarouselConfig(parcel)
        }

        override fun newArray(size: Int): Array<CarouselConfig?> {
            return arrayOfNulls(size)
        }
    }
}
