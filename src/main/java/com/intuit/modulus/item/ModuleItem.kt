package com.intuit.modulus.item

/**
 * An empty flag interface to tell that the `Object` is handled by a `Module`
 */
interface ModuleItem
