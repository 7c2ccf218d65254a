/*
 * Holds a title paired with an optional recommendation feature for one home refresh.
 */
package com.talterex.axe.main.home.recommend

data class AXHomeRefreshBean(var title:String,var recommendFeature:AXRecommendFeature?)
