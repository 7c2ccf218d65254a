// Stand-in for the GDT (Tencent union) MediaView: the container the SDK plays a native ad's video
// in. Here it stays an empty FrameLayout, as no ad video is played.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
