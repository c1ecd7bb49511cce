/*
 * Holds the status code that renaming reports as a name conflict.
 */
@file:JvmName("RenameFolderApiImplKt")

package com.intuit.fdp.android.documentservice.service.renamefolderservice

const val HTTP_CODE_FOLDER_ALREADY_EXISTS = 409
