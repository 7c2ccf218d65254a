/*
 * Callbacks for a payment flow: chosen platform, page dismissal, and result.
 */
package com.renroria.lib_share.pay

interface PayActionListener {

    fun onPay(payPlatform: PayPlatform)

    fun onPayPageDismiss()

    fun onResp(response: PayResponse)
}
