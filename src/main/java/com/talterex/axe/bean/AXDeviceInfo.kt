/*
 * Plain mutable holder of device brand, model, id, push target and OS strings, plus n2p, n2c and
 * n2v.
 */
package com.talterex.axe.bean

data class AXDeviceInfo(
    var device_brand: String,
    var device_model: String,
    var device_id: String,
    var push_target: String,
    var os_type: String,
    var os_model: String,
    var n2p: String,
    var n2c: String,
    var n2v: String
)
