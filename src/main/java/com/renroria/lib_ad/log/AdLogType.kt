/*
 * Lists the logged ad lifecycle events, each with a lowercase string name.
 */
package com.renroria.lib_ad.log

enum class AdLogType(var tName: String) {
    Request("request"),
    Request1("request1"),
    Show("show"),
    Click("click"),
    Skip("skip"),
    Close("close"),
    Complete("complete")
}
