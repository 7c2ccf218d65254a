/*
 * Holds one copywriting style option: name, style value, cover strings and selection flag.
 */
package com.talterex.axe.bean

import java.util.ArrayList

data class AXCopyWritingConfig(
    /*文案风格名称*/
    var style_name: String = "",
    /*文案风格*/
    var style:String = "",
    /*文案封面*/
    var covers:ArrayList<String>,

    var isSelected:Boolean = false
)
