// Stand-in for the Pangle/GroMore ad SDK (internal): the view every placeholder ad shows, a grey box
// labelled 广告 with a button in the top-right corner (close or skip) once one is set. It reports
// its first attachment to a window as the ad being shown, and taps on it as ad clicks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

class PlaceholderAdView extends FrameLayout {

    private final TextView cornerButton;
    private Runnable onShow;
    private boolean shown;

    PlaceholderAdView(Context context, AdSlot slot) {
        super(context);
        setBackgroundColor(0xFFEEEEEE);
        float density = getResources().getDisplayMetrics().density;
        if (slot.getExpressViewAcceptedHeight() > 0) {
            setMinimumHeight((int) (slot.getExpressViewAcceptedHeight() * density + 0.5f));
        } else if (slot.getImgAcceptedHeight() > 0) {
            setMinimumHeight(slot.getImgAcceptedHeight());
        }
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(0xFF999999);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        cornerButton = new TextView(context);
        cornerButton.setTextColor(Color.WHITE);
        cornerButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        cornerButton.setBackgroundColor(0x66000000);
        int padding = (int) (6 * density);
        cornerButton.setPadding(padding * 2, padding, padding * 2, padding);
        cornerButton.setVisibility(GONE);
        LayoutParams cornerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.TOP);
        cornerParams.setMargins(padding, padding, padding, padding);
        addView(cornerButton, cornerParams);
    }

    void setOnShow(Runnable onShow) {
        this.onShow = onShow;
    }

    void setOnAdClick(Runnable onAdClick) {
        setOnClickListener(v -> onAdClick.run());
    }

    /** Shows the corner button with the given text; a tap on it runs onTap. */
    void setCornerButton(String text, Runnable onTap) {
        cornerButton.setText(text);
        cornerButton.setVisibility(VISIBLE);
        cornerButton.setOnClickListener(v -> onTap.run());
    }

    void setCornerText(String text) {
        cornerButton.setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!shown && onShow != null) {
            shown = true;
            onShow.run();
        }
    }
}
