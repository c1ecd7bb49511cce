/*
 * Inflates a user row holder in a themed Robolectric context, binds a user in group mode without
 * selection, and reads the checkbox's content description. The ImageLoader stub ignores image
 * requests and returns streams that never emit, so no avatar is ever loaded.
 */
package com.intuit.conversation.v2.createchannel.module.user

import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.ImageView
import com.intuit.conversation.v2.core.common.ImageLoader
import com.intuit.conversation.v2.core.data.User
import com.intuit.turbotax.mobile.R
import io.reactivex.Single
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A user row in a new group tells its checkbox's state. */
@RunWith(RobolectricTestRunner::class)
class UserModuleTest {

    /**
     * The app theme lets the row's layout resolve its themed attributes when it is inflated.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private val imageLoader = object : ImageLoader() {
        override fun loadIntoImageView(imageUrl: String, imageView: ImageView, placeholderResId: Int, errorResId: Int, applyCircleMask: Boolean) = Unit
        override fun cancelLoadsForImageView(imageView: ImageView) = Unit
        override fun loadShareableFile(imageUrl: String): Single<File> = Single.never()
        override fun loadBitmap(imageUrl: String, width: Int, height: Int, applyCircleMask: Boolean): Single<Bitmap> = Single.never()
    }

    @Test
    fun anUnselectedRowInGroupModeDescribesItsCheckboxAsNotSelected() {
        val parent = FrameLayout(context)
        // The trailing lambda does nothing, and the test performs no interaction that could call
        // it.
        val holder = UserModule(0, imageLoader) {}.onCreateViewHolder(parent)
        val user = User("u1", "Ann Lee", "Ann", "Lee", "", "", "", false, emptyList())

        // With group mode on and nothing selected, the expected description is the not-selected
        // text, and its full stop is part of the expected string.
        holder.bind(UserItem(user, groupMode = true, isSelected = false))

        assertEquals("Not selected.", holder.containerView.findViewById<ImageView>(R.id.checkboxView).contentDescription)
    }
}
