// Stand-in for BadgeView (q.rorbin:badgeview): a badge drawn over a target view, showing a number,
// a text or a dot.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /** A positive number is shown (over 99 as "99+"), a negative one as a dot, 0 hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();

    /** A text is shown, an empty one as a dot; null hides the badge. */
    Badge setBadgeText(String badgeText);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeTextColor(int color);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    default Badge setGravityOffset(float offset, boolean isDpValue) { return setGravityOffset(offset, offset, isDpValue); }

    Badge bindTarget(View view);

    void hide(boolean animate);
}
