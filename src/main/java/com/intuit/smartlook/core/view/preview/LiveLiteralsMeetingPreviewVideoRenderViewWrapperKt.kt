/*
 * Holds a set of mutable Boolean values and one Int value as top-level vars of a single internal
 * object, with no methods. The annotation ties the object to the
 * MeetingPreviewVideoRenderViewWrapper source file. Because every member is a public var, any code
 * in the module can read or change these values at run time.
 */
package com.intuit.smartlook.core.view.preview

import androidx.compose.runtime.internal.LiveLiteralFileInfo

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/preview/MeetingPreviewVideoRenderViewWrapper.kt")
internal object LiveLiteralsMeetingPreviewVideoRenderViewWrapperKt {
  /**
   * The three values for isLocalPreviewVideoStarted are false, true and false, the same values the
   * wrapper assigns in resetVariables, startPreviewLocalVideo and stopPreviewLocalVideo.
   */
  var `Boolean$arg-0$call-$set-isLocalPreviewVideoStarted$$fun-resetVariables$class-MeetingPreviewVideoRenderViewWrapper`:
      Boolean = false
  var `Boolean$arg-0$call-$set-isLocalPreviewVideoStarted$$fun-startPreviewLocalVideo$class-MeetingPreviewVideoRenderViewWrapper`:
      Boolean = true
  var `Boolean$arg-0$call-$set-isLocalPreviewVideoStarted$$fun-stopPreviewLocalVideo$class-MeetingPreviewVideoRenderViewWrapper`:
      Boolean = false
  var `Boolean$arg-0$call-$set-mIsViewInitialised$$branch$if$fun-$anonymous$$arg-0$call-apply$fun-bindDefaultRenderView$class-MeetingPreviewVideoRenderViewWrapper`:
      Boolean = true
  var `Boolean$arg-0$call-$set-mIsViewInitialised$$branch$if$fun-onAppStop$class-MeetingPreviewVideoRenderViewWrapper`:
      Boolean = false
  var `Boolean$arg-0$call-$set-mIsViewInitialised$$fun-resetVariables$class-MeetingPreviewVideoRenderViewWrapper`:
      Boolean = false
  var `Boolean$arg-0$call-$set-wasLocalPreviewVideoStarted$$fun-resetVariables$class-MeetingPreviewVideoRenderViewWrapper`:
      Boolean = false
  var `Boolean$branch$when$cond-1$when$else$if$fun-$anonymous$$arg-0$call-apply$fun-bindDefaultRenderView$class-MeetingPreviewVideoRenderViewWrapper`:
      Boolean = true
  /**
   * This is the only Int member; all the others are Booleans.
   */
  var `Int$class-MeetingPreviewVideoRenderViewWrapper`: Int = 8
}
