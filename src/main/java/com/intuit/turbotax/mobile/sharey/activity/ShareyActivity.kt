/*
 * Hosts the sharing flow in a single activity that inflates its layout and closes itself when the
 * shared view model's endSharey signal fires.
 */
package com.intuit.turbotax.mobile.sharey.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.splitcompat.SplitCompat
import com.intuit.intuitappshelllib.BaseView.AppShellBaseActivity
import com.intuit.turbotax.mobile.sharey.R
import com.intuit.turbotax.mobile.sharey.viewModel.InjectorUtils
import com.intuit.turbotax.mobile.sharey.viewModel.ShareyViewModel

class ShareyActivity : AppShellBaseActivity() {

    private lateinit var viewModel: ShareyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        val viewModelFactory = InjectorUtils.provideShareyViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(ShareyViewModel::class.java)

        // Builds the tracker name from the view model's widget id and this class's simple name,
        // such as "<widgetId>.ShareyActivity". This is why the view model is created before the
        // base onCreate runs.
        val trackerName = "${viewModel.widgetId}.${this.javaClass.simpleName}"

        setWidgetInfo(trackerName, viewModel.widgetVersion)

        // Widget info is set first, so it is already in place when the base class's own onCreate
        // runs.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharey_activity)

        // Every emission of endSharey finishes the activity, whatever value it carries, and it is
        // observed with this activity as the lifecycle owner.
        viewModel.endSharey.observe(this, Observer {
            finish()
        })
    }

    override fun attachBaseContext(newBase: Context) {
        // SplitCompat is installed only after the base context is attached, so the activity can
        // reach the split module's code and resources.
        super.attachBaseContext(newBase)
        // need for dynamic feature module
        SplitCompat.install(this)
    }
}
