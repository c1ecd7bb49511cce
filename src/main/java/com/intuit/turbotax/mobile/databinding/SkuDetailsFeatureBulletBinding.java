/*
 * Declares the binding type for the SKU details feature bullet layout, holding its three views and
 * a bindable featureText that subclasses must apply. Each inflate and bind overload ends in a
 * library call that inflates or binds R.layout.sku_details_feature_bullet and casts the result to
 * this type. The overloads without a component use DataBindingUtil's default component.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

public abstract class SkuDetailsFeatureBulletBinding extends ViewDataBinding {
    @NonNull
    public final TextView bulletFeatureText;
    @NonNull
    public final ImageView featureTextBulletPoint;
    @NonNull
    public final LinearLayout llSkuDetailsFeatureBullet;
    /**
     * Current text for the bullet; getFeatureText returns it, and only the subclass setter changes
     * it.
     */
    @Bindable
    protected String mFeatureText;

    /**
     * The caller passes the views already located in the inflated layout; they are stored as final
     * fields and never replaced.
     */
    protected SkuDetailsFeatureBulletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bulletFeatureText
        , ImageView featureTextBulletPoint
        , LinearLayout llSkuDetailsFeatureBullet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletFeatureText = bulletFeatureText;
        this.featureTextBulletPoint = featureTextBulletPoint;
        this.llSkuDetailsFeatureBullet = llSkuDetailsFeatureBullet;
    }
    /**
     * Implementations must store the text and schedule a rebind so that the TextView shows it.
     */
    public abstract void setFeatureText(@Nullable String FeatureText);
    @Nullable
    public String getFeatureText() {
        return mFeatureText;
    }

    /**
     * The parent is used for layout parameters, and attachToRoot decides whether the new view is
     * added to it.
     */
    @NonNull
    public static SkuDetailsFeatureBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkuDetailsFeatureBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SkuDetailsFeatureBulletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sku_details_feature_bullet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SkuDetailsFeatureBulletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkuDetailsFeatureBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (SkuDetailsFeatureBulletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sku_details_feature_bullet, null, false, bindingComponent);
    }
    @NonNull
    public static SkuDetailsFeatureBulletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkuDetailsFeatureBulletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout rather than inflating a new one.
        return (SkuDetailsFeatureBulletBinding)bind(bindingComponent, view, R.layout.sku_details_feature_bullet);
    }
}
