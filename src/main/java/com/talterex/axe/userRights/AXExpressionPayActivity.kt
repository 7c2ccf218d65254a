/*
 * Runs the payment for an expression product. After ARouter fills the fields from the intent, a
 * user who is not logged in is sent to the login route, and otherwise a pay dialog opens on the
 * visible activity. Choosing Alipay or WeChat Pay requests an order from the API and passes its
 * payment data to that platform. When the platform answers, a timer polls the order status once a
 * second until a non-zero status arrives or five queries have been sent. onCreate calls finish
 * right after pay(), and dismissing the pay page calls finish again.
 */
package com.talterex.axe.userRights

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_share.pay.PayActionListener
import com.renroria.lib_share.pay.PayManager
import com.renroria.lib_share.pay.PayPlatform
import com.renroria.lib_share.pay.PayResponse
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXActivityManager
import com.talterex.axe.bean.AXOrder
import com.talterex.axe.bean.AXPayOrder
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import java.net.URLDecoder
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call

class AXExpressionPayActivity : Activity() {

  /**
   * Sent to WeChat Pay as extData.
   */
  @JvmField
  var type: String = ""

  /**
   * Arrives URL-encoded; onCreate decodes it as UTF-8 and it becomes the pay dialog's text, with
   * null shown as an empty string.
   */
  @JvmField
  var message: String? = ""

  /**
   * Sent with both the Alipay and the WeChat order requests.
   */
  @JvmField
  var orderSource: String = ""

  /**
   * Null becomes an empty string in the order and status requests.
   */
  @JvmField
  var productId: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must come first: it fills the four fields from the intent extras, so message is decoded and
    // used only after that.
    ARouter.getInstance().inject(this)
    message?.let {
      message = URLDecoder.decode(it, "UTF-8")
    }

