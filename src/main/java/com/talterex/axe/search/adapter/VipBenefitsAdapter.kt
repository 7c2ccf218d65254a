/*
 * Shows a fixed list of five VIP benefits, each as an inflated ItemVipBenefitBinding row with a
 * label and an icon. The list is built once per adapter instance and never changes, so the item
 * count is always five and no notify calls are needed.
 */
package com.talterex.axe.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talterex.axe.R
import com.talterex.axe.databinding.ItemVipBenefitBinding

class VipBenefitsAdapter :
    RecyclerView.Adapter<VipBenefitsAdapter.ViewHolder>() {

    // 权益数据
    private val benefits = listOf(
        AXVipBenefit("去广告", R.drawable.icon_search_no_ad),
        AXVipBenefit("智能推荐", R.drawable.icon_search_smart_recommendation),
        AXVipBenefit("去除水印", R.drawable.icon_search_remove_the_watermark),
        AXVipBenefit("无限容量", R.drawable.icon_search_unlimited_capacity),
        AXVipBenefit("朋友圈文案", R.drawable.icon_search_moments_case)
    )

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemVipBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val benefit = benefits[position]
        holder.bind(benefit)
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    /**
     * Keeps the binding so that bind can set the views directly.
     */
    class ViewHolder(private val binding: ItemVipBenefitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(benefit: AXVipBenefit) {
            binding.tvBenefit.text = benefit.title
            binding.imageBenefit.setImageResource(benefit.image)
        }
    }
}
