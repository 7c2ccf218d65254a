/*
 * Plays one audio stream at a time from a URL through a single shared MediaPlayer and reports
 * start, completion and progress to callbacks. playMusic stores the callbacks, tears down any
 * previous player and prepares a new one asynchronously. When preparation finishes, the prepared
 * listener starts playback and begins posting progressRunnable on the main looper. pauseMusic and
 * startMusic act on the current player and stop or restart that progress loop.
 */
package com.talterex.axe.sentence.utils

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

object AudioPlaybackUtil {

    private var mediaPlayer: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    private var currentUrl: String = ""

    // 监听器（带进度、完成、开始）
    private var onStartListener: (() -> Unit)? = null
    private var onCompletionListener: (() -> Unit)? = null
    private var onProgressListener: ((currentPosition: Int, totalDuration: Int) -> Unit)? = null

    fun isPlaying(): Boolean = mediaPlayer?.isPlaying ?: false

    fun playMusic(
        musicUrl: String,
        onStart: (() -> Unit)? = null,
        onCompletion: (() -> Unit)? = null,
        onProgress: ((currentPosition: Int, totalDuration: Int) -> Unit)? = null
    ) {
        currentUrl = musicUrl
        // Each call replaces the stored callbacks, even when the URL is empty, so callbacks passed
        // to an earlier call stop firing.
        onStartListener = onStart
        onCompletionListener = onCompletion
        onProgressListener = onProgress

        // 空 URL 暂停
        if (musicUrl.isEmpty()) {
            // An empty URL acts as a stop request: progress reporting is cancelled and no new
            // player is created.
            mediaPlayer?.pause()
            mediaPlayer = null
            handler.removeCallbacks(progressRunnable)
            return
        }

        // 已有播放器 → 暂停并释放
        mediaPlayer?.pause()
        mediaPlayer?.release()
        mediaPlayer = null
        // Removing the queued tick here keeps a progress report from the old stream from firing
        // after the switch.
        handler.removeCallbacks(progressRunnable)

        val player = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            setDataSource(musicUrl)
            isLooping = false

            // 准备完成自动播放
            setOnPreparedListener {
                if (currentPosition > 0) {
                    seekTo(currentPosition)
                }
                start()
                onStartListener?.invoke()
                handler.post(progressRunnable) // 启动进度上报
            }

            // 播放完成
            setOnCompletionListener {
                onCompletionListener?.invoke()
                handler.removeCallbacks(progressRunnable)
            }

            // 错误
            setOnErrorListener { _, _, _ ->
                handler.removeCallbacks(progressRunnable)
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                true
            }
        }

        // prepareAsync() returns at once; the prepared listener starts playback and load
        // failures are reported to the error listener.
        mediaPlayer = player
        player.prepareAsync()
    }

    // 进度上报（每 1 秒）
    private val progressRunnable = object : Runnable {
        override fun run() {
            mediaPlayer?.let { player ->
                if (player.isPlaying) {
                    val progress = player.currentPosition
                    val total = player.duration
                    onProgressListener?.invoke(progress, total)
                    // The tick is rescheduled only while the player is playing, so the loop ends
                    // on its own after a pause or completion; a 180000 ms track gives about 180
                    // reports.
                    handler.postDelayed(this, 1000L)
                }
            }
        }
    }

    fun pauseMusic() {
        mediaPlayer?.pause()
        handler.removeCallbacks(progressRunnable)
    }

    fun startMusic() {
        mediaPlayer?.start()
        // Posting restarts the one-second loop, which stopped rescheduling itself when playback
        // paused.
        handler.post(progressRunnable)
    }
}
