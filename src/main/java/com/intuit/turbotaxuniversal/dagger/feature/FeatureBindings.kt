/*
 * Wires the feature-enablement implementations into a Dagger graph. Each @IntoMap method adds one
 * implementation to a Map<FeatureKey, FeatureEnablementInterface>, using the FeatureKey in its
 * @FeatureMapKey annotation as the map key. FeatureModule in the same package receives that map
 * and uses it to build the singleton FeatureRepository. The first binding then hands that
 * repository out to anything that asks for FeatureRepositoryInterface. No method here has a body,
 * because Dagger generates the wiring from the annotations alone.
 */
package com.intuit.turbotaxuniversal.dagger.feature

import com.intuit.apprating.AppRating
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepository
import com.intuit.turbotaxuniversal.dagger.qualifiers.FeatureMapKey
import com.intuit.turbotaxuniversal.documents.docChecklist.DocumentChecklistRepository
import com.intuit.turbotaxuniversal.downgrade.DowngradeToFreeRepository
import com.intuit.turbotaxuniversal.feature.FeatureKey
import com.intuit.turbotaxuniversal.feature.FeatureRepository
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementInterface
import com.intuit.turbotaxuniversal.feature.repository.GenUxChatFeatureRepository
import com.intuit.turbotaxuniversal.feature.repository.PreviousYearFeatureRepository
import com.intuit.turbotaxuniversal.feature.repository.RaceModeFeatureRepository
import com.intuit.turbotaxuniversal.feature.repository.RedesignedNavFeatureRepository
import com.intuit.turbotaxuniversal.feature.repository.SearchFeatureRepository
import com.intuit.turbotaxuniversal.feature.repository.TaxHomeFeatureRepository
import com.intuit.turbotaxuniversal.gtkm.GtkmRepository

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class FeatureBindings {
    @Binds
    abstract fun bindsFeatureRepository(
        bind: FeatureRepository
    ): FeatureRepositoryInterface

    @Binds
    @FeatureMapKey(FeatureKey.GTKM)
    @IntoMap
    abstract fun bindsGtkmFeatureToFeatureEnablement(
        binds: GtkmRepository
    ): FeatureEnablementInterface

    @Binds
    @FeatureMapKey(FeatureKey.SEARCH)
    @IntoMap
    abstract fun bindsSearchFeatureToFeatureEnablement(
        binds: SearchFeatureRepository,
    ): FeatureEnablementInterface

    @Binds
    @FeatureMapKey(FeatureKey.TAX_HOME)
    @IntoMap
    abstract fun bindsTaxHomeFeatureToFeatureEnablement(
        binds: TaxHomeFeatureRepository,
    ): FeatureEnablementInterface

    @Binds
    @FeatureMapKey(FeatureKey.PREVIOUS_YEAR)
    @IntoMap
    abstract fun bindsPreviousYearFeatureToFeatureEnablement(
        binds: PreviousYearFeatureRepository,
    ): FeatureEnablementInterface

    @Binds
    @FeatureMapKey(FeatureKey.DOCUMENT_CHECKLIST)
    @IntoMap
    abstract fun bindsDocumentChecklistFeatureToFeatureEnablement(
        binds: DocumentChecklistRepository,
    ): FeatureEnablementInterface

    @Binds
    @FeatureMapKey(FeatureKey.APP_RATING)
    @IntoMap
    abstract fun bindsAppRatingFeatureToFeatureEnablement(binds: AppRating): FeatureEnablementInterface


    @Binds
    @FeatureMapKey(FeatureKey.RACE_MODE)
    @IntoMap
    abstract fun bindsRaceModeFeatureToFeatureEnablement(
        binds: RaceModeFeatureRepository,
    ): FeatureEnablementInterface

    @Binds
    @FeatureMapKey(FeatureKey.CLEAR_AND_START_OVER)
    @IntoMap
    abstract fun bindsClearAndStartOverFeatureToFeatureEnablement(
        binds: ClearAndStartOverRepository,
    ): FeatureEnablementInterface

    @Binds
    @FeatureMapKey(FeatureKey.DOWNGRADE_TO_FREE)
    @IntoMap
    abstract fun bindsDowngradeToFreeFeatureToFeatureEnablement(
        binds: DowngradeToFreeRepository,
    ): FeatureEnablementInterface

    @Binds
    @FeatureMapKey(FeatureKey.REDESIGNED_NAV)
    @IntoMap
    abstract fun bindsRedesignedNavFeatureToFeatureEnablement(
        binds: RedesignedNavFeatureRepository,
    ): FeatureEnablementInterface

    /**
     * Deleting any of these methods drops its key from the map passed to FeatureRepository, so
     * that feature then has no enablement entry.
     */
    @Binds
    @FeatureMapKey(FeatureKey.GEN_UX_CHAT)
    @IntoMap
    abstract fun bindsGenUxChatFeatureToFeatureEnablement(
            binds: GenUxChatFeatureRepository
    ): FeatureEnablementInterface
}
