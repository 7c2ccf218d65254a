/*
 * Holds an audio URL string, which is empty when none is given.
 */
package com.talterex.axe.bean

data class AXPhoneticReading(
    var audio_url: String = ""
)
