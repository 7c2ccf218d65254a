// Stand-in for XPopup's BasePopupView: on its first show it inflates getImplLayoutId() into
// popupImplView and calls onCreate; subclasses decide where it is shown.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    protected View popupImplView;
    private View atView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after popupImplView is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    public void setAtView(View atView) {
        this.atView = atView;
    }

    protected View getAtView() {
        return atView;
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                addView(popupImplView);
            }
            onCreate();
        }
        doShow();
        return this;
    }

    /** Puts the popup on screen. */
    protected abstract void doShow();

    public abstract void dismiss();
}
