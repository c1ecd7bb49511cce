/*
 * Captures the app's screen into a bitmap scaled by the current capture scale and hands it to a
 * callback. On Android O and later, grabScreen copies the activity window with PixelCopy, then
 * draws offset popup roots over the copy. On older versions it draws every root view onto a
 * canvas, and if that fails it copies the decor view's drawing cache and scales it. Bitmaps are
 * cached in static fields and reused while their size matches, so a bitmap given to a callback can
 * be overwritten by a later capture or recycled by releaseBitmaps.
 */
package net.selrofen.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.graphics.BitmapCompat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

class KitKatScreenCapturer {

  /**
   * onBitmap receives the cached bitmap itself, not a copy; in the PixelCopy path both methods run
   * on the main thread.
   */
  interface GrabScreenCallback {
    void onBitmap(Bitmap bitmap);

    void onError();
  }

  /**
   * Set by grabScreen and read again inside the PixelCopy listener, so a later grabScreen call can
   * change it before the listener runs.
   */
  private static String mDisplayName;
  private static Bitmap grabScreenKitKatBitmap;
  private static Bitmap scaledBitmap;
  private static Handler mPixelCopyHandler;

  /**
   * A window with FLAG_DIM_BEHIND first darkens whatever is already drawn, e.g. dimAmount 0.6
   * gives alpha 153. Each root is drawn at its window position, and save/restore keeps that
   * translation from carrying into the next root. Later roots paint over earlier ones.
   */
  private static void drawRootToCanvas(RootViewInfo root, Canvas canvas) {
    WindowManager.LayoutParams layoutParams = root.layoutParams;
    if (layoutParams != null && (layoutParams.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
      int alpha = (int) (layoutParams.dimAmount * 255.0f);
      canvas.drawARGB(alpha, 0, 0, 0);
    }

    int saveCount = canvas.save();
    canvas.translate(root.left, root.top);
    root.view.draw(canvas);
    canvas.restoreToCount(saveCount);
  }

  private static void drawRootsToCanvas(List<RootViewInfo> roots, Canvas canvas) {
    for (RootViewInfo root : roots) {
      drawRootToCanvas(root, canvas);
    }
  }

  private static ActivityManager.MemoryInfo getAvailableMemory(Context context) {
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    activityManager.getMemoryInfo(memoryInfo);
    return memoryInfo;
  }

  private static Bitmap getBitmapOfViewBitmap;
  /**
   * Copies the drawing cache into a cached bitmap through a ByteBuffer so the result outlives
   * disabling the cache in the finally block; any Throwable is logged and gives null.
   */
  private static Bitmap getBitmapOfView(View view) {
    Bitmap result = null;
    if (view != null) {
      try {
        view.setDrawingCacheEnabled(true);
        try {
          Bitmap viewBitmap = view.getDrawingCache();
          if (viewBitmap != null) {
            int bytes = BitmapCompat.getAllocationByteCount(viewBitmap);
            // A zero allocation size leaves the buffer null, and the method returns null.
            ByteBuffer byteBuffer = bytes == 0 ? null : ByteBuffer.allocate(bytes);
            if (byteBuffer != null) {
              byteBuffer.rewind();
              viewBitmap.copyPixelsToBuffer(byteBuffer);
              getBitmapOfViewBitmap = safeGetOrCreateBitmap(view.getContext(),
                      viewBitmap.getWidth(),
                      viewBitmap.getHeight(),
                      viewBitmap.getConfig(),
                      getBitmapOfViewBitmap);
              byteBuffer.rewind();
              if (getBitmapOfViewBitmap != null) {
                getBitmapOfViewBitmap.copyPixelsFromBuffer(byteBuffer);
                result = getBitmapOfViewBitmap;
              }
            }
          }
        } finally {
          view.setDrawingCacheEnabled(false);
        }
      } catch (Throwable t) {
        Log.e("GLANCE", "getBitmapOfView Error", t);
      }
    }
    return result;
  }

  /**
   * Lowers topLeft to the smallest left and top among the roots; callers start it at
   * Integer.MAX_VALUE.
   */
  private static void getRootOffset(RootViewInfo root, Point topLeft) {
    if (root.left < topLeft.x) {
      topLeft.x = root.left;
    }
    if (root.top < topLeft.y) {
      topLeft.y = root.top;
    }
  }

  private static void getRootsOffset(List<RootViewInfo> roots, Point topLeft) {
    for (RootViewInfo root : roots) {
      getRootOffset(root, topLeft);
    }
  }

  private static Bitmap grabApplicationView(Activity activity) {
    View applicationRootView = activity.getWindow().getDecorView().getRootView();
    return getBitmapOfView(applicationRootView);
  }

  public static void grabScreen(Activity activity, String displayName, GrabScreenCallback callback) {
    mDisplayName = displayName;

    float scale = GlanceManager.getInstance().getCurrentScale();
    Bitmap bitmap = null;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      grabScreenPixelCopy(activity, scale, callback);
    } else {
      bitmap = grabScreenKitKat(activity, scale);
      if (bitmap != null) {
        callback.onBitmap(bitmap);
      } else {
        bitmap = grabApplicationView(activity);
        if (bitmap != null) {
          // The drawing-cache bitmap is at the view's own size, so it is scaled to the capture
          // size times the current scale.
          bitmap = scaleBitmap(activity, GlanceManager.getCaptureScreenSize(activity, false), bitmap);
          if (bitmap != null) {
            callback.onBitmap(bitmap);
          } else {
            callback.onError();
          }
        } else {
          callback.onError();
        }
      }
    }
  }

