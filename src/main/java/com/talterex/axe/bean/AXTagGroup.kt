/*
 * Groups tag names under a group name, which the indexable list uses as its index key.
 */
package com.talterex.axe.bean

import me.yokeyword.indexablerv.IndexableEntity

class AXTagGroup(var groupName:String, var tags : ArrayList<String>) : IndexableEntity{
    override fun getFieldIndexBy(): String {
        return groupName
    }

    /**
     * A null index falls back to "#".
     */
    override fun setFieldIndexBy(indexField: String?) {
        groupName = indexField ?:"#"
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {

    }
}
