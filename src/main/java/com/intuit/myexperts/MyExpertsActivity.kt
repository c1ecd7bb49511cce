package com.intuit.myexperts

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.intuit.intuitappshelllib.BaseView.AppShellBaseActivity
import com.intuit.myexperts.navigation.CustomBottomNavigationView
import com.intuit.myexperts.navigation.MyExpertsViewModel

internal class MyExpertsActivity : AppShellBaseActivity() {

    companion object {
        private const val WIDGET_ID = "my-experts/my-experts-android-activity"
        private const val WIDGET_VERSION = "0.0.1"
    }

    /**
     * ViewModel for this activity
     * @see MyExpertsViewModel
     */
    lateinit var myExpertsViewModel: MyExpertsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_native_widget)
        setWidgetInfo(WIDGET_ID, WIDGET_VERSION)
        // Scoped to this activity, so the ViewModel survives configuration changes and the
        // observers below reattach to the same state.
        myExpertsViewModel = ViewModelProvider(this).get(MyExpertsViewModel::class.java)
        setUpBottomNavigation()
        setUpBottomNavigationEvents()

        // Get the unified webview
        MyExperts.unifiedShellDelegate?.prepareUnifiedShell(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.onDestroyActivity()
    }

    /************************** BOTTOM NAVIGATION LOGIC **************************/

    /**
     * Will setup the bottom navigation view with the navigation host's controller
     */
    private fun setUpBottomNavigation() {
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navView =
                findViewById<CustomBottomNavigationView>(R.id.bottomNavigationView)
        val navController = navHostFragment.navController
        navView.setupWithNavController(navController)
    }

    /**
     * Set up all the bottom nav view event listeners
     * Will add observers for the state of the bottom nav view as well as the selected item
     *
     * Called in @onCreate
     * @see onCreate
     *
     * All functions that change the ViewModel value in @see MyExpertsViewModel
     * should be done through the livedata event object.
     *
     * @see MyExpertsViewModel
     */
    private fun setUpBottomNavigationEvents() {
        // Live data for bottom nav visibility and selected item
        myExpertsViewModel.bottomNavigationVisibility.observe(this, object : Observer<Pair<Int, Boolean>> {
            override fun onChanged(visibilityState: Pair<Int, Boolean>) {
                // A first value of 0 means show; any other value hides. The second value says
                // whether to animate.
                if (visibilityState.first == 0) {
                    (findViewById<CustomBottomNavigationView>(R.id.bottomNavigationView)).show(
                            visibilityState.second
                    )
                    // After showing, the current selected item id is pushed back so the indicator
                    // observer lines up with the visible tab.
                    myExpertsViewModel.bottomNavigationSelectedIndex.value = findViewById<CustomBottomNavigationView>(R.id.bottomNavigationView).selectedItemId
                } else {
                    (findViewById<CustomBottomNavigationView>(R.id.bottomNavigationView)).hide(
                            visibilityState.second
                    )
                }
            }
        })
        // Each new index moves the indicator; this runs on every show, because the visibility
        // observer writes this value.
        myExpertsViewModel.bottomNavigationSelectedIndex.observe(this, object : Observer<Int> {
            override fun onChanged(selectedIndex: Int) {
                (findViewById<CustomBottomNavigationView>(R.id.bottomNavigationView)).setIndicatorIndex(
                        selectedIndex
                )
            }
        })
    }

    fun showBottomNavigationView(animate: Boolean) {
        // Goes through the LiveData instead of the view so state survives recreation and the
        // observer does the work.
        myExpertsViewModel.bottomNavigationVisibility.value = Pair(
                0,
                animate
        )
    }
}
