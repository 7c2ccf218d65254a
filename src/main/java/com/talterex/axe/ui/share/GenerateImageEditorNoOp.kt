package com.talterex.axe.ui.share

// Does nothing when invoked.
internal val generateImageEditorNoOp: () -> Unit = {
}
