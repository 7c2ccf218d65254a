// Stand-in for XPopup's PartShadowPopupView: shows its content in a PopupWindow right below the
// anchor view, over a dim shade that covers the rest of the screen below; touching the shade
// dismisses it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    private PopupWindow popupWindow;

    public PartShadowPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    @Override
    protected void doShow() {
        View atView = getAtView();
        if (atView == null || (popupWindow != null && popupWindow.isShowing())) return;
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, 0, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
        }
        // The shade reaches from the anchor's bottom edge to the bottom of the screen.
        Rect visible = new Rect();
        atView.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        int height = visible.bottom - (location[1] + atView.getHeight());
        popupWindow.setHeight(height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAsDropDown(atView);
    }

    @Override
    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach this view missed the content, so they fell on the shade.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) dismiss();
        return true;
    }
}
