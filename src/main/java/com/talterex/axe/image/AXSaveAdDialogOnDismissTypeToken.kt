/*
 * Carries the AXAppConfig type to Gson when the dismiss listener decodes the config.
 */
package com.talterex.axe.image

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXAppConfig

class AXSaveAdDialogOnDismissTypeToken: TypeToken<AXAppConfig>() {
}
