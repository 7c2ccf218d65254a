package com.talterex.axe.ui.share

/** 顶部 AppBar 的默认回调（空实现） */
private val EditorTopAppBarAction = {
}
