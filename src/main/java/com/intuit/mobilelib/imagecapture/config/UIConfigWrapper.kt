/*
 * Applies colors and images from a client image capture config to views, text views and drawables,
 * falling back to a default config. Each apply call gets the config and default strings for a
 * ConfigurableType from mapTypeToValues, runs them through parseValueByType, then hands the
 * resulting parser to every target. One UIConfigValueParser is shared by all calls and parsed
 * again each time. So a parser returned earlier reflects whichever type was parsed last.
 */
package com.intuit.mobilelib.imagecapture.config

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig

class UIConfigWrapper(val context: Context, val config: ImageCaptureConfig, val defaultConfig: ImageCaptureConfig) {

    /**
     * Created once per wrapper and reused by every parseValueByType call, which returns this same
     * instance rather than a new one.
     */
    private val valueParser = UIConfigValueParser(context)

    /**
     * Constants that override isImage to true hold image values and all others are treated as
     * colors. This changes both the fallback test in parseValueByType and which targets the config
     * methods touch.
     */
    enum class ConfigurableType {
        PreviewTopBarColor,
        PreviewBottomBarColor,
        PreviewBackgroundColor,

        deleteButtonImage {
            override val isImage: Boolean = true
        },
        CancelButtonImage {
            override val isImage: Boolean = true
        },
        ReturnToImageCaptureImage {
            override val isImage: Boolean = true
        },
        RotateButtonImage {
            override val isImage: Boolean = true
        },
        CropButtonImage {
            override val isImage: Boolean = true
        },
        ImagePreviewReorder_Button {
            override val isImage: Boolean = true
        },
        IQMRetakeButtonColor,
        PreviewDoneButtonColor,
        PreviewViewCropOutlineColor,
        PreviewViewConfirmationButtonColor,
        CreditCardScanningBorderColor,
        CreditCardManualTextColor,
        CreditCardBackArrowColor,
        CreditCardTitleTextColor;

        // Defaults to false, so only the six constants with a body count as images.
        open val isImage = false
    }

    /**
     * Applies the value only for non-image types; for an image type the list is still parsed and
     * walked but nothing is applied. Null entries are passed to the parser as they are.
     */
    fun configTextViews(list : List<TextView?>, type: ConfigurableType) {
        // An empty list returns before any parsing, leaving the shared parser as it was.
        if (list.isEmpty()) return

        val valueParser = parseValueByType(type, config, defaultConfig)

        list.forEach { textView ->
            if(!type.isImage){
                valueParser.configTextView(textView)
            }
        }
    }

    /**
     * Same pattern as configTextViews: image types are parsed but change no drawable.
     */
    fun configDrawables(list : List<Drawable>, type: ConfigurableType) {
        if (list.isEmpty()) return

        val valueParser = parseValueByType(type, config, defaultConfig)

        list.forEach { drawable ->
            if (!type.isImage){
                valueParser.configDrawable(drawable)
            }
        }
    }

    /**
     * Wraps the single view in a list and routes it through configViews.
     */
    fun configView(view: View, type: ConfigurableType) {
        configViews(listOf(view), type)
    }

    /**
     * Image types set the image only on ImageView entries, skipping other views and nulls.
     * Non-image types pass every entry, nulls included, to configViewBackground.
     */
    fun configViews(list: List<View?>, type: ConfigurableType) {
        if (list.isEmpty()) return

        val valueParser = parseValueByType(type, config, defaultConfig)

        list.forEach { v ->
            if (type.isImage) {
                if (v is ImageView) {
                    valueParser.configViewImage(v)
                }
            } else {
                valueParser.configViewBackground(v)
            }
        }
    }

    /**
     * Parses a config value for the given [type]
     * returns the [UIConfigValueParser]
     */
    fun parseValueByType(type : ConfigurableType,
                                 config: ImageCaptureConfig,
                                 defaultConfig: ImageCaptureConfig): UIConfigValueParser {
        // first is the client config string, second the default config string.
        val valueStrings = mapTypeToValues(type, config, defaultConfig)
        valueParser.parse(valueStrings.first) //pass the CONFIG value (may not be parsable)

        // Image types need a drawable, while colors accept either a color or a drawable. For
        // example, a PreviewTopBarColor config value read as neither falls back to the default
        // string, while a readable color keeps the config value. The default is parsed with no
        // further check.
        if (type.isImage) {
            if(!valueParser.isDrawable()) {
                valueParser.parse(valueStrings.second) //pass the DEFAULT value (used if config cannot be parsed)
            }
        } else {
            if(!valueParser.isColor() && !valueParser.isDrawable()){
                valueParser.parse(valueStrings.second)
            }
        }
        return valueParser
    }

