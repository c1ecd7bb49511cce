package com.intuit.mobilelib.imagecapture.fragment.ImagePreview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.intuit.mobilelib.imagecapture.common.views.BaseObservableViewMvc
import com.intuit.mobilelib.imagecapture.config.UIConfigWrapper

/**
 * Base of the preview screens' view layers (single picture and batch): they inflate their layout
 * with the inflater into the parent, style it with the UI configuration and tell their listeners
 * about the user's actions.
 */
abstract class BaseImagePreviewMvcImpl<ListenerType>(
    protected val inflater: LayoutInflater,
    protected val parent: ViewGroup?,
    protected val uiConfigWrapper: UIConfigWrapper
) : BaseObservableViewMvc<ListenerType>()
