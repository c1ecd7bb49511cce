/*
 * Builds a generic card view holder in a themed Robolectric context and binds an ordinary card to
 * it. The test checks that binding hides the fallback button even when a recycled view left it
 * visible. The ImageLoader stub does nothing and returns streams that never emit, so binding never
 * waits on an image or loads one.
 */
package com.intuit.conversation.v2.chat.module.genericcard

import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.intuit.conversation.v2.chat.data.EmptyAction
import com.intuit.conversation.v2.chat.data.GenericCard
import com.intuit.conversation.v2.chat.data.Image
import com.intuit.conversation.v2.core.common.CarouselButtonHeightUtil
import com.intuit.conversation.v2.core.common.ImageLoader
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.turbotax.mobile.R
import io.reactivex.Single
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A generic card holder shows only what the card it is bound to asks for. */
@RunWith(RobolectricTestRunner::class)
class GenericCardModuleTest {

    /**
     * The app theme is wrapped around the application context so the holder's layout inflates with
     * the app's theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private val imageLoader = object : ImageLoader() {
        override fun loadIntoImageView(imageUrl: String, imageView: ImageView, placeholderResId: Int, errorResId: Int, applyCircleMask: Boolean) = Unit
        override fun cancelLoadsForImageView(imageView: ImageView) = Unit
        override fun loadShareableFile(imageUrl: String): Single<File> = Single.never()
        override fun loadBitmap(imageUrl: String, width: Int, height: Int, applyCircleMask: Boolean): Single<Bitmap> = Single.never()
    }

    @Test
    fun aRecycledHolderHidesTheFallbackUpdateButtonForAnOrdinaryCard() {
        val parent = FrameLayout(context)
        val holder = GenericCardModule(imageLoader, 0, CarouselButtonHeightUtil(parent)).onCreateViewHolder(parent)
        val fallbackButton = holder.containerView.findViewById<View>(R.id.fallbackButton)
        // As a fallback card with an update available left it
        fallbackButton.visibility = View.VISIBLE

        val card = GenericCard("m1", "s1", "c1", Timestamp(0, 0), emptyList(), "Title", "Subtitle", Image("", ""), emptyList(), EmptyAction)
        // The card is bound outside a carousel, with index and button limit 0. The assertion
        // expects bind to set the button back to GONE, not just leave whatever an earlier bind
        // set.
        holder.bind(GenericCardItem(card, isCarouselItem = false, carouselIndex = 0, carouselMaxButtons = 0, alwaysShowImage = false))

        assertEquals(View.GONE, fallbackButton.visibility)
    }
}
