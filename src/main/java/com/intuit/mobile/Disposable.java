package com.intuit.mobile;

/**
 * An interface that indicates that the implementing class has resources that must be manually disposed.
 *
 */
public interface Disposable {
    /**
     * Dispose of any resources held by the implementing class
     */
    void dispose();
}
