/*
 * A button whose background is a GradientDrawable with a stroke, fill and corner radii, coloured
 * by one of three states, Positive, Negative or Neutral, with the values read from XML attributes
 * in the constructor. Every colour, width, radius and state setter, and setText, calls initView,
 * which redraws the shared drawable for the current state and resizes the compound drawables. The
 * companion registers skin attribute types with SkinManager, so a skin change writes new values
 * into those same properties and redraws through their setters. initView skips all drawing until
 * gradientDrawable exists, so each constructor decides when the first real draw happens.
 */
package com.renroria.lib_common_ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_change_skin.attr.SkinAttrType
import com.renroria.lib_common_ui.R
import com.renroria.lib_common_ui.extension.getSize

class RadiusButton : AppCompatButton {

    companion object {

        // Registers the skin attributes this view can switch at runtime.
        init {
            // Ten types are registered: drawableLeft plus a border, solid and text colour for each
            // of the three states. Each casts the entity and ignores anything that is not a
            // RadiusButton.
            SkinManager.addSupportAttrType(object : SkinAttrType("drawableLeft") {

                // Returns early when the name resolves to no drawable. Bounds are set to the
                // intrinsic size because setCompoundDrawables draws with the drawable's own
                // bounds. The other three slots are kept, and initView then reapplies
                // drawableBounds if they were given.
                override fun apply(entity: Any, resName: String) {
                    if (entity is RadiusButton) {
                        val drawable = getResourceManager().getDrawableByResName(resName) ?: return
                        entity.apply {
                            val drawables = compoundDrawables
                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3])
                            initView()
                        }
                    }
                }
            }, object : SkinAttrType("rb_border_positive_color") {

                // This type and the eight after it share one pattern: a name that gives no colour
                // leaves the property unchanged, and a found colour goes through the property
                // setter, which redraws.
                override fun apply(entity: Any, resName: String) {
                    if (entity is RadiusButton) {
                        val colorInt = getResourceManager().getColorIntByResName(resName)
                        if (colorInt != null) {
                            entity.borderPositiveColor = colorInt
                        }
                    }
                }
            }, object : SkinAttrType("rb_border_negative_color") {

                override fun apply(entity: Any, resName: String) {
                    if (entity is RadiusButton) {
                        val colorInt = getResourceManager().getColorIntByResName(resName)
                        if (colorInt != null) {
                            entity.borderNegativeColor = colorInt
                        }
                    }
                }
            }, object : SkinAttrType("rb_border_neutral_color") {

                override fun apply(entity: Any, resName: String) {
                    if (entity is RadiusButton) {
                        val colorInt = getResourceManager().getColorIntByResName(resName)
                        if (colorInt != null) {
                            entity.borderNeutralColor = colorInt
                        }
                    }
                }
            }, object : SkinAttrType("rb_solid_positive_color") {

                override fun apply(entity: Any, resName: String) {
                    if (entity is RadiusButton) {
                        val colorInt = getResourceManager().getColorIntByResName(resName)
                        if (colorInt != null) {
                            entity.solidPositiveColor = colorInt
                        }
                    }
                }
            }, object : SkinAttrType("rb_solid_negative_color") {

                override fun apply(entity: Any, resName: String) {
                    if (entity is RadiusButton) {
                        val colorInt = getResourceManager().getColorIntByResName(resName)
                        if (colorInt != null) {
                            entity.solidNegativeColor = colorInt
                        }
                    }
                }
            }, object : SkinAttrType("rb_solid_neutral_color") {

                override fun apply(entity: Any, resName: String) {
                    if (entity is RadiusButton) {
                        val colorInt = getResourceManager().getColorIntByResName(resName)
                        if (colorInt != null) {
                            entity.solidNeutralColor = colorInt
                        }
                    }
                }
            }, object : SkinAttrType("rb_text_positive_color") {

                override fun apply(entity: Any, resName: String) {
                    if (entity is RadiusButton) {
                        val colorInt = getResourceManager().getColorIntByResName(resName)
                        if (colorInt != null) {
                            entity.textPositiveColor = colorInt
                        }
                    }
                }
            }, object : SkinAttrType("rb_text_negative_color") {

                override fun apply(entity: Any, resName: String) {
                    if (entity is RadiusButton) {
                        val colorInt = getResourceManager().getColorIntByResName(resName)
                        if (colorInt != null) {
                            entity.textNegativeColor = colorInt
                        }
                    }
                }
            }, object : SkinAttrType("rb_text_neutral_color") {

                override fun apply(entity: Any, resName: String) {
                    if (entity is RadiusButton) {
                        val colorInt = getResourceManager().getColorIntByResName(resName)
                        if (colorInt != null) {
                            entity.textNeutralColor = colorInt
                        }
                    }
                }
            })
        }

        /**
         * Truncating after pt2pxF's +0.5 rounds to the nearest pixel; for example, 3.3pt at 4px
         * per pt gives 13.2 + 0.5 = 13.7, which becomes 13.
         */
        fun pt2px(context: Context, ptValue: Float): Int = pt2pxF(context, ptValue).toInt()

        /**
         * Converts using the display's xdpi; the 0.5 is added even to this float result, so float
         * values are half a pixel larger than the exact conversion.
         */
        fun pt2pxF(context: Context, ptValue: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, ptValue, context.resources.displayMetrics) + 0.5f
    }

    /**
     * Border defaults are an opaque light grey; the solid defaults below are fully transparent, so
     * by default only the border shows.
     */
    private val DefaultBorderPositiveColor = Color.parseColor("#EEEEEE")
    private val DefaultBorderNegativeColor = Color.parseColor("#EEEEEE")
    private val DefaultBorderNeutralColor = Color.parseColor("#EEEEEE")

    private val DefaultSolidPositiveColor = Color.parseColor("#00000000")
    private val DefaultSolidNegativeColor = Color.parseColor("#00000000")
    private val DefaultSolidNeutralColor = Color.parseColor("#00000000")

    /**
     * Each assignment redraws at once, so setting several properties in a row redraws once per
     * property.
     */
    var borderPositiveColor = DefaultBorderPositiveColor
        set(value) {
            field = value
            initView()
        }
    var borderNegativeColor = DefaultBorderNegativeColor
        set(value) {
            field = value
            initView()
        }
    var borderNeutralColor = DefaultBorderNeutralColor
        set(value) {
            field = value
            initView()
        }

    var solidPositiveColor = DefaultSolidPositiveColor
        set(value) {
            field = value
            initView()
        }
    var solidNegativeColor = DefaultSolidNegativeColor
        set(value) {
            field = value
            initView()
        }
    var solidNeutralColor = DefaultSolidNeutralColor
        set(value) {
            field = value
            initView()
        }

    // -12345 marks a text colour that was not set
    var textPositiveColor = -12345
        set(value) {
            field = value
            initView()
        }
    var textNegativeColor = -12345
        set(value) {
            field = value
            initView()
        }
    var textNeutralColor = -12345
        set(value) {
            field = value
            initView()
        }

    /**
     * -1 means no resource; otherwise that state draws this resource instead of the gradient.
     * These have no setter, so a change shows only at the next redraw.
     */
    var bgResPositive = -1
    var bgResNegative = -1
    var bgResNeutral = -1

    /**
     * A pixel width passed straight to setStroke.
     */
    var borderWidth: Int = 0
        set(value) {
            field = value
            initView()
        }

    /**
     * 0 leaves the drawable's current radius untouched rather than resetting it to 0.
     */
    var cornerRadius: Float = 0f
        set(value) {
            field = value
            initView()
        }

    /**
     * When filled, it holds eight pixel values as x,y pairs for the top-left, top-right,
     * bottom-right and bottom-left corners. It has no setter, so changes need a redraw.
     */
    var cornerRadii = ArrayList<Float>()

    var state: RadiusButtonState = RadiusButtonState.Positive
        set(value) {
            field = value
            initView()
        }

    /**
     * The JvmNames keep this accessor pair from clashing with the isPositive() and setPositive()
     * functions below. Assigning false gives Negative, never Neutral.
     */
    var isPositive: Boolean
        @JvmName("isPositiveValue") get() = isPositive()
        @JvmName("setPositiveValue") set(value) = setPositive(value)

    /**
     * Read only inside initView's getSize callback; it has no setter.
     */
    var cornerCircle = false

    /**
     * The raw attribute text; the four ints below are its parsed pixel values, used as a rect with
     * left, top, right and bottom coordinates, not as a width and height.
     */
    var drawableBounds: String? = null
    var drawableBoundsLeft = 0
    var drawableBoundsTop = 0
    var drawableBoundsRight = 0
    var drawableBoundsBottom = 0

    /**
     * Also runs during TextView construction, before gradientDrawable is assigned, so initView's
     * null check skips the drawing steps there.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        initView()
    }

    fun setPositive(value: Boolean) {
        state = if (value) RadiusButtonState.Positive else RadiusButtonState.Negative
    }

    fun isPositive() = state == RadiusButtonState.Positive

    /**
     * One instance is mutated in place by every redraw and set as the background.
     */
    var gradientDrawable: GradientDrawable? = null

    /**
     * This constructor creates gradientDrawable before setting the colour, so initView draws it.
     */
    constructor(context: Context, borderPositiveColor: Int) : super(context, null) {
        gradientDrawable = GradientDrawable()
        // Assigning through this setter runs the first real draw; every other property keeps its
        // default, so cornerRadius is 0 and the drawable keeps its own radius.
        this.borderPositiveColor = borderPositiveColor
    }

    /**
     * Delegates with defStyleAttr 0, so only the XML attributes and theme apply.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        // The array must be recycled, which happens below once every value is read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.RadiusButton)

        // These setters call initView, but gradientDrawable is still null, so nothing is drawn
        // until the single initView call at the end.
        borderWidth = array.getDimensionPixelSize(R.styleable.RadiusButton_rb_borderWidth, 0)
        // Falls back to 5px when the attribute is absent.
        cornerRadius = array.getDimensionPixelSize(R.styleable.RadiusButton_rb_cornerRadius, 5).toFloat()
        cornerCircle = array.getBoolean(R.styleable.RadiusButton_rb_cornerCircle, false)

        // Splits on an ASCII or a full-width comma. Fewer than eight entries leave the list empty,
        // entries after the eighth are ignored, and a non-numeric entry throws
        // NumberFormatException. For example, "4,4,4,4,0,0,0,0" rounds only the top corners.
        array.getString(R.styleable.RadiusButton_rb_cornerRadii)?.let {
            if (it.isNotEmpty()) {
                val arr = it.split(",", "，")
                if (arr.size >= 8) {
                    cornerRadii.add(pt2pxF(context, arr[0].toFloat()))
                    cornerRadii.add(pt2pxF(context, arr[1].toFloat()))
                    cornerRadii.add(pt2pxF(context, arr[2].toFloat()))
                    cornerRadii.add(pt2pxF(context, arr[3].toFloat()))
                    cornerRadii.add(pt2pxF(context, arr[4].toFloat()))
                    cornerRadii.add(pt2pxF(context, arr[5].toFloat()))
                    cornerRadii.add(pt2pxF(context, arr[6].toFloat()))
                    cornerRadii.add(pt2pxF(context, arr[7].toFloat()))
                }
            }
        }
        borderPositiveColor = array.getColor(R.styleable.RadiusButton_rb_border_positive_color, DefaultBorderPositiveColor)
        borderNegativeColor = array.getColor(R.styleable.RadiusButton_rb_border_negative_color, DefaultBorderNegativeColor)
        borderNeutralColor = array.getColor(R.styleable.RadiusButton_rb_border_neutral_color, DefaultBorderNeutralColor)

        solidPositiveColor = array.getColor(R.styleable.RadiusButton_rb_solid_positive_color, DefaultSolidPositiveColor)
        solidNegativeColor = array.getColor(R.styleable.RadiusButton_rb_solid_negative_color, DefaultSolidNegativeColor)
        solidNeutralColor = array.getColor(R.styleable.RadiusButton_rb_solid_neutral_color, DefaultSolidNeutralColor)

        textPositiveColor = array.getColor(R.styleable.RadiusButton_rb_text_positive_color, -12345)
        textNegativeColor = array.getColor(R.styleable.RadiusButton_rb_text_negative_color, -12345)
        textNeutralColor = array.getColor(R.styleable.RadiusButton_rb_text_neutral_color, -12345)

        bgResPositive = array.getResourceId(R.styleable.RadiusButton_rb_positive_background, -1)
        bgResNegative = array.getResourceId(R.styleable.RadiusButton_rb_negative_background, -1)
        bgResNeutral = array.getResourceId(R.styleable.RadiusButton_rb_neutral_background, -1)

        // The string must hold at least four entries, or indexing throws. For example, "0,0,20,20"
        // gives a square drawn from the origin to 20pt converted to pixels.
        drawableBounds = array.getString(R.styleable.RadiusButton_rb_drawable_bounds)
        drawableBounds?.let {
            val arr = it.split(",", "，")
            drawableBoundsLeft = pt2px(context, arr[0].toFloat())
            drawableBoundsTop = pt2px(context, arr[1].toFloat())
            drawableBoundsRight = pt2px(context, arr[2].toFloat())
            drawableBoundsBottom = pt2px(context, arr[3].toFloat())
        }

        array.recycle()

        // Created after every field is read, so the next initView draws the full configuration at
        // once.
        gradientDrawable = GradientDrawable()

        initView()
    }

    /**
     * The steps run in this order: the circle callback, the null check, gravity, the radius and
     * then the radii, the state colours and background, and finally the compound drawable bounds.
     */
    private fun initView() {

        // With cornerCircle set, the radius is half the height that getSize reports, so a 48px
        // button gets a radius of 24 and semicircular ends; this replaces any radius set below.
        getSize { _, height ->

            if (cornerCircle) {
                gradientDrawable?.cornerRadius = height.toFloat() / 2
                background = gradientDrawable
            }
        }

        gradientDrawable ?: return
        // A local val is needed because a mutable property cannot be smart-cast to non-null.
        val gradientDrawable = gradientDrawable!!

        gravity = Gravity.CENTER

        if (cornerRadius != 0f) {
            gradientDrawable.cornerRadius = cornerRadius
        }

        // Set after cornerRadius, so when both are given, the per-corner array takes precedence in
        // GradientDrawable.
        if (cornerRadii.isNotEmpty()) {
            gradientDrawable.cornerRadii = cornerRadii.toFloatArray()
        }

        // Each branch sets the stroke and fill even when a background resource is used. The text
        // colour changes only when it is not the -12345 marker, so an unset colour keeps the
        // current text colour.
        when (state) {

            RadiusButtonState.Positive -> {

                gradientDrawable.setStroke(borderWidth, borderPositiveColor)
                gradientDrawable.setColor(solidPositiveColor)

                if (textPositiveColor != -12345) setTextColor(textPositiveColor)

                // The resource replaces the gradient as this state's background.
                if (bgResPositive != -1) {
                    setBackgroundResource(bgResPositive)
                } else {
                    background = gradientDrawable
                }
            }

            RadiusButtonState.Negative -> {

                gradientDrawable.setStroke(borderWidth, borderNegativeColor)
                gradientDrawable.setColor(solidNegativeColor)

                if (textNegativeColor != -12345) setTextColor(textNegativeColor)

                if (bgResNegative != -1) {
                    setBackgroundResource(bgResNegative)
                } else {
                    background = gradientDrawable
                }
            }

            RadiusButtonState.Neutral -> {

                gradientDrawable.setStroke(borderWidth, borderNeutralColor)
                gradientDrawable.setColor(solidNeutralColor)

                if (textNeutralColor != -12345) setTextColor(textNeutralColor)

                if (bgResNeutral != -1) {
                    setBackgroundResource(bgResNeutral)
                } else {
                    background = gradientDrawable
                }
            }
        }

        // Every non-null compound drawable gets the same rect. Passing them back to
        // setCompoundDrawables makes the view lay them out with the new bounds.
        if (drawableBounds != null) {
            compoundDrawables.run {
                val leftDrawable = this[0]?.apply { setBounds(drawableBoundsLeft, drawableBoundsTop, drawableBoundsRight, drawableBoundsBottom) }
                val topDrawable = this[1]?.apply { setBounds(drawableBoundsLeft, drawableBoundsTop, drawableBoundsRight, drawableBoundsBottom) }
                val rightDrawable = this[2]?.apply { setBounds(drawableBoundsLeft, drawableBoundsTop, drawableBoundsRight, drawableBoundsBottom) }
                val bottomDrawable = this[3]?.apply { setBounds(drawableBoundsLeft, drawableBoundsTop, drawableBoundsRight, drawableBoundsBottom) }

                setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
            }
        }
    }
}
