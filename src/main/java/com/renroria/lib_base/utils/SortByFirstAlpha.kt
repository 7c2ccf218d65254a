/*
 * Groups strings into 27 buckets by first letter. sort first fills in A to Z and then #, so the
 * map's iteration order is always the same. It then sorts the input with a Chinese Collator, so
 * each bucket keeps collation order, and asks an ICU AlphabeticIndex for each item's bucket label.
 */
package com.renroria.lib_base.utils

import android.icu.text.AlphabeticIndex
import java.text.Collator
import java.util.Locale

/**
 * 按首字母（汉字取拼音首字母）分组，键依次为 A 到 Z，最后是“#”（数字、符号等）；
 * 没有内容的字母也保留一个空列表。
 */
class SortByFirstAlpha {

    fun sort(list: List<String>): LinkedHashMap<String, ArrayList<String>> {
        val result = LinkedHashMap<String, ArrayList<String>>()
        for (c in 'A'..'Z') {
            result[c.toString()] = ArrayList()
        }
        result["#"] = ArrayList()

        val index = AlphabeticIndex<String>(Locale.CHINESE).buildImmutableIndex()
        val collator = Collator.getInstance(Locale.CHINESE)
        for (item in list.sortedWith { a, b -> collator.compare(a, b) }) {
            val label = index.getBucket(index.getBucketIndex(item)).label.uppercase(Locale.ROOT)
            // Labels that are not a single letter from A to Z, such as the index's overflow or
            // underflow buckets, go to #.
            val key = if (label.length == 1 && label[0] in 'A'..'Z') label else "#"
            result[key]!!.add(item)
        }
        return result
    }
}
