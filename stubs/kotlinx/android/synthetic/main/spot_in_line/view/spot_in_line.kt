// Stands in for the kotlin-android-extensions synthetic view properties of layout spot_in_line (the plugin is no
// longer served): one property per view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.spot_in_line.view

import android.view.View
import com.intuit.turbotax.mobile.R

/**
 * The plugin's View properties are platform-typed, so a missing view reads as null; these declare
 * non-null types, so a missing id throws NullPointerException at access.
 */
val View.spotInLineLayout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.spotInLineLayout)
val View.startTimeTextView: android.widget.TextView get() = findViewById(R.id.startTimeTextView)
val View.startPeriodTextView: android.widget.TextView get() = findViewById(R.id.startPeriodTextView)
val View.endTimeTextView: android.widget.TextView get() = findViewById(R.id.endTimeTextView)
val View.endPeriodTextView: android.widget.TextView get() = findViewById(R.id.endPeriodTextView)
val View.minimizedTextView: android.widget.TextView get() = findViewById(R.id.minimizedTextView)
val View.spotInLineInfo: View get() = findViewById(R.id.spotInLineInfo)
val View.spotInLineTaxProLabel: View get() = findViewById(R.id.spotInLineTaxProLabel)
val View.ivGreenCheckBall: android.widget.ImageView get() = findViewById(R.id.ivGreenCheckBall)
val View.minimizeButton: android.widget.Button get() = findViewById(R.id.minimizeButton)
val View.cancel_button: android.widget.Button get() = findViewById(R.id.cancel_button)
val View.verticalDividerView: View get() = findViewById(R.id.verticalDividerView)
val View.horizontalDividerView: View get() = findViewById(R.id.horizontalDividerView)
val View.taxProInfoTextView: android.widget.TextView get() = findViewById(R.id.taxProInfoTextView)
val View.hyphenTextView: android.widget.TextView get() = findViewById(R.id.hyphenTextView)
val View.connectedTextView: android.widget.TextView get() = findViewById(R.id.connectedTextView)
