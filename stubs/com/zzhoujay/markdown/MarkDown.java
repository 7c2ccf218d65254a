// Stand-in for zzhoujay's Markdown (com.zzhoujay.markdown:markdown): turns Markdown text into a
// Spanned with android.text spans: # headers, **bold**/__bold__, *italic*/_italic_, `code`,
// [links](url), ![images](src) through the ImageGetter, and - / * / + / 1. list items.
package com.zzhoujay.markdown;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkDown {

    private static final Pattern HEADER = Pattern.compile("^(#{1,6})\\s+(.*?)\\s*#*\\s*$");
    private static final Pattern BULLET = Pattern.compile("^\\s*[-*+]\\s+(.*)$");
    private static final Pattern ORDERED = Pattern.compile("^\\s*(\\d+)\\.\\s+(.*)$");
    private static final Pattern IMAGE = Pattern.compile("!\\[([^\\]]*)]\\(([^)\\s]+)[^)]*\\)");
    private static final Pattern LINK = Pattern.compile("\\[([^\\]]+)]\\(([^)\\s]+)[^)]*\\)");
    private static final Pattern BOLD = Pattern.compile("(\\*\\*|__)(.+?)\\1");
    private static final Pattern ITALIC = Pattern.compile("(\\*|_)(.+?)\\1");
    private static final Pattern CODE = Pattern.compile("`([^`]+)`");
    private static final float[] HEADER_SIZES = {1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1.0f};

    private MarkDown() {
    }

    public static Spanned fromMarkdown(String source, Html.ImageGetter imageGetter, TextView textView) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (source == null) return out;
        String[] lines = source.replace("\r\n", "\n").split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            int start = out.length();
            Matcher m;
            if ((m = HEADER.matcher(line)).matches()) {
                out.append(m.group(2));
                inline(out, start, imageGetter, textView);
                int end = out.length();
                out.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                out.setSpan(new RelativeSizeSpan(HEADER_SIZES[m.group(1).length() - 1]), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ((m = BULLET.matcher(line)).matches()) {
                out.append(m.group(1));
                inline(out, start, imageGetter, textView);
                out.setSpan(new BulletSpan(dp(textView, 8)), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ((m = ORDERED.matcher(line)).matches()) {
                out.append(m.group(1)).append(". ").append(m.group(2));
                inline(out, start, imageGetter, textView);
                out.setSpan(new LeadingMarginSpan.Standard(dp(textView, 8)), start, out.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Lines that the zzhoujay library renders as block quotes, code blocks or
                // horizontal rules land here and stay plain text with only inline markup.
                out.append(line);
                inline(out, start, imageGetter, textView);
            }
            if (i < lines.length - 1) out.append('\n');
        }
        return out;
    }

    /** Applies the inline markup found from start to the end of out. */
    private static void inline(SpannableStringBuilder out, int start, Html.ImageGetter imageGetter, TextView textView) {
        Matcher m;
        while ((m = IMAGE.matcher(out).region(start, out.length())).find()) {
            String alt = m.group(1).isEmpty() ? "\uFFFC" : m.group(1);
            Drawable drawable = imageGetter == null ? null : imageGetter.getDrawable(m.group(2));
            out.replace(m.start(), m.end(), drawable == null ? "" : alt);
            if (drawable != null) {
                if (drawable.getBounds().isEmpty()) {
                    int width = Math.min(drawable.getIntrinsicWidth(), Math.max(textView.getWidth(), 1));
                    int height = drawable.getIntrinsicWidth() > 0
                            ? drawable.getIntrinsicHeight() * width / drawable.getIntrinsicWidth() : drawable.getIntrinsicHeight();
                    drawable.setBounds(0, 0, width, height);
                }
                out.setSpan(new ImageSpan(drawable, m.group(2)), m.start(), m.start() + alt.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        while ((m = LINK.matcher(out).region(start, out.length())).find()) {
            String text = m.group(1);
            String url = m.group(2);
            out.replace(m.start(), m.end(), text);
            out.setSpan(new URLSpan(url), m.start(), m.start() + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while ((m = CODE.matcher(out).region(start, out.length())).find()) {
            wrap(out, m, 1, new TypefaceSpan("monospace"));
        }
        while ((m = BOLD.matcher(out).region(start, out.length())).find()) {
            wrap(out, m, 2, new StyleSpan(Typeface.BOLD));
        }
        while ((m = ITALIC.matcher(out).region(start, out.length())).find()) {
            wrap(out, m, 2, new StyleSpan(Typeface.ITALIC));
        }
    }

    /** Replaces the whole match by the given group and covers that text with the span. */
    private static void wrap(SpannableStringBuilder out, Matcher m, int group, Object span) {
        int matchStart = m.start();
        int innerStart = m.start(group);
        int innerEnd = m.end(group);
        // The closing marker goes first so the opening one's offsets stay valid.
        out.delete(innerEnd, m.end());
        out.delete(matchStart, innerStart);
        out.setSpan(span, matchStart, matchStart + (innerEnd - innerStart), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static int dp(TextView textView, int value) {
        return (int) (value * textView.getResources().getDisplayMetrics().density + 0.5f);
    }
}
