/*
 * Flattens a map of integer keys to nullable AXWidgetPost lists into a Parcel and rebuilds it. The
 * data is written as the entry count, then for each entry the key, a 0/1 null marker, and for a
 * list its size followed by each post.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.talterex.axe.desktopWidget.AXWidgetPost

data class AXWidgetAllBean(/** All widget posts, grouped by integer key. */
		val widgetAllPostList: MutableMap<Int, ArrayList<AXWidgetPost>?> = mutableMapOf()) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.also { destination ->
			widgetAllPostList.also { widgetAllPostListMap ->
				destination.writeInt(widgetAllPostListMap.size)
				widgetAllPostListMap.onEach { postList ->
					destination.writeInt(postList.key)
					// A null list gets only the marker 0 and no size, so the reader checks the
					// marker before reading a size.
					if (postList.value == null) {
						destination.writeInt(0)
					} else {
						destination.writeInt(1)
						destination.writeInt(postList.value!!.size)
						postList.value!!.onEach {
							it.writeToParcel(destination, flags)
						}
					}
				}
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<AXWidgetAllBean> {
			override fun createFromParcel(parcel: Parcel): AXWidgetAllBean = parcel.let {

				var sourceSize = it.readInt()

				val widgetAllPostList = LinkedHashMap<Int, ArrayList<AXWidgetPost>?>(sourceSize)
				// Post-decrement runs the loop exactly sourceSize times; a count of 2 tests 2>0
				// and 1>0, then stops at 0.
				while (sourceSize-- > 0) {
					val sourceKey = it.readInt()
					val sourceValue: ArrayList<AXWidgetPost>? =
							if (it.readInt() == 0) null
							else it.readInt().let { sourceValueSize ->
								val sourceValueArray = ArrayList<AXWidgetPost>(sourceValueSize)
								var remaining = sourceValueSize
								while (remaining-- > 0) {
									// Each post must consume exactly what its writeToParcel wrote,
									// or every later key and marker is misread.
									sourceValueArray.add(AXWidgetPost.CREATOR.createFromParcel(it))

								}
								sourceValueArray
							}
					widgetAllPostList[sourceKey] = sourceValue
				}

				AXWidgetAllBean(widgetAllPostList)
			}

			override fun newArray(size: Int) = arrayOfNulls<AXWidgetAllBean>(size)
		}
	}
}
