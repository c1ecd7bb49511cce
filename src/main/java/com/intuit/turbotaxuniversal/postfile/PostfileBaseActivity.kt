package com.intuit.turbotaxuniversal.postfile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.intuit.turbotax.mobile.R

/**
 * Base of [PostfileActivity]: shows the activity_fragment layout and puts the fragment that
 * [createFragment] returns into its fragment_container on first creation (a recreated activity
 * gets its fragment back from the fragment manager). The postfile fragments replace each other in
 * that same container.
 */
abstract class PostfileBaseActivity : AppCompatActivity() {

    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, createFragment())
                .commit()
        }
    }
}
