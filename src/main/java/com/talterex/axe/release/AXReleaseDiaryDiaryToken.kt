/*
 * Gson TypeToken subclass that carries AXDiaryBean as its generic type for deserialization.
 */
package com.talterex.axe.release

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXDiaryBean

class AXReleaseDiaryDiaryToken : TypeToken<AXDiaryBean>()
