/*
 * Lists three review kinds, each tied to a fixed string held in type.
 */
package com.talterex.axe.create

enum class Review(val type:String) {
    AUTHOR("author-cover"),                    //创建来源审核
    ALBUM("collection-cover"),                      //创建专辑审核
    SOURCE("works-cover")                        //原创内容审核
}
