/*
 * Pairs an optional LocalMedia with an optional URL; both default to null.
 */
package com.talterex.axe.bean

import com.luck.picture.lib.entity.LocalMedia

data class MoodUploadPicturesBean(
    var localMedia: LocalMedia? = null,
    var url: String? = null
)
