/*
 * Shares content through ShareSDK. The three direct methods build identical image ShareParams from
 * a local image path and a caption and differ only in the target platform: WeChat Moments, WeChat
 * friends or Weibo. shareToAll instead opens the OnekeyShare picker with fixed text and an image
 * under FileUtils.TEMP_PATH.
 */
package com.talterex.axe.utils

import android.content.Context
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

class ShareUtil {

    companion object {

        /**
         * 分享至微信朋友圈
         * @param path 要分享的图片的路径
         * @param title 要分享的信息
         */
        fun shareToMoments(path: String, title: String) {
            val sp = Platform.ShareParams()
            sp.setText(title)
            sp.setImagePath(path)
            // SHARE_IMAGE makes the platform send the file at path as an image, with title as its
            // text.
            sp.setShareType(Platform.SHARE_IMAGE);
            val weixin = ShareSDK.getPlatform(WechatMoments.NAME)
            weixin.share(sp)
        }

        /**
         * 分享至微信好友
         */
        fun shareToWechat(path: String, title: String) {
            val sp = Platform.ShareParams()
            sp.setText(title)
            sp.setImagePath(path)
            sp.setShareType(Platform.SHARE_IMAGE);
            // Same parameters as shareToMoments; only the platform lookup differs.
            val weixin = ShareSDK.getPlatform(Wechat.NAME)
            weixin.share(sp)
        }

        /**
         * 分享至微博
         */
        fun shareToWeibo(path: String, title: String) {
            val sp = Platform.ShareParams()
            sp.setText(title)
            sp.setImagePath(path)
            sp.setShareType(Platform.SHARE_IMAGE);
            val sv = ShareSDK.getPlatform(SinaWeibo.NAME)
            sv.share(sp)
        }

        /**
         * 另一个分享功能，可以分享qq什么的
         */
        fun shareToAll(mcontext: Context) {
            val oks = OnekeyShare()
            //关闭sso授权
            oks.disableSSOWhenAuthorize()
            // title标题，微信、QQ和QQ空间等平台使用
            oks.setTitle("分享")
            // text是分享文本，所有平台都需要这个字段
            oks.setText("别以为我对你你不冷不热，我只是害怕你对我一时兴起 -- 示例应用")
            // imagePath是图片的本地路径，除Linked-In外的平台都支持此参数
            oks.setImagePath(FileUtils.TEMP_PATH + "AvatarCropImage.jpg")
            // comment是我对这条分享的评论，仅在人人网和QQ空间使用
            oks.setComment("我是测试评论文本")
            // 启动分享GUI
            oks.show(mcontext)
        }
    }
}
