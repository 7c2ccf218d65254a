/*
 * Carries the result of one payment attempt: platform, order string, numeric status and message.
 */
package com.renroria.lib_share.pay

class PayResponse(var platform: PayPlatform, var orderStr: String?, var status: Int, var message: String?)
