// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_list_item_user: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_list_item_user

import android.app.Activity
import kotlinx.android.extensions.LayoutContainer
import com.intuit.turbotax.mobile.R

val Activity.profileImageView: android.widget.ImageView get() = findViewById(R.id.profileImageView)
val Activity.nameView: android.widget.TextView get() = findViewById(R.id.nameView)
val Activity.checkboxView: android.widget.ImageView get() = findViewById(R.id.checkboxView)

val LayoutContainer.profileImageView: android.widget.ImageView get() = containerView!!.findViewById(R.id.profileImageView)
val LayoutContainer.nameView: android.widget.TextView get() = containerView!!.findViewById(R.id.nameView)
val LayoutContainer.checkboxView: android.widget.ImageView get() = containerView!!.findViewById(R.id.checkboxView)
