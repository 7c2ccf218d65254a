/*
 * Keeps a flow-layout list from losing vertical drags to a horizontally paging parent. On each
 * intercepted down it records the start point and tells the parent not to intercept. On move it
 * lets the parent intercept only once horizontal travel beats vertical travel and exceeds 10
 * pixels, and up or cancel hand control back, while its own interception stays with the
 * superclass.
 */
package com.talterex.axe.collection.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView

import kotlin.math.abs

class ViewPager2RecycleView : FlowLayoutRecyclerView {
    private var mTouchSlop: Int
    /**
     * Touch-down position in view pixels, read by later move events to measure travel.
     */
    var startX = 0
    var startY = 0

    constructor(context: Context) : super(context, null) {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) :super(context, attrs, 0) {

        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN ->{
                    startX = it.x.toInt();
                    startY = it.y.toInt();
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                MotionEvent.ACTION_MOVE ->{
                    val endX = it.x.toInt();
                    val endY = it.y.toInt();
                    val disX = abs(endX - startX);
                    val disY = abs(endY - startY);
                    // Example: 15 right and 4 down frees the parent; 8 right and 3 down leaves the
                    // last request unchanged; 3 right and 8 down blocks the parent again.
                    if (disX > disY) {
                        if (disX > 10){
                            //滑动的时候拦截事件
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        //  不拦截事件
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                MotionEvent.ACTION_UP ->{
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                MotionEvent.ACTION_CANCEL ->{
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


}
