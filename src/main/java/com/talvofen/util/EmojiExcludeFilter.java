/*
 * Rejects an inserted range if it contains any surrogate or other-symbol character, so pasting
 * letters mixed with one emoji drops the letters too.
 */
package com.talvofen.util;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiExcludeFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
        for (int index = i; index < i1; index++) {
            int type = Character.getType(charSequence.charAt(index));
            //根据字符Unicode码判断是否为表情符号。
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        //没有表情符号，返回null，EditText就会正常显示输入的字符
        return null;
    }
}
