package com.intuit.conversation.v2.core.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * Plays short sounds through a [SoundPool] of at most [maxStreams] streams at once. Sounds are
 * loaded up front with [loadSounds]; a sound that was not loaded is loaded on its first play and
 * played once loading completes.
 */
internal class SoundManager(private val context: Context, maxStreams: Int) {

    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(maxStreams)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    /** Sound pool ids by raw resource id. */
    private val soundIds = mutableMapOf<Int, Int>()
    private val loadedSoundIds = mutableSetOf<Int>()
    private val pendingPlays = mutableMapOf<Int, Float>()

    init {
        soundPool.setOnLoadCompleteListener { pool, soundId, status ->
            synchronized(this) {
                if (status == 0) {
                    loadedSoundIds.add(soundId)
                    pendingPlays.remove(soundId)?.let { volume -> pool.play(soundId, volume, volume, 1, 0, 1f) }
                } else {
                    pendingPlays.remove(soundId)
                }
            }
        }
    }

    @Synchronized
    fun loadSounds(sounds: List<Sound>) {
        sounds.forEach { load(it) }
    }

    @Synchronized
    fun playSound(sound: Sound) {
        val soundId = load(sound)
        if (soundId in loadedSoundIds) {
            soundPool.play(soundId, sound.volume, sound.volume, 1, 0, 1f)
        } else {
            pendingPlays[soundId] = sound.volume
        }
    }

    @Synchronized
    fun release() {
        soundPool.release()
        soundIds.clear()
        loadedSoundIds.clear()
        pendingPlays.clear()
    }

    private fun load(sound: Sound): Int =
        soundIds.getOrPut(sound.resourceId) { soundPool.load(context, sound.resourceId, 1) }
}
