// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_service_text_message_layout: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_service_text_message_layout.view

import android.view.View
import com.intuit.turbotax.mobile.R

val View.header: android.widget.TextView get() = findViewById(R.id.header)
val View.message: android.widget.TextView get() = findViewById(R.id.message)
val View.footer: android.widget.TextView get() = findViewById(R.id.footer)
val View.messageLayout: android.widget.FrameLayout get() = findViewById(R.id.messageLayout)
val View.actionButtonStack: com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView get() = findViewById(R.id.actionButtonStack)
