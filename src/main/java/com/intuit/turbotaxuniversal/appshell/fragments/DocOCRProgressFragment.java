/*
 * Shows an animated progress image while OCR runs, with a cancel item in the action bar. After the
 * activity is created, initFragment clears the title and starts a frame animation as the
 * background of the ImageView. Cancel is forwarded to the listener, which must be set beforehand.
 * The inProgress flag is changed only by setInProgress and stopOcrProgress; nothing in this class
 * sets it to true.
 */
package com.intuit.turbotaxuniversal.appshell.fragments;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.doc.review.listeners.DocOCRProgressListener;

public class DocOCRProgressFragment extends AbstractFragment {

    private static final String TAG = "DocOCRProgressFragment";

    /** OCR Progress Animator */
    private AnimationDrawable ocrProgressAnimator;

    private Menu menu;

    private boolean inProgress = false;

    private DocOCRProgressListener docOCRProgressListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState,
                    R.layout.doc_ocr_progress);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragment();
    }

    private void initFragment() {
        setHasOptionsMenu(true);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(null);

        ImageView progressImageView = (ImageView) getView().findViewById(R.id.ocrProgress_IV);
        // The background resource must be an animation list so the cast to AnimationDrawable on
        // the next line holds.
        progressImageView.setBackgroundResource(R.animator.w2_animation);
        ocrProgressAnimator = (AnimationDrawable) progressImageView.getBackground();

        // The animation starts as soon as the fragment is initialised and runs until
        // stopOcrProgress is called.
        ocrProgressAnimator.start(); // start the animation!
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_doc_ocr_progress, menu);
        super.onCreateOptionsMenu(menu, inflater);

        menu.findItem(R.id.cancel);
        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the cancel item is handled here, and every other item goes to the superclass.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.cancel:
                // This assumes a listener was set through setDocOCRProgressListener.
                docOCRProgressListener.onDocOCRProgressCancel();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    public void stopOcrProgress() {
        // The flag is cleared even when the animator does not exist yet.
        inProgress = false;
        // The animator is null if stopOcrProgress is called before initFragment has run.
        if (ocrProgressAnimator != null) {
            ocrProgressAnimator.stop();
        }
    }

    public DocOCRProgressListener getDocOCRProgressListener() {
        return docOCRProgressListener;
    }

    public void setDocOCRProgressListener(DocOCRProgressListener docOCRProgressListener) {
        this.docOCRProgressListener = docOCRProgressListener;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }
}
