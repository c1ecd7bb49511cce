// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_suggested_response_layout: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_suggested_response_layout.view

import android.view.View
import com.intuit.turbotax.mobile.R

val View.suggestedResponse: android.widget.TextView get() = findViewById(R.id.suggestedResponse)
