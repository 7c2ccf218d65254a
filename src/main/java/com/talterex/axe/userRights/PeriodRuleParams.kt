package com.talterex.axe.userRights

/**
 * Every value, including the amount, is held as a String.
 */
data class PeriodRuleParams(
    val execute_time: String,
    val period: String,
    val period_type: String,
    val single_amount: String
)
