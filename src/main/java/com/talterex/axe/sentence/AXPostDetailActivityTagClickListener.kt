package com.talterex.axe.sentence

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewAdapter
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewHolder
import com.renroria.lib_common_ui.widget.labelsView.OnLabelClickListener
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXTag

class AXPostDetailActivityTagClickListener constructor(private val post: AXPost, private val mActivity: AXPostDetailActivity) : OnLabelClickListener<AXTag, BaseLabelViewHolder> {
    override fun onLabelClick(
            adapter: BaseLabelViewAdapter<AXTag, BaseLabelViewHolder>,
            data: AXTag,
            position: Int
    ) {
        // Every label opens tag voting for the whole post, whichever tag was tapped.
        // REQUEST_CODE_VOTE_TAG is what the activity gets back in its result callback.
        ARouter.getInstance().build("/axe/tagVote").withParcelable("post", post).navigation(mActivity, AXPostDetailActivity.REQUEST_CODE_VOTE_TAG)
    }
}
