package com.intuit.player.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.intuit.common.util.JsonConstants;
import com.intuit.common.util.ResponseHelper;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds and styles the views of the SC player.
 *
 * <p>Styles come from the element hierarchy of a view: the names of the enclosing elements from
 * the outermost to the view itself, for example [tabularData, rows, text]. The style of a
 * hierarchy is the app style named by its names joined with '_' ("tabularData_rows_text"); when
 * there is none, the leading names are dropped one by one ("rows_text", then "text"). A hierarchy
 * that names no style leaves the view unstyled.
 */
public class UIUtil {

    /** Gravity value of a style that sets no gravity. */
    public static final int NO_GRAVITY = -99999;

    /** Button value of a style that sets no button drawable. */
    public static final int NO_BUTTON = -1;

    private static final String NOTIFICATION_EXTRAS = "UXPLAYER_NOTIFICATION_EXTRAS";

    private static WeakReference<Dialog> progressDialog = new WeakReference<Dialog>(null);

    private static final Map<String, Integer> ANDROID_ATTRS = new HashMap<String, Integer>();

    private UIUtil() {
    }

    // ---------------------------------------------------------------- element hierarchy and styles

    /**
     * A copy of the hierarchy with suffix added as its innermost name; the given list is unchanged.
     */
    public static ArrayList<String> getSuffixedElementHierarchy(List<String> elementHierarchy, String suffix) {
        ArrayList<String> suffixed = new ArrayList<String>();
        if (elementHierarchy != null) {
            suffixed.addAll(elementHierarchy);
        }
        if (suffix != null) {
            suffixed.add(suffix);
        }
        return suffixed;
    }

