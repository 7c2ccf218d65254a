/*
 * Holds the settings for one desktop widget: its sentence text, display toggles, colours, layout
 * and bound widget ids, and lets them be passed through an Android Parcel. writeToParcel turns the
 * fields into a flat stream of primitives, and CREATOR.createFromParcel reads them back in exactly
 * the same order, so the two methods must always change together. A nullable non-string field is
 * written as a presence int (0 for null, 1 otherwise) followed by its value. A list is written as
 * the flag, then its size, then each element. Strings go straight through Parcel's own null-aware
 * string calls.
 */
package com.talterex.axe.desktopWidget

import android.os.Parcel
import android.os.Parcelable
import com.talterex.axe.bean.AXWidgetIntConfigItem
import com.talterex.axe.bean.AXWidgetStringConfigItem

/**
 * As a data class it gets equals, hashCode and copy over every constructor field; copy is shallow,
 * so the lists are shared between the original and the copy. Fields with defaults keep them only
 * when built without that argument.
 */
data class AXWidgetSetting(
    var fontSize: Float,
    var customizeSentence: Boolean,
    var sentence: String,
    var referAuthorName: String,
    var referWorksName: String,
    var tagList: ArrayList<AXWidgetStringConfigItem>?,
    var sourceList: ArrayList<AXWidgetStringConfigItem>?,
    var changeInterval: AXWidgetIntConfigItem?,
    var autoRefresh: Boolean?,
    var fontColor: String? = "#FFFFFF",// hex值
    var isShowBackgroundImage: Boolean = false,
    var customBackgroundImage: String? = null,// 自定义背景图片的地址
    var name: String? = null, // 配置名称
    var styleName: String? = null,
    var copyBtnIsShow: Boolean? = true,
    var settingBtnIsShow: Boolean? = true,
    var changeBtnIsShow: Boolean? = true,
    var logoIsShow: Boolean? = true,
    var dateIsShow:  Boolean? = true,
    var collectBtnIsShow: Boolean? = false,
    var likeBtnIsShow: Boolean? = false,
    var backgroundColor: String? = "#000000", // 自定义背景颜色
    var backgroundOpacity: Int? = 100,// 背景透明度
    var layoutSize: String? = "middle",
    var itemType: String? = null,
    var appWidgetId: Int? = -1,//当前绑定的组件id
    var appWidgetIds: ArrayList<Int>? = null, // 当前绑定的所有组件 id
    var fontStyle: String? = "默认字体",// 默认字体 和 自定义字体
    var configId: Int? = -1,// 配置的id
    var showPostCover: Boolean? = false,// 是否展示作品封面
    var styleId: String? = null// 组件样式的id
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format; createFromParcel must consume the same values in
     * the same order, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(fontSize)
        // Non-null booleans take a single int with no presence flag, 1 for true and 0 for false.
        parcel.writeInt(if (customizeSentence) 1 else 0)
        parcel.writeString(sentence)
        parcel.writeString(referAuthorName)
        parcel.writeString(referWorksName)
        // A list with two items becomes 1, 2, item, item; a null list becomes just 0. The reader
        // tells these apart by the first int, so an empty list (1, 0) comes back empty rather than
        // null.
        if (tagList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(tagList!!.size)
            for (item in tagList!!)
                item.writeToParcel(parcel, flags)
        }
        if (sourceList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(sourceList!!.size)
            for (item in sourceList!!)
                item.writeToParcel(parcel, flags)
        }
        if (changeInterval == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The nested item writes its own fields; AXWidgetIntConfigItem.CREATOR must read back
            // exactly what it writes here.
            changeInterval?.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes two ints when present. For example, false becomes 1, 0, and
        // null becomes a single 0.
        if (autoRefresh == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (autoRefresh!!) 1 else 0)
        }
        // writeString accepts null, and readString returns it as null, so the nullable string
        // fields need no presence flag.
        parcel.writeString(fontColor)
        // Unlike the nullable toggles below, this flag is non-null and is written as one int.
        parcel.writeInt(if (isShowBackgroundImage) 1 else 0)
        parcel.writeString(customBackgroundImage)
        parcel.writeString(name)
        parcel.writeString(styleName)
        if (copyBtnIsShow == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (copyBtnIsShow!!) 1 else 0)
        }
        if (settingBtnIsShow == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (settingBtnIsShow!!) 1 else 0)
        }
        if (changeBtnIsShow == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (changeBtnIsShow!!) 1 else 0)
        }
        if (logoIsShow == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (logoIsShow!!) 1 else 0)
        }
        if (dateIsShow == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (dateIsShow!!) 1 else 0)
        }
        if (collectBtnIsShow == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (collectBtnIsShow!!) 1 else 0)
        }
        if (likeBtnIsShow == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if (likeBtnIsShow!!) 1 else 0)
        }
        parcel.writeString(backgroundColor)
        // An opacity of 100 is written as 1, 100; null is written as 0 alone.
        if (backgroundOpacity == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundOpacity!!)
        }
        parcel.writeString(layoutSize)
        parcel.writeString(itemType)
        // The default -1 is not null, so it is written as 1, -1. Only a real null writes the
        // single 0.
        if (appWidgetId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(appWidgetId!!)
        }
        // Ids are written as the flag, the count, then each id. For example, [5, 7] becomes 1, 2,
        // 5, 7.
        if (appWidgetIds == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(appWidgetIds!!.size)
            for (value in appWidgetIds!!)
                parcel.writeInt(value)
        }
        parcel.writeString(fontStyle)
        if (configId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(configId!!)
        }
        if (showPostCover == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (showPostCover!!) 1 else 0)
        }
        // styleId is the last value in the stream. Any new field has to be added at the same
        // position in both writeToParcel and createFromParcel.
        parcel.writeString(styleId)
    }

    /**
     * The companion is named CREATOR, so it is exposed as the static CREATOR field that the
     * Parcelable mechanism looks up when rebuilding the object.
     */
    companion object CREATOR : Parcelable.Creator<AXWidgetSetting> {
        /**
         * Reads each value in the order writeToParcel wrote it, then passes them all to the
         * constructor positionally at the end.
         */
        override fun createFromParcel(parcel: Parcel): AXWidgetSetting {
            val mfontSize: Float = parcel.readFloat()
            val mcustomizeSentence: Boolean = parcel.readInt() != 0
            // readString returns a nullable String. These three are non-null fields, so
            // writeToParcel never writes null for them, and the !! at construction relies on that.
            val msentence: String? = parcel.readString()
            val mreferAuthorName: String? = parcel.readString()
            val mreferWorksName: String? = parcel.readString()
            var mtagList: ArrayList<AXWidgetStringConfigItem>? = null
            // A nonzero flag means a list follows. The size that comes next sets the initial
            // capacity and the number of items to decode.
            if (parcel.readInt() != 0) {
                val length = parcel.readInt()
                mtagList = ArrayList<AXWidgetStringConfigItem>(length)
                for (i in 0 until length) {
                    // Each element is rebuilt by its own CREATOR. That CREATOR must consume
                    // exactly the bytes the element's writeToParcel produced, so the next element
                    // starts in the right place.
                    mtagList.add(AXWidgetStringConfigItem.CREATOR.createFromParcel(parcel))
                }
            }
            var msourceList: ArrayList<AXWidgetStringConfigItem>? = null
            if (parcel.readInt() != 0) {
                val length = parcel.readInt()
                msourceList = ArrayList<AXWidgetStringConfigItem>(length)
                for (i in 0 until length) {
                    msourceList.add(AXWidgetStringConfigItem.CREATOR.createFromParcel(parcel))
                }
            }
            var mchangeInterval: AXWidgetIntConfigItem? = null
            if (parcel.readInt() != 0) {
                mchangeInterval = AXWidgetIntConfigItem.CREATOR.createFromParcel(parcel)
            }
            var mautoRefresh: Boolean? = null
            // When the flag is set, the next int is the value itself: nonzero reads back as true
            // and 0 as false.
            if (parcel.readInt() != 0) {
                mautoRefresh = parcel.readInt() != 0
            }
            val mfontColor: String? = parcel.readString()
            val misShowBackgroundImage: Boolean = parcel.readInt() != 0
            val mcustomBackgroundImage: String? = parcel.readString()
            val mname: String? = parcel.readString()
            val mstyleName: String? = parcel.readString()
            var mcopyBtnIsShow: Boolean? = null
            if (parcel.readInt()!=0) {
                mcopyBtnIsShow = parcel.readInt() != 0
            }
            var msettingBtnIsShow: Boolean? = null
            if (parcel.readInt()!=0) {
                msettingBtnIsShow = parcel.readInt() != 0
            }
            var mchangeBtnIsShow: Boolean? = null
            if (parcel.readInt()!=0) {
                mchangeBtnIsShow = parcel.readInt() != 0
            }
            var mlogoIsShow: Boolean? = null
            if (parcel.readInt()!=0) {
                mlogoIsShow = parcel.readInt() != 0
            }
            var mdateIsShow: Boolean? = null
            if (parcel.readInt()!=0) {
                mdateIsShow = parcel.readInt() != 0
            }
            var mcollectBtnIsShow: Boolean? = null
            if (parcel.readInt()!=0) {
                mcollectBtnIsShow = parcel.readInt() != 0
            }
            var mlikeBtnIsShow: Boolean? = null
            if (parcel.readInt()!=0) {
                mlikeBtnIsShow = parcel.readInt() != 0
            }
            val mbackgroundColor = parcel.readString()
            var mbackgroundOpacity: Int? = null
            if (parcel.readInt()!=0) {
                mbackgroundOpacity = parcel.readInt()
            }
            val mlayoutSize: String? = parcel.readString()
            val mitemType: String? = parcel.readString()
            // If the flag is 0 this stays null. Passing null to the constructor explicitly
            // overrides the -1 default, so a null written out comes back as null, not -1.
            var mappWidgetId: Int? = null
            if (parcel.readInt()!=0) {
                mappWidgetId = parcel.readInt()
            }
            var mappWidgetIds: ArrayList<Int>? = null
            // Mirrors the id list write: flag, count, then that many ints.
            if (parcel.readInt()!=0) {
                val length = parcel.readInt()
                mappWidgetIds = ArrayList<Int>(length)
                for (i in 0 until length) {
                    mappWidgetIds.add(parcel.readInt())
                }
            }
            val mfontStyle: String? = parcel.readString()
            var mconfigId: Int? = null
            if (parcel.readInt()!=0) {
                mconfigId = parcel.readInt()
            }
            var mshowPostCover: Boolean? = null
            if (parcel.readInt()!=0) {
                mshowPostCover = parcel.readInt() != 0
            }
            val mstyleId: String? = parcel.readString()
            // Arguments are positional and follow the constructor order. Reordering the
            // constructor parameters without reordering this call would assign values to the wrong
            // fields, even where the types still compile.
            return AXWidgetSetting(
                mfontSize,
                mcustomizeSentence,
                msentence!!,
                mreferAuthorName!!,
                mreferWorksName!!,
                mtagList,
                msourceList,
                mchangeInterval,
                mautoRefresh,
                mfontColor,
                misShowBackgroundImage,
                mcustomBackgroundImage,
                mname,
                mstyleName,
                mcopyBtnIsShow,
                msettingBtnIsShow,
                mchangeBtnIsShow,
                mlogoIsShow,
                mdateIsShow,
                mcollectBtnIsShow,
                mlikeBtnIsShow,
                mbackgroundColor,
                mbackgroundOpacity,
                mlayoutSize,
                mitemType,
                mappWidgetId,
                mappWidgetIds,
                mfontStyle,
                mconfigId,
                mshowPostCover,
                mstyleId

            )

        }

        /**
         * Supplies a typed array of nulls, which Parcel uses when reading arrays of this type.
         */
        override fun newArray(size: Int): Array<AXWidgetSetting?> {
            return arrayOfNulls(size)
        }

    }


}
