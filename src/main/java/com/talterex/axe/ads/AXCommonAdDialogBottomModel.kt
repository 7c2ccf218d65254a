package com.talterex.axe.ads

/**
 * AXCommonAdDialog 底部按钮
 */
data class AXCommonAdDialogBottomModel(
    var iconResId: Int, var text: String, var onClick: () -> Unit
)
