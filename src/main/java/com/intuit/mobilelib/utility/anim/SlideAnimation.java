/*
 * Builds horizontal TranslateAnimation objects that move a view by one full parent width into or
 * out of its place, with linear timing. Each direction has a no-argument form that uses the 500 ms
 * default and a form taking a duration in milliseconds; every call returns a new Animation that
 * the caller starts and owns.
 */
package com.intuit.mobilelib.utility.anim;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Slide Animation utils
 */
public class SlideAnimation
{
   /**
    * Default slide duration
    */
   static final  int DURATION = 500;
   
   /**
    * Default smooth in right to left
    * @return the slide-in animation
    */
   static public Animation inFromRightAnimation()
   {
      return inFromRightAnimation(DURATION);
   }
   
   static public Animation inFromRightAnimation(final int a_duration)
   {
      // X runs from +1.0 of the parent width, fully off the right edge, to 0, its laid-out
      // position; Y stays 0 at both ends.
      Animation inFromRight = new TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
            Animation.RELATIVE_TO_PARENT,  0.0f,  Animation.RELATIVE_TO_PARENT,   0.0f
      );
      inFromRight.setDuration(a_duration);
      inFromRight.setInterpolator(new LinearInterpolator());
      return inFromRight;
   }
   
   static public Animation inFromLeftAnimation()
   {
      return inFromLeftAnimation(DURATION);
   }
   
   static public Animation inFromLeftAnimation(final int a_duration)
   {
      // Mirror of the right-hand case: starting at -1.0 places the view one parent width to the
      // left.
      Animation reply = new TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
            Animation.RELATIVE_TO_PARENT,  0.0f,  Animation.RELATIVE_TO_PARENT,   0.0f
      );
      reply.setDuration(a_duration);
      reply.setInterpolator(new LinearInterpolator());
      return reply;
   }
   
   /**
    * Default smooth transition in left to right
    * @return the slide-out animation
    */
   static public Animation outToRightAnimation()
   {
      return outToRightAnimation(DURATION);
   }
   
   static public Animation outToRightAnimation(final int a_duration)
   {
      // Out animations start at 0 and end off-screen; without setFillAfter the view shows at its
      // laid-out position again once the animation ends.
      Animation reply = new TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f,
            Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
      );
      reply.setDuration(a_duration);
      reply.setInterpolator(new LinearInterpolator());
      return reply;
   }
   
   static public Animation outToLeftAnimation()
   {
      return outToLeftAnimation(DURATION);
   }
   
   static public Animation outToLeftAnimation(final int a_duration)
   {
      // Ends at -1.0, one parent width left of its laid-out position.
      Animation outtoLeft = new TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
            Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  0.0f
      );
      outtoLeft.setDuration(a_duration);
      outtoLeft.setInterpolator(new LinearInterpolator());
      return outtoLeft;
   }
}
