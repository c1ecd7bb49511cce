/*
 * Builds navigation directions for three global actions. The tray action carries no arguments. The
 * web-view and widget actions wrap their value in a private data class that writes a Bundle under
 * a fixed key each time `arguments` is read. Callers reach all three only through the companion
 * factories.
 */
package com.intuit.turbotax.mobile

import android.`annotation`.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and serves only as a namespace for
 * the companion.
 */
class DocumentsDirections private constructor() {
  public companion object {
    public fun actionGlobalNotificationTrayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_notificationTrayFragment)

    public fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections =
        ActionGlobalNotificationTrayWebViewFragment(url)

    public fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
        ActionShowWebWidgetDialog(widget)
  }

  private data class ActionGlobalNotificationTrayWebViewFragment(
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_notificationTrayWebViewFragment

    public override val arguments: Bundle
      @SuppressLint("DefaultLocale")
      get() {
        val result = Bundle()
        // The key "url" must match the argument name the destination reads.
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionShowWebWidgetDialog(
    public val widget: WebWidget,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_webWidgetDialog

    public override val arguments: Bundle
      @SuppressLint("DefaultLocale")
      get() {
        val result = Bundle()
        // The check tests the declared WebWidget type, not the runtime object, so the same branch
        // is taken on every call, and Parcelable wins if both apply.
        if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java)) {
          result.putParcelable("widget", this.widget as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
          result.putSerializable("widget", this.widget as Serializable)
        } else {
          // This throws lazily, when `arguments` is read during navigation, not when the
          // directions object is created.
          throw UnsupportedOperationException(WebWidget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
