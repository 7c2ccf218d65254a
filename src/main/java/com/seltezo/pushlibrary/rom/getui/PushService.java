/*
 * Empty GeTui service subclass that GeTuiInit passes to PushManager.initialize.
 */
package com.seltezo.pushlibrary.rom.getui;

public class PushService extends com.igexin.sdk.PushService {

}
