package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.mlkit.vision.barcode.Barcode;
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.ui.camera.GraphicOverlay;

public class BarcodeGraphic extends GraphicOverlay.Graphic {

   private int mId;

  /**
   * Barcode here is used for the getBoundingBox method to draw rectangle on the barcode
   */
  private volatile Barcode mBarcode;

  private final Paint mRectPaint;
  private final Paint mTextPaint;

  /**
   * Both paints take the overlay's polygon color once at construction, so a later change to that
   * color does not reach this graphic.
   */
  public BarcodeGraphic(GraphicOverlay overlay) {
    super(overlay);

    final int selectedColor = overlay.getPolygonColor();

    mRectPaint = new Paint();
    mRectPaint.setColor(selectedColor);
    mRectPaint.setStyle(Paint.Style.STROKE);
    mRectPaint.setStrokeWidth(4.0f);

    mTextPaint = new Paint();
    mTextPaint.setColor(selectedColor);
    mTextPaint.setTextSize(36.0f);
  }

  public int getId() {
    return mId;
  }

  public void setId(int id) {
    this.mId = id;
  }

 /**
  * Getting barcode
  */
  public Barcode getBarcode() {
    return mBarcode;
  }

  /**
   * Updates the barcode instance from the detection of the most recent frame. Invalidates the
   * relevant portions of the overlay to trigger a redraw.
   */
  void updateItem(Barcode barcode) {
    // Called from the detection thread, so the write goes to a volatile field and the redraw is
    // requested with postInvalidate rather than invalidate.
    mBarcode = barcode;
    postInvalidate();
  }

  /** Draws the bounding box of the barcode on the supplied canvas. */
  @Override
  public void draw(Canvas canvas) {
    // Reads the volatile field once so a concurrent updateItem cannot swap the barcode between the
    // null check and its use.
    Barcode barcode = mBarcode;
    if (barcode == null) {
      return;
    }

    // Draws the bounding box around the barcode.
    RectF rect = new RectF(barcode.getBoundingBox());
    // The bounding box is in image coordinates; translateX/translateY map each edge into overlay
    // view coordinates before drawing.
    rect.left = translateX(rect.left);
    rect.top = translateY(rect.top);
    rect.right = translateX(rect.right);
    rect.bottom = translateY(rect.bottom);
    canvas.drawRect(rect, mRectPaint);
  }
}
