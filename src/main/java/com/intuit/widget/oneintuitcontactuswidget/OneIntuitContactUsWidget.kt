/*
 * Sets up the contact-us widget inside an activity. The load method builds a data model from the
 * initial properties and starts a timed performance interaction named for the flow. It then picks
 * a state manager by flow identifier and wires a content controller and its fragment to that
 * manager. Finally it fills the shared logger's global fields. Performance interactions go through
 * the sandbox's performance delegate only when one is present, and ending one sends metrics and
 * logs the outcome.
 */
package com.intuit.widget.oneintuitcontactuswidget

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.IUIDelegate
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.widget.oneintuitcontactuswidget.common.controller.WidgetController
import com.intuit.widget.oneintuitcontactuswidget.common.errors.WidgetError
import com.intuit.widget.oneintuitcontactuswidget.common.statemachine.StateMachineWidgetContentController
import com.intuit.widget.oneintuitcontactuswidget.datamodels.OneIntuitContactUsWidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.StateManagerFactory
import com.intuit.widget.oneintuitcontactuswidget.foundation.enums.WidgetLaunchContext
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.WidgetLogger
import com.intuit.widget.oneintuitcontactuswidget.fragments.OnWidgetContentFragmentReady
import com.intuit.widget.oneintuitcontactuswidget.fragments.WidgetContentFragment
import com.intuit.widget.oneintuitcontactuswidget.statemanagers.ContactUsExplicitFlowStateManager
import com.intuit.widget.oneintuitcontactuswidget.statemanagers.ContactUsImplicitFlowStateManager

import java.lang.ref.WeakReference
import java.util.UUID

class OneIntuitContactUsWidget(applicationContext: Context, sandbox: ISandbox) : com.intuit.widget.oneintuitcontactuswidget.foundation.OneIntuitContactUsWidget(applicationContext, sandbox), StateManagerFactory {

    /**
     * Assigned only inside load, so reading it before a load that got past the model step throws
     * an uninitialized-property error.
     */
    lateinit var widgetController: WidgetController

    /**
     * Left unset if load returns early, either for a null activity or when the controller yields
     * no fragment.
     */
    lateinit var fragment: WidgetContentFragment

    fun load(activity: AppCompatActivity?, initialProperties: WidgetLoadInitialProperties?,
             uidelegate: IUIDelegate?, oldWidgetFragment: WidgetContentFragment? = null) {
        // With no activity nothing is built, and no interaction is started.
        activity ?: return
        val widgetModel = OneIntuitContactUsWidgetDataModel(sandboxRef, this, initialProperties as HashMap<String, Any>?)

        // Only "implicitFlow" selects the implicit interaction name. Any other identifier,
        // including an unknown one, starts the explicit one.
        if (widgetModel.stateMangerIdentifier == "implicitFlow") {
            createCustomerInteraction("oicu_android_implicit_flow_widget_load")
        } else {
            createCustomerInteraction("oicu_android_explicit_flow_widget_load")
        }

        // A non-string or missing session id falls back to a fresh lowercase random UUID.
        widgetModel.workflowId = (initialProperties?.get("workflowSessionId") as? String) ?: UUID.randomUUID().toString().lowercase()
        widgetModel.launchContext = (initialProperties?.get("widgetLaunchContext") as? WidgetLaunchContext) ?: WidgetLaunchContext.defaultLaunch

        // Throws for identifiers other than the two known flows. By this point the load
        // interaction has already been started.
        val stateManager = getStateManager(activity, widgetModel.stateMangerIdentifier, sandboxRef)
        // The manager receives the model before the content controller is built around both.
        stateManager.stateManagerData = widgetModel

        val contentController = StateMachineWidgetContentController(widgetModel, stateManager, oldWidgetFragment)
        widgetController = WidgetController(contentController)
        // Called after the controller is wrapped. The fragment read on the next line comes from
        // this content controller.
        contentController.initialize()

        // If no fragment exists, load stops here, leaving the fragment unset and the logger fields
        // unchanged.
        this@OneIntuitContactUsWidget.fragment = widgetController.widgetContentController?.widgetContentFragment ?: return
        // When the fragment reports it is ready, showing starts through the controller with the
        // fragment's restore flag.
        fragment.widgetContentFragmentReady = object : OnWidgetContentFragmentReady {
            override fun startShowingContent(shouldRestoreState: Boolean) {
                widgetController.startShowingContent(shouldRestoreState)
            }
        }
        fragment.stateManager = stateManager

        // Held weakly so the logger's global reference does not keep the sandbox alive.
        WidgetLogger.sandbox = WeakReference(sandboxRef)
        WidgetLogger.workflowId = widgetModel.workflowId.toString()
        WidgetLogger.launchContext = widgetModel.launchContext.toString()
        // Reached only on the full success path. It records which flow was chosen.
        WidgetLogger.logInfo("OICU_Initialized", mapOf("flowType" to widgetModel.stateMangerIdentifier))
    }

    /**
     * Maps "implicitFlow" and "explicitFlow" to their managers. Every other identifier raises
     * ViewControllerInitFailed.
     */
    override fun getStateManager(context: Context, stateMangerIdentifier: String, sandbox: ISandbox): BaseStateManager =
            when (stateMangerIdentifier) {
                "implicitFlow" -> ContactUsImplicitFlowStateManager(context, sandbox)
                "explicitFlow" -> ContactUsExplicitFlowStateManager(context, sandbox)
                else -> throw WidgetError.ViewControllerInitFailed("Could not create stateManager")
            }


    /**
     * Does nothing without a performance delegate. The creation callback's result and error are
     * ignored.
     */
    override fun createCustomerInteraction(interactionName: String, additionalInfo: Map<String, String>) {
        sandboxRef.performanceDelegate?.let { performanceDelegate ->
            performanceDelegate.createTimedCustomerInteraction(interactionName, additionalInfo, false) { customerInteraction, e ->

            }
        }
    }

    /**
     * On completion with a non-null interaction, metrics are sent first. A log map is then built
     * from its additional info.
     */
    override fun endCustomerInteraction(interactionName: String, status: CIStatus) {
        sandboxRef.performanceDelegate?.let { performanceDelegate ->
            performanceDelegate.endCustomerInteraction(interactionName, status, false) { customerInteraction, e ->

                if (customerInteraction != null) {
                    performanceDelegate.sendMetrics(customerInteraction as PerformanceEvent<*>)

                    val logInfo = mutableMapOf<String, String>().apply {
                        // Copied first, so the "interaction" and "status" entries put afterwards
                        // override any same-named keys.
                        putAll(customerInteraction.additionalInfo as Map<String, String>)
                        put("interaction", customerInteraction.metric.name)
                        put("status", customerInteraction.status.name)
                    }
                    WidgetLogger.logInfo("performance_event", logInfo)
                }
            }
        }

    }


}
