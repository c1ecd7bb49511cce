/*
 * Shows a dialog where the user ticks tax situations and sees an estimated price from
 * PriceEstimatorViewModel. Each checkbox change is turned from its label text into a TaxSituation
 * and sent to the view model with its checked state. The view model's estimatedPrice flow is
 * collected, and each emission rewrites the price text and shows or hides the error message. On
 * view creation, listeners are attached, collection starts, a page view is reported under the
 * analytics name, and the sheet is expanded.
 */
package com.intuit.turbotax.feature.skuselector.ui

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.PriceEstimatorDialogLayoutBinding
import com.intuit.turbotax.feature.skuselector.model.PriceType
import com.intuit.turbotax.feature.skuselector.model.TaxSituation
import com.intuit.turbotax.platform.common.delegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PriceEstimatorModal() : Hilt_PriceEstimatorModal(R.layout.price_estimator_dialog_layout) {

    /**
     * The analytics name is kept in the arguments, so the fragment manager can recreate this modal
     * with its no-argument constructor.
     */
    constructor(analyticsName : String) : this() {
        arguments = bundleOf("analyticsName" to analyticsName)
    }

    /**
     * requireArguments throws if no arguments were set, and the non-null assertion throws if the
     * key is absent, so the modal must be built through the String constructor.
     */
    private val analyticsName get() = requireArguments().getString("analyticsName")!!

    private val binding by viewBinding(PriceEstimatorDialogLayoutBinding::bind)
    private val viewModel : PriceEstimatorViewModel by viewModels()

    /**
     * Only checkboxes listed here get the shared listener; a checkbox left out would change on
     * screen without reaching the view model.
     */
    private val listOfCheckboxIds = listOf(
        R.id.checkbox_job,
        R.id.checkbox_home,
        R.id.checkbox_rent,
        R.id.checkbox_self_employed,
        R.id.checkbox_rental_property,
        R.id.checkbox_student_loans,
        R.id.checkbox_own_business,
        R.id.checkbox_dependents,
        R.id.checkbox_stock_crypto,
        R.id.checkbox_charity,
        R.id.checkbox_max_deductions,
        R.id.checkbox_unemployment_income
    )

    /**
     * The mapping goes by the checkbox's visible text, so a label that matches no string in
     * convertSelectionToTaxSituation is sent as TaxSituation.None.
     */
    private val onCheckboxClicked = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        val asCheckBox = buttonView as CheckBox
        viewModel.onSituationSelected(
            convertSelectionToTaxSituation(asCheckBox.text.toString()),
            isChecked
        )
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.setTheme(R.style.ComponentTheme_TurboTheme_Foundation)
        setupOnClickListeners()
        collectPriceData()
        onPageViewed(analyticsName)
        setDialogState()
    }

    /**
     * The safe cast makes this a no-op when the dialog is null or not a BottomSheetDialog.
     */
    private fun setDialogState() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupOnClickListeners() {
        binding.buttonContinue.setOnClickListener { viewModel.onContinueClicked() }
        binding.dismissButton.setOnClickListener { dismiss() }

        listOfCheckboxIds.forEach {
            binding.root.findViewById<CheckBox>(it).setOnCheckedChangeListener(onCheckboxClicked)
        }
    }

    /**
     * Every emitted PriceType goes to updatePrice until lifecycleScope is cancelled.
     */
    private fun collectPriceData() = lifecycleScope.launch { viewModel.estimatedPrice.collect {
        updatePrice(it)
    } }


    private fun onPageViewed(origin : String){
        viewModel.onPageViewed(origin)
    }

    /**
     * Branches are checked top to bottom against freshly loaded resource strings, and the first
     * equal one wins: a label equal to the charity string yields Charity, and any unmatched label
     * yields None.
     */
    private fun convertSelectionToTaxSituation(userInput : String) = when(userInput) {
        getStringFromRes(R.string.price_estimator_selection_charity) -> TaxSituation.Charity
        getStringFromRes(R.string.price_estimator_selection_home) -> TaxSituation.Home
        getStringFromRes(R.string.price_estimator_selection_job) -> TaxSituation.Job
        getStringFromRes(R.string.price_estimator_selection_rent) -> TaxSituation.Rent
        getStringFromRes(R.string.price_estimator_selection_self_employed) -> TaxSituation.SelfEmployed
        getStringFromRes(R.string.price_estimator_selection_rental_property) -> TaxSituation.RentalProperty
        getStringFromRes(R.string.price_estimator_selection_student_loans) -> TaxSituation.StudentLoans
        getStringFromRes(R.string.price_estimator_selection_own_business) -> TaxSituation.OwnBusiness
        getStringFromRes(R.string.price_estimator_selection_dependents) -> TaxSituation.Dependents
        getStringFromRes(R.string.price_estimator_selection_stock_crypto) -> TaxSituation.StockCrypto
        getStringFromRes(R.string.price_estimator_selection_maximize_deductions) -> TaxSituation.MaxDeductions
        getStringFromRes(R.string.price_estimator_selection_unemployment_income) -> TaxSituation.UnemploymentIncome
        else -> TaxSituation.None
    }
    private fun getStringFromRes(stringRes: Int): String {
        return resources.getString(stringRes)
    }
    
    
    fun updatePrice(price : PriceType) {
        binding.textViewPrice.text = price.value
        // The error message is visible only for ErrorPrice and hidden for any other type, so a
        // later non-error price clears an earlier error.
        binding.errorMessage.visibility = if (price is PriceType.ErrorPrice) View.VISIBLE else View.GONE
    }
    
}
