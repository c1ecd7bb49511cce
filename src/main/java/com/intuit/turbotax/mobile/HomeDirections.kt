/*
 * Maps each navigation action of the home graph to a NavDirections value that a navigation
 * controller can consume. Callers use the companion factory functions and get either a private
 * data class carrying typed arguments or an ActionOnlyNavDirections holding just the action id.
 * Each argument-bearing class packs its fields into a new Bundle every time arguments is read,
 * under fixed string keys. Object arguments are stored as Parcelable or Serializable, chosen by
 * checking the declared class rather than the runtime instance.
 */
package com.intuit.turbotax.mobile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic.TtoPlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way in, so callers see the
 * NavDirections interface and never these concrete types.
 */
class HomeDirections private constructor() {
  /**
   * Being a data class, two instances with the same ponId are equal and hash alike, so repeated
   * directions for one id compare equal.
   */
  private data class ActionPointOfNeedFragment(
    val ponId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_pointOfNeedFragment

    /**
     * Builds a new Bundle on every read, so changing the returned Bundle has no effect on later
     * reads; for ponId "abc" it holds the single entry ponId = "abc".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ponId", this.ponId)
        return result
      }
  }

  private data class ActionGlobalPlayerFragment(
    val playerTopic: TtoPlayerTopic
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_playerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test runs on TtoPlayerTopic::class, not on the value, so the branch is fixed by the
        // type. Parcelable is tried first, which means a type implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TtoPlayerTopic::class.java)) {
          result.putParcelable("playerTopic", this.playerTopic as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TtoPlayerTopic::class.java)) {
          result.putSerializable("playerTopic", this.playerTopic as Serializable)
        } else {
          // This is thrown when arguments is read, not when the directions object is built, so a
          // bad type only fails at navigation time.
          throw UnsupportedOperationException(TtoPlayerTopic::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * ActionShowWebWidget, ActionShowWebWidgetContainer and ActionShowWebWidgetDialog store the same
   * value under the same "widget" key and differ only in actionId.
   */
  private data class ActionShowWebWidget(
    val widget: WebWidget
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_webWidget

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java)) {
          result.putParcelable("widget", this.widget as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
          result.putSerializable("widget", this.widget as Serializable)
        } else {
          throw UnsupportedOperationException(WebWidget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing as ActionShowWebWidget; only the action id sends it to a different destination.
   */
  private data class ActionShowWebWidgetContainer(
    val widget: WebWidget
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_webWidgetContainer

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java)) {
          result.putParcelable("widget", this.widget as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
          result.putSerializable("widget", this.widget as Serializable)
        } else {
          throw UnsupportedOperationException(WebWidget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing again, bound to the dialog action id.
   */
  private data class ActionShowWebWidgetDialog(
    val widget: WebWidget
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_webWidgetDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java)) {
          result.putParcelable("widget", this.widget as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
          result.putSerializable("widget", this.widget as Serializable)
        } else {
          throw UnsupportedOperationException(WebWidget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * request defaults to null, so the factory can be called with no argument.
   */
  private data class ActionGlobalTaxHomeFragment(
    val request: TtoRequest? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_taxHomeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast to a nullable type lets a null request through, and the "request" key is then
        // stored with a null value. Calling actionGlobalTaxHomeFragment() therefore yields a
        // Bundle whose "request" entry is null, not an empty Bundle.
        if (Parcelable::class.java.isAssignableFrom(TtoRequest::class.java)) {
          result.putParcelable("request", this.request as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TtoRequest::class.java)) {
          // Unlike the other classes, there is no else branch that throws here. If TtoRequest were
          // neither Parcelable nor Serializable, the Bundle would come back with no "request" key
          // at all.
          result.putSerializable("request", this.request as Serializable?)
        }
        return result
      }
  }

  /**
   * Stores the url string as given under the key "url"; it is neither checked nor encoded here.
   */
  private data class ActionGlobalNotificationTrayWebViewFragment(
    val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_notificationTrayWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * The filename is passed through unchanged under the key "filename".
   */
  private data class ActionGlobalStaticWebViewActivity(
    val filename: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_staticWebViewActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("filename", this.filename)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface type, so the private classes can change
   * without affecting callers.
   */
  public companion object {
    public fun actionPointOfNeedFragment(ponId: String): NavDirections =
        ActionPointOfNeedFragment(ponId)

    public fun actionGlobalPlayerFragment(playerTopic: TtoPlayerTopic): NavDirections =
        ActionGlobalPlayerFragment(playerTopic)

    public fun actionShowWebWidget(widget: WebWidget): NavDirections = ActionShowWebWidget(widget)

    public fun actionShowWebWidgetContainer(widget: WebWidget): NavDirections =
        ActionShowWebWidgetContainer(widget)

    public fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
        ActionShowWebWidgetDialog(widget)

    public fun actionGlobalTaxHomeFragment(request: TtoRequest? = null): NavDirections =
        ActionGlobalTaxHomeFragment(request)

    /**
     * Actions without arguments use ActionOnlyNavDirections, which carries only the id and an
     * empty argument Bundle.
     */
    public fun actionGlobalGtkmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_gtkmFragment)

    public fun actionGlobalDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_dashboardFragment)

    public fun actionGlobalTaxHomeContainer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_taxHomeContainer)

    public fun actionGlobalFfaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_ffaFragment)

    public fun actionGlobalMytt(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_mytt)

    public fun actionGlobalGtkmActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_gtkmActivity)

    public fun actionGlobalNotificationTrayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_notificationTrayFragment)

    /**
     * This is the only notification-tray action that carries data;
     * actionGlobalNotificationTrayFragment above has none.
     */
    public fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections =
        ActionGlobalNotificationTrayWebViewFragment(url)

    public fun actionGlobalFullServiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_fullServiceFragment)

    public fun actionGlobalTimelineFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_timelineFragment)

    public fun actionGlobalRaceModeActivationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_raceModeActivationFragment)

    public fun actionGlobalRaceModeCelebrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_raceModeCelebrationFragment)

    public fun actionShowDocumentChecklistIntroductionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_documentChecklistIntroductionFragment)

    public fun actionShowPushNotificationPromptFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_pushNotificationPromptFragment)

    /**
     * Wraps filename in ActionGlobalStaticWebViewActivity, so the Bundle is built later, when
     * arguments is read, not here.
     */
    public fun actionGlobalStaticWebViewActivity(filename: String): NavDirections =
        ActionGlobalStaticWebViewActivity(filename)
  }
}
