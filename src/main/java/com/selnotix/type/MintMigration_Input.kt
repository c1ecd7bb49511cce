/*
 * Holds the migration inputs: application channels, two FTU-shown flags and nested test metadata.
 * Its marshaller writes only the fields whose Input is defined and hands the nested object to
 * IXPTestMetaData_Input's own marshaller.
 */
package com.selnotix.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class MintMigration_Input(
  val applicationChannel: Input<List<CHANNEL_TYPE?>> = Input.absent(),
  /**
   * Has the TTO to Mint FTU been shown to the user
   */
  val ttoToMintFtuShown: Input<Boolean> = Input.absent(),
  /**
   * Has the Turbo to Mint FTU been shown to the user
   */
  val turboToMintFtuShown: Input<Boolean> = Input.absent(),
  val ty21FirstPeak: Input<IXPTestMetaData_Input> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (applicationChannel.defined) {
      // A defined but null list passes null to writeList instead of building a ListWriter.
      writer.writeList("applicationChannel", applicationChannel.value?.let { listItem ->
        InputFieldWriter.ListWriter { listItemWriter ->
          listItem.forEach {
            // Each channel is written as its raw string, and a null entry writes null.
            listItemWriter.writeString(it?.rawValue)
          }
        }
      })
    }
    if (ttoToMintFtuShown.defined) {
      writer.writeBoolean("ttoToMintFtuShown", ttoToMintFtuShown.value)
    }
    if (turboToMintFtuShown.defined) {
      writer.writeBoolean("turboToMintFtuShown", turboToMintFtuShown.value)
    }
    if (ty21FirstPeak.defined) {
      // A defined but null value passes null instead of a nested marshaller.
      writer.writeObject("ty21FirstPeak", ty21FirstPeak.value?.marshaller())
    }
  }
}
