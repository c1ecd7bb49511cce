// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_list_card_layout: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_list_card_layout.view

import android.view.View
import com.intuit.turbotax.mobile.R

val View.listCardTitle: android.widget.TextView get() = findViewById(R.id.listCardTitle)
val View.listCardSubtitle: android.widget.TextView get() = findViewById(R.id.listCardSubtitle)
val View.listCardTopDivider: android.view.View get() = findViewById(R.id.listCardTopDivider)
val View.linearLayoutListItems: android.widget.LinearLayout get() = findViewById(R.id.linearLayoutListItems)
val View.listCardMiddleDivider: android.view.View get() = findViewById(R.id.listCardMiddleDivider)
val View.listCardFooter: android.widget.TextView get() = findViewById(R.id.listCardFooter)
val View.listCardButtons: com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView get() = findViewById(R.id.listCardButtons)
