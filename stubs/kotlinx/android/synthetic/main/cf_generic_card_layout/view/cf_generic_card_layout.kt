// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_generic_card_layout: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_generic_card_layout.view

import android.view.View
import com.intuit.turbotax.mobile.R

val View.cardView: androidx.cardview.widget.CardView get() = findViewById(R.id.cardView)
val View.image: android.widget.ImageView get() = findViewById(R.id.image)
val View.title: android.widget.TextView get() = findViewById(R.id.title)
val View.subtitle: android.widget.TextView get() = findViewById(R.id.subtitle)
val View.url: android.widget.TextView get() = findViewById(R.id.url)
val View.fallbackButton: android.widget.Button get() = findViewById(R.id.fallbackButton)
val View.genericCardButtons: com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView get() = findViewById(R.id.genericCardButtons)
