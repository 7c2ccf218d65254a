/*
 * Shows AXShareCollectionFragment for a post collection handed over by ARouter. onCreate first
 * injects styleId and collection from the launching intent, then builds the fragment with styleId
 * falling back to "default" when null. It adds the fragment with a fade only on first creation.
 */
package com.talterex.axe.share

import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.databinding.ActivityAxShareCollectionBinding

class AXShareCollectionActivity : AXBaseActivity<ActivityAxShareCollectionBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxShareCollectionBinding =
        ActivityAxShareCollectionBinding::inflate

    @JvmField
    @Autowired
    var styleId: String? = "default"

    @JvmField
    @Autowired
    var collection: AXPostCollection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // With no collection there is nothing to show, so the activity finishes and returns before
        // any fragment is built.
        val collection = collection ?: let {
            finish()
            return
        }
        val fragment = AXShareCollectionFragment.newInstance(
            styleId = styleId ?: "default",
            collection = collection,
        )

        // After recreation the fragment manager restores the fragment added earlier, so adding
        // again would stack a second copy.
        if (savedInstanceState != null) return
        supportFragmentManager
            .beginTransaction()
            .add(
                binding.fragmentContainer.id,
                fragment,
            )
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }
}
