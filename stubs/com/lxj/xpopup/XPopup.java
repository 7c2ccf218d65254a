// Stand-in for XPopup (com.github.li-xiaojun:XPopup): builds popups anchored to a view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    private static boolean isLightStatusBar;

    private XPopup() {
    }

    /** Whether popups are meant to go with dark status bar icons; a popup window leaves the bar as it is. */
    public static void setIsLightStatusBar(boolean lightStatusBar) {
        isLightStatusBar = lightStatusBar;
    }

    public static class Builder {

        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** The view the popup opens below. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setAtView(atView);
            return popupView;
        }
    }
}
