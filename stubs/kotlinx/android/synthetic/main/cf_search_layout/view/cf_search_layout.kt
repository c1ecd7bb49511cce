// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_search_layout: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_search_layout.view

import android.view.View
import com.intuit.turbotax.mobile.R

val View.search: androidx.appcompat.widget.SearchView get() = findViewById(R.id.search)
