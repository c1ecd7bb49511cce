// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_header_layout: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_header_layout

import android.app.Activity
import kotlinx.android.extensions.LayoutContainer
import com.intuit.turbotax.mobile.R

val Activity.headerText: android.widget.TextView get() = findViewById(R.id.headerText)

val LayoutContainer.headerText: android.widget.TextView get() = containerView!!.findViewById(R.id.headerText)
