/*
 * Carries the launch options for opening a uniMP app; Gson can read them from JSON, and they can
 * be passed between components as a Parcelable. In the Parcel, each nullable Boolean or Int is
 * written as a presence flag followed by its value, and createFromParcel undoes this in the same
 * order. Adding or moving a field therefore means changing both methods together.
 */
package com.talterex.axe.mp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class AXUniMPConfig(
    // uniMP实例启动传递参数
    @SerializedName("arguments")
    val arguments: String? = null,
    // 打开页面路径，如：/pages/tabBar/component/component?tabType=plugin，默认为首页
    @SerializedName("redirectPath")
    val redirectPath: String? = "",
    // 是否开启应用后台返回，false-返回时关闭应用，true-返回时应用切入到后台
    @SerializedName("enableBackground")
    val enableBackground: Boolean? = false,
    //应用启动动画,false-不显示加载动画, true-显示加载动画
    @SerializedName("showAnimated")
    val showAnimated: Boolean? = false,
    //应用关闭动画,false-不显示关闭动画, true-显示关闭动画
    @SerializedName("hideAnimated")
    val hideAnimated: Boolean? = false,
    @SerializedName("openMode")
    val openMode: Int? = 0,
    // 打开方式 0-Activity打开模式,1：TextureView模式（非独立进程打开）,2：TextureView模式（独立）
    @SerializedName("enableGestureClose")
    val enableGestureClose: Boolean? = false,
    // 是否开启手势退出 默认false
    @SerializedName("hideMenuButton")
    val hideMenuButton: Boolean? = false,
    // 是否隐藏菜单按钮
    @SerializedName("updateMode")
    var updateMode: Int? = 1,
    // 更新模式
    @SerializedName("enableVerify")
    var enableVerify: Boolean? = false // 是否开启模拟器签名验证
) : Parcelable {

    /**
     * Only an updateMode of exactly 1, which is the default, asks for a remote update check before
     * opening; null or any other value returns false.
     */
    fun needPullRemoteUpdateBeforeOpen(): Boolean {
        return updateMode == 1
    }

    /**
     * Parses arguments as a JSON object. It returns null when arguments is null, and also when
     * parsing throws, after printing the stack trace.
     */
    fun getJSONArguments(): JSONObject? {
        try {
            arguments?.run { return JSONObject(this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly because Parcel handles null strings. Each nullable Boolean or
     * Int is written as a 1 marker followed by its value, or as a single 0 when null; for example,
     * enableBackground true writes 1,1, false writes 1,0 and null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arguments)
        parcel.writeString(redirectPath)
        // The run block yields Unit, which is non-null, so the elvis branch writes 0 only when the
        // field itself is null.
        enableBackground?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        showAnimated?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        hideAnimated?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        openMode?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        enableGestureClose?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        hideMenuButton?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        updateMode?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        enableVerify?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

    }

    companion object CREATOR : Parcelable.Creator<AXUniMPConfig> {

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. A 0 marker means null
         * with no value after it; otherwise the next int is the value, and for Booleans any
         * non-zero int decodes as true.
         */
        override fun createFromParcel(parcel: Parcel): AXUniMPConfig {

            val arguments: String? = parcel.readString()
            val redirectPath: String? = parcel.readString()
            val enableBackground: Boolean? = parcel.readInt().run {
                if (this == 0) null
                else parcel.readInt() != 0
            }
            val showAnimated: Boolean? = parcel.readInt().run {
                if (this == 0) null
                else parcel.readInt() != 0
            }
            val hideAnimated: Boolean? = parcel.readInt().run {
                if (this == 0) null
                else parcel.readInt() != 0
            }
            // openMode and updateMode come back as raw ints. A null that was written stays null
            // here rather than returning to the constructor defaults of 0 and 1.
            val openMode: Int? = parcel.readInt().run {
                if (this == 0) null
                else parcel.readInt()
            }
            val enableGestureClose: Boolean? = parcel.readInt().run {
                if (this == 0) null
                else parcel.readInt() != 0
            }
            val hideMenuButton: Boolean? = parcel.readInt().run {
                if (this == 0) null
                else parcel.readInt() != 0
            }
            val updateMode: Int? = parcel.readInt().run {
                if (this == 0) null
                else parcel.readInt()
            }
            val enableVerify: Boolean? = parcel.readInt().run {
                if (this == 0) null
                else parcel.readInt() != 0
            }
            return AXUniMPConfig(
                arguments,
                redirectPath,
                enableBackground,
                showAnimated,
                hideAnimated,
                openMode,
                enableGestureClose,
                hideMenuButton,
                updateMode,
                enableVerify
            )
        }

        override fun newArray(size: Int): Array<AXUniMPConfig?> {
            return arrayOfNulls(size)
        }
    }
}
