// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_generic_card_layout: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_generic_card_layout

import android.app.Activity
import kotlinx.android.extensions.LayoutContainer
import com.intuit.turbotax.mobile.R

/**
 * Unlike the plugin, which caches an Activity's views and yields platform types, each property
 * here searches on every read and throws NullPointerException if the view is absent.
 */
val Activity.cardView: androidx.cardview.widget.CardView get() = findViewById(R.id.cardView)
val Activity.image: android.widget.ImageView get() = findViewById(R.id.image)
val Activity.title: android.widget.TextView get() = findViewById(R.id.title)
val Activity.subtitle: android.widget.TextView get() = findViewById(R.id.subtitle)
val Activity.url: android.widget.TextView get() = findViewById(R.id.url)
val Activity.fallbackButton: android.widget.Button get() = findViewById(R.id.fallbackButton)
val Activity.genericCardButtons: com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView get() = findViewById(R.id.genericCardButtons)

val LayoutContainer.cardView: androidx.cardview.widget.CardView get() = containerView!!.findViewById(R.id.cardView)
val LayoutContainer.image: android.widget.ImageView get() = containerView!!.findViewById(R.id.image)
val LayoutContainer.title: android.widget.TextView get() = containerView!!.findViewById(R.id.title)
val LayoutContainer.subtitle: android.widget.TextView get() = containerView!!.findViewById(R.id.subtitle)
val LayoutContainer.url: android.widget.TextView get() = containerView!!.findViewById(R.id.url)
val LayoutContainer.fallbackButton: android.widget.Button get() = containerView!!.findViewById(R.id.fallbackButton)
val LayoutContainer.genericCardButtons: com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView get() = containerView!!.findViewById(R.id.genericCardButtons)
