/*
 * Groups a profile's id, preferred first name, credential and experience lists, and an optional
 * photo.
 */
package com.intuit.fullservice.data.network.models

data class ProProfile(
    val credentials: List<Credential>,
    val experiences: List<Experience>,
    val id: String,
    val photo: Photo? = null,
    val prefFirstName: String
)
