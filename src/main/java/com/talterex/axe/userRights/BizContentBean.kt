/*
 * Immutable value holder that groups an AccessParams and a PeriodRuleParams object with agreement,
 * trade, logon, product, scene and party-type strings.
 */
package com.talterex.axe.userRights

data class BizContentBean(
    val access_params: AccessParams,
    val external_agreement_no: String,
    val out_trade_no: String,
    val external_logon_id: String,
    val period_rule_params: PeriodRuleParams,
    val personal_product_code: String,
    val product_code: String,
    val sign_scene: String,
    val third_party_type: String
)
