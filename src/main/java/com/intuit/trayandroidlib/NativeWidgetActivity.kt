/*
 * Hosts the tray: on creation it shows a TrayFragment through the support fragment manager and
 * registers the widget id and version, and on destruction it runs the base teardown hook.
 */
package com.intuit.trayandroidlib

import android.os.Bundle
import com.intuit.appshellwidgetinterface.widget.BaseNativeActivity
import com.intuit.trayandroidlib.tray.fragment.TrayFragment

class NativeWidgetActivity : BaseNativeActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // No tag is passed, so this fragment cannot be found by tag later.
    TrayFragment().show(this.supportFragmentManager, null)
    setWidgetInfo(WIDGET_ID, WIDGET_VERSION)
  }

  override fun onDestroy() {
      super.onDestroy()
      onDestroyActivity()
  }

  companion object {
      private const val WIDGET_ID = "trayandroidlib/native-widget-activity"
      private const val WIDGET_VERSION = "0.0.1"
  }
}
