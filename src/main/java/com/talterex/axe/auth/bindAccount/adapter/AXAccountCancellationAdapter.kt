/*
 * Binds each AccountCancellationBean to an item_account_cancellation row, showing its title and
 * its num converted to text.
 */
package com.talterex.axe.auth.bindAccount.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AccountCancellationBean

class AXAccountCancellationAdapter : QuickRecyclerAdapter<AccountCancellationBean, BaseViewHolder>(R.layout.item_account_cancellation) {
    override fun convert(holder: BaseViewHolder, item: AccountCancellationBean) {
        // num is passed through toString so the text overload is used, not the Int overload, which
        // takes a string resource id.
        holder.setText(R.id.account_cancellation_title, item.title)
            .setText(R.id.account_cancellation_num, item.num.toString())
    }

}
