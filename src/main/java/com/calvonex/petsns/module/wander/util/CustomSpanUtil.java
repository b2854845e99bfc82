/*
 * Builds SpannableStrings that style part of a text. They can add a gradient over the middle or
 * the whole text through LinearGradientFontSpan, a click handler through CustomClickableSpan, or a
 * plain foreground color. The clickable and color helpers use indexOf, so they mark only the first
 * place the search text appears, and they leave the text unstyled when it is absent. Only the
 * gradient helpers turn null texts into empty strings; the other helpers need arguments that are
 * not null.
 */
package com.calvonex.petsns.module.wander.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Spannable 工具类
 */
public class CustomSpanUtil {

    /**
     * 修改中间文字为渐变色
     *
     * @param preText   开头文字
     * @param midText   颜色文字
     * @param afterText 结尾文字
     * @return SpannableString
     */
    public static SpannableString gradientMiddleText(String preText, String midText, String afterText,
                                                     int startColor, int endColor, boolean isLeftToRight) {
        // A null part counts as empty, so the joined text never contains the word null.
        if (preText == null) {
            preText = "";
        }
        if (midText == null) {
            midText = "";
        }
        if (afterText == null) {
            afterText = "";
        }
        String tempMidText = midText;
        String newText = preText + midText + afterText;
        SpannableString spannableString = new SpannableString(newText);
        // The gradient covers only the middle part: with preText "Hi " and midText "Max", start is
        // 3 and end is 6.
        int start = preText.length();
        int end = start + tempMidText.length();
        // An empty middle gives start equal to end, so no span is set.
        if (start < end) {
            LinearGradientFontSpan span = new LinearGradientFontSpan(startColor, endColor, isLeftToRight);
            spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString gradientAllText(String text, int startColor, int endColor, boolean isLeftToRight) {
        if (text == null) {
            text = "";
        }
        SpannableString spannableString = new SpannableString(text);
        // An empty string gets no span.
        if (!text.isEmpty()) {
            LinearGradientFontSpan span = new LinearGradientFontSpan(startColor, endColor, isLeftToRight);
            spannableString.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    //设置中间文字为从左到右的渐变色
    public static SpannableString gradientMiddleText(String preText, String midText, String afterText,
                                                     int startColor, int endColor) {
        return gradientMiddleText(preText, midText, afterText, startColor, endColor, true);
    }

    /**
     * 设置部分文字响应点击事件
     *
     * @param view            显示文本的 TextView
     * @param text            文本
     * @param clickText       点击响应文字
     * @param textColor       点击文字颜色
     * @param backgroundColor 点击文字背景颜色
     * @param onClickListener 响应事件
     */
    public static void setClickableText(TextView view, String text, String clickText, int textColor,
                                        int backgroundColor, CustomClickableSpan.OnClickListener onClickListener) {
        // Only the first match becomes clickable: with text "Read the terms" and clickText
        // "terms", the span covers 9 to 14.
        int startIndex = text.indexOf(clickText);
        if (startIndex == -1) {
            // With no match, the plain text is set and the movement method is left unchanged.
            view.setText(text);
        } else {
            int endIndex = startIndex + clickText.length();
            SpannableString ss = new SpannableString(text);
            // The int colors are boxed and never null, so both colors are always applied.
            ss.setSpan(new CustomClickableSpan(textColor, backgroundColor, null, onClickListener), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(ss);
            // LinkMovementMethod routes touches to the span's onClick; without it the text is
            // styled but does not respond to clicks.
            view.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops a selection color from being painted over the span
            // while it is pressed.
            view.setHighlightColor(Color.TRANSPARENT);
        }
    }

    /**
     * 设置部分文字响应点击事件
     *
     * @param text                  文本
     * @param clickText             点击响应文字
     * @param clickTextColor        点击文字颜色
     * @param clickTextBgColor      点击文字背景颜色
     * @param onClickListener       响应事件
     * @return 带点击事件的 SpannableString
     */
    public static SpannableString getClickableText(String text, String clickText,
                                                   Integer clickTextColor, Integer clickTextBgColor,
                                                   CustomClickableSpan.OnClickListener onClickListener) {
        // Matches the same way as setClickableText, but the caller must set the text and a
        // LinkMovementMethod on its own view for clicks to work. A null color leaves that part of
        // the paint unchanged.
        int startIndex = text.indexOf(clickText);
        if (startIndex == -1) {
            return new SpannableString(text);
        } else {
            int endIndex = startIndex + clickText.length();
            SpannableString ss = new SpannableString(text);
            ss.setSpan(new CustomClickableSpan(clickTextColor, clickTextBgColor, null, onClickListener), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
    }

    public static SpannableString setColorText(String text, String markText, int color) {
        SpannableString styledText = new SpannableString(text);
        // Only the first place markText appears is colored; if it is absent, the text is returned
        // unstyled.
        int start = text.indexOf(markText);
        if (start >= 0) {
            int end = start + markText.length();
            styledText.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styledText;
    }
}
