/*
 * Shows a full-screen dialog that plays a Lottie first-use animation and dismisses itself when the
 * animation ends. onCreateView inflates the layout, caches the LottieAnimationView and points it
 * at the lottieimages/ assets folder. onViewCreated attaches the end listener and starts playback.
 * onConfigurationChanged loads the landscape or portrait animation and resumes from the frame
 * already reached. The cached view is set in onCreateView, so the later callbacks depend on it
 * having run first.
 */
package com.intuit.turbotaxuniversal.appshell.welcome

import android.animation.Animator
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.intuit.turbotax.mobile.R

class FirstUseFabAnimationDialogFragment : DialogFragment() {

    private lateinit var fueFabAnimationView: LottieAnimationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds the dialog, so setStyle is called here,
        // before that happens.
        setStyle(STYLE_NORMAL,R.style.FullscreenDialogTheme)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val fueFabAnimationView = inflater.inflate(R.layout.fragment_fue_animation, container, false)
        fueFabAnimationView.apply {
            // The local val of the same name shadows the property, so the qualified this is needed
            // to store the found view in the field.
            this@FirstUseFabAnimationDialogFragment.fueFabAnimationView = findViewById<LottieAnimationView>(R.id.fueAnimationView)
            this@FirstUseFabAnimationDialogFragment.fueFabAnimationView.apply {
                // Images referenced by the animation JSON are loaded from this assets folder.
                this.imageAssetsFolder = "lottieimages/"
            }
        }
        return fueFabAnimationView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fueFabAnimationView.apply {
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {  // dismiss the dialog once the animation ends
                    this@FirstUseFabAnimationDialogFragment.dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            // Playback starts after the listener is attached, so the end event reaches dismiss.
            playAnimation()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The frame is read before setAnimation replaces the composition. setMinFrame then makes
        // the new file play from that point. For example, frame 40 in portrait continues from
        // frame 40 of the landscape file.
        val frameNo = fueFabAnimationView.frame

        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fueFabAnimationView.setAnimation("FUEAnimationLandscape.json")
            fueFabAnimationView.setMinFrame(frameNo);
            fueFabAnimationView.playAnimation()
        } else {
            fueFabAnimationView.setAnimation("FUEAnimationPortrait.json")
            fueFabAnimationView.setMinFrame(frameNo);
            fueFabAnimationView.playAnimation()
        }
    }
}
