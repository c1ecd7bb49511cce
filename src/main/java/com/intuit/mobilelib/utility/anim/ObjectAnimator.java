/*
 * Creates property animators through ofFloat or ofInt. On Honeycomb or later the work goes to a
 * framework ObjectAnimator held as the delegate; otherwise the instance keeps the target, a setter
 * name built from the property name, and the first and last values. Without a delegate, start does
 * not interpolate: it finds the setter by reflection, calls it once with the end value and fires
 * the base class start, end or cancel notifications.
 */
package com.intuit.mobilelib.utility.anim;

import com.intuit.scs.mobileutils.Log;
import com.intuit.mobilelib.utility.Utils;

import java.lang.reflect.Method;

public class ObjectAnimator extends Animator 
{
   float startValue;
   float endValue;
   Object target;
   boolean isFloat;
   Method mth;
   
   /**
    * Both factories call this, so they pick the same path on a given device.
    */
   public static boolean useDelegate()
   {
      return Utils.isHoneycombOrAbove();
   }
   public boolean isFloat() 
   {
      return isFloat;
   }

   public void setFloat(boolean isFloat) 
   {
      this.isFloat = isFloat;
   }

   String method;

   public String getMethod() 
   {
      return method;
   }

   public void setMethod(String method) 
   {
     // Turns "alpha" into "setAlpha"; an empty or null name throws here.
     StringBuilder methodBuilder = new StringBuilder("set");
     methodBuilder.append(method.substring(0,1).toUpperCase())
     .append(method.substring(1));
     this.method= methodBuilder.toString();
   }

   public Object getTarget() 
   {
      return target;
   }

   public void setTarget(Object target) 
   {
      this.target = target;
   }

   public float getStartValue() 
   {
      return startValue;
   }

   public void setStartValue(float startValue) 
   {
      this.startValue = startValue;
   }

   public float getEndValue() 
   {
      return endValue;
   }

   public void setEndValue(float endValue) 
   {
      this.endValue = endValue;
   }
   public void setIntValues(int... values)
   {
      setFloat(false);
      // The delegate must be a framework ObjectAnimator for this cast; stored start and end values
      // stay unchanged.
      if(isDelegate())
      {
         ((android.animation.ObjectAnimator)delegate).setIntValues(values);
         return;
      }

      // Only the ends are kept: values 0, 5, 10 store 0 and 10; null or empty input changes
      // nothing.
      int count = values == null ? 0 : values.length;
      if(count > 0)
      {
         setStartValue(values[0]);
         setEndValue(values[count-1]);
      }
   }
   public void setFloatValues(float... values)
   {
      setFloat(true);
      if(isDelegate())
      {
         ((android.animation.ObjectAnimator)delegate).setFloatValues(values);
         return;
      }
      int count = values == null ? 0 : values.length;
      if(count > 0)
      {
         setStartValue(values[0]);
         setEndValue(values[count-1]);
      }
   }

   public static ObjectAnimator ofFloat(Object target, String method, float... values)
   {
      if(!useDelegate())
      {
         ObjectAnimator ora = new ObjectAnimator();
         ora.setTarget(target);
         ora.setMethod(method);
         ora.setFloatValues(values);
         return ora;

      }
      ObjectAnimator delegate = new ObjectAnimator();
      // The framework receives the raw property name, not the "set" form.
      android.animation.Animator delAnim = android.animation.ObjectAnimator.ofFloat(target, method, values);
      delegate.setDelegate(delAnim);
      return delegate;
   }
   public void start()
   {
      if(isDelegate())
      {
         delegate.start();
         return;
      }
      // Without a delegate, jump straight to the end value through the setter
      Class clazz = target.getClass();
      try
      {
         notifyAnimationStart();
         if(isFloat())
         {
            // Only a public method with a primitive float parameter matches; a missing one throws
            // and lands in the catch below.
            mth = clazz.getMethod(method, float.class);
            if(mth == null)
            {
               Log.w(Utils.getTag(), "Method:" + method + " does not exist");
               return;
            }
            mth.invoke(target,endValue);
         }
         else
         {
            mth = clazz.getMethod(method, int.class);
            if(mth == null)
            {
               Log.w(Utils.getTag(), "Method:" + method + " does not exist");
               return;
            }
            // Int values were stored as floats, so ints above 16777216 in magnitude may come back
            // rounded.
            mth.invoke(target,(int)endValue);
         }
         notifyAnimationEnd();
      }
      catch (Exception e)
      {
         Log.e(Utils.getTag(), "Exception:" + Utils.getStackTrace(e));
         // Any reflection or setter failure is logged and reported as a cancel, after start
         // listeners have already run.
         notifyAnimationCancel();
      }


   }

   public static ObjectAnimator ofInt(Object target, String method, int... values)
   {
      if(!useDelegate())
      {
         ObjectAnimator ora = new ObjectAnimator();
         ora.setTarget(target);
         ora.setMethod(method);
         ora.setIntValues(values);
         return ora;

      }
      ObjectAnimator delegate = new ObjectAnimator();
      android.animation.Animator delAnim = android.animation.ObjectAnimator.ofInt(target, method, values);
      delegate.setDelegate(delAnim);
      return delegate;
   }
}