    /**
     * The style resource of the hierarchy (see the class comment), or 0 when it names none.
     */
    public static int resolveStyle(Context context, List<String> elementHierarchy) {
        if (context == null || elementHierarchy == null || elementHierarchy.isEmpty()) {
            return 0;
        }
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        for (int start = 0; start < elementHierarchy.size(); start++) {
            String name = TextUtils.join("_", elementHierarchy.subList(start, elementHierarchy.size()));
            int id = resources.getIdentifier(name, "style", packageName);
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    /**
     * The values that the style sets; values it does not set stay 0, but gravity (NO_GRAVITY) and
     * button (NO_BUTTON). A style id of 0 gives the unset values.
     */
    public static StyleAttributes getStyleAttributes(Context context, int styleId) {
        StyleAttributes attributes = new StyleAttributes();
        attributes.gravity = NO_GRAVITY;
        attributes.button = NO_BUTTON;
        if (context == null || styleId == 0) {
            return attributes;
        }
        attributes.gravity = readInt(context, styleId, androidAttr("gravity"), NO_GRAVITY);
        attributes.layout_gravity = readInt(context, styleId, androidAttr("layout_gravity"), 0);
        attributes.orientation = readInt(context, styleId, androidAttr("orientation"), 0);
        attributes.src = readResourceId(context, styleId, androidAttr("src"), 0);
        attributes.button = readResourceId(context, styleId, androidAttr("button"), NO_BUTTON);

        attributes.textColor = readColor(context, styleId, androidAttr("textColor"));
        attributes.textColorHint = readColor(context, styleId, androidAttr("textColorHint"));
        attributes.textSize = readDimension(context, styleId, androidAttr("textSize"));

        attributes.padding = readDimension(context, styleId, androidAttr("padding"));
        attributes.paddingLeft = readDimension(context, styleId, androidAttr("paddingLeft"));
        attributes.paddingRight = readDimension(context, styleId, androidAttr("paddingRight"));
        attributes.paddingTop = readDimension(context, styleId, androidAttr("paddingTop"));
        attributes.paddingBottom = readDimension(context, styleId, androidAttr("paddingBottom"));

        attributes.layout_margin = readDimension(context, styleId, androidAttr("layout_margin"));
        attributes.layout_marginLeft = readDimension(context, styleId, androidAttr("layout_marginLeft"));
        attributes.layout_marginRight = readDimension(context, styleId, androidAttr("layout_marginRight"));
        attributes.layout_marginTop = readDimension(context, styleId, androidAttr("layout_marginTop"));
        attributes.layout_marginBottom = readDimension(context, styleId, androidAttr("layout_marginBottom"));

        attributes.minWidth = readDimension(context, styleId, androidAttr("minWidth"));
        attributes.layout_weight = (int) readFloat(context, styleId, androidAttr("layout_weight"));
        attributes.layout_width = readLayoutDimension(context, styleId, androidAttr("layout_width"));
        attributes.layout_height = readLayoutDimension(context, styleId, androidAttr("layout_height"));
        attributes.shrinkColumns = readString(context, styleId, androidAttr("shrinkColumns"));

        TypedArray background = context.obtainStyledAttributes(styleId, new int[]{androidAttr("background")});
        try {
            if (background.hasValue(0)) {
                attributes.background = background.getDrawable(0);
                if (attributes.background instanceof ColorDrawable) {
                    attributes.backgroundColor = ((ColorDrawable) attributes.background).getColor();
                }
            }
        } finally {
            background.recycle();
        }

        // the SC attributes of the app, when it declares them
        int fontPath = appAttr(context, "scFontPath");
        if (fontPath != 0) {
            attributes.scFontPath = readString(context, styleId, fontPath);
        }
        int wordsInOneLine = appAttr(context, "wordsInOneLine");
        if (wordsInOneLine != 0) {
            attributes.wordsInOneLine = readInt(context, styleId, wordsInOneLine, 0);
        }
        int heightInDP = appAttr(context, "scHeightInDP");
        if (heightInDP != 0) {
            attributes.scHeightInDP = readInt(context, styleId, heightInDP, 0);
        }
        int widthInDP = appAttr(context, "scWidthInDP");
        if (widthInDP != 0) {
            attributes.scWidthInDP = readInt(context, styleId, widthInDP, 0);
        }
        return attributes;
    }

    /**
     * The values of the hierarchy's style, or null when the hierarchy names no style.
     */
    public static StyleAttributes getStyleAttributes(Context context, List<String> elementHierarchy) {
        int styleId = resolveStyle(context, elementHierarchy);
        return styleId == 0 ? null : getStyleAttributes(context, styleId);
    }

    /**
     * The context to build a view of the style with (the style laid over the context's theme), or
     * the context itself for style 0.
     */
    public static Context getStyledElement(Context context, int styleId) {
        return styleId == 0 ? context : new ContextThemeWrapper(context, styleId);
    }

    /** The context to build a view of the hierarchy's style with (see getStyledElement(int)). */
    public static Context getStyledElement(Context context, List<String> elementHierarchy) {
        return getStyledElement(context, resolveStyle(context, elementHierarchy));
    }

    // ---------------------------------------------------------------- layouts

    /**
     * A linear layout of the hierarchy's style, or null when the hierarchy names no style.
     */
    public static LinearLayout getStyledLinearLayout(Context context, List<String> elementHierarchy) {
        int styleId = resolveStyle(context, elementHierarchy);
        if (styleId == 0) {
            return null;
        }
        StyleAttributes attributes = getStyleAttributes(context, styleId);
        LinearLayout layout = new LinearLayout(getStyledElement(context, styleId));
        layout.setOrientation(attributes.orientation == LinearLayout.HORIZONTAL
                ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        applySubsetStylesToLinearLayout(layout, attributes, params);
        applySize(context, params, attributes);
        return layout;
    }

    /** A plain vertical linear layout, as wide as its parent. */
    public static LinearLayout getVerticalLinearLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** A plain horizontal linear layout, as wide as its parent. */
    public static LinearLayout getHorizontalLinearLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** A table row with the hierarchy's style (a plain row when it names none). */
    public static TableRow styleTableRow(Context context, List<String> elementHierarchy) {
        int styleId = resolveStyle(context, elementHierarchy);
        TableRow row = new TableRow(getStyledElement(context, styleId));
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(params);
        if (styleId != 0) {
            StyleAttributes attributes = getStyleAttributes(context, styleId);
            applySubsetStylesToLinearLayout(row, attributes, params);
        }
        return row;
    }

    /**
     * The table of a role: styled by the hierarchy suffixed with the role (or by the hierarchy
     * itself when the role has no style of its own); the style's shrinkColumns ("*" or a comma
     * list of column indexes) are made shrinkable.
     */
    public static TableLayout getTableForRole(Context context, List<String> elementHierarchy, String role) {
        int styleId = 0;
        if (!TextUtils.isEmpty(role)) {
            styleId = resolveStyle(context, getSuffixedElementHierarchy(elementHierarchy, role));
        }
        if (styleId == 0) {
            styleId = resolveStyle(context, elementHierarchy);
        }
        TableLayout table = new TableLayout(getStyledElement(context, styleId));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        table.setLayoutParams(params);
        if (styleId != 0) {
            StyleAttributes attributes = getStyleAttributes(context, styleId);
            applySubsetStylesToLinearLayout(table, attributes, params);
            String shrink = attributes.shrinkColumns;
            if (!TextUtils.isEmpty(shrink)) {
                if ("*".equals(shrink.trim())) {
                    table.setShrinkAllColumns(true);
                } else {
                    for (String column : shrink.split(",")) {
                        try {
                            table.setColumnShrinkable(Integer.parseInt(column.trim()), true);
                        } catch (NumberFormatException e) {
                            LogUtil.w(Constants.FUEGO_PLAYER, "Bad shrinkColumns entry " + column);
                        }
                    }
                }
            }
        }
        return table;
    }

    /**
     * Applies the layout values of the style to a linear layout: background, gravity, padding, and
     * margins and weight on its layout params. Null attributes change nothing.
     */
    public static void applySubsetStylesToLinearLayout(LinearLayout layout, StyleAttributes attributes,
                                                       LinearLayout.LayoutParams params) {
        if (layout == null || attributes == null) {
            return;
        }
        if (attributes.background != null) {
            layout.setBackground(attributes.background);
        } else if (attributes.backgroundColor != 0) {
            layout.setBackgroundColor(attributes.backgroundColor);
        }
        if (attributes.gravity != NO_GRAVITY) {
            layout.setGravity(attributes.gravity);
        }
        applyPadding(layout, attributes);
        if (params != null) {
            applyMargins(params, attributes);
            if (attributes.layout_weight > 0) {
                params.weight = attributes.layout_weight;
            }
            if (attributes.layout_gravity != 0) {
                params.gravity = attributes.layout_gravity;
            }
            layout.setLayoutParams(params);
        }
    }

    // ---------------------------------------------------------------- views

    /** A text view with the hierarchy's style (a plain one when it names none). */
    public static TextView getStyledTextView(Context context, List<String> elementHierarchy) {
        int styleId = resolveStyle(context, elementHierarchy);
        TextView textView = new TextView(getStyledElement(context, styleId));
        if (styleId != 0) {
            applyStyleToTextView(context, textView, getStyleAttributes(context, styleId));
        }
        return textView;
    }

    /** An edit text with the hierarchy's style (a plain one when it names none). */
    public static EditText getStyledEditText(Context context, List<String> elementHierarchy) {
        int styleId = resolveStyle(context, elementHierarchy);
        EditText editText = new EditText(getStyledElement(context, styleId));
        if (styleId != 0) {
            StyleAttributes attributes = getStyleAttributes(context, styleId);
            applyStyleToTextView(context, editText, attributes);
            if (attributes.textColorHint != 0) {
                editText.setHintTextColor(attributes.textColorHint);
            }
        }
        return editText;
    }

    /** A drop-down spinner with the hierarchy's style (a plain one when it names none). */
    public static Spinner getStyledSpinner(Context context, List<String> elementHierarchy) {
        int styleId = resolveStyle(context, elementHierarchy);
        Spinner spinner = new Spinner(getStyledElement(context, styleId), Spinner.MODE_DROPDOWN);
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (styleId != 0) {
            StyleAttributes attributes = getStyleAttributes(context, styleId);
            if (attributes.background != null) {
                spinner.setBackground(attributes.background);
            }
            applyPadding(spinner, attributes);
            applyMargins(params, attributes);
            if (attributes.gravity != NO_GRAVITY) {
                spinner.setGravity(attributes.gravity);
            }
        }
        spinner.setLayoutParams(params);
        return spinner;
    }

    /** An image view with the hierarchy's style (a plain one when it names none). */
    public static ImageView getStyledImageView(Context context, List<String> elementHierarchy) {
        int styleId = resolveStyle(context, elementHierarchy);
        ImageView imageView = new ImageView(getStyledElement(context, styleId));
        if (styleId != 0) {
            applyStyleToImageView(context, imageView, getStyleAttributes(context, styleId));
        }
        return imageView;
    }

    /** Applies the hierarchy's style to an image view; a hierarchy without style changes nothing. */
    public static void styleImageView(Context context, ImageView imageView, List<String> elementHierarchy) {
        int styleId = resolveStyle(context, elementHierarchy);
        if (styleId != 0 && imageView != null) {
            applyStyleToImageView(context, imageView, getStyleAttributes(context, styleId));
        }
    }

    /**
     * A divider of the hierarchy's style: a view of the style's size (scWidthInDP x scHeightInDP,
     * or the layout size) and background. Null when the hierarchy names no style.
     */
    public static View getStyledDividerView(Context context, List<String> elementHierarchy) {
        int styleId = resolveStyle(context, elementHierarchy);
        if (styleId == 0) {
            return null;
        }
        StyleAttributes attributes = getStyleAttributes(context, styleId);
        View divider = new View(getStyledElement(context, styleId));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        applySize(context, params, attributes);
        applyMargins(params, attributes);
        if (attributes.background != null) {
            divider.setBackground(attributes.background);
        } else if (attributes.backgroundColor != 0) {
            divider.setBackgroundColor(attributes.backgroundColor);
        }
        divider.setLayoutParams(params);
        return divider;
    }

    /** A one-pixel light grey line as wide as its parent. */
    public static TextView createThinDivider(Context context) {
        TextView divider = new TextView(context);
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        divider.setBackgroundColor(Color.LTGRAY);
        return divider;
    }

    /** Applies the hierarchy's style to a text view; a hierarchy without style changes nothing. */
    public static void styleTextView(Context context, TextView textView, List<String> elementHierarchy) {
        int styleId = resolveStyle(context, elementHierarchy);
        if (styleId != 0 && textView != null) {
            applyStyleToTextView(context, textView, getStyleAttributes(context, styleId));
        }
    }

    /**
     * Applies the text values of the style to a text view: colour, size, font (an asset path),
     * gravity, background, padding, minimum width and margins. Unset values change nothing.
     */
    public static void applyStyleToTextView(Context context, TextView textView, StyleAttributes attributes) {
        if (textView == null || attributes == null) {
            return;
        }
        if (attributes.textColor != 0) {
            textView.setTextColor(attributes.textColor);
        }
        if (attributes.textColorHint != 0) {
            textView.setHintTextColor(attributes.textColorHint);
        }
        if (attributes.textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.textSize);
        }
        if (!TextUtils.isEmpty(attributes.scFontPath) && context != null) {
            try {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), attributes.scFontPath));
            } catch (RuntimeException e) {
                LogUtil.w(Constants.FUEGO_PLAYER, "Font not found: " + attributes.scFontPath);
            }
        }
        if (attributes.gravity != NO_GRAVITY) {
            textView.setGravity(attributes.gravity);
        }
        if (attributes.background != null) {
            textView.setBackground(attributes.background);
        } else if (attributes.backgroundColor != 0) {
            textView.setBackgroundColor(attributes.backgroundColor);
        }
        applyPadding(textView, attributes);
        if (attributes.minWidth > 0) {
            textView.setMinWidth(attributes.minWidth);
        }
        ViewGroup.LayoutParams current = textView.getLayoutParams();
        LinearLayout.LayoutParams params = current instanceof LinearLayout.LayoutParams
                ? (LinearLayout.LayoutParams) current
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (hasMargins(attributes) || attributes.layout_weight > 0 || attributes.layout_gravity != 0
                || attributes.layout_width != 0 || attributes.layout_height != 0) {
            applyMargins(params, attributes);
            if (attributes.layout_weight > 0) {
                params.weight = attributes.layout_weight;
            }
            if (attributes.layout_gravity != 0) {
                params.gravity = attributes.layout_gravity;
            }
            applySize(context, params, attributes);
            textView.setLayoutParams(params);
        }
    }

    /** Sets the asset's "id" as the content description of the view (for automation). */
    public static void setContentDescriptionID(Map<String, Object> asset, View view) {
        if (asset == null || view == null) {
            return;
        }
        Object id = asset.get("id");
        if (id != null) {
            view.setContentDescription(id.toString());
        }
    }

    /**
     * The text with a line break after every wordsInOneLine words (words are separated by
     * spaces); a count below 1 or a null text leaves it unchanged.
     */
    public static String insertNewLineCharAtString(String text, int wordsInOneLine) {
        if (text == null || wordsInOneLine < 1) {
            return text;
        }
        String[] words = text.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            if (i > 0) {
                out.append(i % wordsInOneLine == 0 ? '\n' : ' ');
            }
            out.append(words[i]);
        }
        return out.toString();
    }

    // ---------------------------------------------------------------- sizes and resources

    /** dp in pixels, rounded. */
    public static int getValueInDp(int dp, Context context) {
        return Math.round(convertDPtoPixels(context, dp));
    }

    /** dp in pixels. */
    public static float convertDPtoPixels(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The list of whole dp values under key (strings such as "120") in pixels, or null when the
     * configuration has no such list.
     */
    public static float[] getValuesInDPFromConfig(Context context, Map<String, Object> config, String key) {
        if (config == null || !(config.get(key) instanceof List)) {
            return null;
        }
        List<?> values = (List<?>) config.get(key);
        float[] pixels = new float[values.size()];
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            int dp = value instanceof Number ? ((Number) value).intValue() : (int) Double.parseDouble(String.valueOf(value).trim());
            pixels[i] = convertDPtoPixels(context, dp);
        }
        return pixels;
    }

    /** The app drawable of that name, or null when there is none. */
    public static Drawable getAndroidDrawable(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /** The app layout named by the configuration under key, or 0 when there is none. */
    public static int getAndroidLayoutID(Context context, Map<String, Object> config, String key) {
        Object name = config == null ? null : config.get(key);
        if (context == null || !(name instanceof String) || TextUtils.isEmpty((String) name)) {
            return 0;
        }
        return context.getResources().getIdentifier((String) name, "layout", context.getPackageName());
    }

    /** The keyboard (input type) for a data type of the player. */
    public static int getKeyboardType(String dataType) {
        if (dataType == null) {
            return InputType.TYPE_CLASS_TEXT;
        }
        switch (dataType) {
            case JsonConstants.TYPE_US_AMOUNT:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
            case JsonConstants.TYPE_ZIP_CODE:
            case JsonConstants.TYPE_PERSON_EIN:
            case JsonConstants.TYPE_PERSON_SSN:
                return InputType.TYPE_CLASS_NUMBER;
            case JsonConstants.TYPE_PERSON_NAME:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
            case JsonConstants.TYPE_US_ADDRESS:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
            case JsonConstants.TYPE_BUSINESS_NAME:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    // ---------------------------------------------------------------- JS results

    /**
     * The "data" of a JS result, or null when the result is no JSON object or has no data.
     */
    public static Object getDataObject(String result) {
        Map<String, Object> map = ResponseHelper.getMap(result);
        return map == null ? null : map.get(JsonConstants.ATTR_ELEMENT_DATA);
    }

    /**
     * The value of a JS result: its "data" when that is text, the "value" of its data object
     * otherwise; null when there is none.
     */
    public static Object getDataObjectValue(String result) {
        Object data = getDataObject(result);
        if (data instanceof String) {
            return data;
        }
        if (data instanceof Map) {
            return ((Map<?, ?>) data).get(JsonConstants.ATTR_ELEMENT_VALUE);
        }
        return null;
    }

    // ---------------------------------------------------------------- notifications

    /** Sends the player notification (an action name) to the receivers of the app. */
    public static void sendBroadcastNotification(Context context, String notification) {
        sendBroadcastNotification(context, notification, null);
    }

    /**
     * Sends the player notification with its extras (under UXPLAYER_NOTIFICATION_EXTRAS) to the
     * receivers of the app.
     */
    public static void sendBroadcastNotification(Context context, String notification, HashMap<String, Object> extras) {
        if (context == null || notification == null) {
            return;
        }
        Intent intent = new Intent(notification);
        if (extras != null) {
            intent.putExtra(NOTIFICATION_EXTRAS, (Serializable) extras);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** Dismisses the player's progress dialog, if one is showing. */
    public static void hideProgressDialog() {
        Dialog dialog = progressDialog.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        progressDialog = new WeakReference<Dialog>(null);
    }

    // ---------------------------------------------------------------- helpers

    private static void applyStyleToImageView(Context context, ImageView imageView, StyleAttributes attributes) {
        if (attributes.src != 0) {
            imageView.setImageResource(attributes.src);
        }
        if (attributes.background != null) {
            imageView.setBackground(attributes.background);
        }
        applyPadding(imageView, attributes);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        applySize(context, params, attributes);
        applyMargins(params, attributes);
        if (attributes.layout_gravity != 0) {
            params.gravity = attributes.layout_gravity;
        }
        imageView.setLayoutParams(params);
    }

    private static void applyPadding(View view, StyleAttributes attributes) {
        int left = attributes.paddingLeft != 0 ? attributes.paddingLeft : attributes.padding;
        int top = attributes.paddingTop != 0 ? attributes.paddingTop : attributes.padding;
        int right = attributes.paddingRight != 0 ? attributes.paddingRight : attributes.padding;
        int bottom = attributes.paddingBottom != 0 ? attributes.paddingBottom : attributes.padding;
        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
            view.setPadding(left, top, right, bottom);
        }
    }

    private static boolean hasMargins(StyleAttributes attributes) {
        return attributes.layout_margin != 0 || attributes.layout_marginLeft != 0 || attributes.layout_marginTop != 0
                || attributes.layout_marginRight != 0 || attributes.layout_marginBottom != 0;
    }

    private static void applyMargins(ViewGroup.MarginLayoutParams params, StyleAttributes attributes) {
        if (!hasMargins(attributes)) {
            return;
        }
        params.setMargins(
                attributes.layout_marginLeft != 0 ? attributes.layout_marginLeft : attributes.layout_margin,
                attributes.layout_marginTop != 0 ? attributes.layout_marginTop : attributes.layout_margin,
                attributes.layout_marginRight != 0 ? attributes.layout_marginRight : attributes.layout_margin,
                attributes.layout_marginBottom != 0 ? attributes.layout_marginBottom : attributes.layout_margin);
    }

    /** Width and height from scWidthInDP/scHeightInDP, else from layout_width/layout_height. */
    private static void applySize(Context context, ViewGroup.LayoutParams params, StyleAttributes attributes) {
        if (attributes.scWidthInDP > 0) {
            params.width = getValueInDp(attributes.scWidthInDP, context);
        } else if (attributes.layout_width != 0) {
            params.width = attributes.layout_width;
        }
        if (attributes.scHeightInDP > 0) {
            params.height = getValueInDp(attributes.scHeightInDP, context);
        } else if (attributes.layout_height != 0) {
            params.height = attributes.layout_height;
        }
    }

    /**
     * The framework attribute of that name (looked up by name: the app's generated resources
     * shadow the framework R class at compile time).
     */
    private static int androidAttr(String name) {
        synchronized (ANDROID_ATTRS) {
            Integer id = ANDROID_ATTRS.get(name);
            if (id == null) {
                id = Resources.getSystem().getIdentifier(name, "attr", "android");
                ANDROID_ATTRS.put(name, id);
            }
            return id;
        }
    }

    private static int appAttr(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    private static int readInt(Context context, int styleId, int attr, int fallback) {
        TypedArray array = context.obtainStyledAttributes(styleId, new int[]{attr});
        try {
            return array.hasValue(0) ? array.getInt(0, fallback) : fallback;
        } finally {
            array.recycle();
        }
    }

    private static int readResourceId(Context context, int styleId, int attr, int fallback) {
        TypedArray array = context.obtainStyledAttributes(styleId, new int[]{attr});
        try {
            return array.hasValue(0) ? array.getResourceId(0, fallback) : fallback;
        } finally {
            array.recycle();
        }
    }

    private static int readColor(Context context, int styleId, int attr) {
        TypedArray array = context.obtainStyledAttributes(styleId, new int[]{attr});
        try {
            return array.hasValue(0) ? array.getColor(0, 0) : 0;
        } finally {
            array.recycle();
        }
    }

    private static int readDimension(Context context, int styleId, int attr) {
        TypedArray array = context.obtainStyledAttributes(styleId, new int[]{attr});
        try {
            return array.hasValue(0) ? array.getDimensionPixelSize(0, 0) : 0;
        } finally {
            array.recycle();
        }
    }

    /** A layout size: a dimension in pixels, or MATCH_PARENT / WRAP_CONTENT; 0 when unset. */
    private static int readLayoutDimension(Context context, int styleId, int attr) {
        TypedArray array = context.obtainStyledAttributes(styleId, new int[]{attr});
        try {
            return array.hasValue(0) ? array.getLayoutDimension(0, 0) : 0;
        } finally {
            array.recycle();
        }
    }

    private static float readFloat(Context context, int styleId, int attr) {
        TypedArray array = context.obtainStyledAttributes(styleId, new int[]{attr});
        try {
            return array.hasValue(0) ? array.getFloat(0, 0f) : 0f;
        } finally {
            array.recycle();
        }
    }

    private static String readString(Context context, int styleId, int attr) {
        TypedArray array = context.obtainStyledAttributes(styleId, new int[]{attr});
        try {
            return array.hasValue(0) ? array.getString(0) : null;
        } finally {
            array.recycle();
        }
    }
}
