/*
 * Checks three rules without driving any screen. CallbackWrapper sorts a result, a null result or
 * a thrown error into success or error with a message. ContentParse turns "[jump=… ext=…
 * colorType=…]text[/jump]" tags into clickable spans. SignUtils hashes bytes with MD5 and builds
 * the string that gets signed. The deliver helper feeds one input straight into the wrapper's
 * subscriber and records the callback it reaches.
 */
package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import app.net.api.CallbackWrapper;
import app.net.api.SignUtils;

import com.google.gson.Gson;
import com.mivivio.luxury.utils.ContentParse;
import com.yy.base.entity.BaseResult;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LoginRulesTest extends AppTest {

    /** Records what CallbackWrapper hands on: "ok", or "error" with the result and the message. */
    private static List<Object> deliver(Object input) {
        // The list is filled in callback order: index 0 is "ok" or "error", index 1 is the result,
        // and index 2, present only for errors, is the message.
        List<Object> got = new ArrayList<>();
        CallbackWrapper wrapper = new CallbackWrapper(new CallbackWrapper.ResultCallback() {
            @Override public void onSuccess(BaseResult jsonResult) {
                got.add("ok");
                got.add(jsonResult);
            }

            @Override public void onError(BaseResult baseResult, String message) {
                got.add("error");
                got.add(baseResult);
                got.add(message);
            }
        });
        // A Throwable stands for a failed request and goes to onError; anything else, including
        // null, is passed on as a delivered result.
        if (input instanceof Throwable) {
            wrapper.getSubscriber().onError((Throwable) input);
        } else {
            wrapper.getSubscriber().onNext((BaseResult) input);
        }
        return got;
    }

    private static BaseResult result(int code, String message) {
        // Gson builds the result the way a response body would be parsed. The message is pasted in
        // unescaped, so it must not contain a double quote or backslash.
        return new Gson().fromJson("{\"code\":" + code + ",\"message\":\"" + message + "\",\"result\":{\"a\":1}}", BaseResult.class);
    }

    @Test
    public void callbackWrapperSortsSuccessErrorsEmptyResultAndNetworkFailure() {
        // Both 0 and 1000 count as success, and the very same result object is handed on. Code
        // 1003 is an error whose message comes from the result itself.
        for (int code : new int[]{0, 1000}) {
            BaseResult ok = result(code, "成功");
            List<Object> got = deliver(ok);
            assertEquals("ok", got.get(0));
            assertSame(ok, got.get(1));
        }
        BaseResult bad = result(1003, "验证码错误");
        List<Object> got = deliver(bad);
        assertEquals("error", got.get(0));
        assertSame(bad, got.get(1));
        assertEquals("验证码错误", got.get(2));
        // Each deliver(null) call makes its own wrapper. A null result becomes an error with the
        // fixed text "返回结果为空" and a null result in slot 1.
        assertEquals(List.of("error", "返回结果为空"), List.of(deliver(null).get(0), deliver(null).get(2)));
        assertNull(deliver(null).get(1));
        assertEquals("网络连接失败，请检查网络", deliver(new IOException("refused")).get(2));
    }

    @Test
    public void contentParseTurnsJumpTagsIntoLinks() {
        // Three tags with jump numbers 7, 8 and 1; the maps below are keyed by that number.
        String text = "读[jump=7 ext=0 colorType=1]《用户协议》[/jump]、[jump=8 ext=2 colorType=3]《隐私政策》[/jump]与[jump=1 ext=0 colorType=1]说明[/jump]";
        assertEquals("《用户协议》", ContentParse.getJumpText(text).get(7));
        assertEquals("3", ContentParse.getJumpColorType(text).get(8));
        assertEquals("[jump=1 ext=0 colorType=1]说明[/jump]", ContentParse.getWholeJump(text).get(1));
        // A blank string yields a null map, not an empty one.
        assertNull(ContentParse.getJumpText(" "));
        assertEquals("", ContentParse.getRichText(app, null).toString());
        assertEquals("没有标签", ContentParse.getRichText(app, "没有标签").toString());
        // A tag that has only jump, without ext and colorType, does not count as a jump tag.
        assertFalse(ContentParse.hasMatchJump("[jump=7]缺少属性[/jump]"));

        SpannableStringBuilder rich = ContentParse.getRichText(app, text);
        // Only the inner text of each tag remains: 31 tag characters or more are dropped per link.
        assertEquals("读《用户协议》、《隐私政策》与说明", rich.toString());
        // 7 and 8 open terms 0 and 1 (clicked in LoginTest); another code is a link that opens nothing.
        String[] linked = {"《用户协议》", "《隐私政策》", "说明"};
        for (int i = 0; i < linked.length; i++) {
            // The span is looked up at the link's first character. Its end must be exactly the
            // link's last character plus one, and exclusive flags keep text typed at either edge
            // outside the link.
            int start = rich.toString().indexOf(linked[i]);
            ClickableSpan[] spans = rich.getSpans(start, start + 1, ClickableSpan.class);
            assertEquals(1, spans.length);
            assertEquals(start + linked[i].length(), rich.getSpanEnd(spans[0]));
            assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, rich.getSpanFlags(spans[0]));
            // The paint starts underlined. updateDrawState must clear that and set #F3B467, and it
            // does so for both colorType 1 and colorType 3.
            TextPaint paint = new TextPaint();
            paint.setUnderlineText(true);
            spans[0].updateDrawState(paint);
            assertEquals(Color.parseColor("#F3B467"), paint.getColor());
            assertFalse(paint.isUnderlineText());
        }
        // The last character belongs to "说明", jump 1. Clicking it runs the link but starts no
        // activity.
        rich.getSpans(rich.length() - 1, rich.length(), ClickableSpan.class)[0].onClick(null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void signRules() {
        // These are the standard MD5 values for "abc" and for no bytes, in lowercase hex, 32
        // characters. The sign source puts ccode first even though it is passed last, and joins
        // the four fields with "*", "&" and "%" in that order.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SignUtils.md5Hex("abc".getBytes(StandardCharsets.UTF_8)));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", SignUtils.md5Hex(new byte[0]));
        // As UserRequests.sendSms calls it: ccode, phone, randStr, time.
        assertEquals("ccode=86*phone=13800138000&randStr=abc123%time=1700000000000",
                SignUtils.buildSignSource("13800138000", "abc123", 1700000000000L, 86));
    }
}
