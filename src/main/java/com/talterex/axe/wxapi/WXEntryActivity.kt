/*
 * Inherits all behaviour from WechatHandlerActivity and declares no members of its own.
 */
package com.talterex.axe.wxapi

import cn.sharesdk.wechat.utils.WechatHandlerActivity

class WXEntryActivity : WechatHandlerActivity(){
}
