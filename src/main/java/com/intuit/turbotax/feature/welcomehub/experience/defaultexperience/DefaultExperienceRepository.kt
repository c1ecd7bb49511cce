package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience

import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The scope is a parameter so callers can supply their own scope and dispatcher instead of the
 * background default.
 */
class DefaultExperienceRepository(
    private val scope: CoroutineScope
) : DefaultExperienceRepositoryInterface {

    /**
     * SupervisorJob keeps one failed emit from cancelling the scope and blocking later updates;
     * nothing here cancels this scope.
     */
    @Inject
    constructor() : this(CoroutineScope(Dispatchers.Default + SupervisorJob()))

    override val backgroundColorStateFlow: MutableStateFlow<String?> =
        MutableStateFlow(null)

    override val currentCardStateFlow: MutableStateFlow<String?> =
        MutableStateFlow(null)

    /**
     * Starts with a default RefundDetails instead of null, so collectors always have a value.
     */
    override val refundInfoStateFlow: MutableStateFlow<TaxCalculatorCardViewModel.RefundDetails> =
        MutableStateFlow(TaxCalculatorCardViewModel.RefundDetails())

    /**
     * Emission runs asynchronously, so the flow may not hold the new color yet when this returns;
     * StateFlow drops a value equal to the current one.
     */
    override fun onColorChanged(color: String) {
        scope.launch {
            backgroundColorStateFlow.emit(color)
        }
    }

    override fun onCardChanged(cardName: String) {
        scope.launch {
            currentCardStateFlow.emit(cardName)
        }
    }

    override fun onIncomeOrRefundChanged(refundDetails: TaxCalculatorCardViewModel.RefundDetails) {
        scope.launch {
            refundInfoStateFlow.emit(refundDetails)
        }
    }
}
