/*
 * Shows a camera screen for photographing a tax document. Creating the view inflates the capture
 * layout through the base class, and onActivityCreated then sets the action-bar title from the
 * document type, binds the capture view and wires the shutter button. The shutter takes a picture
 * and sends an analytics click event. The options menu forwards cancel to the listener and toggles
 * the flash. onResume and onDestroyView pass their lifecycle steps on to the capture view.
 */
package com.intuit.turbotaxuniversal.appshell.fragments;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.ScanbotImageCaptureView;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.doc.review.listeners.DocImageCaptureListener;

import java.util.HashMap;
import java.util.Map;

public class DocImageCaptureFragment extends AbstractFragment {

    private static final String TAG = "DocImageCaptureFragment";

    private DocTypeEnum docType;
    private ScanbotImageCaptureView imageCaptureView;
    private View imageCaptureButton = null;
    private boolean enableListeners = true;
    DocImageCaptureListener imageCaptureListener = null;
    /**
     * Starts off, so the first tap on the flash item turns the flash on and shows the "on" icon.
     */
    boolean flash_on = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState,
                    R.layout.doc_image_capture);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Must be called before onActivityCreated, because the title is built only once, in
     * initFragment.
     */
    public void setDocType(DocTypeEnum docType) {
        this.docType = docType;
    }

    public void setImageCaptureListener(DocImageCaptureListener imgListener) {
        this.imageCaptureListener = imgListener;
    }

    private void initFragment() {

        setHasOptionsMenu(true);
        String title = activity.getResources().getString(R.string.position_your_doc);
        // With no document type, the title keeps the resource text unchanged, including its "##"
        // placeholder.
        if (docType != null) {
            // String.replace swaps every occurrence of "##" for the enum's toString value.
            title = title.replace("##", docType.toString());
        }
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
        // Retrieve the image capture view and set listeners
        imageCaptureView = (ScanbotImageCaptureView) getView().findViewById(R.id.sc_imagecapture_demo_image_capture_view_id);
        // The listener is passed as it is at this point, so setting it after initFragment does not
        // reach the view. The capture view gives its own tilt, light and steadiness instructions.
        imageCaptureView.setImageCaptureListener(imageCaptureListener);

        imageCaptureButton = getView().findViewById(R.id.sc_imagecapture_camera);
        // The layout may lack this button, and then no shutter click handler is set.
        if (imageCaptureButton != null) {
            imageCaptureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enableListeners = false;
                    imageCaptureView.takePicture(false);
                    // These analytics properties mark the event as a DOM click on the capture
                    // button in the "OCR Capture" category.
                    Map<String, String> properties = new HashMap<String, String>();
                    properties.put("event.properties.ui_element.id", "Image Capture Button");
                    properties.put("event.event_category", "dom");
                    new AnalyticsUtil().trackEvent("click", "OCR Capture", properties);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // imageCaptureView is assigned in initFragment, which runs in onActivityCreated before
        // onResume, so it is set by this point.
        imageCaptureView.onResume();

    }

    @Override
    public void onDestroyView() {
        // The capture view is cleaned up before the base class tears down the view hierarchy.
        imageCaptureView.cleanUp();
        super.onDestroyView();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_image_capture, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true, so only items this fragment does not recognise fall through to the
        // superclass.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.cancel:
                 // This assumes setImageCaptureListener was called with a non-null listener.
                 imageCaptureListener.onImageCaptureCancel();
            break;
            case R.id.flash:
                // flash_on and the icon are updated together, so each tap flips the flash, for
                // example off to on, then on to off.
                if (!flash_on){
                    item.setIcon(R.drawable.icon_flash_on);
                    imageCaptureView.onFlashClick(true);
                    flash_on = true;
                }else{
                    item.setIcon(R.drawable.icon_flash_off);
                    imageCaptureView.onFlashClick(false);
                    flash_on = false;
                }
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
}
