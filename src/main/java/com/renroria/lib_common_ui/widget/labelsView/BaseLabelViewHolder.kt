/*
 * Wraps one label's root view and caches lookups of its child views by id, so repeated setters do
 * not search the view tree again. getView throws when the id is absent, getViewOrNull returns
 * null, and findView bypasses the cache. Each setter returns the holder, so calls chain, as in
 * setText(id, "a").setTextColor(id, color).
 */
package com.renroria.lib_common_ui.widget.labelsView

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Description:LabelViewHolder
 */
open class BaseLabelViewHolder(var labelView: View) {
    /**
     * Only successful lookups are stored, so an id that is absent is searched for again on every
     * call.
     */
    private val views: SparseArray<View?> = SparseArray()
    fun <T: View> getView(viewId: Int): T {
         return getViewOrNull(viewId) ?: error("No view found with id $viewId")
    }
    fun <T: View> getViewOrNull(viewId: Int): T? {
        var view = views[viewId]
        if (view == null) {
            view = labelView.findViewById<View>(viewId)
            if (view != null) {
                views.put(viewId, view)
                // T is erased, so this cast is unchecked, and a wrong view type surfaces as a
                // ClassCastException where the caller uses the result.
                return view as T
            }
        }
        return view as? T
    }
    /**
     * Searches the tree on each call and never fills the cache.
     */
    fun <T : View> findView(viewId: Int): T? = labelView.findViewById(viewId)

    open fun setText(viewId: Int, value: CharSequence?): BaseLabelViewHolder {
        val view = getView<TextView>(viewId)
        view.text = value
        return this
    }

    open fun setText(viewId: Int, strId: Int): BaseLabelViewHolder {
        val view = getView<TextView>(viewId)
        view.setText(strId)
        return this
    }

    open fun setTextColor(viewId: Int, color: Int): BaseLabelViewHolder {
        val view = getView<TextView>(viewId)
        view.setTextColor(color)
        return this
    }

    open fun setTextColorRes(viewId: Int, colorRes: Int): BaseLabelViewHolder {
        val view = getView<TextView>(viewId)
        // Resolves the colour resource to a colour int through the label view's own resources.
        view.setTextColor(labelView.resources.getColor(colorRes))
        return this
    }

    open fun setImageResource(viewId: Int, imageResId: Int): BaseLabelViewHolder {
        val view = getView<ImageView>(viewId)
        view.setImageResource(imageResId)
        return this
    }

    open fun setImageDrawable(viewId: Int, drawable: Drawable?): BaseLabelViewHolder {
        val view = getView<ImageView>(viewId)
        view.setImageDrawable(drawable)
        return this
    }

    open fun setImageBitmap(viewId: Int, bitmap: Bitmap?): BaseLabelViewHolder {
        val view = getView<ImageView>(viewId)
        view.setImageBitmap(bitmap)
        return this
    }

    open fun setBackgroundColor(viewId: Int, color: Int): BaseLabelViewHolder {
        val view = getView<View>(viewId)
        view.setBackgroundColor(color)
        return this
    }

    open fun setBackgroundResource(viewId: Int, backgroundRes: Int): BaseLabelViewHolder {
        val view = getView<View>(viewId)
        view.setBackgroundResource(backgroundRes)
        return this
    }

    open fun setVisible(viewId: Int, isVisible: Boolean): BaseLabelViewHolder {
        val view = getView<View>(viewId)
        // INVISIBLE keeps the view's space in the layout; setGone uses GONE to release it.
        view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        return this
    }

    open fun setGone(viewId: Int, isGone: Boolean): BaseLabelViewHolder {
        val view = getView<View>(viewId)
        view.visibility = if (isGone) View.GONE else View.VISIBLE
        return this
    }

    open fun setEnabled(viewId: Int, isEnabled: Boolean): BaseLabelViewHolder {
        val view = getView<View>(viewId)
        view.isEnabled = isEnabled
        return this
    }
}
