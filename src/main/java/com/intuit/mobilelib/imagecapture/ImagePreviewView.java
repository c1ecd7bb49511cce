/*
 * Shows one captured picture on an inflated overlay and lets the user rotate, crop, retake or
 * accept it. The constructor decodes the ImageData bytes into the bitmap given to the ICImageView
 * and wires each button found in the layout. Exactly one of three button bars shows, chosen by
 * inCropMode and croppingEnabled, so every change to either ends in showButtonBars. Crop mode puts
 * one HighlightView on the image view; applyCrop reads its corners, has Scanbot cut the bitmap and
 * writes the JPEG back into imageData, and Done stores the combined rotation before calling the
 * listener.
 */
package com.intuit.mobilelib.imagecapture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.intuit.mobilelib.imagecapture.common.ViewMvcFactory;
import com.intuit.mobilelib.imagecapture.crop.HighlightView;
import com.intuit.mobilelib.imagecapture.crop.ICImageView;
import com.intuit.mobilelib.imagecapture.crop.QuadrilateralF;
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.singleImage.SingleImagePreviewMvc;
import com.intuit.mobilelib.imagecapture.util.LogUtil;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.ScanbotHelpers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Preview of one captured picture: the user can turn it, crop it (the crop corners start on the
 * detected document, or the whole picture), take it again or accept it. The decision goes to the
 * {@link ImagePreviewListener}; an accepted picture carries the crop and the turns made here.
 */
public class ImagePreviewView extends FrameLayout {

    private static final String TAG = "ImagePreviewView";

    private Context context;
    private final ImageData imageData;
    private final View overlay;
    private final ICImageView imageView;
    /**
     * Read once at construction; Done writes currentRotation() back into imageData, and computing
     * from this copy keeps a second Done from adding the user's turns twice.
     */
    private final int originalRotation;
    private SingleImagePreviewMvc previewMvc;
    private ImagePreviewListener imagePreviewListener;
    /**
     * Null when imageData has no bytes or they do not decode; crop and clear check for that.
     */
    private Bitmap bitmap;
    private boolean debug;
    private boolean croppingEnabled = true;
    private boolean inCropMode;
    /** Turns made by the user, 0 to -270 degrees (counter-clockwise, as the image view rotates). */
    private int userRotation;

    public ImagePreviewView(Context context, ImageData imageData) {
        this(context, imageData, null);
    }

