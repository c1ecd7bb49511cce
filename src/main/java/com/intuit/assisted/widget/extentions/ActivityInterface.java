/*
 * Exposes an AppCompatActivity and a Fragment from whatever implements it.
 */
package com.intuit.assisted.widget.extentions;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public interface ActivityInterface {
    AppCompatActivity getActivity();
    Fragment getFragment();
}
