/*
 * Groups a preferred name with nullable credentials, experiences, skills and photo; only the two
 * name fields have defaults.
 */
package com.intuit.se.response_history_android.model

data class Pros(
    var prefFirstName: String = "",
    var prefLastName: String = "",
    var credentials: ArrayList<Credentials>?,
    var experiences: ArrayList<Experiences>?,
    var skills: Skills?,
    var photo: Photo?)
