/*
 * Turns text marked with [jump=...][/jump] tags into a SpannableStringBuilder whose tagged pieces
 * become clickable spans. getRichText checks for a tag with hasMatchJump. It then builds two maps
 * keyed by jump code, one from getWholeJump holding the full tag and one from getJumpText holding
 * the inner text. It swaps each full tag for its inner text, wrapped in a span from jumpClick. A
 * click resolves the code through JumpEnum, and only the two agreement codes open a screen.
 */
package com.mivivio.luxury.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.yy.base.utils.StringUtil;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentParse {

    /**
     * Groups: 1 is the jump code, 2 is ext, 3 is colorType and 4 is the inner text. The lazy
     * quantifiers stop each match at the first closing tag. For example, "[jump=7 ext=0
     * colorType=1]Terms[/jump]" gives code 7 and text "Terms".
     */
    public static final String JumpRegex = "\\[jump=(\\d+?) ext=(\\d+?)\\ colorType=(\\d+?)\\](.*?)\\[/jump]";

    public static final Pattern jumpPattern = Pattern.compile(JumpRegex);

    /**
     * Returns null for blank input and an empty map when no tag matches.
     */
    public static HashMap<Integer, String> getJumpText(String text) {

        if (StringUtil.isBlank(text)) {
            return null;
        }

        Matcher matcher = jumpPattern.matcher(text);
        HashMap<Integer, String> map = new HashMap<>();

        while (matcher.find()) {
            // A code too long for an int makes parseInt throw NumberFormatException. With a
            // repeated code, the later tag's value replaces the earlier one.
            int type = Integer.parseInt(matcher.group(1));
            String jumpText = matcher.group(4);
            map.put(type, jumpText);
        }

        return map;
    }

    /**
     * Same as getJumpText but maps the jump code to its colorType digits.
     */
    public static HashMap<Integer, String> getJumpColorType(String text) {

        if (StringUtil.isBlank(text)) {
            return null;
        }

        Matcher matcher = jumpPattern.matcher(text);
        HashMap<Integer, String> map = new HashMap<>();

        while (matcher.find()) {
            int type = Integer.parseInt(matcher.group(1));
            String jumpText = matcher.group(3);
            map.put(type, jumpText);
        }

        return map;
    }

    /**
     * Blank input gives an empty builder rather than null. Text without tags comes back unchanged,
     * with no spans.
     */
    public static SpannableStringBuilder getRichText(Context context, String text) {

        if (StringUtil.isBlank(text)) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        if (hasMatchJump(text)) {
            getJumpColorType(text);
            HashMap<Integer, String> wholeJump = getWholeJump(text);
            HashMap<Integer, String> jumpText = getJumpText(text);

            // Keys share the jump code, so the whole-tag and inner-text maps line up. Each pass
            // replaces every occurrence of that code's tag, each with a span of its own.
            for (Integer i : jumpText.keySet()) {
                // Each pass replaces only the first remaining occurrence, so the length and
                // indexes are found again from the new string every time. The loop ends once no
                // copy of the stored tag is left.
                while (spannableStringBuilder.toString().contains(wholeJump.get(i))) {
                    SpannableStringBuilder sb = new SpannableStringBuilder(jumpText.get(i));
                    sb.setSpan(jumpClick(i, context), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder = spannableStringBuilder.replace(spannableStringBuilder.toString().indexOf(wholeJump.get(i)), spannableStringBuilder.toString().indexOf(wholeJump.get(i)) + wholeJump.get(i).length(), sb);
                }
            }
        }
        return spannableStringBuilder;
    }

    @SuppressLint("UseSparseArrays")
    public static HashMap<Integer, String> getWholeJump(String text) {
        if (StringUtil.isBlank(text)) {
            return null;
        }
        Matcher matcher = jumpPattern.matcher(text);
        HashMap<Integer, String> map = new HashMap<>();

        while (matcher.find()) {
            int type = Integer.parseInt(matcher.group(1));
            String jumpText = matcher.group(0);
            map.put(type, jumpText);
        }
        return map;
    }

    public static boolean hasMatchJump(String text) {
        Matcher matcher = jumpPattern.matcher(text);
        return matcher.find();
    }

    /**
     * The span keeps the code and runs the lookup only when tapped. Codes 7 and 8 open the terms
     * route with type 0 or 1, and any other code, known or not, does nothing.
     */
    public static ClickableSpan jumpClick(final int jumpType, Context context) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpEnum type = JumpEnum.getType(jumpType);
                if (type != null) {
                    switch (type) {
                        case USER_PACT:
                            ARouter.getInstance().build("/app/terms_activity")
                                    .withInt("type", 0).navigation();
                            break;
                        case PRO_PACT:
                            ARouter.getInstance().build("/app/terms_activity")
                                    .withInt("type", 1).navigation();
                            break;
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in a fixed color with no underline, instead of the default link
                // style.
                ds.setColor(Color.parseColor("#F3B467"));
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * Each constant pairs a numeric jump code with a description. The codes are the numbers read
     * from group 1 of the tag.
     */
    public enum JumpEnum {
        NO_JUMP(0, "不跳转"),
        INNER_WEBVIEW(1, "内部WEBVIEW跳转"),
        OUTER_WEBVIEW(2, "外部浏览器跳转"),
        INFO(3, "个人资料页"),
        VIP_PAY(4, "VIP充值页"),
        COIN_PAY(5, "金币充值页"),
        MALL_DETAIL(6, "商城详情页"),
        USER_PACT(7, "用户协议"),
        PRO_PACT(8, "隐私协议");

        public int type;
        public String desc;

        JumpEnum(int type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        /**
         * A linear scan of the constants that returns null for a code with no constant.
         * getRichText's spans rely on that null to ignore unknown codes.
         */
        public static JumpEnum getType(int type) {
            for (JumpEnum enums : JumpEnum.values()) {
                if (type == enums.getType()) {
                    return enums;
                }
            }
            return null;
        }

        public static boolean valid(int type) {
            for (JumpEnum enums : JumpEnum.values()) {
                if (type == enums.getType()) {
                    return true;
                }
            }
            return false;
        }

        public String getDesc() {
            return desc;
        }

        public int getType() {
            return type;
        }
    }
}
