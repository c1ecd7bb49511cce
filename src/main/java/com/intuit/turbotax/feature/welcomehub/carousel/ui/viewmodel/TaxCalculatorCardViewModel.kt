/*
 * Backs a refund-estimate card where filing-status chips, two dependent counters and an income
 * slider feed an injected tax data builder. Every user action follows the same path: update the
 * matching LiveData, write the new value into the builder, then call updateRefund, which sets the
 * filing status and launches a calculation on viewModelScope. Each action then publishes an event
 * through EventPublisher with the current refund details. Results arrive through refundInfo. Chip
 * state lives in one Chips instance that is edited in place and re-posted so observers see it.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.intuit.turbotax.feature.taxcalculator.TaxCalculatorInterface
import com.intuit.turbotax.feature.taxcalculator.factory.TaxCalculatorFactoryInterface
import com.intuit.turbotax.feature.taxcalculator.model.RefundBuffer
import com.intuit.turbotax.feature.taxcalculator.model.RefundRange
import com.intuit.turbotax.feature.taxcalculator.model.TaxFilingStatus
import com.intuit.turbotax.feature.taxcalculator.model.TaxYear
import com.intuit.turbotax.feature.taxcalculator.taxDataBuilder.WelcomeHubTaxDataBuilder
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.ScrollDirection
import com.intuit.turbotax.feature.welcomehub.carousel.events.EventPublisher

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaxCalculatorCardViewModel @Inject constructor(
    taxCalculatorFactory: TaxCalculatorFactoryInterface,
    private val taxDataBuilder : WelcomeHubTaxDataBuilder
) : ViewModel() {
    companion object {
        private const val REFUND_BUFFER_LOWER_AMOUNT = 500
        private const val REFUND_BUFFER_UPPER_AMOUNT = 1500
        private const val CARD_NAME = "refund_estimate"
        private const val DEFAULT_INCOME_AMOUNT = 50_000
        const val DEFAULT_REFUND_AMOUNT = 3252
        private const val MIN_DEPENDENTS = 0
        private const val MAX_DEPENDENTS = 99
    }

    /**
     * Each flag latches after the first scroll in its direction, so DOWN and UP are each reported
     * at most once for the life of this view model.
     */
    private var scrollDownTracked = false
    private var scrollUpTracked = false

    /**
     * The slider spans 0 to 100000 in steps of 50, which is 2000 steps. It starts at the default
     * income of 50000.
     */
    val sliderValueFrom = 0F
    val sliderValueTo = 100_000F
    val sliderStepSize = 50F
    val initialValue = DEFAULT_INCOME_AMOUNT

    /**
     * Must be declared before refundInfo, because property initializers run in order and
     * refundInfo reads this calculator's shared flow.
     */
    private val taxCalculator: TaxCalculatorInterface = taxCalculatorFactory.create(
        coroutineScope = viewModelScope,
        dispatcher = Dispatchers.IO,
        taxYear = TaxYear.TY2022,
        refundBuffer = RefundBuffer(
            REFUND_BUFFER_LOWER_AMOUNT,
            REFUND_BUFFER_UPPER_AMOUNT
        )
    )

    private val _dependentCountUpTo16 = MutableLiveData(0)
    val dependentCountUpTo16: LiveData<Int> = _dependentCountUpTo16

    private val _dependentCountOver16 = MutableLiveData(0)
    val dependentCountOver16: LiveData<Int> = _dependentCountOver16

    /**
     * Its value stays null until the flow has emitted, so getRefundDetails reports null bounds
     * before the first result.
     */
    val refundInfo: LiveData<RefundRange> = taxCalculator.taxCalcSharedFlow.asLiveData()

    private val _incomeAmount = MutableLiveData(DEFAULT_INCOME_AMOUNT)
    val incomeAmount: LiveData<Int> = _incomeAmount

    private val _chips = MutableLiveData(Chips())
    val chips: LiveData<Chips> = _chips

    enum class Chip {
        SINGLE,
        MARRIED,
        HEAD_OF_HOUSEHOLD,
        MARRIED_FILING_SEPARATE,
        DEPENDENT_UP_TO_16_PLUS,
        DEPENDENT_UP_TO_16_MINUS,
        DEPENDENT_OVER_16_PLUS,
        DEPENDENT_OVER_16_MINUS;

        fun isSingleOrMarried() = this == SINGLE || this == MARRIED
    }

    /**
     * Both sub-status chips start disabled. refreshChipsState clears this set on the first chip
     * change and then rebuilds it.
     */
    data class Chips(
        val selected: MutableSet<Chip> = mutableSetOf(),
        val disabled: MutableSet<Chip> = mutableSetOf(Chip.HEAD_OF_HOUSEHOLD, Chip.MARRIED_FILING_SEPARATE)
    )

    /**
     * The defaults give income 50000 and a refund of 3252 widened by the buffer constants to 2752
     * through 4752.
     */
    data class RefundDetails(
        val income: Int? = DEFAULT_INCOME_AMOUNT,
        val refundMin: Int? = DEFAULT_REFUND_AMOUNT - REFUND_BUFFER_LOWER_AMOUNT,
        val refundMax: Int? = DEFAULT_REFUND_AMOUNT + REFUND_BUFFER_UPPER_AMOUNT
    )

    /**
     * The current values are passed even when null, so the RefundDetails defaults apply only when
     * it is built without arguments.
     */
    private fun getRefundDetails() = RefundDetails(incomeAmount.value, refundInfo.value?.lower, refundInfo.value?.higher)

    /**
     * This is the same instance as the value of _chips, and every chip edit mutates it in place.
     * It is declared after _chips because it reads that field during construction.
     */
    private val chipsData: Chips = _chips.value ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Recomputed from the selected chips on each read. For example, SINGLE plus HEAD_OF_HOUSEHOLD
     * gives HEAD_OF_HOUSEHOLD, MARRIED alone gives MARRIED_FILING_JOINTLY, and an empty set falls
     * back to SINGLE.
     */
    val filingStatus: TaxFilingStatus
        get() = when {
            chipsData.selected.contains(Chip.SINGLE) && chipsData.selected.contains(Chip.HEAD_OF_HOUSEHOLD) ->
                TaxFilingStatus.HEAD_OF_HOUSEHOLD
            chipsData.selected.contains(Chip.MARRIED) && chipsData.selected.contains(Chip.MARRIED_FILING_SEPARATE) ->
                TaxFilingStatus.MARRIED_FILING_SEPARATELY
            chipsData.selected.contains(Chip.MARRIED) -> TaxFilingStatus.MARRIED_FILING_JOINTLY
            chipsData.selected.contains(Chip.SINGLE) -> TaxFilingStatus.SINGLE
            else -> TaxFilingStatus.SINGLE
        }

    /**
     * toInt truncates, so 50000.9 becomes 50000. The builder gets the wage before updateRefund
     * starts the calculation.
     */
    fun onIncomeChanged(value: Float) {
        _incomeAmount.value = value.toInt()
        taxDataBuilder.tpTaxableWages(value.toInt())
        updateRefund()
        EventPublisher.incomeChanged(CARD_NAME, getRefundDetails())
    }

    fun onVerticalScroll(newScroll: Int, oldScroll: Int) {
        // Equal positions publish nothing.
        if (newScroll > oldScroll) {
            if (!scrollDownTracked) {
                EventPublisher.cardScrolled(CARD_NAME, ScrollDirection.DOWN)
                scrollDownTracked = true
            }
        } else if (newScroll < oldScroll) {
            if (!scrollUpTracked) {
                EventPublisher.cardScrolled(CARD_NAME, ScrollDirection.UP)
                scrollUpTracked = true
            }
        }
    }

    private fun updateRefund() {

        // The filing status is pushed on every update because chip changes only edit chipsData and
        // never touch the builder directly.
        taxDataBuilder.filingStatus(filingStatus)

        // The calculation is launched without waiting, and its result reaches observers through
        // refundInfo.
        viewModelScope.launch {
            taxCalculator.calculate(taxDataBuilder)
        }

        EventPublisher.refundChanged(getRefundDetails())
    }

    fun incrementDependentCountUpTo16() {
        // Counts stay within 0 to 99. At the limit the method returns before changing state or
        // publishing an event.
        if (_dependentCountUpTo16.value == MAX_DEPENDENTS) return
        val count = _dependentCountUpTo16.value?.plus(1)
            ?: throw IllegalArgumentException("Required value was null.")
        _dependentCountUpTo16.value = count
        taxDataBuilder.dependentsUnder17(count)
        updateRefund()
        EventPublisher.chipSelected(CARD_NAME, true, Chip.DEPENDENT_UP_TO_16_PLUS, dependentCountUpTo16.value, getRefundDetails())
    }

    fun decrementDependentCountUpTo16() {
        // At zero the call is ignored, so the count never goes negative.
        if (_dependentCountUpTo16.value == MIN_DEPENDENTS) return
        val count = _dependentCountUpTo16.value?.minus(1)
            ?: throw IllegalArgumentException("Required value was null.")
        _dependentCountUpTo16.value = count
        taxDataBuilder.dependentsUnder17(count)
        updateRefund()
        EventPublisher.chipSelected(CARD_NAME, false, Chip.DEPENDENT_UP_TO_16_MINUS, dependentCountUpTo16.value, getRefundDetails())
    }

    fun incrementDependentCountOver16() {
        // Same cap of 99 as the under-17 counter.
        if (_dependentCountOver16.value == MAX_DEPENDENTS) return
        val count = _dependentCountOver16.value?.plus(1)
            ?: throw IllegalArgumentException("Required value was null.")
        _dependentCountOver16.value = count
        taxDataBuilder.dependentsAbove17(count)
        updateRefund()
        EventPublisher.chipSelected(CARD_NAME, true, Chip.DEPENDENT_OVER_16_PLUS, dependentCountOver16.value, getRefundDetails())
    }

    fun decrementDependentCountOver16() {
        // Same floor of zero as the under-17 counter.
        if (_dependentCountOver16.value == MIN_DEPENDENTS) return
        val count = _dependentCountOver16.value?.minus(1)
            ?: throw IllegalArgumentException("Required value was null.")
        _dependentCountOver16.value = count
        taxDataBuilder.dependentsAbove17(count)
        updateRefund()
        EventPublisher.chipSelected(CARD_NAME, false, Chip.DEPENDENT_OVER_16_MINUS, dependentCountOver16.value, getRefundDetails())
    }

    /**
     * Deselecting SINGLE or MARRIED is ignored, so one of them stays selected once picked. Other
     * chips are added or removed directly.
     */
    fun onChipSelectionChanged(chip: Chip, isSelected: Boolean) {
        if (isSelected) {
            chipsData.selected.add(chip)
        } else {
            if (!chip.isSingleOrMarried()) {
                chipsData.selected.remove(chip)
            }
        }

        refreshChipsState(chip)
        updateRefund()

        EventPublisher.chipSelected(CARD_NAME, isSelected, chip, refundDetails = getRefundDetails())
    }

    /**
     * The disabled set is rebuilt from scratch, so its initial contents last only until the first
     * chip change.
     */
    private fun refreshChipsState(chip: Chip) {
        chipsData.disabled.clear()

        // Picking one base status drops the other and its sub-status. For example, selecting
        // MARRIED while SINGLE and HEAD_OF_HOUSEHOLD are chosen leaves only MARRIED.
        if (chip == Chip.SINGLE && chipsData.selected.contains(Chip.SINGLE)) {
            chipsData.selected.remove(Chip.MARRIED)
            chipsData.selected.remove(Chip.MARRIED_FILING_SEPARATE)
        } else if (chip == Chip.MARRIED && chipsData.selected.contains(Chip.MARRIED)) {
            chipsData.selected.remove(Chip.SINGLE)
            chipsData.selected.remove(Chip.HEAD_OF_HOUSEHOLD)
        }

        // SINGLE disables MARRIED_FILING_SEPARATE and MARRIED disables HEAD_OF_HOUSEHOLD, the
        // sub-status tied to the other base status.
        if (chipsData.selected.contains(Chip.SINGLE)) {
            chipsData.disabled.add(Chip.MARRIED_FILING_SEPARATE)
        }

        if (chipsData.selected.contains(Chip.MARRIED)) {
            chipsData.disabled.add(Chip.HEAD_OF_HOUSEHOLD)
        }

        // Setting the same instance again notifies observers of the in-place edits.
        _chips.value = chipsData
    }
}