    public ImagePreviewView(Context context, ImageData imageData, ViewMvcFactory viewMvcFactory) {
        super(context);
        this.context = context;
        this.imageData = imageData;
        this.originalRotation = imageData.getImageRotation();
        // Inflated against this view with attachToRoot false so the layout's own parameters apply,
        // then added by hand; the returned overlay is the root that every findViewById call here
        // searches.
        overlay = LayoutInflater.from(context)
                .inflate(R.layout.batch_sc_imagecapture_default_image_preview_overlay, this, false);
        addView(overlay);
        if (viewMvcFactory != null) {
            // Without a factory previewMvc stays null and rotate skips the content-description
            // update.
            previewMvc = viewMvcFactory.getSingleImagePreviewMvc(overlay, this);
        }
        imageView = overlay.findViewById(R.id.imagePreview_IV);
        byte[] bytes = imageData.getImageData();
        if (bytes != null) {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        if (imageView != null) {
            imageView.setContext(context);
            imageView.setImageBitmap(bitmap);
        }
        wireButtons();
        showButtonBars();
    }

    private void onClick(int id, View.OnClickListener listener) {
        View view = overlay.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    private void wireButtons() {
        // Listeners read imagePreviewListener at click time, so it may be set after construction;
        // with none set, retake and cancel do nothing.
        View.OnClickListener retake = v -> {
            if (imagePreviewListener != null) {
                imagePreviewListener.onImagePicRetake();
            }
        };
        onClick(R.id.imagePreviewBack_Button, retake);
        onClick(R.id.imagePreviewRetake_Button, retake);
        // The back button of the no-crop bar cancels the capture, while the other back button
        // retakes.
        onClick(R.id.imagePreviewBack_ButtonNoCrop, v -> {
            if (imagePreviewListener != null) {
                imagePreviewListener.onImageCaptureCancel();
            }
        });
        onClick(R.id.imagePreviewCropBack_Button, v -> leaveCropMode());
        View.OnClickListener rotate = v -> rotate();
        onClick(R.id.imagePreviewRotate_Button, rotate);
        onClick(R.id.imagePreviewRotate_ButtonNoCrop, rotate);
        onClick(R.id.imagePreviewCrop_Button, v -> enterCropMode());
        onClick(R.id.imagePreviewCropModeCropButton, v -> applyCrop());
        onClick(R.id.imagePreviewDone_Button, v -> {
            // A crop still being edited is applied first, so the accepted data matches the corners
            // on screen.
            if (inCropMode) {
                applyCrop();
            }
            imageData.setImageRotation(currentRotation());
            if (imagePreviewListener != null) {
                imagePreviewListener.onImagePreviewDone(imageData);
            }
        });
    }

    /** The picture's rotation with the user's turns: each turn is a quarter counter-clockwise. */
    int currentRotation() {
        // Java's % keeps the dividend's sign, so the +360 lifts negatives: original 90 with user
        // -270 gives -180, then 180; original 0 with user -90 gives 270.
        return ((originalRotation + userRotation) % 360 + 360) % 360;
    }

    private void rotate() {
        // Cycles 0, -90, -180, -270 and back to 0, so userRotation never leaves that range.
        userRotation = userRotation == -270 ? 0 : userRotation - 90;
        if (imageView != null) {
            imageView.rotateImage(userRotation, true);
        }
        if (previewMvc != null) {
            previewMvc.setRotateBtnContentDescription(userRotation);
        }
    }

    private void setVisible(int id, boolean visible) {
        View view = overlay.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void showButtonBars() {
        setVisible(R.id.imagePreviewCropButtonList, inCropMode);
        setVisible(R.id.imagePreviewTopButtonList, !inCropMode && croppingEnabled);
        setVisible(R.id.imagePreviewTopButtonListNoCrop, !inCropMode && !croppingEnabled);
    }

    private void enterCropMode() {
        // Returns quietly when cropping is off, no picture was decoded or the layout has no image
        // view.
        if (!croppingEnabled || bitmap == null || imageView == null) {
            return;
        }
        // The default crop is the whole picture in bitmap pixels, used when detection finds no
        // valid quad.
        Rect imageRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        QuadrilateralF quad = new QuadrilateralF(new android.graphics.RectF(imageRect));
        List<android.graphics.Point> points = ScanbotHelpers.getInstance().getPoints(bitmap, null);
        // Only a result of exactly four points is used; points 3 and 2 go to QuadrilateralF in
        // that order, so changing it changes which point lands on which corner.
        if (points.size() == 4) {
            QuadrilateralF detected = new QuadrilateralF(new PointF(points.get(0)), new PointF(points.get(1)),
                    new PointF(points.get(3)), new PointF(points.get(2)));
            // A detected quad that fails validate() is dropped in favour of the whole picture.
            if (detected.validate()) {
                quad = detected;
            }
        }
        HighlightView cropArea = new HighlightView(imageView);
        cropArea.setup(imageView.getScaleMatrix(), imageRect, quad, false);
        cropArea.setFocus(true);
        // Removing earlier crop areas leaves just this one, which applyCrop reads at index 0.
        imageView.clear();
        imageView.add(cropArea);
        imageView.toggleHighlightViews(true);
        inCropMode = true;
        showButtonBars();
    }

    private void leaveCropMode() {
        if (imageView != null) {
            imageView.toggleHighlightViews(false);
        }
        inCropMode = false;
        showButtonBars();
    }

    /** Cuts the picture to the crop corners and keeps the result as the picture's data. */
    private void applyCrop() {
        // With nothing to crop, crop mode ends and the picture is left as it is.
        if (imageView == null || bitmap == null || imageView.highlightViews.isEmpty()) {
            leaveCropMode();
            return;
        }
        QuadrilateralF quad = imageView.highlightViews.get(0).getCropQuad();
        List<PointF> normalized = new ArrayList<>();
        // Corners become fractions of the bitmap size, clockwise from top left: on a 1000x600
        // bitmap the corner (500, 300) becomes (0.5, 0.5).
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        normalized.add(new PointF(quad.topLeft.x / width, quad.topLeft.y / height));
        normalized.add(new PointF(quad.topRight.x / width, quad.topRight.y / height));
        normalized.add(new PointF(quad.bottomRight.x / width, quad.bottomRight.y / height));
        normalized.add(new PointF(quad.bottomLeft.x / width, quad.bottomLeft.y / height));
        Bitmap cropped = ScanbotHelpers.getInstance().filterAndCropWithBounds(bitmap, normalized, "None");
        // A null result keeps the old picture and data, and crop mode still ends below.
        if (cropped != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            cropped.compress(Bitmap.CompressFormat.JPEG,
                    ImageCaptureInitializer.getImageCaptureConfig().getJpegCompressionFactor(), out);
            // Data, width and height are replaced together so imageData describes the cropped
            // JPEG.
            imageData.setImageData(out.toByteArray());
            imageData.setImageWidth(cropped.getWidth());
            imageData.setImageHeight(cropped.getHeight());
            // The cropped bitmap becomes the current one, so a later crop cuts the already cropped
            // picture.
            bitmap = cropped;
            imageView.setImageBitmap(cropped);
            if (debug) {
                LogUtil.d(TAG, "Cropped to " + cropped.getWidth() + "x" + cropped.getHeight());
            }
        }
        leaveCropMode();
    }

    public void setImagePreviewListener(ImagePreviewListener listener) {
        this.imagePreviewListener = listener;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Takes the new activity after the view was kept across a configuration change. */
    public void setContext(Context context) {
        this.context = context;
        if (imageView != null) {
            imageView.setContext(context);
        }
    }

    /** Lays the picture out again after the activity was re-created. */
    public void onActivityStateChanged() {
        if (imageView != null) {
            imageView.onOrientationChange();
        }
        showButtonBars();
    }

    public boolean getCroppingEnabled() {
        return croppingEnabled;
    }

    public void setCroppingEnabled(boolean croppingEnabled) {
        this.croppingEnabled = croppingEnabled;
        // leaveCropMode already refreshes the bars, so they are refreshed directly only in the
        // other case.
        if (!croppingEnabled && inCropMode) {
            leaveCropMode();
        } else {
            showButtonBars();
        }
    }

    /** Back leaves crop mode first; returns whether it was used that way. */
    public boolean handleBackButton() {
        if (inCropMode) {
            leaveCropMode();
            return true;
        }
        return false;
    }

    /** Frees the picture shown. */
    public void clearImageView() {
        if (imageView != null) {
            // The image view lets go of the bitmap before it is recycled, and the null field makes
            // later crop calls return early.
            imageView.setImageBitmap(null);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
