/*
 * Plays three scripted step animations on views passed in by the caller, timing every stage with
 * start offsets measured from when each animation starts. Each step sets its header texts, starts
 * its view animations and wires a button whose click calls onAnimationCompleted on the callback,
 * which decides what follows. Step 2 also starts a frame-by-frame drawable from a delayed handler.
 * Step 3 switches to a second frame when its text fade ends, then publishes a click beacon through
 * eventPublisher before completing. The handler keeps no state between calls.
 */
package com.intuit.turbotaxuniversal.appshell.animation

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.ui.TTUButton
import com.intuit.turbotax.mobile.ui.TTUTextView
import com.intuit.turbotax.platform.analytics.BeaconConstants
import java.util.HashMap

class OCRAnimationHandler(private val ocrAnimationListener: OCRAnimationCallbacks,
                          private val eventPublisher: SegmentAnalyticsInterface) {

    companion object {
        /**
         * Used only to name the screen in the launch beacon, giving ocr-instructions-step-3.
         */
        private const val STEP_NUM = 3
    }

    /**
     * Timeline in ms from the call: the first frame fades in 300–1300 and out 2100–2600, and the
     * header and second frame fade in 2600–3600. Two w2Part views shrink sideways 4000–4400,
     * another collapses 4400–4800, the last slides 4800–5100 and the button fades in 4800–5400.
     */
    fun animateStep1(step1Layout: View, ctx: Context) {

        val step1Frame1 = step1Layout.findViewById<RelativeLayout>(R.id.ocr_step1_frame1)
        val step1Frame2: RelativeLayout = step1Layout.findViewById(R.id.ocr_step1_frame2)
        val step1Header: RelativeLayout = step1Layout.findViewById(com.intuit.fullservice.R.id.header_layout)
        val w2Part3: ImageView = step1Frame2.findViewById(R.id.w2_part3)
        val w2Part4: ImageView = step1Frame2.findViewById(R.id.w2_part4)
        val w2Part2: ImageView = step1Frame2.findViewById(R.id.w2_part2)
        val w2Part1: ImageView = step1Frame2.findViewById(R.id.w2_part1)
        val step1Btn: TTUButton = step1Layout.findViewById(R.id.step1Btn)
        val step1Title: TTUTextView = step1Layout.findViewById(com.intuit.shfab.R.id.header_title)
        val step1SubTitle: TTUTextView = step1Layout.findViewById(R.id.header_sub_title)

        step1Title.setText(R.string.title_step_1)
        step1SubTitle.setText(R.string.step_1_text)

        // The click completes the step at any time, even before the button's fade-in has run.
        step1Btn.setOnClickListener {
            ocrAnimationListener.onAnimationCompleted()
        }

        val fadeInAnimation = AlphaAnimation(0f, 1f)
        val fadeOutAnimation = AlphaAnimation(1f, 0f)
        val lowFadeOutAnimation = AlphaAnimation(1f, 0.5f)

        // The default pivot is the view's top-left corner, so these collapse toward the left and
        // top edges.
        val scaleDownXAnimation = ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f)
        val scaleDownYAnimation = ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f)

        // Moves right by the slide_to_center dimension, in pixels.
        val slidewayAnimation = TranslateAnimation(0f, ctx.resources.getDimension(R.dimen.slide_to_center), 0f, 0f)

        val animation1 = AnimationSet(false)
        val animation2 = AnimationSet(false)
        val animation3 = AnimationSet(false)

        val fadeInduration = 1000L
        val fadeOutDuration = 500L
        val offset = 2100L

        // The first frame fades in, then fades out again before the header and second frame appear
        val frameFadeInAnimation = AlphaAnimation(0f, 1f)
        frameFadeInAnimation.duration = fadeInduration
        frameFadeInAnimation.startOffset = 300L

        val frameFadeOutAnimation = AlphaAnimation(1f, 0f)
        frameFadeOutAnimation.duration = fadeOutDuration
        frameFadeOutAnimation.startOffset = offset

        animation3.addAnimation(frameFadeInAnimation)
        animation3.addAnimation(frameFadeOutAnimation)
        // fillAfter keeps the frame at alpha 0 after the fade-out; without it the frame would
        // reappear at full opacity.
        animation3.fillAfter = true
        step1Frame1.startAnimation(animation3)


        fadeOutAnimation.fillAfter = true


        // The header starts fading in exactly when the first frame's fade-out ends: 2100 + 500 =
        // 2600 ms.
        val headerfadeIn = offset + fadeOutDuration
        fadeInAnimation.duration = fadeInduration
        fadeInAnimation.startOffset = headerfadeIn

        // One instance drives both views, so they fade in together.
        step1Header.startAnimation(fadeInAnimation)
        step1Frame2.startAnimation(fadeInAnimation)


        animation1.addAnimation(lowFadeOutAnimation)
        animation1.addAnimation(scaleDownXAnimation)

        // A duration set on an AnimationSet is pushed down to its children, so the half fade and
        // the horizontal collapse both take 400 ms, starting at 4000 ms.
        animation1.duration = 400L
        animation1.startOffset = 4000L

        animation1.fillAfter = true
        w2Part3.startAnimation(animation1)
        w2Part4.startAnimation(animation1)


        val veryLowFadeOutAnimation = AlphaAnimation(1f, 0.25f)
        animation2.addAnimation(scaleDownYAnimation)
        animation2.addAnimation(veryLowFadeOutAnimation)

        // Chains after animation1: 4000 + 400 = 4400 ms, ending at 4800.
        animation2.startOffset = animation1.startOffset.plus(animation1.duration)
        animation2.duration = 400L
        animation2.fillAfter = true

        w2Part2.startAnimation(animation2)

        slidewayAnimation.duration = 300L
        // Chains after animation2 at 4400 + 400 = 4800 ms.
        slidewayAnimation.startOffset = animation2.startOffset.plus(animation2.duration)
        slidewayAnimation.fillAfter = true
        w2Part1.startAnimation(slidewayAnimation)

        val nextBtnAnimation = AlphaAnimation(0f, 1f)
        nextBtnAnimation.duration = 600L
        // Set directly to 4800 ms rather than derived, so changing the earlier offsets does not
        // move it.
        nextBtnAnimation.startOffset = 4800L
        nextBtnAnimation.fillAfter = true
        step1Btn.startAnimation(nextBtnAnimation)


    }

    /**
     * Timeline in ms: the whole layout fades in 200–500, the right icon slides right by a quarter
     * of the parent's width while fading 2000–2600, and the left icon makes the mirror move
     * 2500–3100. The bulb's drawable starts at 3000 and the button fades in 4200–4800.
     */
    fun animateStep2(step2Layout: View) {

        val step2Title = step2Layout.findViewById<TextView>(com.intuit.shfab.R.id.header_title)
        val step2SubTitle = step2Layout.findViewById<TextView>(R.id.header_sub_title)
        val iconW2Left = step2Layout.findViewById<ImageView>(R.id.icon_w2left)
        val iconW2Right = step2Layout.findViewById<ImageView>(R.id.icon_w2right)
        val mLightBulb = step2Layout.findViewById<ImageView>(R.id.light_bulb)
        val step2Btn = step2Layout.findViewById<Button>(R.id.step2Btn)

        step2Title.setText(R.string.title_step_2)
        step2SubTitle.setText(R.string.step_2_text)

        // The click fades out the bulb, title, subtitle and button with one shared animation and
        // reports completion when it ends, so the next step begins after the 300 ms fade.
        step2Btn.setOnClickListener {
            val nextOverFadeAnimation = AlphaAnimation(1f, 0f)
            nextOverFadeAnimation.duration = 300L
            nextOverFadeAnimation.interpolator = DecelerateInterpolator()
            nextOverFadeAnimation.fillAfter = true
            mLightBulb.startAnimation(nextOverFadeAnimation)
            step2Title.startAnimation(nextOverFadeAnimation)
            step2SubTitle.startAnimation(nextOverFadeAnimation)
            step2Btn.startAnimation(nextOverFadeAnimation)
            nextOverFadeAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    ocrAnimationListener.onAnimationCompleted()
                }

                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationStart(animation: Animation) {

                }
            })
        }

        // RELATIVE_TO_PARENT values are fractions of the parent's size: -0.25 moves left by a
        // quarter of its width.
        val slideLeftAnimation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, -0.25f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f)

        val slideRightAnimation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.25f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f)

        val fadeInAnimation = AlphaAnimation(0f, 1f)
        fadeInAnimation.duration = 300L
        fadeInAnimation.startOffset = 200L
        fadeInAnimation.fillAfter = true
        fadeInAnimation.interpolator = AccelerateInterpolator()
        step2Layout.startAnimation(fadeInAnimation)

        val comboAnimationLeft = AnimationSet(false)
        val fadeOutAnimationL = AlphaAnimation(1f, 0f)
        // Despite its name, this set moves the right icon to the right; comboAnimationRight below
        // moves the left icon to the left.
        comboAnimationLeft.addAnimation(slideRightAnimation)
        comboAnimationLeft.addAnimation(fadeOutAnimationL)
        comboAnimationLeft.duration = 600L
        comboAnimationLeft.startOffset = 2000L
        comboAnimationLeft.fillAfter = true
        comboAnimationLeft.interpolator = AccelerateInterpolator()
        iconW2Right.startAnimation(comboAnimationLeft)

        val fadeOutAnimationR = AlphaAnimation(1f, 0f)
        val comboAnimationRight = AnimationSet(false)
        comboAnimationRight.addAnimation(slideLeftAnimation)
        comboAnimationRight.addAnimation(fadeOutAnimationR)
        comboAnimationRight.duration = 600L
        comboAnimationRight.startOffset = 2500L
        comboAnimationRight.fillAfter = true
        comboAnimationRight.interpolator = AccelerateInterpolator()
        iconW2Left.startAnimation(comboAnimationRight)

        // Handler() binds to the calling thread's Looper, so this method must be called on a
        // thread that has one, normally the main thread.
        Handler().postDelayed({
            // Hides the bulb's image so only the background drawable shows. The background is cast
            // to AnimationDrawable and started; the cast fails if ocr_brightness is not an
            // animation-list drawable.
            mLightBulb.imageAlpha = 0x00
            mLightBulb.setBackgroundResource(R.drawable.ocr_brightness)
            val brightnessAnimation = mLightBulb.background as AnimationDrawable
            brightnessAnimation.start()

        }, 3000)

        // Despite its name, this fades the button in, from 0 to 1, at 4200–4800 ms.
        val fadeOutAnimation = AlphaAnimation(0f, 1f)
        fadeOutAnimation.duration = 600L
        fadeOutAnimation.startOffset = 4200L
        fadeOutAnimation.fillAfter = true

        step2Btn.startAnimation(fadeOutAnimation)


    }

    /**
     * Runs in two phases. First comes a 4.8 s intro with the phone frame and the overlay; when the
     * text fade ends, a second frame shows with a check mark and a launch button.
     */
    fun animateStep3(mOCRAnimStep3View: View, ctx: Context) {

        val header = mOCRAnimStep3View.findViewById<TextView>(com.intuit.shfab.R.id.header_title)
        val subheader = mOCRAnimStep3View.findViewById<TextView>(R.id.header_sub_title)
        val iconPhoneFrame: ImageView = mOCRAnimStep3View.findViewById(R.id.phone_frame)
        val iconW2Overlay = mOCRAnimStep3View.findViewById<ImageView>(R.id.center_w2_overlay)
        val step3View = mOCRAnimStep3View.findViewById<RelativeLayout>(R.id.ocr_step3_frame1)


        header.setText(R.string.title_step_3)
        subheader.setText(R.string.step_3_text)


        val animation1 = AnimationSet(false)
        val animation2 = AnimationSet(false)



        // The five children of animation1 run back to back in 600 ms slots starting at 0, 600,
        // 1200, 1800 and 2400 ms: fade in, slide right, zoom to 1.75 around the centre, slide
        // left, then shrink to 0.9 around a point 70% across.
        val fadeInAnimation = AlphaAnimation(0f, 1f)
        fadeInAnimation.duration = 600L
        val onLoadSlideAnimation = TranslateAnimation(0f, ctx.resources.getDimension(R.dimen.move_to_center), 0f, 0f)
        onLoadSlideAnimation.duration = 600L
        onLoadSlideAnimation.startOffset = 600L
        onLoadSlideAnimation.interpolator = AccelerateInterpolator()

        val onLoadZoomAnimation = ScaleAnimation(1.0f, 1.75f, 1f, 1.75f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        onLoadZoomAnimation.duration = 600L
        onLoadZoomAnimation.startOffset = 1200L
        onLoadZoomAnimation.interpolator = DecelerateInterpolator()

        val onLoadSlideAnimation2 = TranslateAnimation(0f, -ctx.resources.getDimension(R.dimen.move_to_left), 0f, 0f)
        onLoadSlideAnimation2.duration = 600L
        onLoadSlideAnimation2.startOffset = 1800L
        onLoadSlideAnimation2.interpolator = AccelerateInterpolator()

        val onLoadShrinkAnimation = ScaleAnimation(1.0f, 0.9f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f)
        onLoadShrinkAnimation.duration = 600L
        onLoadShrinkAnimation.startOffset = 2400L
        onLoadShrinkAnimation.interpolator = DecelerateInterpolator()

        animation1.addAnimation(fadeInAnimation)
        animation1.addAnimation(onLoadSlideAnimation)
        animation1.addAnimation(onLoadZoomAnimation)
        animation1.addAnimation(onLoadSlideAnimation2)
        animation1.addAnimation(onLoadShrinkAnimation)
        // fillAfter is pushed down to the children, so their transforms compose and the frame ends
        // zoomed and shifted rather than snapping back.
        animation1.fillAfter = true
        iconPhoneFrame.startAnimation(animation1)


        val onCenterFadeInAnimation = AlphaAnimation(0f, 0.8f)
        onCenterFadeInAnimation.duration = 400L

        val onCenterFadeOutAnimation = AlphaAnimation(0.8f, 0.4f)
        onCenterFadeOutAnimation.duration = 600L
        onCenterFadeOutAnimation.startOffset = 400L

        animation2.addAnimation(onCenterFadeInAnimation)
        animation2.addAnimation(onCenterFadeOutAnimation)
        animation2.fillAfter = true
        // The set's own start offset delays the whole overlay sequence, a fade to 0.8 alpha and
        // then down to 0.4, until 2600 ms.
        animation2.startOffset = 2600L

        iconW2Overlay.startAnimation(animation2)

        val step3TextFadeOut = AlphaAnimation(1f, 0f)

        step3TextFadeOut.duration = 1000L
        // The header, subheader and first frame fade out 3800–4800 ms; the listener below fires
        // when this fade ends.
        step3TextFadeOut.startOffset = 3800L
        header.startAnimation(step3TextFadeOut)
        subheader.startAnimation(step3TextFadeOut)
        step3View.startAnimation(step3TextFadeOut)
        // fillAfter is read while the animation runs, so setting it after startAnimation still
        // holds the views at alpha 0.
        step3TextFadeOut.fillAfter = true



        // Once the first frame has faded out, show the second frame with the launch button
        step3TextFadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {

                // Replaces the finished fade with a 1 ms one ending at alpha 0 before the views
                // are set to GONE and the second frame is shown.
                val step3TextFadeVertualGone = AlphaAnimation(0.01f, 0f)
                step3TextFadeVertualGone.duration = 1L
                header.startAnimation(step3TextFadeVertualGone)
                subheader.startAnimation(step3TextFadeVertualGone)
                step3View.startAnimation(step3TextFadeVertualGone)
                step3TextFadeVertualGone.fillAfter = true

                header.visibility = View.GONE
                subheader.visibility = View.GONE
                step3View.visibility = View.GONE
                mOCRAnimStep3View.findViewById<RelativeLayout>(R.id.ocr_step3_frame2).visibility = View.VISIBLE

                val iconOCRReadyCheck: ImageView = mOCRAnimStep3View.findViewById(R.id.icon_ocr_readycheck)
                val iconFinalText1: TextView = mOCRAnimStep3View.findViewById(R.id.final_1_text)
                val iconFinalText2: TextView = mOCRAnimStep3View.findViewById(R.id.final_2_text)
                val ocrLaunchBtn: Button = mOCRAnimStep3View.findViewById(R.id.step3Btn)

                val changeFormAnimationIcons: ImageView = mOCRAnimStep3View.findViewById(R.id.icon_w2folded)
                val changeFormAnimationPhone: ImageView = mOCRAnimStep3View.findViewById(R.id.phone_frame2)

                // The phone and folded icon start lower by move_to_top pixels and slide up into
                // place over 1000 ms.
                val changeFormUpSlideAnimation = TranslateAnimation(0f, 0f, ctx.resources.getDimension(R.dimen.move_to_top), 0f)
                changeFormUpSlideAnimation.duration = 1000
                changeFormUpSlideAnimation.interpolator = AccelerateInterpolator()

                changeFormAnimationPhone.startAnimation(changeFormUpSlideAnimation)
                changeFormAnimationIcons.startAnimation(changeFormUpSlideAnimation)

                val changeFormTextFadeInAnimation = AlphaAnimation(0f, 1.0f)
                changeFormTextFadeInAnimation.duration = 600L
                changeFormTextFadeInAnimation.startOffset = 800L

                // setAnimation, unlike startAnimation, leaves the start to the view's first draw.
                // The texts and button fade in from 800 ms, and the check scales up from its
                // centre from 1600 ms.
                iconFinalText1.setAnimation(changeFormTextFadeInAnimation)
                iconFinalText2.setAnimation(changeFormTextFadeInAnimation)
                ocrLaunchBtn.setAnimation(changeFormTextFadeInAnimation)
                changeFormTextFadeInAnimation.fillAfter = true

                val ocrReadyCheckAnimation = ScaleAnimation(0f, 1.0f, 0f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                ocrReadyCheckAnimation.duration = 400L
                ocrReadyCheckAnimation.startOffset = 1600L
                iconOCRReadyCheck.setAnimation(ocrReadyCheckAnimation)
                ocrReadyCheckAnimation.fillAfter = true

                // The launch button gets its listener only here, after the first phase ends; it
                // publishes the beacon before reporting completion.
                ocrLaunchBtn.setOnClickListener(View.OnClickListener {
                    beaconLaunchClick()
                    ocrAnimationListener.onAnimationCompleted()
                })
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationStart(animation: Animation) {

            }
        })


    }

    private fun beaconLaunchClick() {
        sendBeaconToSegment()
    }

    /**
     * Published as a CLICKED event with screen ocr-instructions-step-3, scope_area ocr and
     * ui_object_detail Launch camera.
     */
    private fun sendBeaconToSegment() {
        val beaconProperties = HashMap<String, String?>()

        beaconProperties["screen"] = "ocr-instructions-step-$STEP_NUM"
        beaconProperties["ui_object_detail"] = "Launch camera"
        beaconProperties["scope_area"] = "ocr"
        eventPublisher.publish(BeaconConstants.EventType.CLICKED, beaconProperties)
    }

}
