// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_status_message_layout: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_status_message_layout.view

import android.view.View
import com.intuit.turbotax.mobile.R

val View.status: android.widget.TextView get() = findViewById(R.id.status)
