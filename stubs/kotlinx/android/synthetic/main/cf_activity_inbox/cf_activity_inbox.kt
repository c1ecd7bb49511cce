// Stands in for the kotlin-android-extensions synthetic view properties of layout cf_activity_inbox: one property per
// view id of the layout, read with findViewById.
package kotlinx.android.synthetic.main.cf_activity_inbox

import android.app.Activity
import kotlinx.android.extensions.LayoutContainer
import com.intuit.turbotax.mobile.R

/**
 * Each access calls findViewById anew and throws NullPointerException when the id is missing,
 * whereas the plugin caches an Activity's views by id and gives a platform-typed null.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.emptyInbox: android.widget.TextView get() = findViewById(R.id.emptyInbox)
val Activity.errorRetry: android.widget.TextView get() = findViewById(R.id.errorRetry)
val Activity.serviceDownHelpButton: android.widget.Button get() = findViewById(R.id.serviceDownHelpButton)
val Activity.loadingIndicator: android.widget.ProgressBar get() = findViewById(R.id.loadingIndicator)
val Activity.createChannel: com.google.android.material.floatingactionbutton.FloatingActionButton get() = findViewById(R.id.createChannel)

val LayoutContainer.toolbar: androidx.appcompat.widget.Toolbar get() = containerView!!.findViewById(R.id.toolbar)
val LayoutContainer.recyclerView: androidx.recyclerview.widget.RecyclerView get() = containerView!!.findViewById(R.id.recyclerView)
val LayoutContainer.emptyInbox: android.widget.TextView get() = containerView!!.findViewById(R.id.emptyInbox)
val LayoutContainer.errorRetry: android.widget.TextView get() = containerView!!.findViewById(R.id.errorRetry)
val LayoutContainer.serviceDownHelpButton: android.widget.Button get() = containerView!!.findViewById(R.id.serviceDownHelpButton)
val LayoutContainer.loadingIndicator: android.widget.ProgressBar get() = containerView!!.findViewById(R.id.loadingIndicator)
val LayoutContainer.createChannel: com.google.android.material.floatingactionbutton.FloatingActionButton get() = containerView!!.findViewById(R.id.createChannel)
