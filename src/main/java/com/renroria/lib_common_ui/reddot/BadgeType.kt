/*
 * Lists three badge kinds: number, dot and text.
 */
package com.renroria.lib_common_ui.reddot

/**
 * 角标类型
 */
enum class BadgeType {
    Number,
    Dot,
    Text
}
