/*
 * Wraps a display name with a checked flag, a tag and an index letter that is computed once at
 * construction from the name's pinyin, for grouping names under A to Z headings with "#" for
 * everything else.
 */
package app.chart;

import app.graphics.PinyinUtils;

import android.text.TextUtils;

public class IndexedName {
    public String value;
    public String indexLetter;
    public String pinyin;
    public String tag;
    public boolean isChecked;

    public IndexedName(String value, String tag, boolean isChecked) {
        this.value = value;
        this.tag = tag;
        this.isChecked = isChecked;
        // The pinyin is trimmed before its first character is taken. An empty result, or a first
        // character that upper-cases to anything outside A to Z, gives "#": pinyin starting with
        // "z" gives "Z", and one starting with "3" gives "#". The letter is not recomputed if
        // value is reassigned later.
        pinyin = PinyinUtils.toPinyin(value).trim();
        if (!TextUtils.isEmpty(pinyin)) {
            indexLetter = pinyin.substring(0, 1).toUpperCase();
            if (!indexLetter.matches("[A-Z]")) {
                indexLetter = "#";
            }
        } else {
            indexLetter = "#";
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getIndexLetter() {
        return indexLetter;
    }

    public String getName() {
        return value;
    }

    public String getTag() {
        return tag;
    }
}
