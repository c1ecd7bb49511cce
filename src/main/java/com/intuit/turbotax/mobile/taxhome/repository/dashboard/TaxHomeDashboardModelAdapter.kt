/*
 * Maps dashboard progress data to the seven tax-home tiles in a fixed order, each with a display
 * state and an analytics beacon string. The list is first built with no progress for any tile, and
 * init replaces it with per-section progress when the data carries progressMeterSectionData.
 * nextBestActionModel is always null here.
 */
package com.intuit.turbotax.mobile.taxhome.repository.dashboard

import com.intuit.turbotax.mobile.taxhome.model.NextBestActionModel
import com.intuit.turbotax.mobile.taxhome.model.Tile
import com.intuit.turbotax.mobile.taxhome.model.TileModel
import com.intuit.turbotax.mobile.taxhome.model.TileState
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeModelAdapter
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.DashboardDataModel
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.SectionProgress

class TaxHomeDashboardModelAdapter(data: DashboardDataModel?) : TaxHomeModelAdapter {

    /**
     * Built with null progress, so every tile starts in Default state with beacon "<beaconName>|".
     */
    override var tileModel: List<TileModel> = listOf(
        tileModel(Tile.PersonalInfo, null),
        tileModel(Tile.WagesAndIncome, null),
        tileModel(Tile.DeductionsAndCredits, null),
        tileModel(Tile.OtherTax, null),
        tileModel(Tile.StateTaxes, null),
        tileModel(Tile.Review, null),
        tileModel(Tile.FinishAndFile, null)
    )

    init {
        // Null data or null section data keeps the default list; otherwise each tile gets its
        // matching section, even when that section is null.
        data?.progressMeterSectionData?.let { progressData ->
            tileModel = listOf(
                tileModel(Tile.PersonalInfo, progressData.personalInfo),
                tileModel(Tile.WagesAndIncome, progressData.wagesAndIncome),
                tileModel(Tile.DeductionsAndCredits, progressData.deductionsAndCredits),
                tileModel(Tile.OtherTax, progressData.otherTaxSituations),
                tileModel(Tile.StateTaxes, progressData.stateTaxes),
                tileModel(Tile.Review, progressData.review),
                tileModel(Tile.FinishAndFile, progressData.finishAndFile))
        }
    }

    override val nextBestActionModel: NextBestActionModel?
        get() = null

    private fun tileModel(tile: Tile, progress: SectionProgress?): TileModel {
        return TileModel(
            section = tile,
            state = tileState(tile, progress),
            beacon = beacon(tile, progress))
    }

    private fun beacon(tile: Tile, progress: SectionProgress?): String {
        // The status follows the bar and is empty when progress or its status is null; status
        // VISITED gives "<beaconName>|VISITED".
        return "${tile.beaconName}|${progress?.status ?: ""}"
    }

    private fun tileState(tile: Tile, progress: SectionProgress?): TileState {

        // Null progress, null status or an unknown status gives Default. NOT_VISITED gives
        // InProgress only for PersonalInfo and Locked for the rest, so Review with NOT_VISITED is
        // Locked.
        return progress?.status?.let {
            when (it) {
                "NOT_VISITED" -> if (tile is Tile.PersonalInfo) {   // Personal Info is the first tile
                    TileState.InProgress
                } else {
                    TileState.Locked
                }
                "CURRENT_SUBTOPIC" -> TileState.InProgress
                "VISITED" -> TileState.Visited
                "COMPLETED" -> TileState.Completed
                "CURRENT" -> TileState.InProgress
                else -> TileState.Default
            }
        } ?: TileState.Default
    }
}
