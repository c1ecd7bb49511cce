/*
 * Names three authentication methods: none, login and sign-up.
 */
package com.intuit.turbotaxuniversal.auth

enum class AuthMethod {
    None,
    Login,
    SignUp
}
