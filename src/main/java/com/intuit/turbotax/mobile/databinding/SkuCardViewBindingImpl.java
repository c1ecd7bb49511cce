/*
 * Binds a SKU card layout to three variables: a SkuViewData, a Boolean isTtLive and an int
 * skuColor. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes only the
 * views whose inputs changed. While it runs, it ORs further bits into a local copy to record which
 * way each condition went (recommended or not, promotion present or not, product 512 or not), and
 * later steps read those bits to pick text, colors and backgrounds. Card data drives most views,
 * isTtLive only the title background and skuColor only the actual price color.
 */
package com.intuit.turbotax.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextViewWithObliqueStrike;
import com.intuit.turbotaxuniversal.onboarding.skuselection.adapter.SkuViewData;
import com.intuit.turbotaxuniversal.onboarding.skuselection.promo.SkuPromotion;

/**
 * Bits 0x1, 0x2 and 0x4 of mDirtyFlags mark new card data, isTtLive and skuColor, and 0x8 is set
 * only by invalidateAll. The masks in executeBindings combine them: 0x9 means card data or a full
 * refresh, 0xd adds skuColor and 0xb adds isTtLive.
 */
public class SkuCardViewBindingImpl extends SkuCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views listed here have ids but no binding expressions; they get fixed slots 10 and
        // 11 in the 12-slot bindings array so the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sku_card_price_layout, 10);
        sViewsWithIds.put(R.id.sku_card_fed_price_layout, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public SkuCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array, one slot per tagged or
        // id-listed view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SkuCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parameter order of the SkuCardViewBinding constructor;
        // slot 0 is the root LinearLayout, kept separately below.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[5]
            , (TTUTextViewWithObliqueStrike) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view, so the views carry no
        // leftover binding markers.
        this.rootLayout.setTag(null);
        this.skuCardActualPrice.setTag(null);
        this.skuCardDescription.setTag(null);
        this.skuCardDescriptionLayout.setTag(null);
        this.skuCardPriceDisclaimer.setTag(null);
        this.skuCardPromotionText.setTag(null);
        this.skuCardStrikeThroughPrice.setTag(null);
        this.skuCardTitleImage.setTag(null);
        this.skuCardTitleLayout.setTag(null);
        this.skuCardTitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every view, even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 is inside each mask executeBindings tests
                // (0xf, 0x9, 0xd, 0xb), so it alone forces every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit, whether from a setter or from invalidateAll, means
            // executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 9 goes to card data, 6 to isTtLive and 10 to
        // skuColor. Any other id leaves the binding unchanged and returns false.
        if (9 == variableId) {
            setSkuCardData((SkuViewData) variable);
        }
        else if (6 == variableId) {
            setIsTtLive((Boolean) variable);
        }
        else if (10 == variableId) {
            setSkuColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters follow the same order: store the field, mark its dirty bit under the lock,
     * notify listeners of the property id, then schedule a rebind.
     */
    public void setSkuCardData(@Nullable SkuViewData SkuCardData) {
        this.mSkuCardData = SkuCardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setIsTtLive(@Nullable Boolean IsTtLive) {
        this.mIsTtLive = IsTtLive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Takes a primitive int, so a null passed through setVariable fails when unboxing the Integer
     * before this runs.
     */
    public void setSkuColor(int SkuColor) {
        this.mSkuColor = SkuColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never an
        // observed change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; a setter called during binding sets
            // its bit again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkuViewData cardData = mSkuCardData;
        Boolean isTtLive = mIsTtLive;
        int skuColor = mSkuColor;
        CharSequence actualPriceText = null;
        String strikeThroughPrice;
        boolean strikeThroughPriceIsNull;
        boolean hasPromotion;
        boolean isFreeFileProduct;
        int promotionVisibility;
        boolean recommended;
        Drawable descriptionBackground;
        int descriptionColor;
        int strikeThroughPriceColor;
        int priceDisclaimerColor;
        int titleImageResId;
        String description;
        SkuPromotion promotion;
        int titleImageVisibility;
        String title;

        // 0xf is true if any input changed or a full refresh was requested; otherwise every local
        // falls back to null or 0 at 308.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                Integer titleImageDrawableResId;
                int prodId;
                // Null card data behaves like an empty card: all strings and the promotion are
                // null and prodId is 0, so the product is not treated as free file.
                if (cardData != null) {
                    strikeThroughPrice = cardData.getSkuStrikeThroughPrice();
                    title = cardData.getSkuTitle();
                    titleImageDrawableResId = cardData.getSkuTitleImageDrawableResId();
                    promotion = cardData.getSkuPromotion();
                    prodId = cardData.getSkuProdId();
                    description = cardData.getSkuDescription();
                }
                else {
                    strikeThroughPrice = null;
                    title = null;
                    titleImageDrawableResId = null;
                    promotion = null;
                    description = null;
                    prodId = 0;
                }
                strikeThroughPriceIsNull = strikeThroughPrice == null;
                boolean titleImageIsNull = titleImageDrawableResId == null;
                // safeUnbox turns a missing image id into 0; the image is then hidden with GONE
                // below.
                titleImageResId = ViewDataBinding.safeUnbox(titleImageDrawableResId);
                hasPromotion = promotion != null;
                // product 512 gets a zero price and the free file disclaimer
                isFreeFileProduct = prodId == 512;
                // These branch bits only record the choice; the strike-through text itself is
                // derived from strikeThroughPriceIsNull at 398.
                if((dirtyFlags & 0x9L) != 0) {
                    if(strikeThroughPriceIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(titleImageIsNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Bits 0x400 and 0x1000 are only set further down (at 238 and 284), so the block
                // at 343 repeats these promotion checks once they are known.
                if((dirtyFlags & 0x400L) != 0) {
                    if(hasPromotion) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(hasPromotion) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(hasPromotion) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // Product 512 sets 0x800 and 0x80000000; any other product sets 0x400, which
                // selects the promotion or state disclaimer, and 0x40000000, which selects the
                // regular price text.
                if((dirtyFlags & 0x9L) != 0) {
                    if(isFreeFileProduct) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                titleImageVisibility = titleImageIsNull ? View.GONE : View.VISIBLE;
                promotionVisibility = hasPromotion ? View.VISIBLE : View.GONE;
            }
            else {
                strikeThroughPrice = null;
                title = null;
                promotion = null;
                description = null;
                titleImageVisibility = 0;
                isFreeFileProduct = false;
                promotionVisibility = 0;
                titleImageResId = 0;
                strikeThroughPriceIsNull = false;
                hasPromotion = false;
            }
            if (cardData != null) {
                recommended = cardData.isRecommended();
            }
            else {
                recommended = false;
            }
            // The non-recommended bit 0x10 is what lets 372 take the promotion's highlight color
            // for the promotion text.
            if((dirtyFlags & 0x9L) != 0) {
                if(recommended) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // 0x1000 marks a non-recommended card whose price color must come from the promotion
            // or skuColor; it is set even when only skuColor changed.
            if((dirtyFlags & 0xdL) != 0) {
                if(recommended) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x10000000 marks a non-recommended card whose title background depends on isTtLive,
            // so it is decided at 384.
            if((dirtyFlags & 0xbL) != 0) {
                if(recommended) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Each color is resolved against its own view's resources; recommended cards use white
            // text on the recommended background.
            if ((dirtyFlags & 0x9L) != 0) {
                descriptionBackground = AppCompatResources.getDrawable(skuCardDescriptionLayout.getContext(), recommended ? R.drawable.recommended_sku_card_detail_background : R.drawable.sku_card_detail_background);
                descriptionColor = getColorFromResource(skuCardDescription, recommended ? R.color.white : R.color.vulcan);
                strikeThroughPriceColor = getColorFromResource(skuCardStrikeThroughPrice, recommended ? R.color.white : R.color.dark_gray);
                priceDisclaimerColor = getColorFromResource(skuCardPriceDisclaimer, recommended ? R.color.white : R.color.txt_sku_card_price_disclaimer_text_color);
            }
            else {
                descriptionBackground = null;
                strikeThroughPriceColor = 0;
                priceDisclaimerColor = 0;
                descriptionColor = 0;
            }
        }
        else {
            descriptionBackground = null;
            title = null;
            strikeThroughPrice = null;
            promotion = null;
            description = null;
            titleImageVisibility = 0;
            isFreeFileProduct = false;
            promotionVisibility = 0;
            strikeThroughPriceColor = 0;
            priceDisclaimerColor = 0;
            descriptionColor = 0;
            strikeThroughPriceIsNull = false;
            recommended = false;
            hasPromotion = false;
            titleImageResId = 0;
        }
        boolean promotionIsNull;
        int highlightColor;
        // The mask joins bits 0x10, 0x400, 0x1000 and 0x40000000. The promotion is read again from
        // the card because the branch at 245 left it null when only skuColor or isTtLive changed.
        if((dirtyFlags & 0x40001410L) != 0) {
                if (cardData != null) {
                    promotion = cardData.getSkuPromotion();
                }
                if((dirtyFlags & 0x40000000L) != 0) {
                        promotionIsNull = promotion == null;
                        if(promotionIsNull) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                }
                else {
                        promotionIsNull = false;
                }
                // Recomputes hasPromotion for the disclaimer (0x400) and price color (0x1000)
                // paths, now that those bits are set.
                if((dirtyFlags & 0x1400L) != 0) {
                        hasPromotion = promotion != null;
                        if((dirtyFlags & 0x400L) != 0) {
                                if(hasPromotion) {
                                        dirtyFlags |= 0x200000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000L;
                                }
                        }
                        if((dirtyFlags & 0x9L) != 0) {
                                if(hasPromotion) {
                                        dirtyFlags |= 0x800000L;
                                        dirtyFlags |= 0x2000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000L;
                                        dirtyFlags |= 0x1000000000L;
                                }
                        }
                        if((dirtyFlags & 0x1000L) != 0) {
                                if(hasPromotion) {
                                        dirtyFlags |= 0x800000000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x10L) != 0 && promotion != null) {
                        highlightColor = promotion.getHighlightColor();
                }
                else {
                        highlightColor = 0;
                }
        }
        else {
                highlightColor = 0;
                promotionIsNull = false;
        }
        Drawable titleBackground;
        // Only non-recommended cards reach this. A null isTtLive unboxes to false and gives the
        // diy title background.
        if((dirtyFlags & 0x10000000L) != 0) {
                boolean isTtLiveUnboxed = ViewDataBinding.safeUnbox(isTtLive);
                if(isTtLiveUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                titleBackground = AppCompatResources.getDrawable(skuCardTitleLayout.getContext(), isTtLiveUnboxed ? R.drawable.ttl_sku_card_title_background : R.drawable.diy_sku_card_title_background);
        }
        else {
                titleBackground = null;
        }
        boolean cardDataChanged = (dirtyFlags & 0x9L) != 0;
        // A missing strike-through price becomes an empty string, so old text is cleared; null
        // means the view is not touched.
        String strikeThroughPriceText = cardDataChanged ? (strikeThroughPriceIsNull ? "" : strikeThroughPrice) : null;
        int promotionTextColor;
        // Recommended cards always get white promotion text; other cards use the promotion's
        // highlight color taken at 372.
        if (cardDataChanged) {
            if (recommended) {
                promotionTextColor = getColorFromResource(skuCardPromotionText, R.color.white);
            }
            else {
                promotionTextColor = highlightColor;
            }
        }
        else {
            promotionTextColor = 0;
        }
        boolean titleLayoutChanged = (dirtyFlags & 0xbL) != 0;
        // Recommended cards override the background from 384; for example, a non-recommended card
        // with isTtLive true keeps ttl_sku_card_title_background.
        if (titleLayoutChanged) {
            if (recommended) {
                titleBackground = AppCompatResources.getDrawable(skuCardTitleLayout.getContext(), R.drawable.recommended_sku_card_title_background);
            }
        }
        else {
            titleBackground = null;
        }
        // Bit 0x800000 is only set when a promotion exists, so its HTML is parsed only then.
        Spanned promotionHtml = (dirtyFlags & 0x800000L) != 0
                ? Html.fromHtml(promotion != null ? promotion.getHtmlForSkuCard() : null) : null;
        if ((dirtyFlags & 0x800000000L) != 0 && promotion != null) {
            highlightColor = promotion.getHighlightColor();
        }
        Spanned formattedPrice;
        String skuPrice;
        // The raw price is needed for both outcomes: shown as is without a promotion, or passed
        // through formatSkuPrice with one.
        if ((dirtyFlags & 0x3000000L) != 0) {
            if (cardData != null) {
                skuPrice = cardData.getSkuPrice();
            }
            else {
                skuPrice = null;
            }
            formattedPrice = (dirtyFlags & 0x1000000L) != 0
                    ? Html.fromHtml(promotion != null ? promotion.formatSkuPrice(skuPrice) : null) : null;
        }
        else {
            skuPrice = null;
            formattedPrice = null;
        }
        // The promotion's disclaimer is used when it exists; a non-free-file card without one gets
        // the state_additional_text string instead.
        String priceDisclaimerText = (dirtyFlags & 0x200000L) != 0 && promotion != null ? promotion.getPriceDisclaimer() : null;
        if ((dirtyFlags & 0x400L) != 0) {
            if (!hasPromotion) {
                priceDisclaimerText = skuCardPriceDisclaimer.getResources().getString(R.string.state_additional_text);
            }
        }
        else {
            priceDisclaimerText = null;
        }
        // Clears the promotion text when the card has no promotion, so a reused card does not keep
        // an earlier promotion.
        if (!cardDataChanged || !hasPromotion) {
            promotionHtml = null;
        }
        CharSequence priceText;
        // Without a promotion the raw SKU price is shown; with one, the HTML from formatSkuPrice.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (promotionIsNull) {
                priceText = skuPrice;
            }
            else {
                priceText = formattedPrice;
            }
        }
        else {
            priceText = null;
        }
        // For a non-recommended card without a promotion, the price takes skuColor. For example,
        // setSkuColor alone sets 0x4, which gives 0x1000 at 284, and the price is recolored
        // without rewriting any text.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (!hasPromotion) {
                highlightColor = skuColor;
            }
        }
        else {
            highlightColor = 0;
        }
        // For prodId 512, the free_file_text disclaimer and zero_price_text replace whatever was
        // chosen above.
        if (cardDataChanged) {
            if (isFreeFileProduct) {
                priceDisclaimerText = skuCardPriceDisclaimer.getResources().getString(R.string.free_file_text);
            }
            actualPriceText = isFreeFileProduct ? skuCardActualPrice.getResources().getString(R.string.zero_price_text) : priceText;
        }
        else {
            priceDisclaimerText = null;
        }
        // Recommended cards get white price text; otherwise highlightColor, which is either the
        // promotion's color or skuColor.
        boolean actualPriceColorChanged = (dirtyFlags & 0xdL) != 0;
        int actualPriceColor = actualPriceColorChanged
                ? (recommended ? getColorFromResource(skuCardActualPrice, R.color.white) : highlightColor) : 0;
        // Text, visibility and most colors are written only when card data changed or on a full
        // refresh, so an isTtLive or skuColor change leaves them alone.
        if (cardDataChanged) {
            TextViewBindingAdapter.setText(this.skuCardActualPrice, actualPriceText);
            TextViewBindingAdapter.setText(this.skuCardDescription, description);
            this.skuCardDescription.setTextColor(descriptionColor);
            ViewBindingAdapter.setBackground(this.skuCardDescriptionLayout, descriptionBackground);
            TextViewBindingAdapter.setText(this.skuCardPriceDisclaimer, priceDisclaimerText);
            this.skuCardPriceDisclaimer.setTextColor(priceDisclaimerColor);
            TextViewBindingAdapter.setText(this.skuCardPromotionText, promotionHtml);
            this.skuCardPromotionText.setTextColor(promotionTextColor);
            this.skuCardPromotionText.setVisibility(promotionVisibility);
            TextViewBindingAdapter.setText(this.skuCardStrikeThroughPrice, strikeThroughPriceText);
            this.skuCardStrikeThroughPrice.setTextColor(strikeThroughPriceColor);
            this.skuCardTitleImage.setVisibility(titleImageVisibility);
            this.skuCardTitleImage.setImageResource(titleImageResId);
            TextViewBindingAdapter.setText(this.skuCardTitleText, title);
            // setContentDescription on ImageView needs API level 4, so the title is used as the
            // image's description only there.
            if (getBuildSdkInt() >= 4) {
                this.skuCardTitleImage.setContentDescription(title);
            }
        }
        // Checked separately from card data because a skuColor change alone must still recolor the
        // price.
        if (actualPriceColorChanged) {
            this.skuCardActualPrice.setTextColor(actualPriceColor);
        }
        // Also runs when only isTtLive changed, since that flag switches the title background.
        if (titleLayoutChanged) {
            ViewBindingAdapter.setBackground(this.skuCardTitleLayout, titleBackground);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
