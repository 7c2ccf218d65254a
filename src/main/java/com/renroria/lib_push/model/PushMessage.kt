/*
 * Serializable notification-click payload; the handlers shown fill only pushTarget and extra,
 * leaving title and content empty and extra possibly null.
 */
package com.renroria.lib_push.model

import java.io.Serializable

class PushMessage
constructor(
        var pushTarget: PushTargetEnum = PushTargetEnum.GETUI,
        var title: String = "",
        var content: String = "",
        var extra: Map<String, String>? = null) : Serializable {

    override fun toString(): String {
        return "PushMessage{" +
                "pushTarget=" + pushTarget +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", extra='" + extra + '\'' +
                '}'
    }
}
