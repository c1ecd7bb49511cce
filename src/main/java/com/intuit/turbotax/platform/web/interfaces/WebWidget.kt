/*
 * Parcelable description of a web widget: id, version, initial load properties and appearance.
 */
package com.intuit.turbotax.platform.web.interfaces

import android.os.Parcelable
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties

interface WebWidget:Parcelable {
    val properties: WidgetLoadInitialProperties?
    val id: String
    val version: String
    val appearance: Appearance?

}
