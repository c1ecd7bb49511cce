// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_important_number_layout: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_important_number_layout.view

import android.view.View
import com.intuit.turbotax.mobile.R

val View.title: android.widget.TextView get() = findViewById(R.id.title)
val View.subtitle: android.widget.TextView get() = findViewById(R.id.subtitle)
val View.goneSubtitlePadding: android.view.View get() = findViewById(R.id.goneSubtitlePadding)
val View.number: android.widget.TextView get() = findViewById(R.id.number)
val View.footer: android.widget.TextView get() = findViewById(R.id.footer)
