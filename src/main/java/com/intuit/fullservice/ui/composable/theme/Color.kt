/*
 * Named colors for the theme, each written as a hex ARGB value where the top byte is alpha,
 * followed by the red, green and blue bytes.
 */
package com.intuit.fullservice.ui.composable.theme

import androidx.compose.ui.graphics.Color

val pale_violet = Color(0xffbb86fc)
val blue_lagoon = Color(0xff037c8f)
val interdimensional_blue = Color(0xff3700b3)
val robin_egg_blue = Color(0xff03dac5)
val maximum_red = Color(0xffd52b1e)
val philippine_gray = Color(0xff8d9096)
val anti_flash_white = Color(0xfff1f1f1)
val light_silver = Color(0xffd4d7dc)
val dark_silver = Color(0xff6b6c72)
val spanish_gray = Color(0xff999999)
val onyx_gray = Color(0xff393a3d)
val white = Color(0xffffffff)
val cultured_white = Color(0xfff4f5f8)
val platinum = Color(0xffe3e5e8)
val fire_opal = Color(0xfff25a52)
val alice_blue = Color(0xffebf9ff)
/**
 * The alpha byte 0x33 (51 of 255, about 20% opacity) makes this the only translucent color here;
 * every other value starts with 0xff and is fully opaque.
 */
val green_lizard = Color(0x33a9e838)
val slimy_green = Color(0xff2ca01c)
val safety_orange = Color(0xffff6a00)
val ue_red = Color(0xffb80000)
val india_green = Color(0xff108000)
