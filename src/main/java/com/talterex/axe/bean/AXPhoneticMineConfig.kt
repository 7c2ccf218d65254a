/*
 * Holds a bot model UUID string and an optional AXAICreator configuration.
 */
package com.talterex.axe.bean

data class AXPhoneticMineConfig(
    var ai_bot_model_uuid: String = "",
    var bot_model_config: AXAICreator?
)
