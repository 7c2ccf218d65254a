/*
 * Mutable holder for one tab's badge. DslTabLayout creates one per index on demand in
 * updateTabBadge and reads it on every draw. The setters neither validate nor redraw: changes made
 * inside updateTabBadge are followed by an invalidate, while other changes appear at the next
 * draw. Sizes and offsets are in pixels.
 */
package com.talterex.axe.common.view.tablayout;

import android.view.Gravity;

/**
 * 单个标签的角标。
 * badgeText 为 null 时不显示；为空串时显示一个圆点（半径 badgeCircleRadius，
 * 偏移 badgeCircleOffsetX/Y 加 badgeOffsetX/Y）；有文字时显示圆角底色上的文字（偏移 badgeOffsetX/Y）。
 * 位置先按 badgeGravity 在标签范围内对齐，再加偏移。
 */
public class TabBadgeConfig {

    private String badgeText = null;
    private int badgeSolidColor = 0xFFE3503F;
    /**
     * END rather than RIGHT, so in a right-to-left layout the badge moves to the tab's other
     * corner.
     */
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private int badgeCircleRadius;
    /**
     * The offsets shift the badge after gravity has placed it; positive X moves it right and
     * positive Y moves it down.
     */
    private int badgeOffsetX = 0;
    private int badgeOffsetY = 0;
    private int badgeCircleOffsetX = 0;
    private int badgeCircleOffsetY = 0;

    public TabBadgeConfig(float density) {
        // 4 dp rounded to pixels: density 3 gives radius 12, which is a 24 px dot.
        badgeCircleRadius = Math.round(4 * density);
    }

    public String getBadgeText() {
        return badgeText;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    public int getBadgeSolidColor() {
        return badgeSolidColor;
    }

    public void setBadgeSolidColor(int badgeSolidColor) {
        this.badgeSolidColor = badgeSolidColor;
    }

    public int getBadgeGravity() {
        return badgeGravity;
    }

    public void setBadgeGravity(int badgeGravity) {
        this.badgeGravity = badgeGravity;
    }

    public int getBadgeCircleRadius() {
        return badgeCircleRadius;
    }

    public void setBadgeCircleRadius(int badgeCircleRadius) {
        this.badgeCircleRadius = badgeCircleRadius;
    }

    public int getBadgeOffsetX() {
        return badgeOffsetX;
    }

    public void setBadgeOffsetX(int badgeOffsetX) {
        this.badgeOffsetX = badgeOffsetX;
    }

    public int getBadgeOffsetY() {
        return badgeOffsetY;
    }

    public void setBadgeOffsetY(int badgeOffsetY) {
        this.badgeOffsetY = badgeOffsetY;
    }

    public int getBadgeCircleOffsetX() {
        return badgeCircleOffsetX;
    }

    public void setBadgeCircleOffsetX(int badgeCircleOffsetX) {
        this.badgeCircleOffsetX = badgeCircleOffsetX;
    }

    public int getBadgeCircleOffsetY() {
        return badgeCircleOffsetY;
    }

    public void setBadgeCircleOffsetY(int badgeCircleOffsetY) {
        this.badgeCircleOffsetY = badgeCircleOffsetY;
    }
}
