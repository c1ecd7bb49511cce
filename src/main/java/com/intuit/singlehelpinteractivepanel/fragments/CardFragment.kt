/*
 * Abstract base for the panel's card fragments. A subclass supplies the layout, card name, state,
 * view model factory and binding setup. This class inflates the data-binding layout and lazily
 * builds the analytics tracker and logger from the sandbox. It then forwards state and appointment
 * changes to the view model, which is created once on first use.
 */
package com.intuit.singlehelpinteractivepanel.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.singlehelpinteractivepanel.analytics.AnalyticsEventTracker
import com.intuit.singlehelpinteractivepanel.model.CardViewState
import com.intuit.singlehelpinteractivepanel.model.response.Appointment
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetLogger
import com.intuit.singlehelpinteractivepanel.viewModel.CardViewModel
import kotlin.LazyThreadSafetyMode

abstract class CardFragment<T: CardViewModel, V: ViewDataBinding>: AppShellBaseFragment() {

    /**
     * Built on first access, so the subclass's cardName property is already initialized when it is
     * read here.
     */
    val analyticsEventTracker by lazy {
        AnalyticsEventTracker(
            getSandbox(),
            cardName
        )
    }

    /**
     * Evaluates to null when getSandbox() returns null, so this logger is nullable for every
     * caller.
     */
    val widgetLogger by lazy {
        getSandbox()?.let { sandbox ->
            ShipWidgetLogger(sandbox)
        }
    }

    lateinit var viewDataBinding: V

    abstract val cardName : String

    abstract val layoutId: Int

    abstract val cardState : CardViewState?

    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Runs once, on the first read of viewModel, which normally happens in setDataBinding;
        // synchronized so concurrent first reads share one instance.
        initViewModel()
    }

    /**
     * Create a ViewModelFactory, and initialize and return viewModel
     */
    abstract fun initViewModel(): T

    abstract fun setDataBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        // Must follow the assignment above, since subclasses read the lateinit viewDataBinding
        // here and would throw otherwise.
        setDataBinding()
        return viewDataBinding.root
    }

    fun changeState(cardState: CardViewState){
        viewModel.toggleCardState(cardState)
    }

    fun setAppointmentDetail(appointment: Appointment){
        viewModel.handleAppointmentData(appointment)
    }

}
