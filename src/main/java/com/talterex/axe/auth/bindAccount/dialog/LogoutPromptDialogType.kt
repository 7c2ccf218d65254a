/*
 * Selects which text set AXLogoutPromptDialog shows: the cancellation warning, the
 * pending-cancellation prompt or the completion notice.
 */
package com.talterex.axe.auth.bindAccount.dialog

enum class LogoutPromptDialogType {
    LOGOUT_PROMPT,                              //注销提示
    PROMPT_DURING_LOGOUT,                       //放弃注销提示
    PROMPT_FOR_SUCCESSFUL_LOGOUT                //注销成功
}
