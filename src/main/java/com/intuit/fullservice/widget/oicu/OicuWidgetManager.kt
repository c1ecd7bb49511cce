/*
 * Builds the contact-us widget fragment: getOicuWidgetFragment turns an OicuArgument into a
 * property map holding experience, product name and subject, wraps it in
 * WidgetLoadInitialProperties, creates OneIntuitContactUsWidget with the application context and
 * AppShell's sandbox, calls load, and then returns the widget's fragment.
 */
package com.intuit.fullservice.widget.oicu

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.intuit.fullservice.ui.models.OicuArgument
import com.intuit.intuitappshelllib.AppShell
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.widget.oneintuitcontactuswidget.OneIntuitContactUsWidget

class OicuWidgetManager {


    companion object {
        const val EXPERIENCE_FULL_SERVICE_SPANISH = "fullServiceSp"
        const val EXPERIENCE_FULL_SERVICE_POOLED = "fullServicePooled"
        const val TTU = "TTU"
    }

    private fun initInputProperties(oicuArgument: OicuArgument): HashMap<String, Any> {
        val inputProperties = hashMapOf<String, Any>()
        inputProperties["experience"] = getExperience(oicuArgument)
        inputProperties["productName"] = TTU
        // The widget gets a single space as subject when there are no notes
        inputProperties["subject"] = if (oicuArgument.notes.isEmpty()) {
            " "
        } else {
            oicuArgument.notes
        }
        return inputProperties
    }

    fun getOicuWidgetFragment(activity: AppCompatActivity, oicuArgument: OicuArgument): Fragment {
        val initialProperties = WidgetLoadInitialProperties(initInputProperties(oicuArgument))
        // The widget is built with the application context, while load on the next line receives
        // the activity itself.
        val oicuWidget = OneIntuitContactUsWidget(activity.applicationContext, AppShell.getInstance().appSandbox)
        oicuWidget.load(activity, initialProperties, null)
        return oicuWidget.fragment
    }

    /**
     * When isChecked is true the experience is "fullServiceSp", and otherwise it is
     * "fullServicePooled".
     */
    private fun getExperience(oicuArgument: OicuArgument): String =
        if (oicuArgument.isChecked) {
            EXPERIENCE_FULL_SERVICE_SPANISH
        } else {
            EXPERIENCE_FULL_SERVICE_POOLED
        }
}
