// Stand-in for ansen shape (com.ansen.shape:shape): the text and colours an AnsenTextView shows in
// its normal and its selected state. Widths are in pixels and may be given as whole or fractional
// numbers.
package com.ansen.shape.module;

public class TextViewAttr {

    public String text;
    public String selectText;
    public int textColor;
    public int selectTextColor;
    public int selectSolidColor;
    public int selectStrokeColor;
    public Number selectStrokeWidth = 0;
}