    /**
     * Maps the [type] to a Pair of Strings
     * [ConfigurableType] to (configValue, defaultValue)
     */
    fun mapTypeToValues(type : ConfigurableType,
                                config: ImageCaptureConfig,
                                defaultConfig: ImageCaptureConfig): Pair<String, String> {
        // Each enum constant has a branch below that reads the matching property from both
        // configs; a new constant needs its own branch or the pair keeps these initial values.
        var configValue = ""
        var defaultValue = ""

        when(type) {
            ConfigurableType.PreviewTopBarColor -> {
                configValue = config.imagePreviewTopBarColor
                defaultValue = defaultConfig.imagePreviewTopBarColor
            }
            ConfigurableType.PreviewBottomBarColor -> {
                configValue = config.imagePreviewBottomBarColor
                defaultValue = defaultConfig.imagePreviewBottomBarColor
            }
            ConfigurableType.PreviewBackgroundColor -> {
                configValue = config.imagePreviewBackgroundColor
                defaultValue = defaultConfig.imagePreviewBackgroundColor
            }

            ConfigurableType.CancelButtonImage -> {
                configValue = config.cancelButtonImage
                defaultValue = defaultConfig.cancelButtonImage
            }
            ConfigurableType.ReturnToImageCaptureImage -> {
                configValue = config.returnToImageCaptureImage
                defaultValue = defaultConfig.returnToImageCaptureImage
            }
            ConfigurableType.RotateButtonImage -> {
                configValue = config.rotateButtonImage
                defaultValue = defaultConfig.rotateButtonImage
            }
            ConfigurableType.CropButtonImage -> {
                configValue = config.cropButtonImage
                defaultValue = defaultConfig.cropButtonImage
            }
            ConfigurableType.IQMRetakeButtonColor -> {
                configValue = config.iqmRetakeButtonColor
                defaultValue = defaultConfig.iqmRetakeButtonColor
            }
            ConfigurableType.PreviewDoneButtonColor -> {
                configValue = config.previewDoneButtonColor
                defaultValue = defaultConfig.previewDoneButtonColor
            }
            ConfigurableType.PreviewViewCropOutlineColor -> {
                configValue = config.previewViewCropOutlineColor
                defaultValue = defaultConfig.previewViewCropOutlineColor
            }
            ConfigurableType.PreviewViewConfirmationButtonColor -> {
                configValue = config.previewViewConfirmationButtonColor
                defaultValue = defaultConfig.previewViewConfirmationButtonColor
            }
            ConfigurableType.deleteButtonImage -> {
                configValue = config.deleteButtonImage
                defaultValue = defaultConfig.deleteButtonImage
            }
            // Reads reorderButtonImage, whose name differs from the constant's.
            ConfigurableType.ImagePreviewReorder_Button -> {
                configValue = config.reorderButtonImage
                defaultValue = defaultConfig.reorderButtonImage
            }

            // Reads ccBorderColor, not a scanning-named property.
            ConfigurableType.CreditCardScanningBorderColor -> {
                configValue = config.ccBorderColor
                defaultValue = defaultConfig.ccBorderColor
            }

            ConfigurableType.CreditCardManualTextColor -> {
                configValue = config.creditCardManualTextColor
                defaultValue = defaultConfig.creditCardManualTextColor
            }

            ConfigurableType.CreditCardBackArrowColor-> {
                configValue = config.creditCardBackArrowColor
                defaultValue = defaultConfig.creditCardBackArrowColor
            }
            ConfigurableType.CreditCardTitleTextColor -> {
                configValue = config.creditCardTitleTextColor
                defaultValue = defaultConfig.creditCardTitleTextColor
            }
        }

        return Pair(configValue, defaultValue)
    }
}
