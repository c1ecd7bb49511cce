/*
 * Builds the NavDirections objects for four navigation actions, reached only through the companion
 * functions because the constructor is private. Actions without arguments use
 * ActionOnlyNavDirections with just an action id. The two actions with arguments are private data
 * classes that pack their value into a new Bundle each time arguments is read.
 */
package com.intuit.turbotax.mobile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import java.io.Serializable

class MoreDirections private constructor() {
  companion object {
    fun actionGlobalMoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_moreFragment)

    fun actionGlobalNotificationTrayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_notificationTrayFragment)

    fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections =
        ActionGlobalNotificationTrayWebViewFragment(url)

    fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
        ActionShowWebWidgetDialog(widget)
  }

  /**
   * As a data class, two instances with the same url are equal.
   */
  private data class ActionGlobalNotificationTrayWebViewFragment(
    public val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_notificationTrayWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination must read the same "url" key.
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionShowWebWidgetDialog(
    public val widget: WebWidget
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_webWidgetDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on each read of arguments, not at construction. If WebWidget implements
        // neither interface, the exception surfaces only when navigation reads the Bundle.
        // Parcelable is tried first, so a type implementing both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java)) {
          result.putParcelable("widget", this.widget as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
          result.putSerializable("widget", this.widget as Serializable)
        } else {
          throw UnsupportedOperationException(WebWidget::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
