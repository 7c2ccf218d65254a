/*
 * Copies launch extras from the intent of an AXWidgetThemeDetailsActivity into its fields when
 * ARouter calls inject. Parcelable extras overwrite their fields outright, so a missing key sets
 * the field to null. String and int extras fall back to the field's current value, which keeps
 * whatever default the activity already holds.
 */
package com.talterex.axe.desktopWidget

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.bean.AXWidgetCardBean

// ARouter resolves this injector by the "$$ARouter$$Autowired" suffix, so the class name must stay as is
class `AXWidgetThemeDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or any other type, so inject must only receive this
        // activity.
        val substitute = target as AXWidgetThemeDetailsActivity
        substitute.widgetSetting = substitute .intent.getParcelableExtra<AXWidgetSetting> ("widgetSetting")
        substitute.widgetStyle = substitute .intent.getParcelableExtra<AXWidgetCardBean> ("widgetStyle")
        // The extras null check comes first because the getString call goes through !!; with no
        // extras bundle the field is left unchanged.
        substitute.layoutSize = if (substitute.intent.extras == null) substitute.layoutSize else substitute.intent.extras!!.getString("layoutSize", substitute.layoutSize)
        substitute.itemType = if (substitute.intent.extras == null) substitute.itemType else substitute.intent.extras!!.getString("itemType", substitute.itemType)
        substitute.subTitle = if (substitute.intent.extras == null) substitute.subTitle else substitute.intent.extras!!.getString("subTitle", substitute.subTitle)
        substitute.configId = substitute .intent.getIntExtra("configId", substitute.configId)
        substitute.widgetStyleId = substitute .intent.getIntExtra("widgetStyleId", substitute.widgetStyleId)
    }
}
