// Stand-in for part of the merchant attribution SDK (com.rallelio.merchant): the clock that
// TtlReference reads.
package com.rallelio.merchant;

interface TimeProvider {
    long getTimeInMs();
}
