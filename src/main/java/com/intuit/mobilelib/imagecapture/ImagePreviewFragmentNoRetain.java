package com.intuit.mobilelib.imagecapture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Part of image capture interface for preview
 */
public class ImagePreviewFragmentNoRetain extends Fragment {

    public static final String ARG_PARAM1 = "imageData";
    public static final String ARG_PARAM2 = "debug";

    private static final String TAG = "ImagePreviewFragmen2t";

    /**
     * Key used to store cropping enabled flag during fragment recreation
     */
    private static final String CROP_KEY = "croppingEnabled";

    private ImageData imageData = null;
    private boolean debug = false;
    private ImagePreviewView imagePreviewView;
    private boolean croppingEnabled = false;

    private ImagePreviewListener imagePreviewListener;

    /**
     * Use newInstance method
     */
    public ImagePreviewFragmentNoRetain() {
    }

    /**
     * Create new instance of fragment to be added to ImagePreviewFragment holder.
     *
     * @param imageData bitmap to be displayed {@link ImageData}
     * @param debug     flag for debug enabled mode
     */
    public static ImagePreviewFragmentNoRetain newInstance(final ImageData imageData,
                                                           final boolean debug) {
        ImagePreviewFragmentNoRetain fragment = new ImagePreviewFragmentNoRetain();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, imageData);
        args.putBoolean(ARG_PARAM2, debug);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On first creation the image comes from the arguments; after recreation it comes from the
        // saved state written in onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                imageData = (ImageData) getArguments().getSerializable(ARG_PARAM1);
                debug = getArguments().getBoolean(ARG_PARAM2);
            }
        } else {
            imageData = (ImageData) savedInstanceState.getSerializable(ARG_PARAM1);
            debug = savedInstanceState.getBoolean(ARG_PARAM2);
            // The cropping flag is read back, but the new view is not given it here.
            croppingEnabled = savedInstanceState.getBoolean(CROP_KEY);
        }
        // A new view is built for each view creation because this fragment is not retained;
        // imageData may be null if there were no arguments.
        imagePreviewView = new ImagePreviewView(getActivity(), imageData);
        imagePreviewView.setDebug(debug);
        return imagePreviewView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragment();
    }

    private void initFragment() {
        // The listener is set after onCreateView so that the view exists; a listener set later is
        // not passed on.
        imagePreviewView.setImagePreviewListener(imagePreviewListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The image is saved with the state, unlike the retained fragment, which relies on keeping
        // its view instead.
        outState.putBoolean(CROP_KEY,imagePreviewView.getCroppingEnabled());
        outState.putSerializable(ARG_PARAM1, imageData);
        outState.putBoolean(ARG_PARAM2, debug);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(imagePreviewView!=null){
            imagePreviewView.clearImageView();
        }
    }


    /**
     * Sets the listener that is passed to the preview view once the activity is created.
     *
     * @param imagePreviewListener listener for preview events
     */
    public void setImagePreviewListener(ImagePreviewListener imagePreviewListener) {
        this.imagePreviewListener = imagePreviewListener;
    }

}
