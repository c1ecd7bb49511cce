/*
 * Puts the calling thread to sleep for the given milliseconds through an instance method.
 */
package com.rallelio.merchant;

class ThreadManager {

    void sleep(final long time) throws InterruptedException {
        Thread.sleep(time);
    }
}
