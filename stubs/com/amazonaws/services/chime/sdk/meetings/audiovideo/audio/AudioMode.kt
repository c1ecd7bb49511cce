// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): audio modes.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.audio

enum class AudioMode(val value: Int) { Mono16K(1), Mono48K(2), Stereo48K(3), NoDevice(4) }
