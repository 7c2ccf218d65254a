/*
 * Pairs an address label with a list of AXCityListItem entries, without Parcel support.
 */
package com.talterex.axe.common.bean

import java.util.ArrayList

data class AXHotAddressItem(val address:String,
                            val list: ArrayList<AXCityListItem>)
