/*
 * Holds the ordered card configs and the carousel settings, and can be sent through Android
 * parcels. configurations() builds a padded page list that wraps around when infinite scroll is
 * on. Both index lookups rebuild that list on every call rather than indexing pageConfigurations
 * directly. writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.configuration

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
     * For example, with cards A, B, C and infinite scroll on, the result is C, A, B, C, A: five
     * entries, so index 1 is the first real card. With one card, or with infinite scroll off, the
     * list comes back unpadded, and an empty array gives an empty result.
     */
    fun configurations(): Array<CarouselCardConfig> {

        val cardList = mutableListOf<CarouselCardConfig>()

        if (pageConfigurations.count() > 1 && infiniteScrollEnabled) {
            // we add the last card so that swiping right on the first card will display the last card
            cardList.add(pageConfigurations.last())
        }

        cardList.addAll(pageConfigurations)

        if (pageConfigurations.count() > 1 && infiniteScrollEnabled) {
            // we add the first card so that swiping left on the last card will display the first card
            cardList.add(pageConfigurations.first())
        }

        return cardList.toTypedArray()
    }

    /**
     * The index counts padded positions, not pageConfigurations positions, and an index out of
     * range throws ArrayIndexOutOfBoundsException.
     */
    fun cardConfigAtIndex(index: Int): CarouselCardConfig {
        return configurations()[index]
    }

    fun cardConfigAtIndexWithOffset(index: Int, direction: Direction): CarouselCardConfig {

        val configurations = configurations()

        // Each direction needs its neighbour to lie inside the padded list, and a failed require
        // throws IllegalArgumentException. In the five-entry example, LEFT accepts 1 to 4 and
        // RIGHT accepts 0 to 3.
        when (direction) {
            Direction.LEFT -> require(index > 0 && index < configurations.size)
            Direction.RIGHT -> require(index >= 0 && index < configurations.size - 1)
            Direction.NONE -> require(index >= 0 && index < configurations.size)
        }

        return when (direction) {
            Direction.LEFT -> configurations[index - 1]
            Direction.RIGHT -> configurations[index + 1]
            Direction.NONE -> configurations[index]
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            pageConfigurations.let { list ->

                val size = list.size

                // The count is written first so that createFromParcel knows how many cards to read
                // back.
                it.writeInt(size)
                for (i in 0 until size) {
                    it.writeParcelable(list[i], flags)
                }
            }

            // Booleans are stored as the ints 1 or 0 and read back with any nonzero value meaning
            // true.
            it.writeInt(if (autoScrollEnabled) 1 else 0)
            it.writeInt(if (restartAutoScrollEnabled) 1 else 0)
            it.writeLong(autoScrollTimeIntervalMillis)
            it.writeLong(autoScrollRestartTimeIntervalMillis)
            it.writeInt(if (pageIndicatorEnabled) 1 else 0)
            it.writeString(pageIndicatorSelectedColor)
            it.writeString(pageIndicatorUnselectedColor)
            it.writeInt(if (infiniteScrollEnabled) 1 else 0)
            it.writeInt(if (previewCardsEnabled) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CarouselConfig> {
        override fun createFromParcel(parcel: Parcel): CarouselConfig {

            val cardCount = parcel.readInt()
            @Suppress("UNCHECKED_CAST")
            val cards: Array<CarouselCardConfig> = Array<CarouselCardConfig?>(cardCount) {
                parcel.readParcelable(CarouselConfig::class.java.classLoader)
            } as Array<CarouselCardConfig>

            // Reads follow the write order above exactly, so a new field must be added at the same
            // position on both sides.
            val autoScrollEnabled = parcel.readInt() != 0
            val restartAutoScroll = parcel.readInt() != 0
            val autoScrollTime = parcel.readLong()
            val restartAutoScrollTime = parcel.readLong()
            val pageIndicatorEnabled = parcel.readInt() != 0
            val pageIndicatorSelectedColor = parcel.readString()
            val pageIndicatorUnselectedColor = parcel.readString()
            val infiniteScrollEnabled = parcel.readInt() != 0
            val previewCardsEnabled = parcel.readInt() != 0

            return CarouselConfig(
                cards,
                autoScrollEnabled,
                restartAutoScroll,
                autoScrollTime,
                restartAutoScrollTime,
                pageIndicatorEnabled,
                pageIndicatorSelectedColor,
                pageIndicatorUnselectedColor,
                infiniteScrollEnabled,
                previewCardsEnabled
            )
        }

        override fun newArray(size: Int): Array<CarouselConfig?> {
            return arrayOfNulls(size)
        }
    }
}
