/*
 * Maps a uniMP app id to its asset version record, keyed by appId.
 */
package com.talterex.axe.mp

val AXAssetUniMPVersionMap: HashMap<String, AXUniMPAppInfo> = hashMapOf(
    "__UNI__EB966F7" to AXUniMPAppInfo(
        "__UNI__EB966F7",
        "3.1.0.0",
        3_1_0_0
    )
)
