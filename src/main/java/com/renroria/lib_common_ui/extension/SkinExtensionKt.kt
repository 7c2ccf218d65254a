/*
 * Extension functions that give views, the status bar, badges and a detail page toolbar a
 * skin-aware color or image. Each one asks SkinAttrSupport for an attribute by a fixed name and
 * the given id. When no attribute is returned, some helpers set the plain value and others change
 * nothing. When one is returned, the target and that attribute are wrapped in a SkinEntity, which
 * is registered with SkinManager for the host on the first call and applied directly on later
 * calls. Existence and removal are checked by host and target, so the same host object has to be
 * passed again to reach an entity.
 */
package com.renroria.lib_common_ui.extension

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gyf.immersionbar.ImmersionBar
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_change_skin.attr.SkinAttrSupport
import com.renroria.lib_change_skin.attr.SkinEntity
import com.renroria.lib_common_ui.widget.DetailPageTempView

import q.rorbin.badgeview.Badge

/**
 * 替换背景色
 */
fun View.skinSetBackgroundColor(host: Any, colorId: Int) {
    // The name string chooses which attribute is skinned. A null result means no skin value, so
    // colorId is passed as is to setBackgroundColor.
    val skinAttr = SkinAttrSupport.getSkinAttr("skinSetBackgroundColor", colorId)
    if (skinAttr == null) {
        setBackgroundColor(colorId)
        return
    }

    val skinEntity = SkinEntity(
        view = this,
        skinAttrList = arrayListOf(skinAttr)
    )
    // On the first call for this host and view the entity is registered. Later calls apply the new
    // attribute at once instead of registering a second entity.
    if (!SkinManager.isEntityExist(host, this)) {
        SkinManager.addSkinEntity(host, skinEntity, true)
    } else {
        skinEntity.apply()
    }
}

/**
 * 替换图标
 */
fun ImageView.skinSetImageResource(host: Any, imageId: Int) {
    // The image is set before the skin lookup, so it shows even when an attribute exists. The
    // no-attribute branch then sets the same image again.
    this.setImageResource(imageId)
    val skinAttr =
        SkinAttrSupport.getSkinAttr("skinSetImageResource", imageId)
    if (skinAttr == null) {
        setImageResource(imageId)
        return
    }

    val skinEntity = SkinEntity(
        view = this,
        skinAttrList = arrayListOf(skinAttr)
    )
    if (!SkinManager.isEntityExist(host, this)) {
        // Logs the host's hash code each time a new image entity is registered.
        LogUtils.e("daoAdd==>皮肤加入skinSetImageResource==>${host.hashCode()}")
        SkinManager.addSkinEntity(host, skinEntity, true)
    } else {
        skinEntity.apply()
    }
}

/**
 * 设置图片着色，传null时清除着色并移除换肤
 */
fun ImageView.skinSetImageTintList(host: Any, colorId: Int?) {
    // Passing null clears the tint and removes this view's entity for the host, so the skin
    // manager no longer holds it.
    if (colorId == null) {
        imageTintList = null
        SkinManager.removeSkinEntity(host, this)
        return
    }

    val skinAttr = SkinAttrSupport.getSkinAttr("tint", colorId)
    // Unlike the background and text helpers, a missing attribute leaves the current tint
    // unchanged.
    if (skinAttr == null) {
        return
    }

    val skinEntity = SkinEntity(
        view = this,
        skinAttrList = arrayListOf(skinAttr)
    )
    if (!SkinManager.isEntityExist(host, this)) {
        SkinManager.addSkinEntity(host, skinEntity, true)
    } else {
        skinEntity.apply()
    }
}

/**
 * 修改字体色
 */
fun TextView.skinSetTextColor(host: Any, colorId: Int) {
    val skinAttr = SkinAttrSupport.getSkinAttr("skinSetTextColor", colorId)
    if (skinAttr == null) {
        setTextColor(colorId)
        return
    }

    val skinEntity = SkinEntity(
        view = this,
        skinAttrList = arrayListOf(skinAttr)
    )
    if (!SkinManager.isEntityExist(host, this)) {
        SkinManager.addSkinEntity(host, skinEntity, true)
    } else {
        skinEntity.apply()
    }
}

/**
 * 修改StatusBar的背景色
 */
fun ImmersionBar.skinStatusBarColor(host: Any, colorId: Int): ImmersionBar {
    // The entity wraps the ImmersionBar itself rather than a View. The same builder is returned on
    // every path so calls can still be chained, and with no attribute the status bar color is left
    // as it is.
    val skinAttr = SkinAttrSupport.getSkinAttr("statusBarColor", colorId) ?: return this

    val skinEntity = SkinEntity(
        view = this,
        skinAttrList = arrayListOf(skinAttr)
    )
    if (!SkinManager.isEntityExist(host, this)) {
        SkinManager.addSkinEntity(host, skinEntity, true)
    } else {
        skinEntity.apply()
    }
    return this
}

