/*
 * Turns Chinese text into toneless pinyin with each syllable capitalized, writes ü as v and copies
 * ASCII characters unchanged. Characters with one reading map directly. For characters with
 * several readings, the surrounding two- and three-character windows are looked up in phoneticMap,
 * then the character alone, and finally the first reading is used. phoneticMap is a shared static
 * table filled from an asset file by loadPhoneticMap. Until that runs, every polyphonic character
 * falls back to its first reading.
 */
package app.graphics;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 功能：汉字转拼音（每个拼音首字母大写）
 * 描述：
 * 多音字从拼音列表中匹配
 */

public abstract class PinyinUtils {
    /**
     * Builds the result one character at a time. For example, with a map entry chang#长城, the
     * character 长 in 长城 matches the two-character window at i=0 and yields "Chang", provided the
     * zhang list holds none of those windows.
     */
    public static String toPinyin(String text) {
        StringBuffer stringBuffer = new StringBuffer();
        //设置拼音输出格式
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        char[] chars = text.toCharArray();
        outer:
        for (int i = 0; i < chars.length; i++) {
            char character = chars[i];
            // Characters with code 128 or below, such as ASCII letters, digits and punctuation,
            // are copied as they are; everything above goes to pinyin4j.
            if (character > 128) {
                try {
                    //获取所有的拼音
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(character, defaultFormat);

                    // When the first character has no pinyin, the whole result is empty. A later
                    // character without pinyin is dropped and the loop continues.
                    if (pinyinArray == null && i == 0) {
                        return "";
                    }

                    if (pinyinArray != null && pinyinArray.length != 0) {
                        int arraySize = pinyinArray.length;
                        if (arraySize == 1) {
                            String tmp = pinyinArray[0];
                            // pinyin4j writes ü as "u:", so "lu:" becomes "lv".
                            if (tmp.contains("u:")) {
                                tmp = tmp.replace("u:", "v");
                            }
                            stringBuffer.append(capitalizeFirst(tmp));
                        } else {
                            //多音字：结合前后字符组成的词在phoneticMap中匹配读音，都不行再按单字匹配
                            if (pinyinArray[0].equals(pinyinArray[1])) {
                                stringBuffer.append(capitalizeFirst(pinyinArray[0]));
                            } else {
                                int length = text.length();
                                // Each reading is tried in pinyin4j order against windows around
                                // i, in this fixed order: three characters starting at i, two
                                // starting at i, three ending at i, two ending at i, then three
                                // centred on i. The first window found in that reading's word list
                                // wins, and continue outer moves on to the next character.
                                for (int pos = 0; pos < arraySize; pos++) {
                                    String tmp = pinyinArray[pos];
                                    if (tmp.contains("u:")) {
                                        tmp = tmp.replace("u:", "v");
                                    }
                                    List<String> currentList = (List<String>) phoneticMap.get(tmp);
                                    String subText;

                                    // Each bound check keeps substring inside the text. For a
                                    // two-character text at i=0, only the two-character window
                                    // starting at i fits.
                                    if (i + 3 <= length) {
                                        subText = text.substring(i, i + 3);

                                        if (currentList != null && currentList.contains(subText)) {
                                            stringBuffer.append(capitalizeFirst(tmp));
                                            continue outer;
                                        }
                                    }

                                    if (i + 2 <= length) {
                                        subText = text.substring(i, i + 2);

                                        if (currentList != null && currentList.contains(subText)) {
                                            stringBuffer.append(capitalizeFirst(tmp));
                                            continue outer;
                                        }
                                    }

                                    if (i - 2 >= 0 && i + 1 <= length) {
                                        subText = text.substring(i - 2, i + 1);

                                        if (currentList != null && currentList.contains(subText)) {
                                            stringBuffer.append(capitalizeFirst(tmp));
                                            continue outer;
                                        }
                                    }

                                    if (i - 1 >= 0 && i + 1 <= length) {
                                        subText = text.substring(i - 1, i + 1);

                                        if (currentList != null && currentList.contains(subText)) {
                                            stringBuffer.append(capitalizeFirst(tmp));
                                            continue outer;
                                        }
                                    }

                                    if (i - 1 >= 0 && i + 2 <= length) {
                                        subText = text.substring(i - 1, i + 2);

                                        if (currentList != null && currentList.contains(subText)) {
                                            stringBuffer.append(capitalizeFirst(tmp));
                                            continue outer;
                                        }
                                    }
                                }

                                // No window matched for any reading, so the character on its own
                                // is looked up in each reading's list.
                                String word = String.valueOf(character);
                                for (int pos = 0; pos < arraySize; pos++) {
                                    String tmp = pinyinArray[pos];
                                    if (tmp.contains("u:")) {
                                        tmp = tmp.replace("u:", "v");
                                    }
                                    List<String> currentList = (List<String>) phoneticMap.get(tmp);
                                    if (currentList != null && currentList.contains(word)) {
                                        stringBuffer.append(capitalizeFirst(tmp));
                                        continue outer;
                                    }
                                }
                                // Last resort: the first reading pinyin4j returned, with u: turned
                                // into v.
                                stringBuffer.append(capitalizeFirst(pinyinArray[0].replace("u:", "v")));
                            }
                        }
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // A character whose conversion throws adds nothing, and the loop goes on.
                    e.printStackTrace();
                }
            } else {
                stringBuffer.append(character);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Uppercases only the first character, so "zhong" becomes "Zhong". Null returns null and an
     * empty string returns an empty string.
     */
    public static String capitalizeFirst(String word) {
        if (word == null) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        char[] chars = word.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char character = chars[i];
            if (i == 0) {
                String text = String.valueOf(character).toUpperCase();
                stringBuffer.append(text);
            } else {
                stringBuffer.append(character);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Maps a toneless reading to the list of words that use that reading. It is written only by
     * loadPhoneticMap and read by toPinyin.
     */
    public static Map phoneticMap = new HashMap<>();

    /**
     * Reads an asset file whose lines look like reading#word word. For example, "chang#长城 长江" maps
     * chang to [长城, 长江]. A later line with the same key replaces the earlier one.
     */
    public static void loadPhoneticMap(Context ctx, String filename) {
        BufferedReader br = null;
        try {
            InputStream inputStream = ctx.getAssets().open(filename);
            br = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = br.readLine()) != null) {
                String[] tmpArray = line.split("#");
                String key = tmpArray[0];
                // Every line needs a #. Without one, tmpArray[1] throws
                // ArrayIndexOutOfBoundsException, which this method does not catch.
                String textArrayStr = tmpArray[1];
                if (textArrayStr != null) {
                    // Arrays.asList returns a fixed-size list, which is enough for the contains
                    // lookups in toPinyin.
                    List<String> textList = Arrays.asList(textArrayStr.split(" "));
                    phoneticMap.put(key, textList);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    // Closing the reader also closes the asset stream it wraps.
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
