/*
 * Holds one splash or banner ad record read from JSON by Gson, where the annotated fields take the
 * meta_data, meta_md5, online_at and offline_at keys, and passed between Android components as a
 * Parcelable. exists() and delete() manage the cached material file at path, and isCanShow()
 * checks the current clock against the online/offline window. The other members turn string and
 * int codes into flags and layout values. The two-image values all read twoImageUrl, which picks a
 * random entry from goods_info each time it is read.
 */
package com.talterex.axe.ads.splashAd

import android.os.Parcelable
import androidx.annotation.Keep
import com.blankj.utilcode.util.FileUtils
import com.google.gson.annotations.SerializedName
import com.renroria.lib_base.utils.kts.getDp
import kotlinx.parcelize.Parcelize
import java.io.File

@Keep
@Parcelize
data class SplashDataBean(
    val ad_type: String,//"类型。banner，splash"
    val cnt_click: Int,//"点击数量"
    val created_at: String,//"创建时间"
    val creator_id: String?,//"创建用户ID"
    val id: Int,//"主键"
    val intro: String?,//"介绍"
    @SerializedName("meta_data")
    var dataUrl: String,//"物料地址"
    @SerializedName("meta_md5")
    val dataMd5: String,//"物料md5"
    @SerializedName("offline_at")
    val endTime: String,//"下线时间"
    @SerializedName("online_at")
    val startTime: String,//"上线时间"
    val partner: String,//"广告商唯一标识"
    val partner_cn: String?,//"广告商中文名"
    val partner_logo: String?,//"广告商logo"
    val partner_tags: String?,//"广告商tag"
    val scheme: String,
    val status: String,//"状态"
    val title: String,//"标题"
    val updated_at: String,//"更新时间"
    val request_time: String?,//"请求时间"
    var position: String,//"位置"
    val uuid: String,//"广告id"
    val jump_way: String,//"跳转方式"
    val sensitive: Int,
    var style: String?,//"Logo在图片样式上占比"
    var n2logo_style: String,//"Logo在图片上的展示风格，如白底黑字等"
    var path: String,//本地缓存路径
    var show_as: String,//应用内广告标签：ad，直播角标：空
    var is_live: Int,//1：是直播 0：不是直播
    var isShowReport: Boolean = false,//是否显示举报按钮
    var show_as_tip: String,//"广告角标文字"；例如：“广告”，“选购”等
    var is_show_vip_hide:String,//"vip用户是否展示"；0为全部展示；1为只有VIP完全可见；2为VIP不可见
    var ad_cate: String,//"广告类别"；两类；开屏：其它；逛：shopping
    var goods_info: GoodsInfoBean,//逛内容
    var cnt_show_meta_data:String,//启动页有两张图，展示一张还是两张的判断
    var itSOfficial:String,//是否是官方（自己）广告
): Parcelable {
    /**
     * true：文件存在且md5一致  false：文件不存在或md5不一致（此时删除文件）
     */
    fun exists(): Boolean {
        val file = File(path);
        if(file.exists()){
            val fileToString = FileUtils.getFileMD5ToString(file)
            val lowerCase = fileToString.lowercase()
            // The computed hash is lowercased but dataMd5 is not, so a match needs dataMd5 in
            // lowercase hex. On a mismatch the stale file is deleted, so later calls return false
            // without hashing again.
            if(lowerCase == dataMd5){
                return true
            }else{
                //删除文件
                file.delete()
            }
        }
        return false
    }

    /**
     * 删除缓存的广告文件
     */
    fun delete(){
        val file = File(path);
        if(file.exists()){
            file.delete()
        }
    }

    /**
     * 当前时间是否在上线时间和下线时间之间
     */
    fun isCanShow():Boolean{
        val currentTime = System.currentTimeMillis()
        // Both bounds are strict, so the result is false at exactly the start or end millisecond.
        // Both strings must be in the yyyy-MM-dd HH:mm:ss format.
        val isCanShow = endTime.timeToTimestampLong("yyyy-MM-dd HH:mm:ss")>currentTime&&currentTime>startTime.timeToTimestampLong("yyyy-MM-dd HH:mm:ss")
        return isCanShow
    }
    /**
     * 跳转方式是否为摇一摇
     */
    fun isShake():Boolean{
        return jump_way == "shake"
    }

    //true：广告
    val isAdType:Boolean get(){
        return show_as == "ad"//true：广告
    }

    val isShowVipAd:Boolean get(){
        // Only "0" gives true; "1", "2" or any other value hides the ad by this flag.
        return is_show_vip_hide == "0"
    }

    /**
     *  true：购物 shopping
     */
    fun isShopping() = ad_cate== "shopping"

    /**
     * 是否是官方（自己）广告
     */
    val isSOfficialAd get() = itSOfficial == "1"


    /**
     * 是否是双图
     */
    fun isTwoImage() = cnt_show_meta_data == "2"

    /**
     * 高：宽
     */
    val imageAspectRatio get() = if(isTwoImage()&&twoImageUrl.isNotEmpty()) 1f else 0.5625f

    // This gives 2dp when a second image will be shown and 16dp otherwise, matching the 0dp and
    // 20dp fallbacks below. Only the emptiness of the random URL is tested, so the result does not
    // change between reads.
    val imageMarginEnd get() = if(isTwoImage()) {
        if (twoImageUrl.isNotEmpty()) (2).getDp() else (16).getDp()
    }else{
        (16).getDp()
    }

    val imageTopMarginEnd get() = if(isTwoImage()) {
        if (twoImageUrl.isNotEmpty()) (2).getDp() else (0).getDp()
    }else{
        (0).getDp()
    }

    val imageBrowseMarginEnd get() = if(isTwoImage()) {
        if (twoImageUrl.isNotEmpty()) (2).getDp() else (20).getDp()
    }else{
        (20).getDp()
    }

    val twoImageIsShow get() = isTwoImage()&&twoImageUrl.isNotEmpty()

    /**
     * 随机获取一张小图，没有小图时返回空字符串
     */
    val twoImageUrl: String get() {
        if(!goods_info.smallImages.isNullOrEmpty()) {
            // The emptiness check above keeps random() from being called on an empty range, which
            // would throw.
            return goods_info.smallImages!![(goods_info.smallImages!!.indices).random()]
        }
        return ""
    }


    /**
     * 是否有广告
     */
    val isHaveAd:Boolean get(){
        // An id of zero or below marks a record with no ad.
        return id > 0
    }

    /**
     * 是直播：是否右上角展示直播标签，
     * 1表示展示为“直播”，空表示不展示
     */
    val isLiveType:Boolean get(){
        return is_live == 1
    }





}
