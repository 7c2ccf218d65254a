/*
 * Shows a list of post collections as checkable rows, plus a second, plain row kind for any list
 * entry that is not an AXPostCollection. getItemViewType picks the row kind from the entry's
 * class, and onCreateViewHolder inflates the matching layout. Each row's check state lives in the
 * collection's postCollectedNew field rather than in the view, so it survives view recycling and
 * can be read back from the list objects. postCollectedNew is seeded once from postCollected.
 */
package com.talterex.axe.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.bean.AXPostCollection
import java.util.Collections
import java.util.IdentityHashMap

class AxCollectAdapter(internal var mcontext: Context, private val collectionList: List<Any>, internal var mViewType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Records which collection objects have had their pending choice seeded. It compares by object
     * identity, so two distinct but equal objects are each seeded, and a list of fresh objects is
     * seeded again.
     */
    private val seededCollections: MutableSet<AXPostCollection> =
        Collections.newSetFromMap(IdentityHashMap<AXPostCollection, Boolean>())

    /**
     * Row kinds; each type number is the view type id that RecyclerView passes back to
     * onCreateViewHolder.
     */
    enum class CollectionType(val type: Int) {
        COMMON(1),
        NO_MORE(2),
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == CollectionType.COMMON.type) {
            holder =
                MyCollectionViewHolder(
                    LayoutInflater.from(mcontext)
                        .inflate(R.layout.item_collection_check, parent, false)
                )
        } else {
            // Any view type other than COMMON gets the no-more row.
            holder =
                MyNoMoreViewHolder(
                    LayoutInflater.from(mcontext)
                        .inflate(R.layout.item_collection_no_more, parent, false)
                )
        }
        return holder
    }

    /**
     * Only a collection row bound to a collection entry is filled; no-more rows stay as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val o = collectionList[position]
        if (holder is MyCollectionViewHolder && o is AXPostCollection) {
            val collection = o
            // The pending choice starts from the saved state on the first bind only, so a toggle
            // made before the row is rebound is kept.
            if (seededCollections.add(collection)) {
                collection.postCollectedNew = collection.postCollected
            }
            holder.tvName.text = collection.name
            holder.num.text = "${collection.cntPost}" + "个内容"
            // The box shows the pending choice, not postCollected, so a recycled view restores
            // what the user picked.
            holder.ckCollect.isChecked = collection.postCollectedNew
            holder.ckCollect.visibility =
                if (collection.status == "pending") View.GONE else View.VISIBLE
            // The default badge shows only when defaultType is 1; null or any other value hides
            // it.
            holder.defaultView.visibility =
                if (collection.defaultType != null && collection.defaultType == 1) View.VISIBLE else View.GONE
            holder.ckCollect.tag = position
            holder.ckCollect.setOnClickListener {
                if (collection.status == "pending") {
                    "专辑正在审核中,无法选择".toast()
                    return@setOnClickListener
                }
                // The checkbox has already toggled itself before this listener runs, so its new
                // state is copied straight into the collection.
                collection.postCollectedNew = holder.ckCollect.isChecked
            }
            holder.itemView.setOnClickListener {
                if (collection.status == "pending") {
                    "专辑正在审核中,无法选择".toast()
                    return@setOnClickListener
                }
                // A tap elsewhere on the row toggles the box by hand and stores the result,
                // matching a tap on the box itself.
                holder.ckCollect.isChecked = !holder.ckCollect.isChecked
                collection.postCollectedNew = holder.ckCollect.isChecked
            }
        }
    }

    override fun getItemCount(): Int {
        return collectionList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (collectionList[position] is AXPostCollection) {
            CollectionType.COMMON.type
        } else {
            CollectionType.NO_MORE.type
        }
    }

    inner class MyCollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var ckCollect: AppCompatCheckBox = itemView.findViewById(R.id.ck_collect)
        var statusText: TextView = itemView.findViewById(R.id.status_text)
        var num: AppCompatTextView = itemView.findViewById(R.id.num)
        var defaultView: RadiusButton = itemView.findViewById(R.id.default_view)


    }

    inner class MyNoMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        val TYPE_COLLECT = 1
    }

    interface MyClickListener {
        fun onCheckBoxClickListener(v: View)
    }

}
