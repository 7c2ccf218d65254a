/*
 * Marker interface that extends Retrofit's Call without adding members.
 */
package com.talterex.axe.data.network.callAdapter

import retrofit2.Call

interface AXCall<T> : Call<T>
