/*
 * Runs the document camera screen on behalf of a Fragment: it exposes that fragment's lifecycle
 * methods (onCreate, onCreateView, onActivityCreated, onStart, onResume, onPause, onStop,
 * onDestroyView), which wire the Scanbot camera view, the shutter, flash, cancel, album and batch
 * review buttons, and the instruction overlay. A capture starts from a shutter click
 * (performCapture) or an auto snap (onAutoSnapping), plays the shutter animation, then calls
 * takePicture, and the picture returns through onPictureTaken. In single-page mode the bytes go
 * straight to the ImageCaptureListener. In batch mode the image is scaled, optionally cropped and
 * stored through ReadWriteBatchImagesUseCase, and the review stack is redrawn when
 * BatchFlowManagerUseCase reports a change. Most UI work from callbacks is posted through one
 * shared Handler, which onPause empties.
 */
package com.intuit.mobilelib.imagecapture.fragment.imageCapture.singleBatch;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.intuit.feedbackloopsdk.FeedbackLoop;
import com.intuit.feedbackloopsdk.FeedbackLoopSession;
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.ImageCaptureListener;
import com.intuit.mobilelib.imagecapture.ImageCaptureViewInterface;
import com.intuit.mobilelib.imagecapture.ImageData;
import com.intuit.mobilelib.imagecapture.R;
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger;
import com.intuit.mobilelib.imagecapture.batch.BatchFlowManagerUseCase;
import com.intuit.mobilelib.imagecapture.batch.BatchImageView;
import com.intuit.mobilelib.imagecapture.batch.BatchSelectedFromGalleryUseCase;
import com.intuit.mobilelib.imagecapture.batch.PictureItem;
import com.intuit.mobilelib.imagecapture.batch.ReadWriteBatchImagesUseCase;
import com.intuit.mobilelib.imagecapture.common.ContextUtils;
import com.intuit.mobilelib.imagecapture.common.CropPointHelper;
import com.intuit.mobilelib.imagecapture.common.DialogHelper;
import com.intuit.mobilelib.imagecapture.common.SelectedFromGalleryHandler;
import com.intuit.mobilelib.imagecapture.common.Utils;
import com.intuit.mobilelib.imagecapture.common.root.ControllerCompositionRoot;
import com.intuit.mobilelib.imagecapture.config.ImageCaptureConfigFactory;
import com.intuit.mobilelib.imagecapture.config.UIConfigValueParser;
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig;
import com.intuit.mobilelib.imagecapture.crop.QuadrilateralF;
import com.intuit.mobilelib.imagecapture.util.LogUtil;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.AutoCaptureListener;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.CameraStateListener;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.ScanbotImageCaptureView;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.ScanbotInitializationListener;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.ScanbotSDK;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.AutoSnappingController;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.PictureCallback;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ScanbotCameraView;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.ui.PolygonView;

import java.util.List;

import kotlin.Pair;

/**
 * Implements the camera, auto-capture, instruction and gallery callbacks itself, so the Scanbot
 * view and the gallery handlers call straight back into this object once initFragment or
 * onActivityResult registers it.
 */
