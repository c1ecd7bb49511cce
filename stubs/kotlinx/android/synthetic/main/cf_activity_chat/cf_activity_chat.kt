// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_activity_chat: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_activity_chat

import android.app.Activity
import kotlinx.android.extensions.LayoutContainer
import com.intuit.turbotax.mobile.R

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Activity.toolbarTitle: android.widget.TextView get() = findViewById(R.id.toolbarTitle)
val Activity.replaceLayout: android.widget.FrameLayout get() = findViewById(R.id.replaceLayout)

val LayoutContainer.toolbar: androidx.appcompat.widget.Toolbar get() = containerView!!.findViewById(R.id.toolbar)
val LayoutContainer.toolbarTitle: android.widget.TextView get() = containerView!!.findViewById(R.id.toolbarTitle)
val LayoutContainer.replaceLayout: android.widget.FrameLayout get() = containerView!!.findViewById(R.id.replaceLayout)
