/*
 * Abstracts how asset generators are created, behind one factory method.
 */
package com.intuit.triton.player

internal interface IAssetGeneratorFactory {
    fun createAssetGenerator(): IAssetGenerator
}
