// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_vertical_bar_chart_layout: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_vertical_bar_chart_layout.view

import android.view.View
import com.intuit.turbotax.mobile.R

val View.title: android.widget.TextView get() = findViewById(R.id.title)
val View.barChart: com.github.mikephil.charting.charts.BarChart get() = findViewById(R.id.barChart)
val View.footer: android.widget.TextView get() = findViewById(R.id.footer)
val View.subtitle: android.widget.TextView get() = findViewById(R.id.subtitle)
val View.importantNumber: android.widget.TextView get() = findViewById(R.id.importantNumber)
val View.buttons: com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView get() = findViewById(R.id.buttons)
