package com.intuit.se.response_history_android.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageDetailsFragmentTest {

    /**
     * After a rotation the system recreates a case's messages and the case list under them without
     * their widget; they take themselves out, as the host loads the widget again.
     */
    @Test
    fun pagesRecreatedWithoutTheirWidgetLeave() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val loader = MessageDetailsFragment::class.java.classLoader!!
        val details = FragmentFactory().instantiate(loader, MessageDetailsFragment::class.java.name)
        details.arguments = Bundle().apply { putString("caseNumber", "1") }
        val list = FragmentFactory().instantiate(loader, ResponseHistoryFragment::class.java.name)

        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, list).add(android.R.id.content, details).commitNow()
        activity.supportFragmentManager.executePendingTransactions()

        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