/**
 * 设置toolbar的背景色
 */
fun DetailPageTempView.skinSetToolbarBackground(host: Any, colorId: Int) {
    // There is no fallback here: without an attribute the toolbar background is not touched.
    val skinAttr = SkinAttrSupport.getSkinAttr("toolbarBackground", colorId) ?: return

    val skinEntity = SkinEntity(
        view = this,
        skinAttrList = arrayListOf(skinAttr)
    )
    if (!SkinManager.isEntityExist(host, this)) {
        SkinManager.addSkinEntity(host, skinEntity, true)
    } else {
        skinEntity.apply()
    }
}

/**
 * 设置Badge的背景色
 */
fun Badge.skinSetBadgeBackgroundColor(host: Any, colorId: Int): Badge {
    // The badge is returned on every path for chaining, and a missing attribute leaves its
    // background unchanged.
    val skinAttr = SkinAttrSupport.getSkinAttr("skinBadgeBackgroundColor", colorId) ?: return this

    val skinEntity = SkinEntity(
        view = this,
        skinAttrList = arrayListOf(skinAttr)
    )
    if (!SkinManager.isEntityExist(host, this)) {
        SkinManager.addSkinEntity(host, skinEntity, true)
    } else {
        skinEntity.apply()
    }
    return this
}

/**
 * 设置Badge的字体色
 */
fun Badge.skinSetBadgeTextColor(host: Any, colorId: Int): Badge {
    // The text color works the same way as the badge background, but under its own attribute name.
    val skinAttr = SkinAttrSupport.getSkinAttr("skinSetBadgeTextColor", colorId) ?: return this

    val skinEntity = SkinEntity(
        view = this,
        skinAttrList = arrayListOf(skinAttr)
    )
    if (!SkinManager.isEntityExist(host, this)) {
        SkinManager.addSkinEntity(host, skinEntity, true)
    } else {
        skinEntity.apply()
    }
    return this
}

/**
 * 修改RadioButton的按钮着色
 */
fun RadioButton.skinSetButtonTint(host: Any, colorId: Int) {
    // A missing attribute leaves the button tint as it is.
    val skinAttr = SkinAttrSupport.getSkinAttr("skinSetButtonTint", colorId)
    if (skinAttr == null) {
        return
    }

    val skinEntity = SkinEntity(
        view = this,
        skinAttrList = arrayListOf(skinAttr)
    )
    if (!SkinManager.isEntityExist(host, this)) {
        SkinManager.addSkinEntity(host, skinEntity, true)
    } else {
        skinEntity.apply()
    }
}

/**
 * 修改CardView的背景色
 */
fun CardView.skinSetCardBackgroundColor(host: Any, colorId: Int) {
    // Without an attribute, colorId is set directly as the card color.
    val skinAttr = SkinAttrSupport.getSkinAttr("cardBackgroundColor", colorId)
    if (skinAttr == null) {
        setCardBackgroundColor(colorId)
        return
    }

    val skinEntity = SkinEntity(
        view = this,
        skinAttrList = arrayListOf(skinAttr)
    )

    if (!SkinManager.isEntityExist(host, this)) {
        SkinManager.addSkinEntity(host, skinEntity, true)
    } else {
        skinEntity.apply()
    }
}

/**
 * Icon tint and text color use separate attribute names. Their existence check gets only the host
 * and view, not the attribute name.
 */
fun BottomNavigationView.skinSetItemTintColor(host: Any, colorId: Int) {
    val skinAttr =
        SkinAttrSupport.getSkinAttr("itemIconTint", colorId) ?: return

    val skinEntity = SkinEntity(
        view = this,
        skinAttrList = arrayListOf(skinAttr)
    )
    if (!SkinManager.isEntityExist(host, this)) {
        SkinManager.addSkinEntity(host, skinEntity, true)
    } else {
        skinEntity.apply()
    }

}

/**
 * Called after skinSetItemTintColor for the same host, this finds the view already present and
 * only applies its attribute.
 */
fun BottomNavigationView.skinSetItemTextColor(host: Any, colorId: Int) {
    val skinAttr =
        SkinAttrSupport.getSkinAttr("itemTextColor", colorId) ?: return

    val skinEntity = SkinEntity(
        view = this,
        skinAttrList = arrayListOf(skinAttr)
    )
    if (!SkinManager.isEntityExist(host, this)) {
        SkinManager.addSkinEntity(host, skinEntity, true)
    } else {
        skinEntity.apply()
    }
}
