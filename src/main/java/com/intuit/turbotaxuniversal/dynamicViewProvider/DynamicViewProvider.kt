package com.intuit.turbotaxuniversal.dynamicViewProvider

import androidx.fragment.app.Fragment
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewRequest
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewType
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface
import com.intuit.turbotaxuniversal.racemode.ui.hub.RaceModeHubFragment
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Supplies app-side fragments for shared dynamic view slots; returns null when the app has nothing
 * to show.
 */
@ActivityRetainedScoped
class DynamicViewProvider @Inject constructor(
    private val raceModeRepository: RaceModeRepositoryInterface,
    private val featureRepository: FeatureRepositoryInterface
) : DynamicViewProviderInterface {
    /**
     * Starts as null, meaning no view request has been made yet.
     */
    private val _dynamicViewRequestFlow: MutableStateFlow<DynamicViewRequest?> =
        MutableStateFlow(null)

    /**
     * Flow to track view requests info
     */
    override val dynamicViewRequestFlow = _dynamicViewRequestFlow

    /**
     * Provides local app Dynamic View
     *
     * @param identifier The identifier of the view used during the request
     * @param type The type of the request
     * @return Fragment of the view
     */
    override fun provideDynamicView(
        identifier: String,
        type: DynamicViewType
    ): Fragment? =
        when (type) {
            is DynamicViewType.Header -> provideHeaderView(identifier)
        }

    /**
     * Provides Dynamic View for the Header requested by the identifier
     *
     * @param identifier The identifier of the dynamic view
     * @return Fragment of the view requested
     */
    private fun provideHeaderView(identifier: String): Fragment? =
        when (identifier) {
            "PLAYER", "taxHome", "dashboard_V2", "TAX_HOME" -> {
                // Both the RaceMode feature flag and the repository's hub flag must be true;
                // either one false hides the hub.
                if (featureRepository.isEnabled(Feature.RaceMode) &&
                    raceModeRepository.shouldShowRaceModeHub
                ) {
                    // A new fragment instance is created on every request.
                    RaceModeHubFragment()
                } else {
                    // Null tells the caller to show no app-provided header for these identifiers.
                    null
                }
            }
            else -> null
        }
}
