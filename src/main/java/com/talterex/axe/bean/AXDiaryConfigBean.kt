/*
 * Parcelable diary settings. Each feature flag is kept as a String rather than a Boolean, so
 * readers must convert it before testing.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXDiaryConfigBean(//日记配置

    var enable_public:String,//是否启用公开功能(布尔型)
    var enable_password:String,//是否启用密码功能(布尔型)
    var enable_faceid:String,//是否启用人脸识别功能(布尔型)
    var disable_comment:String,//是否禁用评论(布尔型)
    var community_norm:String,//日记社区规范

    ):Parcelable{

    override fun describeContents(): Int {
        return 0
    }
}
