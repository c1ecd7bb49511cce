package com.intuit.mobilelib.utility.anim;

import android.annotation.SuppressLint;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * Animator class that supports both the utility based Animation (Android 2.x) and
 * Android Animation Framework (Since Honeycomb).
 * Without a delegate, the property setters silently do nothing.
 */
@SuppressLint("NewApi")
abstract public class Animator
{
   /**
    * Delegate
    */
   android.animation.Animator delegate;
   
   /**
    * List of listeners
    */
   ArrayList<AnimatorListener> listeners = new ArrayList<AnimatorListener>();
   
   public interface AnimatorListener
   {

      void onAnimationStart(Animator animation);
      
      void onAnimationEnd(Animator animation);

      void onAnimationCancel(Animator animation);

      void onAnimationRepeat(Animator animation);
   }
   /**
    * Default implementation of Animator.AnimatorListener
    */
   public static class AnimatorListenerAdapter implements AnimatorListener
   {

      /**
       * Default implementation
       */
      public void onAnimationStart(Animator animation) {};
      
      /**
       * Default implementation
       */
      public void onAnimationEnd(Animator animation) {};

      /**
       * Default implementation
       */
      public void onAnimationCancel(Animator animation) {};

      /**
       * Default implementation
       */
      public void onAnimationRepeat(Animator animation) {};
   }


   /**
    * Adapter between the framework listener and AnimatorListener
    */
   class ProxyAnimatorListener implements android.animation.Animator.AnimatorListener
   {

      AnimatorListener listener;

      ProxyAnimatorListener(AnimatorListener listener)
      {
         this.listener = listener;
      }

      @Override
      public void onAnimationCancel(android.animation.Animator animation)
      {
         listener.onAnimationCancel(Animator.this);
      }

      @Override
      public void onAnimationEnd(android.animation.Animator animation)
      {
         listener.onAnimationEnd(Animator.this);
      }

      @Override
      public void onAnimationRepeat(android.animation.Animator animation)
      {
         listener.onAnimationRepeat(Animator.this);
      }

      @Override
      public void onAnimationStart(android.animation.Animator animation)
      {
         listener.onAnimationStart(Animator.this);
      }

   }

   /**
    * Sets the delegate
    * @param delegate Delegate
    */
   public void setDelegate(android.animation.Animator delegate)
   {
      // Setting a delegate after listeners were added leaves those listeners on the local list,
      // where the delegate never calls them.
      this.delegate = delegate;
   }

   /**
    * @param duration of the animation units are in MS
    */
   public void setDuration(long duration)
   {
      // Without a delegate the duration is dropped, so the fallback path has no timing.
      if(this.isDelegate())
         delegate.setDuration(duration);
   }

   public void setInterpolator(Interpolator interp)
   {
      if(isDelegate())
         delegate.setInterpolator(interp);
   }


   /**
    * Starts the animation
    */
   abstract public void start();

   public void cancel()
   {
      if(isDelegate())
         delegate.cancel();
   }

   public boolean isRunning()
   {
      // The fallback path always reports not running.
      return isDelegate() ? delegate.isRunning() : false;
   }

   public void setStartDelay(long delay)
   {
      if(isDelegate())
         delegate.setStartDelay(delay);
   }

   protected boolean isDelegate()
   {
      return delegate != null;
   }

   /**
    * Route depends on whether a delegate is set at call time, so set it first.
    */
   public void addListener(AnimatorListener animatorListener)
   {
      if(isDelegate())
         delegate.addListener(this.new ProxyAnimatorListener(animatorListener));
      else
      {
         listeners.add(animatorListener);
      }
   }
   /**
    * Notify listeners about start
    */
   protected void notifyAnimationStart()
   {
      // No repeat notification exists because the fallback path never repeats.
      for(AnimatorListener l : listeners)
         l.onAnimationStart(this);
   }
   /**
    * Notify listeners about end
    */
   protected void notifyAnimationEnd()
   {
      for(AnimatorListener l : listeners)
         l.onAnimationEnd(this);
   }
   /**
    * Notify listeners about cancel
    */
   protected void notifyAnimationCancel()
   {
      for(AnimatorListener l : listeners)
         l.onAnimationCancel(this);
   }
}
