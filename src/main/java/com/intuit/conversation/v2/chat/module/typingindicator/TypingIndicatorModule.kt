/*
 * Shows the typing indicator row. The module inflates the Lottie-based layout and passes its
 * corner radius to the holder, which rounds the animation's background once, at creation. Binding
 * does nothing, because the item holds no data that the row displays.
 */
package com.intuit.conversation.v2.chat.module.typingindicator

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.modulus.module.Module

import kotlinx.android.extensions.LayoutContainer

class TypingIndicatorModule(private val cornerRadius: Float) : Module<TypingIndicatorItem, TypingIndicatorModule.TypingIndicatorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): TypingIndicatorViewHolder {
        val view = parent.inflate(R.layout.cf_typing_indicator_layout)
        return TypingIndicatorViewHolder(view, cornerRadius)
    }

    override fun onBindViewHolder(
        moduleViewHolder: TypingIndicatorViewHolder,
        moduleItem: TypingIndicatorItem
    ) {
    }

    class TypingIndicatorViewHolder(
        override val containerView: View,
        cornerRadius: Float
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        init {
            val lottieAnimationView: LottieAnimationView =
                containerView.findViewById(R.id.typingAnimation)
            // mutate() gives this view its own drawable state, so setting the radius does not
            // change other views that share the same background resource.
            val drawable = lottieAnimationView.background.mutate()
            // The cast throws a ClassCastException if the layout's background is not a
            // GradientDrawable.
            val view = drawable as GradientDrawable
            view.cornerRadius = cornerRadius
        }

    }
}
