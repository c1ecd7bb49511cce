package com.intuit.turbotax.mobile.taxhome.repository

import com.intuit.turbotax.mobile.taxhome.dagger.TaxHomePreferencesStore
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.turbotax.mobile.taxhome.model.Tile
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import javax.inject.Inject

/**
 * This class maintains storage capability for Tax Home data.
 *
 */
class TaxHomeStore @Inject constructor(
    @TaxHomePreferencesStore private val preferencesStore: PreferencesStoreInterface,
    private val contextDelegate: IContextDelegate
) {
    /**
     * Checks whether a section-tile has been unlocked or not.
     *
     * @param tile the tile which needs to be checked for unlock.
     * @return whether the section-tile is already unlocked or not.
     */
    fun isSectionUnlocked(tile: Tile): Boolean {
        // A missing or null stored value counts as locked; only a stored true unlocks.
        return preferencesStore.getBoolean(keyForSectionUnlock(tile)) == true
    }

    /**
     * Unlock a section-tile in tax-home.
     *
     * @param tile section-tile to unlock.
     */
    fun unlockSection(tile: Tile) {
        // Stored under the current user's key, so other users signed in on this device stay
        // locked.
        preferencesStore.putValue(keyForSectionUnlock(tile), true)
    }

    /**
     * Returns key for beacon name(section name) and user id.
     *
     * @param tile the tile which needs a key to lookup for.
     * @return unique key for beacon name and user id combination.
     */
    private fun keyForSectionUnlock(tile: Tile): String {
        val userId = contextDelegate.userInfo.userId
        // The key joins the template, the current user id and the tile's beacon name, so unlock
        // state is kept per user and per section. For example, user "42" and beacon "income" give
        // "is_section_unlocked_42._income".
        return "${KEY_SECTION_UNLOCKED_TEMPLATE}_$userId._${tile.beaconName}"
    }
    companion object {
        private const val KEY_SECTION_UNLOCKED_TEMPLATE = "is_section_unlocked"
    }
}
