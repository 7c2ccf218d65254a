/*
 * A bare dialog using the app's rate-dialog style, adding no behavior.
 */
package com.talterex.axe.main.dialog

import android.content.Context
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R

class AXNewUserDialog(var mContext: Context) : LifeCycleDialog(mContext, R.style.AppRateDialog)
