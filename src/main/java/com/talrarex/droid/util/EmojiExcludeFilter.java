/*
 * An input filter that rejects any insertion containing a surrogate or other-symbol char;
 * returning null keeps the typed text unchanged.
 */
package com.talrarex.droid.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤emoji 或者 其他非文字类型的字符
 */
public class EmojiExcludeFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            // One matching char drops the whole inserted range, so pasting letters together with
            // an emoji inserts nothing.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    }
}
