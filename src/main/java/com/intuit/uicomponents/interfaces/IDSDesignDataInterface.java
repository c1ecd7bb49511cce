package com.intuit.uicomponents.interfaces;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public interface IDSDesignDataInterface {
    //Holds object of associated views
    public View getView();

    //Holds name of component hosting design data
    public String getComponentName();

    public void setComponentName(String name);

    /**
     * Returns the product name most recently passed to setProductTheme.
     */
    String getProductName();

    String getThemeName();

    public void setProductTheme(String productName, String themeName);

    public List<String> getRequiredComponentProperties();

    //Sets all view attributes in object view
    public void setAttributes(AttributeSet attrs);

    //Inits object view
    public boolean initDesignData(Context context);

    public List<String> getCompatibleThemes();


}
