/*
 * Stateless static helpers for the app shell. They downsample and rotate captured image bytes into
 * a Bitmap, translate between SKU indexes, product ids and display names through fixed switch
 * tables, load remote images with a bundled drawable as fallback, and read JSON from the APK
 * assets. The accessibility helper reads Configuration, and the error paths log through LogUtil,
 * so Configuration.loadProperties must already have run. I/O failures in the bitmap and asset
 * readers are logged and returned as null rather than thrown.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.intuit.mobilelib.imagecapture.ImageData;
import com.intuit.turbotaxuniversal.appshell.imageresolver.ImageResolver;
import com.intuit.turbotaxuniversal.appshell.imageresolver.ImageResolverCallbacks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CommonUtil {

    private static final String TAG = "CommonUtil";

    /**
     * Converts to Bitmap, by performing the down sampling
     *
     * @param imageData to provide
     * @param reqWidth to provide
     * @param reqHeight to provide
     * @return Bitmap, or null on failure
     */
    public static Bitmap prepareDocBitmap(final ImageData imageData, final int reqWidth, final int reqHeight) {
        Bitmap bmp = null;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass decodes only the header, so outWidth and outHeight are filled without
            // allocating pixels; bmp is null after it.
            options.inJustDecodeBounds = true;
            byte[] imageArr = imageData.getImageData();
            bmp = BitmapFactory.decodeByteArray(imageArr, 0, imageArr.length, options);
            // A zero size means the bytes were not a decodable image, so bmp stays null. With no
            // rotation the result is then null; with a rotation, bmp.getWidth throws and the catch
            // also yields null.
            if (options.outHeight > 0 && options.outWidth > 0) {
                options.inJustDecodeBounds = false;
                // Sampling starts at 2, so the image is always at least halved, and it grows by
                // one until either side would fit. For 4000x3000 with 800x600 requested: 2 gives
                // 2000x1500, 3 gives 1333x1000, 4 gives 1000x750, and 5 stops because 4000/5 is
                // 800, not above 800. BitmapFactory rounds a factor that is not a power of two
                // down to one.
                options.inSampleSize = 2;
                while (options.outWidth / options.inSampleSize > reqWidth
                        && options.outHeight / options.inSampleSize > reqHeight) {
                    options.inSampleSize++;
                }
                bmp = BitmapFactory.decodeByteArray(imageArr, 0, imageArr.length, options);
            }
            // postRotate takes degrees, and createBitmap with the matrix returns a new rotated
            // bitmap; filter true smooths the resampling.
            final int rotation = imageData.getImageRotation();
            if (rotation != 0) {
                final Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            }
        } catch (Exception ex) {
            // Any failure, including a null imageData or a decode error, is logged and reported as
            // null.
            LogUtil.e("CommonUtil", ex.getMessage(), ex);
            bmp = null;
        }
        return bmp;
    }

    /**
     * Sets the placeholder for accessibility android
     *
     * @param view the view element that is being added into
     * @param label the content to add to the view
     */
    public static void setAccessibilityLabel(View view, String label) {
        // Content descriptions are set only outside production and only for non-empty labels, so
        // in production the view keeps whatever description it had.
        if (!Configuration.isProductionConfiguration() && !TextUtils.isEmpty(label))
            view.setContentDescription(label);
    }

    /**
     * Maps SKU index 0..3 to a product id through a fixed table and returns -1 for any other
     * index. getSKUType inverts the same table, so getSKUType(getProdIdForSKU(2)) is 2.
     */
    public static int getProdIdForSKU(int skuType) {
        int prodId = -1;
        switch (skuType) {
            case 0:
                prodId = 512;
                break;
            case 1:
                prodId = 16;
                break;
            case 2:
                prodId = 8;
                break;
            case 3:
                prodId = 32;
                break;
            default:
                break;
        }
        return prodId;
    }

    /**
     * Uses its own table, which differs from getProdIdForSKU for indexes 1 to 3. It falls back to
     * 516 rather than -1, so an unknown index gives the same result as index 1.
     */
    public static int getAnswerXChangeProdIdForSKU(int skuType) {
        int prodId = 516;
        switch (skuType) {
            case 0:
                prodId = 512;
                break;
            case 1:
                prodId = 516;
                break;
            case 2:
                prodId = 58;
                break;
            case 3:
                prodId = 532;
                break;
            default:
                break;
        }
        return prodId;
    }

    /**
     * Inverse of getProdIdForSKU. Ids outside its four values give -1, including 2, which
     * getSKUName still names.
     */
    public static int getSKUType(int prodId) {
        int skuType = -1;
        switch (prodId) {
            case 512:
                skuType = 0;
                break;
            case 16:
                skuType = 1;
                break;
            case 8:
                skuType = 2;
                break;
            case 32:
                skuType = 3;
                break;
            default:
                break;
        }
        return skuType;
    }

    /**
     * Returns a fixed display name for five product ids, and an empty string, never null, for all
     * others.
     */
    public static String getSKUName(int prodId) {
        String skuName = "";
        switch (prodId) {
            case 512:
                skuName = "Federal Free Edition";
                break;
            case 16:
                skuName = "Deluxe";
                break;
            case 8:
                skuName = "Premier";
                break;
            case 32:
                skuName = "Home & Business";
                break;
            case 2:
                skuName = "Federal Free Edition PLUS";
                break;
            default:
                break;
        }
        return skuName;
    }

    /**
     * Resolves the image resource from the supplied URL
     */
    public static void resolveImageView(final Context context, final ImageView imageView, final String absoluteUrl) {

        // A null or empty URL does nothing, leaving the view's current image in place.
        if(!TextUtils.isEmpty(absoluteUrl)){
            ImageResolver imageResolver = ImageResolver.getInstance();
            imageResolver.resolveImage(imageView, absoluteUrl, new ImageResolverCallbacks() {
                // Both success callbacks are empty, so this method itself reacts only to errors.
                @Override
                public void successResponse(Bitmap bitmap, String requestKey, String requestTag) {
                }

                @Override
                public void successResponse(String requestKey, String requestTag) {
                }

                @Override
                public void errorResponse(String errorMessage, String requestKey, String requestTag) {
                    // Fall back to a bundled drawable named after the requested file
                    Resources resources = context.getResources();
                    // On error the request key is turned into a drawable resource name: the text
                    // from the first dot onward is dropped and hyphens become underscores, so
                    // "my-icon.v2.png" becomes "my_icon".
                    int index = requestKey.indexOf(".");
                    if (index != -1) {
                        requestKey = requestKey.substring(0, index);
                    }
                    requestKey = requestKey.replaceAll("-", "_");
                    // getIdentifier looks the name up among this package's drawables and returns 0
                    // when there is none.
                    int resId = resources.getIdentifier(requestKey, "drawable", context.getPackageName());
                    Bitmap bm = BitmapFactory.decodeResource(context.getResources(), resId);
                    imageView.setImageBitmap(bm);
                }
            }, "CommonUtil", absoluteUrl);
        }
    }

    /**
     * Reads the json file from assets directory
     */
    public static JsonElement readMockDataFromAssets(Context context, String fileName) {
        // Opens fileName relative to the assets root, without the folder prefix the string variant
        // adds, and parses it with Gson. An IOException is logged and gives null, while malformed
        // JSON throws from the parser.
        AssetManager assets = context.getAssets();
        JsonElement element = null;
        JsonParser parser = new JsonParser();
        try {
            InputStream im = assets.open(fileName);
            InputStreamReader ims = new InputStreamReader(im);
            element = parser.parse(ims);
            im.close();
            ims.close();
        } catch (IOException e) {
            LogUtil.e(TAG, e.getMessage(), e);
        }
        return element;
    }

    /**
     * Reads the json file from the assets "jsons" directory as a string
     */
    public static String readMockDataFromAssetsInStrings(Context context, String fileName) {
        AssetManager assets = context.getAssets();
        String result = null;
        try {
            InputStream im = assets.open("jsons/"+fileName);
            InputStreamReader ims = new InputStreamReader(im);


            ByteArrayOutputStream byteResult = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies raw bytes in 4096-byte chunks until read returns -1 at end of stream, then
            // decodes the whole buffer as UTF-8 once. This keeps intact any multi-byte character
            // split across two chunks.
            for (int length = 0; (length = im.read(buffer)) > 0;) {
                byteResult.write(buffer, 0, length);
            }
            result = new String(byteResult.toByteArray(), "UTF8");


            im.close();
            ims.close();
            byteResult.close();
        } catch (IOException e) {
            LogUtil.e(TAG, e.getMessage(), e);
        }
        return result;
    }

}