public class ImageCaptureTransition implements
      PictureCallback,
      AutoCaptureListener,
      ScanbotInitializationListener,
      CameraStateListener,
      ScanbotImageCaptureView.OnInstructionListener,
      SelectedFromGalleryHandler.Listener,
      BatchSelectedFromGalleryUseCase.Listener {

  private static final String TAG = "ImageCaptureFragment";
  private static final String NEXUS_7 = "Nexus 7";
  /**
   * Request code passed to startActivityForResult for the image picker and checked again in
   * onActivityResult; getPHOTO_GALLERY returns the same value.
   */
  public static final int PHOTO_GALLERY = 0;

  /**
   * Host activity and fragment supplied by the constructor; getActivity, getContext, getString and
   * getView delegate to them, so getView is null before onCreateView and after the view is
   * destroyed.
   */
  private FragmentActivity mActivity;
  private Fragment mFragment;
  private ControllerCompositionRoot mCompositionRoot;

  /**
   * Converts the display's Surface rotation constant into degrees; an unrecognised value falls
   * through to 0, so ROTATION_270 gives 270 and anything unexpected gives 0.
   */
  public static int getDisplayRotation(Activity activity) {
    int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
    switch (rotation) {
      case Surface.ROTATION_90:
        return 90;
      case Surface.ROTATION_180:
        return 180;
      case Surface.ROTATION_270:
        return 270;
      case Surface.ROTATION_0:
      default:
        return 0;
    }
  }

  /**
   * Animators kept in fields so onDestroyView can end and cancel them; fadeOut is replaced on
   * every shutter animation and fadeIn on every resetCameraButton call.
   */
  private ImageCaptureViewInterface baseImageCaptureView;
  private AnimatorSet fadeOut;
  private AnimatorSet rotationAnimator;
  private AnimatorSet fadeIn;

  /**
   * Number of single-page capturing shows in a row that have scheduled force-capture timeouts;
   * showCapturingUI(false) sets it back to 0.
   */
  private int retryCount = 0;
  private ImageView photoLibBtn = null;
  private FrameLayout cameraButtonLayout;
  private View instructionView; //instruction and status layout
  private View flashButton = null;
  private View cancelButton = null;
  /**
   * Receives the final result (onImageCaptureDone) or a cancel; every use checks it for null
   * except the low-storage cancel action, and it is also handed to the Scanbot view in
   * initFragment and onResume.
   */
  ImageCaptureListener imageCaptureListener = null;
  /**
   * Picks the PDF target resolution instead of the normal one when batch images are finalised, and
   * is passed on to the batch gallery handler.
   */
  Boolean isMultiPageDocument = false;
  private ShutterClickListener shutterClickListener;
  private PhotoLibButtonClickListener photoLibClickListener;
  private OrientationEventListener mOrientationEventListener;

  private ScanbotImageCaptureView scanbotImageCaptureView;

  //Batch Images Pipeline
  BatchImageView batchPreviewImage;
  private TextView batchImageCount;
  private RelativeLayout reviewButton;
  CardView batchStackTopView;
  private CardView batchStackBottomView;
  RelativeLayout blockingView;
  ProgressBar capturingProgressBar = null;
  /**
   * Created with no Looper argument, so it binds to the Looper of the thread that builds this
   * object; every Runnable posted here runs on that thread, and onPause and cleanUp remove all of
   * them at once.
   */
  final Handler handler = new Handler();
  /**
   * Set only on the batch path in initFragment; isBatchCacheFull, updateBatchUI and the batch
   * branch of onPictureTaken all depend on it having been set.
   */
  volatile ReadWriteBatchImagesUseCase readWriteBatchImagesUseCase;
  private volatile BatchFlowManagerUseCase batchFlowManagerUseCase;
  private volatile DialogHelper dialogHelper;
  private volatile ContextUtils contextUtils;
  private volatile Utils utils;

  /**
   * Pending single-page delivery; cancelling it before onPostExecute keeps the captured image from
   * reaching the listener.
   */
  private AsyncTask<Void, Void, Void> onPictureTakenTask = null;
  /**
   * Milliseconds after a capturing UI is shown before resetCameraRunnable resets the camera if the
   * capture has not finished.
   */
  public static final int CAMERA_RESET_TIMEOUT = 12000;

  private boolean hasFlash;
  /**
   * True while the capturing UI is shown, set by showCapturingUI; onResume uses it to undo a
   * capture that was in progress when the screen was left.
   */
  private boolean isPictureTaken = false;
  private boolean useScanbot = true;
  private boolean isFlashOn = false;
  /**
   * Last rotation in degrees seen by the orientation listener, starting as ORIENTATION_UNKNOWN so
   * the first reading never counts as a flip.
   */
  private int mOrientation = OrientationEventListener.ORIENTATION_UNKNOWN;
  /**
   * Set when the album or review button leaves the camera and cleared in onResume; while true,
   * performCapture and onAutoSnapping do nothing beyond blocking detection.
   */
  private boolean isAlbumBtnClicked = false;
  /**
   * Read once when the object is built, so the capture config must already be set up by then, and
   * batch mode cannot change for the life of this object.
   */
  private final boolean isBatch = ImageCaptureInitializer.getImageCaptureConfig().isBatchCaptureEnabled();

  /**
   * Stores collaborators only; views, listeners and helpers are set up later by onCreateView and
   * initFragment, so nothing else may be called before those.
   */
  ImageCaptureTransition(ControllerCompositionRoot compositionRoot,
                         FragmentActivity activity, Fragment fragment) {
    mCompositionRoot = compositionRoot;
    mActivity = activity;
    mFragment = fragment;
  }

  /**
   * Freezes the camera UI while a dialog is shown: hides the capturing text, blocks and hides edge
   * detection and turns off detection and auto capture, but leaves the frame handlers attached,
   * unlike stopDetectingImage.
   */
  private void blockingCapturing() {
    instructionView.findViewById(R.id.sc_imagecapture_capturing).setVisibility(View.GONE);
    scanbotImageCaptureView.blockEdgeDetectionUI(true);
    scanbotImageCaptureView.blockInstructionUI(true);
    scanbotImageCaptureView.showEdgeDetectionUI(false);
    scanbotImageCaptureView.enableEdgeDetection(false);
    scanbotImageCaptureView.autoCaptureEnabled(false);
  }

  private void cancelOnPictureTakenTask()
  {
    //  Cancels the pending task so the captured image is not delivered
    if(onPictureTakenTask != null)
    {
      if ( ! onPictureTakenTask.isCancelled())
        onPictureTakenTask.cancel(true);
      onPictureTakenTask = null;
    }
  }

  /**
   * Returns true and blocks capturing when utils reports under 30 from getRemainingStorageInMB;
   * the dialog's first action cancels the whole capture through the listener, the second opens the
   * storage settings screen and restarts detection with startCapturing. utils is only set on the
   * batch path, and both callers run only in batch mode.
   */
  private boolean checkLowStorageAndShowAlert() {
    boolean isLowStorage = false;
    if(utils.getRemainingStorageInMB() < 30) {
      blockingCapturing();
      isLowStorage = true;
      dialogHelper.showLowStorageWarning(new Runnable() {
        @Override
        public void run() {
          imageCaptureListener.onImageCaptureCancel();
        }
      }, new Runnable() {
        @Override
        public void run() {
          mFragment.startActivity(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
          startCapturing();
        }
      });
    }
    return isLowStorage;
  }

  /**
   * Shutter handler. In batch mode a full cache switches to the cache-full dialog and a
   * low-storage result stops the click, both before analytics are logged, so a refused click is
   * never recorded as a manual capture.
   */
  private class ShutterClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

      if (isBatch) {
        if (isBatchCacheFull()) {
          enterBatchCacheFullMode();
          return;
        } else {
          if(checkLowStorageAndShowAlert())
            return;
        }
      }
      ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logManualCapture(true);
      ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logShutterButton();
      performCapture();
    }
  }

  /**
   * Leaves the camera for the system image picker: blocks the button, flags isAlbumBtnClicked so a
   * late auto snap is dropped, silences detection, and opens a chooser with ACTION_PICK for local
   * images; the result returns through onActivityResult with PHOTO_GALLERY.
   */
  private class PhotoLibButtonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
      cameraButtonLayout.setClickable(false);
      isAlbumBtnClicked = true;
      //Stop scanbot detection while leaving the camera
      if (useScanbot) {
        scanbotImageCaptureView.showEdgeDetectionUI(false);
        scanbotImageCaptureView.hideAllInstructions();
        scanbotImageCaptureView.hideProgressBar();
        scanbotImageCaptureView.blockEdgeDetectionUI(true);
        scanbotImageCaptureView.blockInstructionUI(true);
      }
      if (capturingProgressBar != null && capturingProgressBar.getVisibility() == View.VISIBLE) {
        capturingProgressBar.setVisibility(View.INVISIBLE);
      }
      resetCameraButton();
      ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logPhotoGalleryButton();

      Intent intent = new Intent();
      intent.setType("image/*");
      intent.setAction(Intent.ACTION_PICK);
      intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
      startActivityForResult(Intent.createChooser(intent, "Select Picture"), PHOTO_GALLERY);
    }
  }

  /**
   * Shared by the review button and both stack cards; v == reviewButton tells the composition root
   * to start review at the first image, while a tap on a card passes false. It then blocks capture
   * as the album button does and reports done with an ImageData built by its no-argument
   * constructor.
   */
  private class ReviewButtonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      cameraButtonLayout.setClickable(false);
      isAlbumBtnClicked = true;
      getCompositionRoot().setShouldBatchReviewStartFromFirstPosition(
            v == reviewButton);
      //Stop scanbot detection while leaving the camera
      if (useScanbot) {
        scanbotImageCaptureView.showEdgeDetectionUI(false);
        scanbotImageCaptureView.hideAllInstructions();
        scanbotImageCaptureView.hideProgressBar();
        scanbotImageCaptureView.blockEdgeDetectionUI(true);
        scanbotImageCaptureView.blockInstructionUI(true);
      }
      if (capturingProgressBar != null && capturingProgressBar.getVisibility() == View.VISIBLE) {
        capturingProgressBar.setVisibility(View.INVISIBLE);
      }
      resetCameraButton();
      ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBatchReviewButtonClick();
      if (imageCaptureListener != null) {
        imageCaptureListener.onImageCaptureDone(new ImageData());
      }
    }
  }

  /**
   * Toggles the flash state kept in isFlashOn, which onSaveInstanceState stores and onResume
   * re-applies, and updates the accessibility description to match.
   */
  private class FlashButtonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
      isFlashOn = !isFlashOn;
      if (useScanbot) {
        scanbotImageCaptureView.onFlashClick(isFlashOn);
      }
      if (isFlashOn) {
        flashButton.setContentDescription(getString(R.string.capture_flash_on_description));
      } else {
        flashButton.setContentDescription(getString(R.string.capture_flash_off_description));
      }
    }
  }

  /**
   * Cancels any pending single-page delivery first so no image arrives after the close, resets the
   * IQM count, then closes the Scanbot view.
   */
  private class CancelButtonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
      cancelOnPictureTakenTask();
      //Return to the original configuration
      ImageCaptureInitializer.getImageCaptureConfig().setNumberOfIQMUIShownToUser(0);
      if (useScanbot) {
        scanbotImageCaptureView.close();
      }
    }
  }

  /**
   * Detaches every listener and callback this object installed on the camera button, the handler
   * and the Scanbot view, then requests a garbage collection.
   */
  private void cleanUp() {
    if (cameraButtonLayout != null) {
      cameraButtonLayout.removeCallbacks(null);
      cameraButtonLayout.setOnClickListener(null);
      shutterClickListener = null;
    }
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    if (useScanbot && scanbotImageCaptureView != null) {
      scanbotImageCaptureView.removePictureCallback(this);
      scanbotImageCaptureView.setAutoCaptureListener(null);
      scanbotImageCaptureView.setImageCaptureListener(null);
      scanbotImageCaptureView.cleanUp();
    }
    System.gc();
  }

  /**
   * Enables or disables both the shutter icon and its surrounding layout; does nothing when the
   * fragment has no view.
   */
  private void enableCameraButton(boolean enabled) {
    if (getView() == null) {
      return;
    }
    ImageView cameraIcon = (ImageView) getView().findViewById(R.id.cameraIcon);
    if (cameraIcon != null) {
      cameraIcon.setEnabled(enabled);
    }

    if (cameraButtonLayout != null) {
      cameraButtonLayout.setEnabled(enabled);
    }
  }

  /**
   * Entered when the stored image count reaches the configured maximum: capture is blocked, the
   * preview image is cleared, and the dialog's action clicks the review button so the user moves
   * on to review.
   */
  final void enterBatchCacheFullMode() {
    blockingCapturing();
    resetBatch();
    dialogHelper.showBatchCaptureCameraCacheFull(new Runnable() {
      @Override
      public void run() {
        reviewButton.callOnClick();
      }
    });
  }

  /**
   * Called from onActivityCreated, after onCreateView has inflated the layout and set useScanbot
   * and instructionView. The Scanbot view is looked up through the activity, so it must already be
   * attached there.
   */
  private void initFragment() {
    ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logImplementationType(useScanbot);
    ImageCaptureConfig config = ImageCaptureInitializer.getImageCaptureConfig();

    if (useScanbot) {
      scanbotImageCaptureView = (ScanbotImageCaptureView)
            getActivity().findViewById(R.id.sc_imagecapture_demo_image_capture_view_id);
      // Gives the Scanbot view the contour pipeline and registers this object for every camera,
      // snap, init and instruction callback it can raise.
      scanbotImageCaptureView.getContourDetectorFrameHandler().setContourFrameProcessingPipeline(getCompositionRoot().getContourFrameProcessingPipeline());
      scanbotImageCaptureView.setImageCaptureListener(imageCaptureListener);
      scanbotImageCaptureView.setCameraStateListener(this);
      scanbotImageCaptureView.addPictureCallback(this);
      scanbotImageCaptureView.setAutoCaptureListener(this);
      scanbotImageCaptureView.setScanbotInitializationListener(this);
      scanbotImageCaptureView.setOnInstructionListener(this);
    }

    cameraButtonLayout = (FrameLayout) getView().findViewById(R.id.cameraButtonLayout);
    if (cameraButtonLayout != null) {

      rotationAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.rotation);
      ImageView ringAnimation = (ImageView) getView().findViewById(R.id.ring);
      rotationAnimator.setTarget(ringAnimation);
      rotationAnimator.start();

      if (useScanbot) {
        scanbotImageCaptureView.cleanUpCallbacks();
      }
      // The shutter starts disabled; onScanbotInitialized enables it in single-page mode, and
      // leaveBatchCacheFullMode or resetCameraButton enable it in batch mode.
      enableCameraButton(false);

      // Same as useScanbot && isAutoCaptureEnabled(): the ring only shows when the Scanbot path is
      // active and auto capture is configured.
      if (useScanbot ? config.isAutoCaptureEnabled() : false) {
        startAutoCaptureAnimation();
      } else {
        hideAutoCaptureAnimation();
      }
      shutterClickListener = new ShutterClickListener();
      cameraButtonLayout.setOnClickListener(shutterClickListener);
    }

    photoLibBtn = (ImageView) getView().findViewById(R.id.photoLibBtn);
    if (photoLibBtn != null) {
      photoLibClickListener = new PhotoLibButtonClickListener();
      photoLibBtn.setOnClickListener(photoLibClickListener);
    }

    // Flash support comes from the package manager, except that a device whose Build.MODEL equals
    // "Nexus 7" ignoring case is always treated as having none; without flash the button is made
    // invisible rather than gone, so the layout keeps its space.
    hasFlash = getActivity().getPackageManager().hasSystemFeature(
          PackageManager.FEATURE_CAMERA_FLASH);
    if (Build.MODEL.equalsIgnoreCase(NEXUS_7))
      hasFlash = false;

    flashButton = getView().findViewById(R.id.sc_imagecapture_flash_button);
    if (flashButton != null) {
      if (hasFlash) {
        flashButton.setOnClickListener(new FlashButtonClickListener());
      } else {
        flashButton.setVisibility(View.INVISIBLE);
      }
    }

    cancelButton = getView().findViewById(R.id.sc_imagecapture_close_button);
    if (cancelButton != null) {
      cancelButton.setOnClickListener(new CancelButtonClickListener());
    }

    // Tints the capturing spinner only when the configured arc colour parses as a colour;
    // otherwise the layout's own colour stays.
    if (useScanbot) {
      capturingProgressBar = (ProgressBar) getView().findViewById(R.id.sc_imagecapture_campera_preview_capturingProgressBar);
      UIConfigValueParser uiParser = new UIConfigValueParser(getContext());
      if (uiParser.parse(ImageCaptureInitializer.getImageCaptureConfig().getCapturingArcColor()).isColor()) {
        capturingProgressBar.getIndeterminateDrawable().setColorFilter(uiParser.getColorID(), PorterDuff.Mode.SRC_IN);
      }
    }

    // Batch setup order matters: saved images are loaded and the helpers fetched by
    // syncBatchCaptureInit before the list is read, since the thumbnail code below uses utils.
    if (isBatch) {
      this.readWriteBatchImagesUseCase = getCompositionRoot().getReadWriteBatchImagesUseCase();
      readWriteBatchImagesUseCase.loadSavedImages();
      syncBatchCaptureInit();
      List<PictureItem> imageList = readWriteBatchImagesUseCase.getImageList();
      reviewButton = (RelativeLayout) getView().findViewById(R.id.batchReviewButton);
      if (reviewButton != null) {
        batchImageCount = (TextView) reviewButton.findViewById(R.id.batchImageCount);
        UIConfigValueParser uiParser = new UIConfigValueParser(getContext());
        ImageCaptureConfig imageCaptureConfig = ImageCaptureInitializer.getImageCaptureConfig();


        if (uiParser.parse(imageCaptureConfig.getPreviewViewConfirmationButtonColor()).isColor()) {
          reviewButton.getBackground().setColorFilter(
                uiParser.parse(imageCaptureConfig.getPreviewViewConfirmationButtonColor())
                      .getColorID(), PorterDuff.Mode.SRC_ATOP);
        }
        reviewButton.setOnClickListener(new ReviewButtonClickListener());
      }

      // Draws the review button and stack from the saved images. For example, with three saved
      // images the count shows 3, and the last item's thumbnail, rotated by its stored rotation,
      // goes on the top card.
      int imageView = imageList.size();
      updateReviewButton(imageView);

      batchStackTopView = (CardView) getView().findViewById(R.id.batchStackTopView);
      if (batchStackTopView != null) {
        batchStackTopView.setOnClickListener(new ReviewButtonClickListener());
      }
      batchStackBottomView = (CardView) getView().findViewById(R.id.batchStackBottomView);
      if (batchStackBottomView != null) {
        batchStackBottomView.setOnClickListener(new ReviewButtonClickListener());
      }


      Bitmap thumbnailBitmap = null;
      int lastImage = imageList.size() - 1;
      if (!imageList.isEmpty()) {
        PictureItem pictureItem = imageList.get(lastImage);
        thumbnailBitmap = readWriteBatchImagesUseCase.getThumbnailBitmap(pictureItem.getKey());
        if (thumbnailBitmap != null) {
          int rotation = pictureItem.getRotation();
          thumbnailBitmap = utils.rotateBitmap(thumbnailBitmap, rotation);
        }
      }
      updateStackViewButton(imageView, thumbnailBitmap);
      blockingView = (RelativeLayout) getView().findViewById(R.id.blockingView);
    }
  }

  /**
   * True once the stored image count reaches the configured maximum; with a maximum of 10, the
   * tenth saved image already makes the cache full.
   */
  final boolean isBatchCacheFull() {
    return readWriteBatchImagesUseCase.getImageList().size() >=
          ImageCaptureInitializer.getImageCaptureConfig()
                .getBatchCaptureMaximumCacheImages();
  }

  /**
   * Reverses enterBatchCacheFullMode: detection and auto capture return to their configured
   * settings, frame handlers are reattached, and the ring and shutter are enabled again.
   */
  final void leaveBatchCacheFullMode() {
    scanbotImageCaptureView.blockEdgeDetectionUI(false);
    scanbotImageCaptureView.blockInstructionUI(false);
    scanbotImageCaptureView.showEdgeDetectionUI(true);
    scanbotImageCaptureView.enableEdgeDetection(ImageCaptureInitializer.getImageCaptureConfig()
          .isEdgeDetectionEnabled());
    scanbotImageCaptureView.autoCaptureEnabled(ImageCaptureInitializer.getImageCaptureConfig()
          .isAutoCaptureEnabled());
    scanbotImageCaptureView.addContourDetectFrameHandlers();
    startAutoCaptureAnimation();
    enableCameraButton(true);
  }

  /**
   * Hides the blocking overlay and clears the large batch preview, removing its size callback so a
   * stale bitmap cannot update the stack later.
   */
  private void resetBatch() {
    blockingView.setVisibility(View.GONE);
    batchPreviewImage.setOnImageViewSizeChanged(null);
    batchPreviewImage.setImageDrawable(null);
  }

  /**
   * Returns the shutter to its idle look: album listener reattached, layout clickable, fade-in,
   * shutter animation hidden, button enabled. photoLibBtn must have been found, since it is used
   * without a null check once a view exists.
   */
  private void resetCameraButton() {
    View view = getView();
    if (view != null) {
      photoLibBtn.setOnClickListener(photoLibClickListener);
      cameraButtonLayout.setClickable(true);
      ImageView shutterAnimatedView = (ImageView) view.findViewById(R.id.shutterAnimatedView);
      FrameLayout cameraLayout = (FrameLayout) view.findViewById(R.id.cameraButtonLayout);
      if (!ImageCaptureInitializer.getImageCaptureConfig().isAutoCaptureEnabled()) {
        hideAutoCaptureAnimation();
      }
      fadeIn = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.fade_in);
      fadeIn.setTarget(cameraLayout);
      fadeIn.start();
      cameraLayout.setVisibility(View.VISIBLE);
      shutterAnimatedView.setVisibility(View.INVISIBLE);
      enableCameraButton(true);
    }
  }

  /**
   * Full reset after a batch change leaves no images: unblocks and shows edge detection, hides
   * instructions, the progress bar and the capturing text, then restores the shutter.
   */
  final void resetState() {
    scanbotImageCaptureView.blockEdgeDetectionUI(false);
    scanbotImageCaptureView.blockInstructionUI(false);
    scanbotImageCaptureView.showEdgeDetectionUI(true);
    scanbotImageCaptureView.hideAllInstructions();
    scanbotImageCaptureView.hideProgressBar();
    scanbotImageCaptureView.hideCapturingUI();
    resetCameraButton();
  }

  /**
   * With camera chrome turned off, the preview's margins are set to 0 so it fills its parent; a
   * missing root view, preview or layout params leaves the layout unchanged.
   */
  private void setupChrome(View rootView) {
    if (rootView == null) {
      return;
    }
    View imageCaptureView = rootView.findViewById(R.id.sc_imagecapture_demo_image_capture_view_id);
    if (imageCaptureView == null) {
      return;
    }
    ImageCaptureConfig config = ImageCaptureInitializer.getImageCaptureConfig();
    if (!config.isCameraViewChromeEnabled()) {
      ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) imageCaptureView.getLayoutParams();
      if (layoutParams == null) {
        return;
      }
      layoutParams.setMargins(0, 0, 0, 0);
      imageCaptureView.setLayoutParams(layoutParams);
    }
  }

  /**
   * Each block tries the configured image or colour first and, when parse and apply return false,
   * falls back to the factory default for the same chrome mode. With chrome off, the top and
   * bottom bars are forced to the transparent colour.
   */
  private void setupUIColorDrawable(View rootView) {
    ImageCaptureConfig config = ImageCaptureInitializer.getImageCaptureConfig();
    ImageCaptureConfig defaults = ImageCaptureConfigFactory.createDefaultImageCaptureConfig();
    UIConfigValueParser uiParser = new UIConfigValueParser(getContext());
    boolean isChromeEnabled = config.isCameraViewChromeEnabled();
    {
      //Camera preview top bar
      String topBarImage = isChromeEnabled ? config.getCameraviewTopBarColor() : "@color/transparent";
      String topBarImageDefault = defaults.getCameraviewTopBarColor();
      LinearLayout topBarView = (LinearLayout) rootView.findViewById(R.id.sc_imagecapture_camera_preview_top_bar);
      if (!uiParser.parse(topBarImage).configViewBackground(topBarView)) {
        uiParser.parse(topBarImageDefault).configViewBackground(topBarView);
      }
    }
    {
      //Camera preview bottom bar
      String bottomBarImage = isChromeEnabled ? config.getCameraviewBottomBarColor() : "@color/transparent";
      String bottomBarImageDefault = defaults.getCameraviewBottomBarColor();
      LinearLayout bottomBarView = (LinearLayout) rootView.findViewById(R.id.sc_imagecapture_camera_preview_bottom_bar);
      if (!uiParser.parse(bottomBarImage).configViewBackground(bottomBarView)) {
        uiParser.parse(bottomBarImageDefault).configViewBackground(bottomBarView);
      }
    }
    {
      //Camera preview cancel button
      String cancelButtonImage = isChromeEnabled ? config.getCancelButtonImage() : config.getCameraPreviewCancelButtonImageChromeOff();
      String cancelButtonImageDefault = isChromeEnabled ? defaults.getCancelButtonImage() : defaults.getCameraPreviewCancelButtonImageChromeOff();
      ImageButton cancelButtonView = (ImageButton) rootView.findViewById(R.id.sc_imagecapture_close_button);
      if (!uiParser.parse(cancelButtonImage).configViewImage(cancelButtonView)) {
        uiParser.parse(cancelButtonImageDefault).configViewImage(cancelButtonView);
      }
    }
    {
      //Camera preview shutter button
      String shutterButtonImage = isChromeEnabled ? config.getCameraShutterButtonImage() : config.getCameraShutterButtonImageChromeOff();
      String shutterButtonImageDefault = isChromeEnabled ? defaults.getCameraShutterButtonImage() : defaults.getCameraShutterButtonImageChromeOff();
      ImageView shutterButtonView = (ImageView) rootView.findViewById(R.id.cameraIcon);
      if (!uiParser.parse(shutterButtonImage).configViewImage(shutterButtonView)) {
        uiParser.parse(shutterButtonImageDefault).configViewImage(shutterButtonView);
      }
    }
    {
      //Camera preview flash button
      String flashButtonImage = isChromeEnabled ? config.getFlashButtonImage() : config.getFlashButtonImageChromeOff();
      String flashButtonImageDefault = isChromeEnabled ? defaults.getFlashButtonImage() : defaults.getFlashButtonImageChromeOff();
      ImageButton flashButtonView = (ImageButton) rootView.findViewById(R.id.sc_imagecapture_flash_button);
      // The flash button is shown or removed only by config here; initFragment later makes it
      // invisible when the device has no flash.
      if (config.isFlashButtonEnabled()) {
        flashButtonView.setVisibility(View.VISIBLE);
        if (!uiParser.parse(flashButtonImage).configViewImage(flashButtonView)) {
          uiParser.parse(flashButtonImageDefault).configViewImage(flashButtonView);
        }
      } else {
        flashButtonView.setVisibility(View.GONE);
      }
    }
    {
      //Camera preview photo album button
      ImageView photoAlbumButtonView = (ImageView) rootView.findViewById(R.id.photoLibBtn);
      if (config.isPhotoAlbumButtonEnabled()) {
        photoAlbumButtonView.setVisibility(View.VISIBLE);
        String photoAlbumButton = isChromeEnabled ? config.getPhotoAlbumButtonImage() : config.getPhotoAlbumButtonImageChromeOff();
        String photoAlbumButtonDefault = isChromeEnabled ? defaults.getPhotoAlbumButtonImage() : defaults.getPhotoAlbumButtonImageChromeOff();
        if (!uiParser.parse(photoAlbumButton).configViewImage(photoAlbumButtonView)) {
          uiParser.parse(photoAlbumButtonDefault).configViewImage(photoAlbumButtonView);
        }
      } else {
        photoAlbumButtonView.setVisibility(View.GONE);
      }
    }
    // All four corner indicators share one switch; the casts assume the layout contains each of
    // these ids.
    ImageView[] corners = new ImageView[]{
          (ImageView) rootView.findViewById(R.id.sc_imagecapture_top_left_corner),
          (ImageView) rootView.findViewById(R.id.sc_imagecapture_top_right_corner),
          (ImageView) rootView.findViewById(R.id.sc_imagecapture_bottom_left_corner),
          (ImageView) rootView.findViewById(R.id.sc_imagecapture_bottom_right_corner)
    };
    if(config.isCameraCornerIndicatorEnabled()) {
      for(ImageView corner : corners) {
        corner.setVisibility(View.VISIBLE);
      }
    } else {
      for(ImageView corner : corners) {
        corner.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The size callback is set before the bitmap, so the review count and stack are redrawn once the
   * preview view has been resized to show the new page.
   */
  private void showBatchAnimation(final Bitmap previewBitmap) {
    batchPreviewImage.setOnImageViewSizeChanged(new BatchImageView.OnImageViewSizeChanged() {
      @Override
      public void run(int newWidth, int newHeight) {
        //Update the stack and review buttons with the new page
        int imageSize = readWriteBatchImagesUseCase.getImageList().size();
        updateReviewButton(imageSize);
        updateStackViewButton(imageSize, previewBitmap);
      }
    });
    if (batchPreviewImage != null) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          //Min values show the longest side 80% of the screen size
          batchPreviewImage.setMinimumHeight(
                (int) (utils.getScreenHeight() * 0.8));
          batchPreviewImage
                .setMinimumWidth((int) (utils.getScreenWidth() * 0.8));

          batchPreviewImage.setVisibility(View.VISIBLE);
          batchPreviewImage.setImageBitmap(previewBitmap);
        }
      });
    }
  }

  /**
   * Posted to the handler so it can be called from any thread; showing fades the overlay to 0.7
   * alpha over 700 ms, hiding removes it at once.
   */
  final void showBlockingView(final boolean toggle) {

    handler.post(new Runnable() {
      @Override
      public void run() {
        if (toggle) {
          blockingView.setVisibility(View.VISIBLE);
          blockingView.animate()
                .alpha(0.7f)
                .setDuration(700L);
        } else {
          blockingView.setVisibility(View.GONE);
        }
      }
    });
  }

  /**
   * Builds the dialog on the UI thread; it cannot be cancelled with back, and its single button
   * only dismisses it.
   */
  private void showImageError(final int errorStringId) {
    com.intuit.mobilelib.imagecapture.util.Utils.runOnUIThread(new Runnable() {
      @Override
      public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(errorStringId)
              .setCancelable(false)
              .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                  // do nothing
                }
              });

        AlertDialog alert = builder.create();
        alert.show();

        com.intuit.mobilelib.imagecapture.util.Utils.keepDialogOrientation(alert);
      }
    });
  }

  /**
   * Turns edge detection and auto capture back to their configured values and reattaches the
   * contour frame handlers.
   */
  private void startCapturing() {
    scanbotImageCaptureView.blockEdgeDetectionUI(false);
    scanbotImageCaptureView.blockInstructionUI(false);
    scanbotImageCaptureView.showEdgeDetectionUI(true);
    scanbotImageCaptureView.enableEdgeDetection(ImageCaptureInitializer.getImageCaptureConfig()
          .isEdgeDetectionEnabled());
    scanbotImageCaptureView.autoCaptureEnabled(ImageCaptureInitializer.getImageCaptureConfig()
          .isAutoCaptureEnabled());
    scanbotImageCaptureView.addContourDetectFrameHandlers();
  }

  /**
   * Like blockingCapturing, but also removes the contour frame handlers so no frames are analysed
   * while a batch image is being saved.
   */
  private void stopDetectingImage() {
    scanbotImageCaptureView.blockEdgeDetectionUI(true);
    scanbotImageCaptureView.blockInstructionUI(true);
    scanbotImageCaptureView.showEdgeDetectionUI(false);
    scanbotImageCaptureView.enableEdgeDetection(false);
    scanbotImageCaptureView.autoCaptureEnabled(false);
    scanbotImageCaptureView.removeContourDetectFrameHandlers();
  }

  /**
   * Refetches utils, contextUtils and dialogHelper from the composition root; these are only ever
   * set here, which is why single-page mode never uses them.
   */
  private void syncBatchCaptureInit() {
    this.readWriteBatchImagesUseCase.getImageList();
    this.utils = getCompositionRoot().getUtils();
    this.contextUtils = getCompositionRoot().getContextUtil();
    this.dialogHelper = getCompositionRoot().getDialogHelper();
  }

  /**
   * Runs on the handler thread after a batch change. With images present it loads the newest
   * item's thumbnail (only if it has a thumbnail key), rotates it, and animates it in; with none
   * left it resets the whole capture state.
   */
  private void updateBatchUI() {
    synchronized (this) {
      if (readWriteBatchImagesUseCase.getImageList().size() > 0) {
        showBlockingView(false);
        int position = readWriteBatchImagesUseCase.getImageList().size() - 1;
        PictureItem pictureItem = readWriteBatchImagesUseCase.getImageList()
              .get(position);
        Bitmap thumbnailBitmap = null;
        if (pictureItem.getThumbnailImageKey() != null) {
          thumbnailBitmap = readWriteBatchImagesUseCase
                .getThumbnailBitmap(pictureItem.getKey());
          thumbnailBitmap = utils
                .rotateBitmap(thumbnailBitmap, pictureItem.getRotation());
        }
        final Bitmap finalThumbnailBitmap = thumbnailBitmap;
        handler.post(new Runnable() {
          @Override
          public void run() {
            showBatchAnimation(finalThumbnailBitmap);
          }
        });
      } else {
        showBlockingView(false);
        resetState();
      }
    }
  }

  /**
   * Zero images hides the button, one shows it without a count, and more shows the count; for
   * example 5 images sets the text to "5".
   */
  final void updateReviewButton(int imageSize) {
    if (imageSize == 0) {
      reviewButton.setVisibility(View.INVISIBLE);
    } else if (imageSize == 1) {
      reviewButton.setVisibility(View.VISIBLE);
      batchImageCount.setVisibility(View.GONE);
    } else {

      reviewButton.setVisibility(View.VISIBLE);
      batchImageCount.setVisibility(View.VISIBLE);
      batchImageCount.setText(imageSize + "");
    }
  }

  /**
   * A positive count with no bitmap hides both cards. One image shows only the bottom card with
   * the bitmap; two or more show both cards, the newest on top and the bottom card cleared.
   */
  final void updateStackViewButton(int imageSize, Bitmap previewBitmap) {
    if (imageSize > 0 && previewBitmap == null) {
      batchStackBottomView.setVisibility(View.INVISIBLE);
      batchStackTopView.setVisibility(View.INVISIBLE);
    } else if (imageSize == 0) {
      batchStackBottomView.setVisibility(View.INVISIBLE);
      batchStackTopView.setVisibility(View.INVISIBLE);
    } else if (imageSize == 1) {
      batchStackBottomView.setVisibility(View.VISIBLE);
      batchStackTopView.setVisibility(View.INVISIBLE);

      ImageView placeHolder = ((ImageView) batchStackBottomView
            .findViewById(R.id.batchStackBottomImage));
      placeHolder.setImageBitmap(previewBitmap);
    } else {
      batchStackBottomView.setVisibility(View.VISIBLE);
      batchStackTopView.setVisibility(View.VISIBLE);

      ImageView placeHolder0 = ((ImageView)
            batchStackTopView.findViewById(R.id.batchStackTopImage));
      placeHolder0.setImageBitmap(previewBitmap);

      ImageView placeHolder1 = ((ImageView)
            batchStackBottomView.findViewById(R.id.batchStackBottomImage));
      placeHolder1.setImageBitmap(null);
    }
  }

  FragmentActivity getActivity() {
    return mActivity;
  }

  ControllerCompositionRoot getCompositionRoot() {
    return mCompositionRoot;
  }

  Context getContext() {
    return mFragment.getContext();
  }

  String getString(int resId) {
    return mFragment.getString(resId);
  }

  View getView() {
    return mFragment.getView();
  }

  /**
   * Hides every instruction bubble, including the capturing text, and sets the current id to 0,
   * which the other instruction methods treat as none shown.
   */
  @Override
  public void hideAllInstructions() {
    instructionView.findViewById(R.id.sc_imagecapture_camera_preview_instruction).setVisibility(View.GONE);
    instructionView.findViewById(R.id.sc_imagecapture_looking_for_w2).setVisibility(View.GONE);
    instructionView.findViewById(R.id.sc_imagecapture_low_light).setVisibility(View.GONE);
    instructionView.findViewById(R.id.sc_imagecapture_move_closer).setVisibility(View.GONE);
    instructionView.findViewById(R.id.sc_imagecapture_hold_steady).setVisibility(View.GONE);
    instructionView.findViewById(R.id.sc_imagecapture_snap_pic).setVisibility(View.GONE);
    instructionView.findViewById(R.id.sc_imagecapture_minimize_tilt).setVisibility(View.GONE);
    instructionView.findViewById(R.id.sc_imagecapture_rotate).setVisibility(View.GONE);
    instructionView.findViewById(R.id.sc_imagecapture_capturing).setVisibility(View.GONE);
    instructionView.findViewById(R.id.sc_imagecapture_cant_find_w2).setVisibility(View.GONE);
    if (scanbotImageCaptureView != null) {
      scanbotImageCaptureView.setCurrentInstructionId(0);
    }
  }

  public void hideAutoCaptureAnimation() {

    View view = getView();
    if (view != null) {
      ImageView ringAnimation = (ImageView) view.findViewById(R.id.ring);
      ringAnimation.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Hides only the bubble last recorded as current, using INVISIBLE rather than GONE; the id is
   * cleared only when that view is found.
   */
  @Override
  public void hideCurrentInstruction() {
    if (scanbotImageCaptureView == null) {
      return;
    }

    View view = instructionView.findViewById(scanbotImageCaptureView.getCurrentInstructionId());
    if (view != null) {
      view.setVisibility(View.INVISIBLE);
      scanbotImageCaptureView.setCurrentInstructionId(0);
    }
  }

  public void onActivityCreated(Bundle savedInstanceState) {
    initFragment();
  }

  /**
   * The album button is made clickable again for every gallery result, even a cancel; only
   * RESULT_OK goes on to load the picked image, through the single or batch handler with this
   * object as listener.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if(requestCode == PHOTO_GALLERY)
      cameraButtonLayout.setClickable(true);
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == PHOTO_GALLERY) {
        if (!isBatch) {
          SelectedFromGalleryHandler selectedFromGalleryHandler =
                getCompositionRoot().getSelectedFromGalleryHandler();
          selectedFromGalleryHandler.registerListener(this);
          selectedFromGalleryHandler.handleSelectedImage(data.getData());
        } else {
          BatchSelectedFromGalleryUseCase batchSelectedFromGalleryHandler =
                getCompositionRoot().getBatchSelectedFromGalleryHandler();
          batchSelectedFromGalleryHandler.registerListener(this);
          batchSelectedFromGalleryHandler.handleSelectedImage(data.getData(), isMultiPageDocument);
        }
      }
    }
  }

  /**
   * Calls while the view is not visible are ignored; otherwise the ring is shown or hidden on the
   * handler thread.
   */
  @Override
  public void onAutoCaptureStatusChange(final boolean status, final boolean isVisible) {
    if (!isVisible)
      return;
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (status) {
          startAutoCaptureAnimation();
        } else {
          hideAutoCaptureAnimation();
        }
      }
    });
  }

  /**
   * Auto-snap path. Scanbot callbacks are cleared first so the snap fires once; if the user is not
   * leaving the camera, edge UI is hidden, batch mode turns auto capture off, and the picture is
   * taken when the shutter animation ends, logged as not manual.
   */
  @Override
  public void onAutoSnapping() {
    if (useScanbot) {
      scanbotImageCaptureView.cleanUpCallbacks();
      scanbotImageCaptureView.logDetectionScores();
      scanbotImageCaptureView.hideProgressBar();
    }
    // An auto snap that fires after the album or review button was pressed is dropped here, and
    // the detection and instruction UI are fully blocked.
    if(isAlbumBtnClicked) {
      if (useScanbot) {
        scanbotImageCaptureView.showEdgeDetectionUI(false);
        scanbotImageCaptureView.hideAllInstructions();
        scanbotImageCaptureView.hideProgressBar();
        scanbotImageCaptureView.blockEdgeDetectionUI(true);
        scanbotImageCaptureView.blockInstructionUI(true);
      }
      return;
    } else {
      if(useScanbot) {
        scanbotImageCaptureView.showEdgeDetectionUI(false);
        scanbotImageCaptureView.blockEdgeDetectionUI(true);
      }
    }
    if (isBatch)
      scanbotImageCaptureView.autoCaptureEnabled(false);
    showCapturingUI(true);
    startShutterAnimation(new Runnable() {
      @Override
      public void run() {
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logManualCapture(false);
        takePicture(true);
      }
    });
  }

  /**
   * Logs the back press and resets the IQM count, then always returns false.
   */
  public boolean onBackPressed() {
    ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBackButtonCapture();
    //Return to the original configuration
    ImageCaptureInitializer.getImageCaptureConfig().setNumberOfIQMUIShownToUser(0);
    return false;
  }

  /**
   * In batch mode, prepares the image database and deletes expired image metadata before any view
   * exists; the saved flash state is restored so onResume can turn the flash back on.
   */
  public void onCreate(Bundle savedInstanceState) {
    batchFlowManagerUseCase = BatchFlowManagerUseCase.getInstance();
    if (isBatch) {
      getCompositionRoot().getDatabaseHandler().initDB();
      getCompositionRoot().getDatabaseHandler().deleteExpiredImageMeta();
      if (ImageCaptureInitializer.getImageCaptureConfig().isTextRecognitionEnabled()) {
        getCompositionRoot().loadTextRecognizerAsync();
      }
    }
    if (savedInstanceState != null) {
      isFlashOn = savedInstanceState.getBoolean("isFlashOn");
    }
  }

  /**
   * Hides the status bar, logs analytics once per session setup, and decides useScanbot before
   * inflating the batch or single-page layout, which initFragment then relies on.
   */
  public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    //hide status bar
    getActivity().getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_FULLSCREEN
    );
    // The A/B test result is logged only once: the config's reported flag is set right after, so
    // later views skip it.
    if (!ImageCaptureInitializer.getImageCaptureConfig().getReportedABTestResponse()) {
      long abTestId = Integer.MAX_VALUE;
      ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logABTest(
            abTestId, !ImageCaptureInitializer.getImageCaptureConfig()
                  .getReceivedABTestResponse(), false
      );
      ImageCaptureInitializer.getImageCaptureConfig().setReportedABTestResponse(true);
    }
    ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logSDKVersions();

    ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logAccessibilityEnabled();

    ImageCaptureConfig config = ImageCaptureInitializer.getImageCaptureConfig();
    String json = ImageCaptureConfigFactory.toJson(config);
    ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logConfig(json);

    //Setup feedback loop
    if(ImageCaptureInitializer.getImageCaptureConfig().isFeedbackLoopEnabled()) {
      // Starts a feedback session from the config's credentials; only an endpoint equal to "E2E"
      // swaps the session endpoint and turns debug logging on.
      ImageCaptureConfig imageCaptureConfig = ImageCaptureInitializer.getImageCaptureConfig();
      FeedbackLoop.getInstance().setDebugEnabled(false);
      FeedbackLoopSession session = new FeedbackLoopSession();
      session.authToken = imageCaptureConfig.getAuthToken();
      session.analyticsID = imageCaptureConfig.getAnalyticsID();
      session.appID = imageCaptureConfig.getAppID();
      if("E2E".equals(imageCaptureConfig.getEndPoint())) {
        session.endPoint = "https://insights-e2e.example";
        FeedbackLoop.getInstance().setDebugEnabled(true);
      }
      FeedbackLoop.getInstance().startSession(session);
    }

    // Scanbot is used only when the provider string equals "Scanbot" and the SDK reports an active
    // license; otherwise every Scanbot call in this class is skipped.
    if(!"Scanbot".equals(ImageCaptureInitializer.getImageCaptureConfig().getImageCaptureProvider()))
      useScanbot = false;
    else
      useScanbot = true;
    //check sdk license
    if(useScanbot){
      useScanbot = new ScanbotSDK(getActivity()).isLicenseActive();
    }
    View rootView;
    if (isBatch) {
      rootView = inflater.inflate(
            R.layout.batch_sc_imagecapture_scanbot_camera_preview,
            container,
            false
      );
    } else {
      rootView = inflater.inflate(
            R.layout.single_sc_imagecapture_scanbot_camera_preview,
            container,
            false
      );
    }
    setupChrome(rootView);
    setupUIColorDrawable(rootView);
    if (isBatch)
      batchPreviewImage = (BatchImageView) rootView
            .findViewById(R.id.sc_imagecapture_batch_preview_image);
    // instructionView is needed by every instruction method and by blockingCapturing, so those
    // must not run before this view is created.
    instructionView = rootView.findViewById(R.id.sc_imagecapture_scanbot_camera_preview_instruction_overlay_batch_id);
    return rootView;
  }

  /**
   * Ends, then cancels, each animator that was created; getView must still return the view, since
   * the ring is looked up without a null check.
   */
  public void onDestroyView() {
    ImageView ringAnimation = (ImageView) getView().findViewById(R.id.ring);
    ringAnimation.clearAnimation();
    if (rotationAnimator != null) {
      rotationAnimator.end();
      rotationAnimator.cancel();
    }
    if (fadeIn != null) {
      fadeIn.end();
      fadeIn.cancel();
    }
    if (fadeOut != null) {
      fadeOut.end();
      fadeOut.cancel();
    }

  }

  @Override
  public void onCameraError() {

  }

  @Override
  public void onFormatNotSupported() {
    showImageError(R.string.sc_imagecapture_camera_preview_image_format_not_supported);
  }

  @Override
  public void onGalleryImageFileReady(String absoluteImagePath) {
    reviewButton.callOnClick();
  }

  /**
   * Single-page gallery result: the image data goes to the listener unchanged.
   */
  @Override
  public void onImageDataReady(ImageData imageData) {
    //return imageData
    if (imageCaptureListener != null) {
      imageCaptureListener.onImageCaptureDone(imageData);
    }
  }

  public int getPHOTO_GALLERY() {
    return PHOTO_GALLERY;
  }

  /**
   * Detaches the shutter and album listeners so no capture can start while paused, cancels pending
   * delivery, and removes every handler callback, including the force-capture timeouts and the
   * delayed flash. mOrientationEventListener is created in onResume, so this must follow a resume.
   */
  public void onPause() {
    if (cameraButtonLayout != null) {
      cameraButtonLayout.setOnClickListener(null);
      photoLibBtn.setOnClickListener(null);
    }

    if (useScanbot) {
      cancelOnPictureTakenTask();
      scanbotImageCaptureView.onPause();
    }
    mOrientationEventListener.disable();
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  public void onPhotoNotDownloaded() {
    showImageError(R.string.sc_imagecapture_camera_preview_image_not_downloaded);
  }

  /**
   * Receives the captured bytes. Null bytes or a missing Scanbot view end it early, after the
   * capture is logged; otherwise the Scanbot callbacks are cleared before the result is handled.
   */
  @Override
  public void onPictureTaken(final byte[] rawImageByteArray, final int imageOrientation) {
    ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logImageCapture();

    if (rawImageByteArray == null) {
      return;
    }
    if (useScanbot) {
      if (scanbotImageCaptureView == null) {
        return;
      }
      scanbotImageCaptureView.cleanUpCallbacks();
    }

    if (!isBatch) {

      // The background step does nothing; onPostExecute runs on the main thread, hides the spinner
      // and delivers an ImageData built from the raw bytes passed as both of its first two
      // arguments together with the orientation.
      onPictureTakenTask = new AsyncTask<Void, Void, Void>() {

        @Override
        protected Void doInBackground(Void... voids) {
          return null;
        }

        @Override
        protected void onPostExecute(Void result) {
          if (capturingProgressBar != null) {
            handler.post(new Runnable() {
              @Override
              public void run() {
                capturingProgressBar.setVisibility(View.GONE);
              }
            });
          }

          if (imageCaptureListener != null) {
            ImageData imageData = new ImageData(rawImageByteArray, rawImageByteArray, imageOrientation);
            imageCaptureListener.onImageCaptureDone(imageData);
          }
        }

        @Override
        protected void onPreExecute() {}
      }.execute();
    } else {
      // Batch path: the camera-reset timeout is dropped since the picture arrived, detection is
      // stopped, and the saving flag and blocking overlay are set before the slow work starts.
      handler.removeCallbacks(resetCameraRunnable);
      stopDetectingImage();
      batchFlowManagerUseCase.updateImageSaving(true);
      showBlockingView(true);
      //Process
      CropPointHelper cropPointHelper = getCompositionRoot().getCropPointHelper();
      //Scale the image for memory conservation and performance

      Bitmap convertedImage =
            utils.scaleToLowerResolutionForEnhancingPerformance(
                  rawImageByteArray,
                  2000000
            );

      //Perform crop detection
      Pair<Rect, QuadrilateralF> cropDetectDetails = null;
      // Crop details stay null when auto crop is off, and null is then saved as the image's crop
      // points and passed to the final output step.
      if (ImageCaptureInitializer.getImageCaptureConfig().isAutoCropEnabled()) {
        cropDetectDetails = cropPointHelper.performCropPointDetection(convertedImage);
        convertedImage = cropPointHelper.applyCropPoints(convertedImage, cropDetectDetails.getSecond());
      }
      // Saving the scaled bitmap creates the key under which crop points, rotation, thumbnail, raw
      // bytes and the final output are all stored.
      ReadWriteBatchImagesUseCase.Result savedOriginalItem = readWriteBatchImagesUseCase.saveCroppedBitmap(null, convertedImage);
      final String key = savedOriginalItem.getKey();
      readWriteBatchImagesUseCase.saveImageCropPoints(key, cropDetectDetails);
      readWriteBatchImagesUseCase.saveImageRotation(key, imageOrientation);

      // Thumbnail width is 80 percent of screen width; for example a 1080 pixel wide screen gives
      // 864.
      Bitmap thumbnailBitmap = contextUtils.createThumbnail(
            convertedImage, (float) (utils.getScreenWidth() * 0.8),
            contextUtils.getBatchThumbnailHeight()
      );

      readWriteBatchImagesUseCase.saveThumbnailBitmap(key, thumbnailBitmap);
      final Pair<Rect, QuadrilateralF> finalCropDetectDetails = cropDetectDetails;
      // Raw bytes and the final output at the target resolution are written on a separate thread;
      // the final output is stored only when generateFinalImageOutput returns non-null.
      new Thread() {
        @Override
        public void run() {
          //Save original bytes
          readWriteBatchImagesUseCase.saveRawByteAsync(key, rawImageByteArray);

          ImageCaptureConfig imageCaptureConfig = ImageCaptureInitializer.getImageCaptureConfig();
          int targetResolution = isMultiPageDocument ?
                imageCaptureConfig.getTargetImageResolutionForPDF() :
                imageCaptureConfig.getTargetImageResolution();


          byte[] croppedBitmap = utils.generateFinalImageOutput(
                rawImageByteArray,
                finalCropDetectDetails,
                imageOrientation,
                targetResolution,
                "None"
          );
          if (croppedBitmap != null) {
            readWriteBatchImagesUseCase.saveCroppedByteAsync(key, croppedBitmap);
          }

        }
      }.start();
      // Runs on this thread right after the saver thread starts, not when that thread finishes.
      batchFlowManagerUseCase.updateImageSaving(false);
    }
  }

  /**
   * Clears isAlbumBtnClicked so capture works again, rebuilds the shutter listener with the button
   * disabled until the camera is ready, and resumes the Scanbot view with its detection UI
   * unblocked.
   */
  public void onResume() {

    isAlbumBtnClicked = false;
    if (cameraButtonLayout != null) {
      shutterClickListener = new ShutterClickListener();
      cameraButtonLayout.setOnClickListener(shutterClickListener);
      enableCameraButton(false);
      photoLibBtn.setOnClickListener(photoLibClickListener);
    }
    if (useScanbot) {
      scanbotImageCaptureView.showEdgeDetectionUI(ImageCaptureInitializer.getImageCaptureConfig()
            .isEdgeDetectionEnabled());
      scanbotImageCaptureView.blockEdgeDetectionUI(false);
      scanbotImageCaptureView.blockInstructionUI(false);
      scanbotImageCaptureView.setImageCaptureListener(imageCaptureListener);
      scanbotImageCaptureView.onResume();
      resetCameraButton();
    }
    //Reset the capturing UI if a picture was being taken
    if (cameraButtonLayout != null && isPictureTaken) {
      // Undoes a capture interrupted by leaving the screen: capturing UI hidden, callbacks
      // cleared, and the ring shown only if Scanbot auto capture is on.
      showCapturingUI(false);
      if (useScanbot) {
        scanbotImageCaptureView.cleanUpCallbacks();
      }
      if (useScanbot ? ImageCaptureInitializer.getImageCaptureConfig().isAutoCaptureEnabled() : false) {
        startAutoCaptureAnimation();
      } else {
        hideAutoCaptureAnimation();
      }
    }
    // Created once and reused; enable and disable pair with onResume and onPause.
    if (mOrientationEventListener == null) {
      mOrientationEventListener =
            new OrientationEventListener(getActivity(), SensorManager.SENSOR_DELAY_NORMAL) {
              @Override
              public void onOrientationChanged(int orientation) {
                int oldOrientation = mOrientation;
                FragmentActivity activity = getActivity();
                if (activity == null) {
                  return;
                }
                mOrientation = getDisplayRotation(activity);
                // Only flips by exactly 180 degrees restart the preview: 90 to 270 or 0 to 180
                // pause and resume the Scanbot view, while 0 to 90 does nothing here.
                if (
                      oldOrientation != mOrientation &&
                            (
                                  (oldOrientation == 90 && mOrientation == 270) ||
                                        (oldOrientation == 270 && mOrientation == 90) ||
                                        (oldOrientation == 180 && mOrientation == 0) ||
                                        (oldOrientation == 0 && mOrientation == 180)
                            )
                  ) {

                  LogUtil.d("onOrientationChanged::" + oldOrientation + "getDisplayRotation" + mOrientation);
                  if (useScanbot) {
                    scanbotImageCaptureView.onPause();
                    scanbotImageCaptureView.onResume();
                  }
                }
              }
            };
    }
    mOrientationEventListener.enable();

    if (useScanbot) {
      // The flash is re-applied 2 s after resume, presumably once the camera has reopened.
      // isFlashOn is read again after the delay, so turning flash off in the meantime cancels it.
      // The pending call is removed in onPause.
      if (isFlashOn)
        handler.postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  if (isFlashOn)
                    scanbotImageCaptureView.onFlashClick(true);
                }
              }, 2000
        );
    }
    // In batch mode the screen depends on saving state: when idle it enters or leaves cache-full
    // mode and clears the preview; while an image is still being saved it keeps the overlay and
    // capturing text. The storage check runs in both cases.
    if (isBatch) {

      if (!batchFlowManagerUseCase.isImageSaving()) {
        if (isBatchCacheFull()) {
          enterBatchCacheFullMode();
        } else {

          leaveBatchCacheFullMode();
        }
        resetBatch();
      } else {
        showBlockingView(true);
        scanbotImageCaptureView.showCapturingUI();
      }
      checkLowStorageAndShowAlert();
    }
  }

  /**
   * Stores the flash state that onCreate restores.
   */
  public void onSaveInstanceState(Bundle outState) {
    outState.putBoolean("isFlashOn", isFlashOn);
  }

  /**
   * Once the camera is ready, single-page mode enables the shutter; batch mode keeps detection
   * stopped if an image is still being saved.
   */
  @Override
  public void onScanbotInitialized() {
    if (isBatch) {
      if (batchFlowManagerUseCase.isImageSaving()) {
        stopDetectingImage();
        scanbotImageCaptureView.showCapturingUI();
      }
    } else {
      enableCameraButton(true);
    }
  }

  /**
   * Registers the batch listener, removed again in onStop, so batch change events reach this
   * object only while it is started.
   */
  public void onStart() {
    batchFlowManagerUseCase.setOnImageCapturedStatusChanged(batchFlowmanagerListner);

  }

  /**
   * While a capture runs, flash, cancel and album buttons lose their listeners, stop being
   * clickable and dim to half alpha; onStopCapturing restores them.
   */
  @Override
  public void onStartCapturing() {
    ((ImageButton) flashButton).setOnClickListener(null);
    flashButton.setClickable(false);
    flashButton.setAlpha(0.5f);

    ((ImageButton) cancelButton).setOnClickListener(null);
    cancelButton.setClickable(false);
    cancelButton.setAlpha(0.5f);

    photoLibBtn.setOnClickListener(null);
    photoLibBtn.setClickable(false);
    photoLibBtn.setAlpha(0.5f);
  }

  public void onStop() {
    batchFlowManagerUseCase.removeOnImageCapturedStatusChanged(batchFlowmanagerListner);
  }

  @Override
  public void onStopCapturing() {

    // Flash is restored only when the device has it, matching the setup in initFragment.
    if (hasFlash) {
      flashButton.setAlpha(1f);
      flashButton.setOnClickListener(new FlashButtonClickListener());
      flashButton.setClickable(true);
    }

    ((ImageButton) cancelButton).setOnClickListener(new CancelButtonClickListener());
    cancelButton.setClickable(true);
    cancelButton.setAlpha(1f);

    photoLibBtn.setOnClickListener(new PhotoLibButtonClickListener());
    photoLibBtn.setClickable(true);
    photoLibBtn.setAlpha(1f);
  }

  /**
   * Manual capture: ignored once the user is leaving for the album or review. The album listener
   * is removed until the capture ends, then the picture is taken when the shutter animation
   * finishes.
   */
  public void performCapture() {

    LogUtil.d("performCapture");
    if (isAlbumBtnClicked) {
      return;
    }
    if (useScanbot && scanbotImageCaptureView != null) {
      scanbotImageCaptureView.showEdgeDetectionUI(false);
    }
    photoLibBtn.setOnClickListener(null);
    showCapturingUI(true);
    startShutterAnimation(new Runnable() {
      @Override
      public void run() {
        takePicture(true);
      }
    });
  }

  /**
   * Records the state at once but changes the Scanbot capturing UI on the handler thread; with
   * force capture enabled it also schedules the camera-reset timeout.
   */
  public void showCapturingUI(final boolean shown) {
    isPictureTaken = shown;

    handler.post(new Runnable() {
      @Override
      public void run() {
        if (shown && scanbotImageCaptureView != null) {
          if(useScanbot) {
            scanbotImageCaptureView.showCapturingUI();
          }
        } else if(useScanbot && scanbotImageCaptureView != null){
          scanbotImageCaptureView.hideCapturingUI();
        }
      }
    });

    // retryCount counts single-page showing calls only and is reset whenever the capturing UI is
    // hidden; the post-increment lets the timeouts be scheduled for the first three shows (count
    // 0, 1, 2) in a row. Batch mode always schedules them.
    if (!shown) {
      retryCount = 0;
    }
    if (ImageCaptureInitializer.getImageCaptureConfig().isForceCaptureEnabled() && ( isBatch || (shown && retryCount++ <= 2))) {
      handler.postDelayed(resetCameraRunnable, CAMERA_RESET_TIMEOUT);

      // Single-page only: if the spinner is still visible after 6 seconds, the camera state goes
      // to IDLE and a picture is taken without animation.
      if (!isBatch)
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (capturingProgressBar != null && capturingProgressBar.getVisibility() == View.VISIBLE) {
              LogUtil.d("Capture is taking too long, enable force capture");
              if (useScanbot) {
                scanbotImageCaptureView.setState(ScanbotCameraView.State.IDLE);
                takePicture(false);
              }
            }
          }
        }, 6000L);
    }
  }

  /**
   * Returns early when the id is already current or a capture is running; the current bubble is
   * hidden before the capturing check, so a running capture clears it without showing a new one.
   */
  @Override
  public void showInstruction(int instructionId) {

    if (scanbotImageCaptureView == null) {
      return;
    }

    if (instructionId == scanbotImageCaptureView.getCurrentInstructionId()) {
      return;
    }
    hideCurrentInstruction();
    if (scanbotImageCaptureView.isCapturing()) {
      return;
    }

    hideAllInstructions();

    ImageCaptureConfig config = ImageCaptureInitializer.getImageCaptureConfig();
    AutoSnappingController asc = scanbotImageCaptureView.getAutoSnappingController();
    // Auto capture configured but the snapping controller disabled overrides the requested id with
    // the cant-find bubble.
    if (config.isAutoCaptureEnabled() && asc != null && !asc.isEnabled()) {
      instructionView.findViewById(R.id.sc_imagecapture_camera_preview_instruction).setVisibility(View.VISIBLE);
      instructionView.findViewById(R.id.sc_imagecapture_cant_find_w2).setVisibility(View.VISIBLE);
      scanbotImageCaptureView.setCurrentInstructionId(R.id.sc_imagecapture_cant_find_w2);
      return;
    }

    if (getContext() == null || getContext().getResources() == null) {
      return;
    }
    getContext().getResources();
    UIConfigValueParser uiParser = new UIConfigValueParser(getContext());

    //Set up the colors of polygon view for the various instructions
    uiParser.parse(ImageCaptureInitializer.getImageCaptureConfig().getPreviewViewCropOutlineColor());
    int strokeColor;

    // Outline colour falls back to the factory default when the configured value is not a colour.
    if (uiParser.isColor()) {
      strokeColor = uiParser.getColorID();
    } else {
      strokeColor = uiParser.parse(
            ImageCaptureConfigFactory
                  .createDefaultImageCaptureConfig().getPreviewViewCropOutlineColor())
            .getColorID();
    }
    // Keeps the outline's RGB and sets alpha to 0x40; for example 0xFFFF0000 becomes a fill of
    // 0x40FF0000.
    int fillColor = strokeColor & 0x00FFFFFF | 0x40000000;
    PolygonView polygonView = scanbotImageCaptureView.getPolygonView();
    // The polygon is coloured and shown for every instruction when the red rectangle is enabled,
    // otherwise only for hold-steady and snap-pic, and never while edge detection UI is blocked.
    if(config.isRedRectangleEnabled() ||
          instructionId == R.id.sc_imagecapture_hold_steady ||
          instructionId == R.id.sc_imagecapture_snap_pic){
      if (polygonView != null) {
        polygonView.setStrokeColor(strokeColor);
        polygonView.setFillColor(fillColor);
        if (!scanbotImageCaptureView.isEdgeDetectionUIBlocked()) {
          polygonView.setVisibility(View.VISIBLE);
        }
      }

    } else {
      if (polygonView != null) {
        polygonView.setVisibility(View.INVISIBLE);
      }
    }

    // With message bubbles disabled the current id is not updated.
    if (!config.isMsgBubblesEnabled()) {
      return;
    }
    View instructionContainer = instructionView.findViewById(R.id.sc_imagecapture_camera_preview_instruction);
    if (!scanbotImageCaptureView.isInstructionUIBlocked()) {
      instructionContainer.setVisibility(View.VISIBLE);
    }
    View instructionObject = instructionView.findViewById(instructionId);
    if (!scanbotImageCaptureView.isInstructionUIBlocked()) {
      instructionObject.setVisibility(View.VISIBLE);
    }

    // Spoken feedback waits at least 2000 ms between announcements, except for hold steady which
    // is always read.
    if ((System.currentTimeMillis() - scanbotImageCaptureView.lastSpokenMillis) > 2000L || instructionId == R.id.sc_imagecapture_hold_steady) {
      String instructionText = null;
      View instructionSt = instructionView.findViewById(instructionId);
      if (instructionSt != null) {
        if (instructionSt instanceof RelativeLayout) {
          RelativeLayout instructionLayout = (RelativeLayout) instructionView.findViewById(instructionId);
          // The last TextView child wins, with line breaks turned into spaces; for example
          // "Hold\nsteady" is read as "Hold steady".
          for (int i = 0; i < instructionLayout.getChildCount(); i++) {
            if (instructionLayout.getChildAt(i) instanceof TextView) {
              TextView textView = (TextView) instructionLayout.getChildAt(i);
              if (textView != null) {
                instructionText = textView.getText().toString().replace("\n", " ");
              }
            }
          }
        }
      }

      instructionObject.announceForAccessibility(instructionText);
      scanbotImageCaptureView.lastSpokenMillis = System.currentTimeMillis();
    }
    scanbotImageCaptureView.setCurrentInstructionId(instructionId);
  }

  void startActivityForResult(Intent intent, int requestCode) {
    mFragment.startActivityForResult(intent, requestCode);
  }

  public void startAutoCaptureAnimation() {

    View view = getView();
    if (view != null) {

      ImageView ringAnimation2 = (ImageView) view.findViewById(R.id.ring);
      ringAnimation2.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Disables the shutter, fades out the button layout and plays the animated shutter drawable; the
   * given Runnable runs only when that animation ends, and nothing happens at all without a view.
   */
  public void startShutterAnimation(final Runnable onAnimationEnd) {

    if (getView() == null) {
      return;
    }
    enableCameraButton(false);
    View view = getView();
    if (view != null) {
      final ImageView shutterAnimatedView = (ImageView) view.findViewById(R.id.shutterAnimatedView);
      final FrameLayout cameraLayout = (FrameLayout) view.findViewById(R.id.cameraButtonLayout);

      fadeOut = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.fade_out);
      fadeOut.setTarget(cameraLayout);
      fadeOut.start();

      shutterAnimatedView.setVisibility(View.VISIBLE);
      final AnimatedVectorDrawableCompat vectorDrawableCompat = AnimatedVectorDrawableCompat.create(
            getContext(), R.drawable.animated_shutter_click);
      shutterAnimatedView.setImageDrawable(vectorDrawableCompat);

      vectorDrawableCompat.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
        @Override
        public void onAnimationEnd(Drawable drawable) {
          super.onAnimationEnd(drawable);

          if (onAnimationEnd != null) {
            onAnimationEnd.run();
          }
        }

        @Override
        public void onAnimationStart(Drawable drawable) {
          super.onAnimationStart(drawable);
        }
      });
      cameraLayout.setClickable(false);
      vectorDrawableCompat.start();

    }
  }

  /**
   * Does nothing when the Scanbot path is off.
   */
  public void takePicture(boolean shouldAnimate) {
    if (useScanbot) {
      scanbotImageCaptureView.takePicture(shouldAnimate);
    }
  }

  /**
   * Announces the capturing text for accessibility and shows it; skipped when the container or
   * resources are missing.
   */
  @Override
  public void showCapturingUI() {
    View instructionContainer = instructionView.findViewById(R.id.sc_imagecapture_camera_preview_instruction);
    if (instructionContainer != null && getContext() != null && getContext().getResources() != null) {
      instructionContainer.announceForAccessibility(getString(R.string.sc_imagecapture_camera_preview_capturing));
      instructionContainer.setVisibility(View.VISIBLE);
      instructionView.findViewById(R.id.sc_imagecapture_capturing).setVisibility(View.VISIBLE);
    }
  }

  /**
   * Fires after CAMERA_RESET_TIMEOUT; if the spinner is still visible, it hides the capturing UI,
   * restores the shutter and album listener, and resets the camera.
   */
  private final Runnable resetCameraRunnable = new Runnable() {
    @Override
    public void run() {
      if (capturingProgressBar != null && capturingProgressBar.getVisibility() == View.VISIBLE) {
        LogUtil.d("Capture is taking too long, Reset Camera");
        if (useScanbot) {
          showCapturingUI(false);
          resetCameraButton();
          scanbotImageCaptureView.resetCamera();
          photoLibBtn.setOnClickListener(photoLibClickListener);
        }
      }
    }
  };

  /**
   * On each batch change, refreshes the helpers and redraws the batch UI on the handler thread;
   * registered only between onStart and onStop.
   */
  volatile BatchFlowManagerUseCase.OnImageCapturedStatusChanged batchFlowmanagerListner =
        new BatchFlowManagerUseCase.OnImageCapturedStatusChanged() {
          @Override
          public void imageChangeUpdated() {
            syncBatchCaptureInit();
            handler.post(new Runnable() {
              @Override
              public void run() {
                updateBatchUI();
              }
            });
          }
        };


}
