package com.intuit.appshellwidgetinterface.sandbox;

import java.io.Serializable;

/**
 * Interface used to communicate between app shell and widgets.
 */
public interface IDelegate extends Serializable {

}
