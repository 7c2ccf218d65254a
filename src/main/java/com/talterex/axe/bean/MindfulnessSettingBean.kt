/*
 * Mutable holder for three required text settings and two optional ones.
 */
package com.talterex.axe.bean

data class MindfulnessSettingBean(
    var nearest_state: String,
    var stress_source: String,
    var improve_type: String,
    var enabled_push: String?,
    var name: String?
)