  /**
   * Returns null when there are no roots or the allocation is refused. Example: a 1080x1920
   * capture size at scale 0.5 gives a 540x960 bitmap, and the canvas scale lets roots draw in
   * screen coordinates.
   */
  private static Bitmap grabScreenKitKat(Activity activity, float scale) {
    Point screenSize = GlanceManager.getCaptureScreenSize(activity, false);
    Rect bounds = new Rect(0, 0, screenSize.x, screenSize.y);

    List<RootViewInfo> roots = FieldHelper.getInstance().getRootViews(activity, bounds, mDisplayName);

    if (roots == null || roots.isEmpty()) {
      return null;
    }

    grabScreenKitKatBitmap = safeGetOrCreateBitmap(activity,
            (int)(screenSize.x * scale),
            (int)(screenSize.y * scale),
            Bitmap.Config.ARGB_8888,
            grabScreenKitKatBitmap);

    if (grabScreenKitKatBitmap == null) {
      return null;
    }

    Point topLeft = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
    getRootsOffset(roots, topLeft);

    Canvas canvas = new Canvas(grabScreenKitKatBitmap);
    canvas.scale(scale, scale);

    drawRootsToCanvas(roots, canvas);

    return grabScreenKitKatBitmap;
  }

  /**
   * Shares grabScreenKitKatBitmap with the older path. The handler on the main looper makes the
   * listener run on the main thread.
   */
  private static void grabScreenPixelCopy(final Activity activity, final float scale, final GrabScreenCallback callback) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      callback.onError();
      return;
    }

    if (mPixelCopyHandler == null) {
      mPixelCopyHandler = new Handler(Looper.getMainLooper());
    }

    if (activity.getWindow().getDecorView() == null) {
      callback.onError();
      return;
    }

    Point screenSize = GlanceManager.getCaptureScreenSize(activity, false);
    Rect bounds = new Rect(0, 0, screenSize.x, screenSize.y);
    List<RootViewInfo> roots = FieldHelper.getInstance().getRootViews(activity, bounds, mDisplayName);

    if (roots == null || roots.isEmpty()) {
      callback.onError();
      return;
    }

    grabScreenKitKatBitmap = safeGetOrCreateBitmap(activity,
            (int)(screenSize.x * scale),
            (int)(screenSize.y * scale),
            Bitmap.Config.ARGB_8888,
            grabScreenKitKatBitmap);

    if (grabScreenKitKatBitmap == null) {
      callback.onError();
      return;
    }

    Point topLeft = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
    getRootsOffset(roots, topLeft);

    try {
      android.view.PixelCopy.request(
              activity.getWindow(),
              grabScreenKitKatBitmap,
              new android.view.PixelCopy.OnPixelCopyFinishedListener() {
                @Override
                public void onPixelCopyFinished(int i) {
                  // On success, roots are fetched again at completion time. The first root is
                  // skipped, and only later roots with a positive top or left are drawn over the
                  // copy. A drawing failure is only logged, and the bitmap is still delivered.
                  if (i == 0) {
                    Bitmap bitmap = grabScreenKitKatBitmap;
                    Point screenSize = GlanceManager.getCaptureScreenSize(activity, false);
                    Rect bounds = new Rect(0, 0, screenSize.x, screenSize.y);
                    List<RootViewInfo> roots = FieldHelper.getInstance().getRootViews(activity, bounds, mDisplayName);
                    if (roots != null && roots.size() > 1) {
                      try {
                        List<RootViewInfo> drawnPopups = new ArrayList<>();
                        for (int j = 1; j < roots.size(); ++j) {
                          RootViewInfo root = roots.get(j);
                          if (root.top > 0 || root.left > 0) {
                            drawnPopups.add(root);
                          }
                        }
                        if (!drawnPopups.isEmpty()) {
                          Canvas canvas = new Canvas(bitmap);
                          canvas.scale(scale, scale);
                          drawRootsToCanvas(drawnPopups, canvas);
                        }
                      } catch (Exception e) {
                        Log.e("GLANCE", "Couldn't draw overlays " + e.getMessage());
                      }
                    }
                    callback.onBitmap(bitmap);
                  } else {
                    callback.onError();
                  }
                }
              },
              mPixelCopyHandler
      );
    } catch (IllegalArgumentException e) {
      callback.onError();
    }
  }

  /**
   * Bitmaps already passed to callbacks become unusable; the next capture allocates new ones.
   */
  public static void releaseBitmaps() {
    if(grabScreenKitKatBitmap != null) {
      grabScreenKitKatBitmap.recycle();
      grabScreenKitKatBitmap = null;
    }
    if(scaledBitmap != null) {
      scaledBitmap.recycle();
      scaledBitmap = null;
    }
    if(getBitmapOfViewBitmap != null) {
      getBitmapOfViewBitmap.recycle();
      getBitmapOfViewBitmap = null;
    }
  }

  /**
   * Allocates only when memory is not low and at least twice the 4-bytes-per-pixel size is
   * available. Example: 540x960 needs more than 4,147,200 bytes.
   */
  private static Bitmap safeCreateBitmap(Context context, int width, int height, Bitmap.Config config) {
    ActivityManager.MemoryInfo info = getAvailableMemory(context);
    if (!info.lowMemory && info.availMem > width * height * 4 * 2L) {
      return Bitmap.createBitmap(width, height, config);
    }
    return null;
  }

  /**
   * Reuses current only if it is unrecycled and the same size; config is not compared. The old
   * bitmap is recycled before the new allocation, so a refused allocation leaves the caller with
   * null.
   */
  private static Bitmap safeGetOrCreateBitmap(Context context, int width, int height, Bitmap.Config config, Bitmap current) {
    boolean recreate = current == null || current.isRecycled() || current.getWidth() != width || current.getHeight() != height;
    if (recreate) {
      if (current != null && !current.isRecycled())
        current.recycle();
      current = safeCreateBitmap(context, width, height, config);
    }
    return current;
  }

  /**
   * Returns the input unchanged when it already has the target size. Otherwise it stretches the
   * input into the cached scaledBitmap, e.g. 1080x1920 at scale 0.5 becomes 540x960. Bitmap
   * filtering is used only when the config value is positive.
   */
  private static Bitmap scaleBitmap(Context context, Point screenSize, Bitmap bitmap) {
    if (bitmap == null)
      return null;

    float scale = GlanceManager.getInstance().getCurrentScale();

    int targetWidth = (int)(screenSize.x * scale);
    int targetHeight = (int)(screenSize.y * scale);

    Rect source = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    Rect dest = new Rect(0, 0, targetWidth, targetHeight);
    if (source.equals(dest))
      return bitmap;

    scaledBitmap = safeGetOrCreateBitmap(context,
            targetWidth,
            targetHeight,
            Bitmap.Config.ARGB_8888,
            scaledBitmap);
    if (scaledBitmap == null)
      return null;

    Canvas canvas = new Canvas(scaledBitmap);
    Paint paint = Config.getInstance().getInt("com.glancenetworks.Glance.DCapQS", 0) > 0
      ? new Paint(Paint.FILTER_BITMAP_FLAG)
      : null;

    canvas.drawBitmap(bitmap, source, dest, paint);
    return scaledBitmap;
  }
}