    if (!AXUserManager.isLogin()) {
      ARouter.getInstance().build("/axe/login").navigation(AXActivityManager.getVisibleActivity())
      finish()
      return
    }
    pay()
    finish()
  }

  private fun pay() {
    var order: AXOrder? = null

    // With no visible activity, no dialog is shown and nothing is paid.
    val activity = AXActivityManager.getVisibleActivity() ?: return
    // For example, a null productId is sent to the order API as an empty string.
    val productIdNew = productId ?: ""
    PayManager.instance.showPayDialog(activity, message ?: "", 0, object : PayActionListener {
      override fun onPay(payPlatform: PayPlatform) {
        // onExecuted in each order callback stops this loading, whatever the order response was.
        Loader.showLoading(activity)
        when (payPlatform) {
          PayPlatform.Alipay -> {
            //我要加表情 -> 拉取支付宝支付
            MainApplication.getInstance().apiService.makeExpressionAlipayOrder(productIdNew, orderSource).enqueue(object : AXRetrofitCallback<AXResponse<AXOrder>>() {
              override fun onRspCode2000(rsp: AXResponse<AXOrder>) {
                // The order is stored in the outer variable so that onResp can later read its
                // outTradeNo; if no order arrived, the status query is sent with an empty string.
                order = rsp.data
                LogUtils.e()
                var pamars = HashMap<String, String>()
                // If the order has no Alipay string, no payment is started.
                order?.alipayOrderInfo?.let {
                  pamars["orderInfo"] = it
                  payPlatform.pay(this@AXExpressionPayActivity, pamars)
                }
              }

              override fun onExecuted(call: Call<AXResponse<AXOrder>>) {
                Loader.stopLoading()
              }
            })
          }

          PayPlatform.WeChatPay -> {
            //我要加表情 -> 拉取微信支付
            MainApplication.getInstance().apiService.makeExpressionWechatpayOrder(productIdNew, orderSource).enqueue(object : AXRetrofitCallback<AXResponse<AXOrder>>() {
              override fun onRspCode2000(rsp: AXResponse<AXOrder>) {
                order = rsp.data
                LogUtils.e()
                var pamars = HashMap<String, String>()
                // Each WeChat order field is copied under its own key, and type is added as
                // extData.
                order?.wechatOrder?.let {
                  pamars["appid"] = it.appid
                  pamars["partnerid"] = it.partnerid
                  pamars["prepayid"] = it.prepayid
                  pamars["packageValue"] = it.packageValue
                  pamars["noncestr"] = it.noncestr
                  pamars["timestamp"] = it.timestamp
                  pamars["sign"] = it.sign
                  pamars["extData"] = type

                  payPlatform.pay(this@AXExpressionPayActivity, pamars)
                }
              }

              override fun onExecuted(call: Call<AXResponse<AXOrder>>) {
                Loader.stopLoading()
              }
            })
          }
          else -> {
          }
        }
      }

      override fun onResp(response: PayResponse) {
        // Loading is shown through runOnUiThread because onResp may be called off the main thread.
        this@AXExpressionPayActivity.runOnUiThread {
          Loader.showLoading(activity)
        }
        //支付返回，轮询查询支付结果
        var count = 0
        var timer = Timer()
        // The task runs at once and then every 1000 ms on the timer's own thread.
        timer.schedule(object : TimerTask() { //要做的事情
          override fun run() {
            // count rises before each run, so runs 1 to 5 each send one query, and run 6 cancels
            // the timer and stops loading.
            count++
            if (count > 5) {
              timer.cancel()
              LogUtils.e("支付状态:大于5次了就直接结束，不再发送请求")
              Loader.stopLoading()
              return
            }
            MainApplication.getInstance().apiService.getExpressionOrderStatus(order?.outTradeNo ?: "").enqueue(object : AXRetrofitCallback<AXResponse<AXPayOrder>>() {
              override fun onRspCode2000(rsp: AXResponse<AXPayOrder>) {
                val data = rsp.data
                // Any non-zero status ends the polling; only status 1 also refreshes the user info
                // and closes the pay dialog.
                if (data.payStatus != 0) {
                  //拿到公共线程同步ui
                  val keys = GlobalKeys.HANDLER
                  AppGlobal.checkHasInit()
                  // The shared handler is looked up in memory first, then restored from mmkv, then
                  // built from the registered factory, and each source stores what it finds; if
                  // any step throws, the key is removed.
                  var handler: Any? = AppGlobal.mStore.getData<Any>(keys.name)
                  try {
                    //内存中没有时先从mmkv恢复，再从数据源创建
                    if (handler == null && mmkv.containsKey(keys.name)) {
                      val decoded = GsonUtils.fromJson<Handler>(mmkv.decodeString(keys.name), object : TypeToken<Handler>() {}.type)
                      AppGlobal.mStore.addData(keys.name, decoded!!)
                      handler = decoded
                    }
                    if (handler == null && AppGlobal.mDataSource.containsKey(keys.name)) {
                      val created = (AppGlobal.mDataSource[keys.name] as (() -> Any?)?)?.invoke()
                      if (created != null) {
                        AppGlobal.put(keys, created)
                        handler = created as Handler
                      }
                    }
                  } catch (e: Exception) {
                    AppGlobal.remove(keys)
                  }
                  (handler as Handler).post {
                    LogUtils.e("支付状态:查到了结果")
                    Loader.stopLoading()
                  }
                  timer.cancel()
                  ToastUtils.showLong(data.message)

                  //1支付成功
                  if (data.payStatus == 1) {
                    //更新用户信息
                    AXUserManager.refreshUserInfo()
                    PayManager.instance.dismissPayDialog()
                  }
                } else {
                  //到最后一次了还是待支付状态就说明有问题
                  if (count==5){
                    ToastUtils.showLong(data.message)
                  }
                }
              }
            })
          }
        }, 0, 1000)//启动timer
      }

      // Closing the pay page finishes this activity.
      override fun onPayPageDismiss() {
        finish()
      }
    })

  }

  /**
   * 检查支付宝是否安装
   */
  fun checkAliPayInstalled(context: Context): Boolean {
    // Returns true when some installed app can handle this alipays scheme URI.
    val uri = Uri.parse("alipays://platformapi/startApp")
    val it = Intent(Intent.ACTION_VIEW, uri)
    val componentName = it.resolveActivity(context.packageManager)
    return componentName != null
  }
}
