/*
 * Marker annotation kept at runtime, so it can be detected by reflection on whatever it annotates.
 */
package com.intuit.smartdocs.helpers

@Retention(AnnotationRetention.RUNTIME)
annotation class Generated
