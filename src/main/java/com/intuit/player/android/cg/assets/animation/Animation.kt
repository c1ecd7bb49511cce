/*
 * Renders a player asset as a Lottie animation with an optional caption asset below it. Asset data
 * is deserialized into Data, whose metaData wraps the raw node and reads role, ref, loop, speed
 * and width through getters each time they are accessed. createView inflates the layout and
 * attaches an animator listener that forwards start and end events to the onStart and onEnd
 * invokables through launchOnMain on hydrationScope. hydrate then binds that same view, configures
 * and starts the animation, and renders the caption. The listeners read data when an event fires,
 * not when the view is created.
 */
package com.intuit.player.android.cg.assets.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.databinding.AnimationBinding
import com.intuit.player.android.cg.assets.text.launchOnMain
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.bridge.Invokable
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.serialization.serializers.GenericSerializer
import com.intuit.player.jvm.core.bridge.serialization.serializers.KCallableSerializer
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlin.reflect.KCallable
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.typeOf
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Animation plugin asset
 *
 * @param assetContext Asset context
 * @constructor Creates an animation asset
 */
class Animation(assetContext: AssetContext) :
    PluginAsset<Animation.Data>(assetContext, Data.serializer()) {
    @Serializable
    data class Data(
        val applicability: String? = null,
        val accessibility: String? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val caption: RenderableAsset? = null,
        val metaData: AnimationMetaData? = null,
    ) : AssetData()

    /**
     * Wraps the metaData node directly; loop falls back to false when the key is absent, while the
     * other getters return null.
     */
    @Serializable(with = AnimationMetaData.Serializer::class)
    data class AnimationMetaData(override val node: Node) : NodeWrapper {
        val role: String? get() = node.getString("role")
        val ref: String? get() = node.getString("ref")
        val loop: Boolean get() = node.getBoolean("loop") ?: false
        val speed: Double? get() = node.getDouble("speed")
        val widthPercent: String? get() = node.getString("width")

        // Deserializer for the invokable's return type is chosen from the node's runtime format
        @Suppress("UNCHECKED_CAST")
        val onStart: Invokable<Unit>? = node.getInvokable(
            "onStart",
            (
                if (Unit::class == Any::class) GenericSerializer().conform()
                else if (Unit::class.isSubclassOf(KCallable::class)) KCallableSerializer(GenericSerializer().conform())
                else node.format.serializersModule.serializer(typeOf<Unit>())
                ) as DeserializationStrategy<Unit>,
        )

        /**
         * Unit is neither Any nor a KCallable subclass, so this takes the third branch and
         * resolves Unit's serializer from the node format's serializers module.
         */
        @Suppress("UNCHECKED_CAST")
        val onEnd: Invokable<Unit>? = node.getInvokable(
            "onEnd",
            (
                if (Unit::class == Any::class) GenericSerializer().conform()
                else if (Unit::class.isSubclassOf(KCallable::class)) KCallableSerializer(GenericSerializer().conform())
                else node.format.serializersModule.serializer(typeOf<Unit>())
                ) as DeserializationStrategy<Unit>,
        )

        object Serializer : NodeWrapperSerializer<AnimationMetaData>(::AnimationMetaData)
    }

    override fun createView(): View {
        val binding = AnimationBinding.inflate(LayoutInflater.from(context))
        binding.lottieAnimationId.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                hydrationScope.launchOnMain {
                    // The asset can be released between the animator event and the coroutine
                    // running, so callbacks are skipped for a released asset.
                    if (asset.isReleased) return@launchOnMain
                    data.metaData?.onStart?.invoke()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                hydrationScope.launchOnMain {
                    if (asset.isReleased) return@launchOnMain
                    data.metaData?.onEnd?.invoke()
                }
            }
        })
        return binding.root
    }

    override fun View.hydrate() {
        val binding = AnimationBinding.bind(this)

        binding.lottieAnimationId.apply {
            data.metaData?.let {
                it.ref?.let { ref ->
                    setAnimationFromUrl(ref)
                    // A true loop repeats without end; otherwise a repeat count of 0 plays the
                    // animation once.
                    repeatCount = if (it.loop) LottieDrawable.INFINITE else 0
                    repeatMode = LottieDrawable.RESTART
                    // A missing speed falls back to 1f, normal playback; a speed of 0.5 plays at
                    // half rate.
                    speed = it.speed?.toFloat() ?: 1f

                    contentDescription = data.accessibility

                    // The width string is treated as a percentage of the full screen width, not
                    // the parent's. For example, "50%" becomes 0.5, and on a 1080-pixel-wide
                    // display the view is 540 pixels wide. A value that is not numeric after
                    // removing "%" makes toFloat throw, and the cast requires the parent to supply
                    // ConstraintLayout params.
                    it.widthPercent?.let { widthStr ->
                        val widthPercent = widthStr.replace("%", "").toFloat() / 100

                        val width = Resources.getSystem().displayMetrics.widthPixels
                        layoutParams =
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                this.width = (width * widthPercent).toInt()
                                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            }
                    }
                }

                // Playback starts whenever metaData is present, even if ref is null and no
                // animation was loaded.
                playAnimation()
            }

            // The caption is rendered again on each hydrate and placed into the caption container.
            val captionView = data.caption?.render()
            captionView.into(binding.lottieCaptionId)
        }
    }
}
