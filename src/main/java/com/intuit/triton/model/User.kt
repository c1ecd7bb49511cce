package com.intuit.triton.model

/**
 * Describes a user
 */
data class User(
    /**
     * Value that uniquely identifies this entity
     */
    var id: String,

    /**
     * username associated with user
     */
    var username: String? = null,

    /**
     * first name of the user
     */
    var firstName: String? = null,

    /**
     * last name of the user
     */
    var lastName: String? = null,

    /**
     * role of the participant in a conversation
     */
    var role: String? = null,

    /**
     * email address associated with the user
     */
    var email: String? = null,

    var type: String? = null,

    // url of primary photo/avatar
    var primaryPhoto: String? = null,

    // category of experience of expert user
    var experienceCategory: String? = null,

    // years of experience of expert user
    var yearsOfExperience: Int? = 0,
    var corpId: String? = null
) {
    /**
     * Identity is id alone: two Users with the same id are equal even if every other field
     * differs.
     */
    override fun equals(other: Any?) = (other is User) && id == other.id
    /**
     * Must stay consistent with equals, so only id is hashed; changing id while the User sits in a
     * set or map loses it there.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
