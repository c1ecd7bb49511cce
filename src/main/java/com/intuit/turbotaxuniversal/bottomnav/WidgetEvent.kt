/*
 * Sealed event types that each carry one unified-shell widget, marking it to be loaded or closed.
 */
package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotaxuniversal.appshell.unified.widget.UnifiedShellWidget

sealed class WidgetEvent(val widget: UnifiedShellWidget) {
    class Load(widget: UnifiedShellWidget): WidgetEvent(widget)
    class Close(widget: UnifiedShellWidget): WidgetEvent(widget)
}
