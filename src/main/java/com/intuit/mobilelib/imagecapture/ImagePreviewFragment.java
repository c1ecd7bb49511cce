package com.intuit.mobilelib.imagecapture;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger;
import com.intuit.mobilelib.imagecapture.util.LogUtil;

/**
 * Part of image capture interface for preview
 */
public class ImagePreviewFragment extends Fragment {

    public static final String ARG_PARAM1 = "imageData";
    public static final String ARG_PARAM2 = "debug";

    private static final String TAG = "ImagePreviewFragment";

    /**
     * Key used to store cropping enabled flag during fragment recreation
     */
    private static final String CROP_KEY = "croppingEnabled";

    private ImagePreviewView imagePreviewView;

    private ImagePreviewListener imagePreviewListener;

    /**
     * Use newInstance method
     */
    public ImagePreviewFragment() {
    }

    /**
     * Create new instance of fragment to be added to ImagePreviewFragment holder.
     *
     * @param imageData bitmap to be displayed {@link ImageData}
     * @param debug     flag for debug enabled mode
     */
    public static ImagePreviewFragment newInstance(final ImageData imageData,
            final boolean debug) {
        // The cancel button is shown by default.
        return newInstance(imageData, debug, true);
    }

    /**
     * Create new instance of fragment to be added to ImagePreviewFragment holder.
     *
     * @param imageData bitmap to be displayed {@link ImageData}
     * @param debug     flag for debug enabled mode
     * @param showCancelButton flag to control cancel button
     */
    public static ImagePreviewFragment newInstance(final ImageData imageData,
                                                   final boolean debug,
                                                   final boolean showCancelButton) {
        // The showCancelButton flag is not stored in the arguments, so this fragment never reads
        // it.
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, imageData);
        args.putBoolean(ARG_PARAM2, debug);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Keep the instance across configuration changes.
        setRetainInstance(true);

        ImageData imageData = null;
        boolean debug = false;

        // Arguments are absent when the fragment is built with the no-arg constructor; the view is
        // then not created.
        if (getArguments() != null) {
            imageData = (ImageData) getArguments().getSerializable(ARG_PARAM1);
            debug = getArguments().getBoolean(ARG_PARAM2);
        }

        // With no image the preview is cancelled at once, but only a listener set before onCreate
        // hears it.
        if (imageData != null) {
            imagePreviewView = new ImagePreviewView(getActivity(), imageData);
            // A listener set before onCreate is passed on here; one set later reaches the view
            // through setImagePreviewListener.
            if (imagePreviewListener != null) {
                imagePreviewView.setImagePreviewListener(imagePreviewListener);
            }
            imagePreviewView.setDebug(debug);
        } else {
            if (imagePreviewListener != null) {
                imagePreviewListener.onImageCaptureCancel();
            }
            LogUtil.d("ImageData was null");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The retained view outlives the activity, so on recreation it takes the new activity and
        // the saved cropping flag.
        if(savedInstanceState!=null && imagePreviewView!=null){
            imagePreviewView.setCroppingEnabled(savedInstanceState.getBoolean(CROP_KEY));
            imagePreviewView.setContext(getActivity());
        }
        // May return null when there was no image, leaving the fragment without a view.
        return imagePreviewView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(imagePreviewView!=null){
            imagePreviewView.onActivityStateChanged();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //drop the image from the arguments so it is not saved with them
        if (getArguments() != null) {
            // The image is dropped from the arguments, so a fragment rebuilt from saved state
            // finds none in onCreate and cancels the preview.
            getArguments().putSerializable(ARG_PARAM1,null);
        }
        if(outState!=null && imagePreviewView!=null){
            outState.putBoolean(CROP_KEY,imagePreviewView.getCroppingEnabled());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(imagePreviewView!=null){
            // The view is shared across configuration changes, so its image is cleared only when
            // the fragment is finally destroyed.
            imagePreviewView.clearImageView();
        }
    }


    /**
     * Sets the listener and passes it on to the preview view if it exists.
     */
    public void setImagePreviewListener(ImagePreviewListener l) {
        this.imagePreviewListener = l;
        if (imagePreviewView != null) {
            imagePreviewView.setImagePreviewListener(l);
        }
    }

    /**
     * Logs the back press and lets the preview view handle it.
     *
     * @return the preview view's result, or false if there is no preview view
     */
    public boolean onBackPressed() {
        // The back press is logged even when there is no preview view to handle it.
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBackButtonPreview();
        if (imagePreviewView != null) {
            return imagePreviewView.handleBackButton();
        }
        return false;
    }

}
