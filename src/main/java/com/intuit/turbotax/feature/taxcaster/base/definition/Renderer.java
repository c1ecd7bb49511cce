/*
 * Declares a view producer that builds a View from a Context, LayoutInflater and controller, hands
 * out a View, and cleans up against a controller.
 */
package com.intuit.turbotax.feature.taxcaster.base.definition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;

public interface Renderer
{
    View createAndGetView(
        Context context,
        LayoutInflater layoutInflater,
        ControllerInterface controllerData);
    View getView();
    void clean(ControllerInterface controllerInterface);
}
