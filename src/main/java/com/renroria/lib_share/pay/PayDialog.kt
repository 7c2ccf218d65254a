/*
 * Shows a payment sheet that lists payment platforms as single-choice rows. It reports the user's
 * choice and the sheet's dismissal to the listener held by PayManager. onCreate builds the list
 * and makes Alipay the default selection. When isAutomaticRenewal is 1, the list offers Alipay
 * alone. A row click clears every selection flag, marks the tapped platform and redraws the list.
 * The commit button passes the current selection to onPay.
 */
package com.renroria.lib_share.pay

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renroria.lib_common_ui.adapter.BaseRecyclerAdapter
import com.renroria.lib_share.R
import com.renroria.lib_share.databinding.DialogPayBinding

class PayDialog(context: Context, message: String?, isAutomaticRenewal: Int) :
    Dialog(context, R.style.PayDialog) {

    private val mMessage = message
    private val mContext = context
    private val mIsAutomaticRenewal = isAutomaticRenewal
    private var mIsPaid: Boolean = false
    /**
     * Kept in step with the isSelected flags, so commit reports Alipay when the user taps no row.
     */
    private var mSelectedPlatform: PayPlatform = PayPlatform.Alipay

    private lateinit var binding: DialogPayBinding
    private lateinit var mAdapter: BaseRecyclerAdapter<PayPlatform>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        mAdapter = object : BaseRecyclerAdapter<PayPlatform>(context) {
            override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
                return PayPlatformViewHolder(mInflater.inflate(R.layout.item_pay_platform, parent, false))
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: PayPlatform, position: Int) {
                val vh = holder as PayPlatformViewHolder
                vh.imv_platform?.setImageResource(item.imageResourceId)
                vh.radio_button?.isChecked = item.isSelected
                // Hides the divider under the last row. With two rows, WeChatPay sits at index 1,
                // which equals count minus 1, so its line is GONE.
                vh.line?.visibility = if (items.indexOf(item) == dataListCount - 1) View.GONE else View.VISIBLE
                holder.itemView.setOnClickListener {
                    // isSelected is stored on the shared enum constants, so every flag is cleared
                    // before the tapped one is set, keeping exactly one radio checked.
                    for (e in items) {
                        e.isSelected = false
                    }
                    mSelectedPlatform = item
                    item.isSelected = true
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun setEmptyText(): String {
                return ""
            }
        }
        binding.recyclerView.adapter = mAdapter

        // Enum flags outlive earlier dialogs, so they are reset before Alipay is marked to match
        // mSelectedPlatform.
        PayPlatform.values().forEach { it.isSelected = false }

        PayPlatform.Alipay.isSelected = true
        if (mIsAutomaticRenewal == 1) {
            mAdapter.addAll(arrayListOf(PayPlatform.Alipay))
        } else {
            mAdapter.addAll(arrayListOf(PayPlatform.Alipay, PayPlatform.WeChatPay))
        }
        binding.tvPayMessage.setText(mMessage)
        binding.tvCommit.setOnClickListener {
            PayManager.instance.payActionListener?.onPay(mSelectedPlatform)
        }

    }

    /**
     * Dialog.cancel ends in dismiss, so the listener hears about outside touches, back presses and
     * PayManager's cancels as well.
     */
    override fun dismiss() {
        super.dismiss()
        PayManager.instance.payActionListener?.onPayPageDismiss()
    }

}
