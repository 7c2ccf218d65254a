/*
 * A page of list results that the list widget pages through, filled by Gson from JSON keys named
 * in its SerializedName annotations, and implementing PageDataSource. The paging getters return
 * the stored fields as they are. list() builds a fresh copy of the items and runs
 * addWithAdPlaceHolders on it with adPlaceHolders. realTimeList() hands back the stored list
 * itself.
 */
package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName
import com.renroria.lib_common_ui.widget.page.PageDataSource
import com.talterex.axe.ads.adLoader.AXRecyclerViewExpressAdLoader
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.extension.addWithAdPlaceHolders

data class AXPage<A>(
    @SerializedName("list")
    var list: ArrayList<A>,
    @SerializedName("totalNum")
    var totalNum: Int = 0,
    @SerializedName("hasMore")
    var hasMore: Boolean = false,
    @SerializedName("nextStart")
    var nextStart: Int = 0,
    @SerializedName("prevStart")
    var prevStart: Int = 0,
    @SerializedName("pageSize")
    var pageSize: Int = 0,
    @SerializedName("pageJumperEnable")

    var pageJumperEnable: Boolean = false,
    @SerializedName("adsLoc")
    var adsLoc: ArrayList<Int>? = null,
    @SerializedName("adPlaceHolders")
    var adPlaceHolders: ArrayList<AXRecyclerViewExpressAdLoader>? = null,
    @SerializedName("listBaseInfo")
    var listBaseInfo: AXFlowRecyclerViewBaseInfo? = null,
    @SerializedName("nextRoute")
    var nextRoute: String? = null,

    @SerializedName("extraData")
    var extraData: ExtraData? = null,
    @SerializedName("status")
    var status: String? = null,
    val label:String = ""
) : PageDataSource<A> {

    override fun list(): ArrayList<A> {
        // Copying first means whatever addWithAdPlaceHolders does acts on the copy, not on the
        // stored list.
        val list = ArrayList<A>()
        list.addAll(this.list)
        // Generic erasure makes this cast a no-op at runtime; it only lets the ArrayList<Any>
        // extension be called on the copy.
        @Suppress("UNCHECKED_CAST")
        (list as ArrayList<Any>).addWithAdPlaceHolders(adPlaceHolders)
        return list
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this page.
     */
    override fun realTimeList(): ArrayList<A> = list

    override fun totalNum(): Int = totalNum

    override fun hasMore(): Boolean = hasMore

    override fun nextStart(): Int = nextStart

    override fun prevStart(): Int = prevStart

    override fun pageSize(): Int = pageSize

    override fun pageJumperEnable(): Boolean = pageJumperEnable

    /**
     * A null nextRoute is reported as an empty string.
     */
    override fun nextRoute(): String = nextRoute ?: ""
}
