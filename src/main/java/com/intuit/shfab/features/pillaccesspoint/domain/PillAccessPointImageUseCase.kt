/*
 * Supplies the pill access point's images as a flow. The one-image default list is emitted at
 * once, then a repository decision for "canConnectToIntuitExpert" may follow it with the two-image
 * expert list. The decision's status also ends the "shfab_pill_access_point_button_load" customer
 * interaction, as success or failure, unless it was canceled.
 */
package com.intuit.shfab.features.pillaccesspoint.domain

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.shfab.R
import com.intuit.shfab.features.fab.utilities.PerformanceUtil
import com.intuit.shfab.features.pillaccesspoint.data.model.PillAccessPointUIImageModel
import com.intuit.shfab.features.pillaccesspoint.data.model.Status
import com.intuit.shfab.features.pillaccesspoint.data.model.VariabilityOperationResult
import com.intuit.shfab.features.variability.data.repository.IVariabilityRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * This is the use case of fetching the images to display the PillAccessPointButtonComposable
 */
class PillAccessPointImageUseCase(private val repository: IVariabilityRepository, private val sandbox : ISandbox) {

    private val noExpertImageList: List<PillAccessPointUIImageModel> = listOf(
        PillAccessPointUIImageModel(url = null, R.drawable.ic_access_point_intuit_assist)
    )

    private val withExpertImageList: List<PillAccessPointUIImageModel> = listOf(
        PillAccessPointUIImageModel(url = null, R.drawable.sh_fab_expert_difm),
        PillAccessPointUIImageModel(url = null, R.drawable.ic_access_point_intuit_assist_filled)
    )

    suspend fun fetchImages(): Flow<List<PillAccessPointUIImageModel>> = flow {
        // Emitting the default first means collectors get images before the suspending repository
        // call returns.
        emit(noExpertImageList)
        val result = getVariabilityDecision()
        when (result.status) {
            Status.SUCCESS -> {
                PerformanceUtil.endCustomerInteraction(sandbox, "shfab_pill_access_point_button_load",CIStatus.SUCCESS)
                // A false or null decision leaves the default list in place; only true emits the
                // expert images.
                if (result.data == true ) {
                    emit(withExpertImageList)
                }
            }
            // A canceled decision emits nothing more and does not end the customer interaction.
            Status.CANCALED -> {}
            else -> {
                // Any status other than SUCCESS and CANCALED ends the interaction as a failure.
                PerformanceUtil.endCustomerInteraction(sandbox, "shfab_pill_access_point_button_load",CIStatus.FAILURE)
            }
        }
    }

    private suspend fun getVariabilityDecision(): VariabilityOperationResult<Boolean> {
        return repository.getDecision("canConnectToIntuitExpert")

    }

}
