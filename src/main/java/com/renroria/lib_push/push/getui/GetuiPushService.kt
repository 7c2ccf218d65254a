/*
 * Empty subclass of Getui's PushService, passed to PushManager.initialize in GetuiPush.
 */
package com.renroria.lib_push.push.getui

import com.igexin.sdk.PushService

class GetuiPushService : PushService()
