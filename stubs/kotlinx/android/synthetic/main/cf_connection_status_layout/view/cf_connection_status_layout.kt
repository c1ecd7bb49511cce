// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_connection_status_layout: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_connection_status_layout.view

import android.view.View
import com.intuit.turbotax.mobile.R

val View.statusDescription: android.widget.TextView get() = findViewById(R.id.statusDescription)
val View.refreshIcon: android.widget.ImageView get() = findViewById(R.id.refreshIcon)
