/*
 * Fragment base that gives each fragment instance one ControllerCompositionRoot, built on first
 * request from the library-wide root, the hosting activity and the fragment itself. Call
 * getCompositionRoot() only while the fragment is attached, because requireActivity() throws
 * otherwise.
 */
package com.intuit.mobilelib.imagecapture.fragment;

import androidx.fragment.app.Fragment;

import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.common.root.ControllerCompositionRoot;

public class BaseFragment extends Fragment {

    private ControllerCompositionRoot mControllerCompositionRoot;

    protected ControllerCompositionRoot getCompositionRoot() {
        if (mControllerCompositionRoot == null) {
            // lazily created as it requires activity initialization
            mControllerCompositionRoot = new ControllerCompositionRoot(
                    ImageCaptureInitializer.getCompositionRoot(),
                    requireActivity(),
                    this
            );
        }
        return mControllerCompositionRoot;
    }
}
