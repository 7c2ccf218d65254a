/*
 * Extension functions that open picture-viewer dialogs when an image view is clicked, and that
 * read or set the like icon's state. The like state is held only by the icon that is shown, so
 * isLiked works by comparing pixels against the selected icon.
 */
package com.talterex.axe.image

import com.renroria.lib_base.utils.kts.getDrawable
import com.renroria.lib_common_ui.extension.skinSetImageResource
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_common_ui.widget.RoundedGlideImageView
import com.renroria.lib_res.R
import com.talterex.axe.bean.AXPost
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap

fun RadiusImageView.enableImageViewer(post: AXPost? = null) {
    this.setOnClickListener {
        val dialog = AXPictureViewerDialog(context, post)
        // The origin URL is preferred, and the bitmap is used only when the URL is null. If both
        // are null, the dialog is created but never shown.
        originImageUrl?.let { url ->
            dialog.show(url)
        } ?: bitmap?.let { bm ->
            dialog.show(bm)
        }
    }
}

/**
 * The same list instance is captured for every click, so changes made to it after setup also
 * appear in the viewer.
 */
fun RadiusImageView.enableImageViewer(imageList: ArrayList<String>, index: Int, post: AXPost? = null) {
    this.setOnClickListener {
        val dialog = AXPictureViewerMoreDialog(context, post)
        dialog.show(imageList, index)
    }
}

fun RoundedGlideImageView.enableImageViewer() {
    this.setOnClickListener {
        val dialog = AXPictureViewerDialog(context)
        // Unlike the RadiusImageView version, this has no bitmap fallback, so a null URL shows
        // nothing.
        originImageUrl?.let { url ->
            dialog.show(url)
        }
    }
}

/**
 * True only when the shown drawable draws the same pixels as the one getDrawable returns for the
 * selected icon.
 */
fun ImageView.isLiked(): Boolean {
    drawable?.let {
        val drawableCheck = R.drawable.icon_like_selected_new.getDrawable()
        // Both drawables are turned into bitmaps on every call, so each check costs a full pixel
        // comparison.
        if (it.toBitmap().sameAs(drawableCheck?.toBitmap())) {
            return true
        }
    }

    return false
}

fun ImageView.setLiked(value: Boolean) {
    if (value) {
        skinSetImageResource(context, R.drawable.icon_like_selected_new)
        // The tint is cleared so the selected icon keeps its own colours, while the default icon
        // is tinted with the skin colour.
        skinSetImageTintList(context, null)
    } else {
        skinSetImageResource(context, R.drawable.icon_like_default_new)
        skinSetImageTintList(context, R.color.skin_content_normal_color_3)
    }
}
