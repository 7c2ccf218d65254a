/*
 * Names the push service a message came from, with a lowercase label.
 */
package com.renroria.lib_push.model

enum class PushTargetEnum private constructor(var brand: String) {

    GETUI("getui"),
    XIAOMI("xiaomi"),
    HUAWEI("huawei"),
    OPPO("oppo"),
    VIVO("vivo"),
}
