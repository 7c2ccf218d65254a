/*
 * A singleton (LayoutInflater) -> binding function that inflates ActivityAxShareBinding without a
 * parent view.
 */
package com.talterex.axe.share

import android.view.LayoutInflater
import com.talterex.axe.databinding.ActivityAxShareBinding

/*
* 创建ViewBinding的函数
 */
object AXShareActivityBindingInflater :
    (LayoutInflater) -> ActivityAxShareBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAxShareBinding {
        return ActivityAxShareBinding.inflate(inflater)
    }
}
