package com.talterex.axe.ui.share

/** 底部控制栏的默认回调（空实现） */
private val EditorBottomControlsAction = {
}
