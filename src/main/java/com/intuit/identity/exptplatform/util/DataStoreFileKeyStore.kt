/*
 * Stores the same map as its parent but passes the JSON through keyStoreHelper, with storeName as
 * the key name, before writing and after reading. Only the file format changes; queuing and
 * ordering come from the parent's executor.
 */
package com.intuit.identity.exptplatform.util

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.intuit.identity.exptplatform.sdk.engine.JsonMapper
import java.io.FileInputStream

class DataStoreFileKeyStore<T>(val storeName: String, yourContext: Context, typeRef: TypeReference<HashMap<String, T>>): DataStoreFile<T>(storeName, yourContext, typeRef) {

    private val keyStoreHelper: KeyStoreHelper = KeyStoreHelper(yourContext)

    /**
     * Runs after keyStoreHelper is set, since property initializers and init blocks run in
     * declaration order.
     */
    init {
        keyStoreHelper.createNewKeys(storeName)
    }


    override fun getMap(): MutableMap<String, T>? {
        return try {
            val inputStream: FileInputStream = context.openFileInput(name)

            var bytes = inputStream.readBytes()
            // The bytes become a String with the platform default charset before decryption.
            val dataString = String(bytes)
            inputStream.close()

            val decryptedBytes = keyStoreHelper.decryptLargeString(storeName, dataString)

            JsonMapper.getJacksonMapperInstance().readValue(decryptedBytes, readTypeReference)
        } catch (e: Exception) {
            // Read, decrypt and parse failures all return null, which the parent's putItem treats
            // as no data.
            null
        }
    }

    override fun putMap(map: MutableMap<String, T>) {
        try {
            var value = JsonMapper.getJacksonMapperInstance().writeValueAsString(map)

            value = keyStoreHelper.encryptLargeString(storeName, value)
            val outputStream = context.openFileOutput(name, Context.MODE_PRIVATE)
            // The file is opened and truncated here, so a null result leaves it empty.
            outputStream.use {
                if (value != null) {
                    it.write(value.toByteArray())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
