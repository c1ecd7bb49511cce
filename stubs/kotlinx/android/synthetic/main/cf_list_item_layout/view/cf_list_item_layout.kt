// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_list_item_layout: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_list_item_layout.view

import android.view.View
import com.intuit.turbotax.mobile.R

val View.listItemImage: android.widget.ImageView get() = findViewById(R.id.listItemImage)
val View.listItemTitle: android.widget.TextView get() = findViewById(R.id.listItemTitle)
val View.listItemSubtitle: android.widget.TextView get() = findViewById(R.id.listItemSubtitle)
val View.listItemDetail: android.widget.TextView get() = findViewById(R.id.listItemDetail)
val View.listItemSubdetail: android.widget.TextView get() = findViewById(R.id.listItemSubdetail)
