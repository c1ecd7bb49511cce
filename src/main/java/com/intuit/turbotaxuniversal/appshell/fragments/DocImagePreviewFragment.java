package com.intuit.turbotaxuniversal.appshell.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.mobilelib.imagecapture.ImageData;
import com.intuit.mobilelib.imagecapture.ImagePreviewView;
import com.intuit.turbotaxuniversal.appshell.doc.review.listeners.DocImagePreviewListener;

/**
 * Shows the document image just taken, to use it, turn or crop it, or take it again. docType, the
 * image and the preview listener must be set before the fragment is shown.
 */
public class DocImagePreviewFragment extends AbstractFragment {

    private static final String TAG = "DocImagePreviewFragment";

    private DocTypeEnum docType;
    private ImageData imageData;
    private DocImagePreviewListener docImagePreviewListener;
    private ImagePreviewView imagePreviewView;

    public void setDocType(DocTypeEnum docType) {
        this.docType = docType;
    }

    public void setImageData(ImageData imageData) {
        this.imageData = imageData;
    }

    public void setDocImagePreviewListener(DocImagePreviewListener docImagePreviewListener) {
        this.docImagePreviewListener = docImagePreviewListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (imageData == null) {
            // Re-created without its image (after the process was ended): nothing to show.
            return new View(getActivity());
        }
        imagePreviewView = new ImagePreviewView(getActivity(), imageData);
        imagePreviewView.setImagePreviewListener(docImagePreviewListener);
        return imagePreviewView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The action bar names the kind of document shown.
        String title = docType != null ? docType.toString() : null;
        if (((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void onDestroyView() {
        if (imagePreviewView != null) {
            imagePreviewView.clearImageView();
            imagePreviewView = null;
        }
        super.onDestroyView();
    }
}
