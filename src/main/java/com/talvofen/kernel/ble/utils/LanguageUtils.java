/*
 * Chooses the numeric language code sent to the watch by matching substrings of the system
 * language string and checking whether the device, per its stored language bean, supports that
 * language. KernelSpUtils supplies the bean and DeviceInfo the string; the first branch that
 * matches wins, and an unmatched or unsupported language falls back to 0.
 */
package com.talvofen.kernel.ble.utils;

import com.talvofen.kernel.KernelSpUtils;

import app.io.DeviceInfo;
import util.Logger;

import com.talvofen.protocol.model.DeviceLanguageBean;

public class LanguageUtils {
    /**
     * Branches are tried in order with String.contains, so a substring anywhere in the string
     * decides. For example, "en_IN" on a device without English support skips the English branch,
     * reaches the "in" test and yields 19 if Indonesian is supported.
     */
    public static int getLangType() {
        DeviceLanguageBean deviceLanguageBean = KernelSpUtils.getDeviceLanguageBean();
        // The exact format of this string (such as "zh_CN" or "zh-Hans-CN") decides which region
        // checks succeed; a null here throws at the first contains call.
        String language = DeviceInfo.getLanguage();
        Logger.info("语言：" + language);
        // Maps the system locale to the device's language code; 0 is the default
        int langType = 0;
        // English also maps to 0, so an English system and an unmatched language produce the same
        // code.
        if (language.contains("en") && deviceLanguageBean.supportsEnglish()) {
            langType = 0;
        } else if (language.contains("zh")) {
            // GB or CN selects Simplified (1), TW or HK selects Traditional (2); for example
            // "zh_HK" gives 2 when the device supports Traditional Chinese.
            if ((language.contains("GB") || language.contains("CN")) && deviceLanguageBean.supportsSimplifiedChinese()) {
                langType = 1;
            } else if ((language.contains("TW")
                    || language.contains("HK")) && deviceLanguageBean.supportsTraditionalChinese()) {
                langType = 2;
            }
        } else if (language.contains("fr") && deviceLanguageBean.supportsFrench()) {
            langType = 3;
        } else if (language.contains("es") && deviceLanguageBean.supportsSpanish()) {
            langType = 4;
        } else if (language.contains("pl") && deviceLanguageBean.supportsPolish()) {
            langType = 5;
        } else if (language.contains("pt") && deviceLanguageBean.supportsPortuguese()) {
            langType = 6;
        } else if (language.contains("it") && deviceLanguageBean.supportsItalian()) {
            langType = 7;
        } else if (language.contains("de") && deviceLanguageBean.supportsGerman()) {
            langType = 8;
        } else if (language.contains("nl") && deviceLanguageBean.supportsDutch()) {
            langType = 9;
        } else if (language.contains("tr") && deviceLanguageBean.supportsTurkish()) {
            langType = 10;
        } else if (language.contains("ru") && deviceLanguageBean.supportsRussian()) {
            langType = 11;
        } else if (language.contains("cs") && deviceLanguageBean.supportsCzech()) {
            langType = 12;
        } else if (language.contains("fa") && deviceLanguageBean.supportsPersian()) {
            langType = 13;
        } else if (language.contains("hu") && deviceLanguageBean.supportsHungarian()) {
            langType = 14;
        } else if (language.contains("el") && deviceLanguageBean.supportsGreek()) {
            langType = 15;
        } else if (language.contains("ar") && deviceLanguageBean.supportsArabic()) {
            // Tested before Finnish, because "fil" also contains "fi". If Filipino is unsupported,
            // the chain continues, and a device that supports Finnish gets 31.
            langType = 16;
        } else if (language.contains("fil") && deviceLanguageBean.supportsFilipino()) {
            langType = 17;
        } else if (language.contains("ms") && deviceLanguageBean.supportsMalay()) {
            // "in" is the older ISO 639 code for Indonesian, as "iw" further down is for Hebrew.
            langType = 18;
        } else if (language.contains("in") && deviceLanguageBean.supportsIndonesian()) {
            langType = 19;
        } else if (language.contains("vi") && deviceLanguageBean.supportsVietnamese()) {
            langType = 20;
        } else if (language.contains("th") && deviceLanguageBean.supportsThai()) {
            langType = 21;
        } else if (language.contains("my") && deviceLanguageBean.supportsBurmese()) {
            langType = 22;
        } else if (language.contains("hi") && deviceLanguageBean.supportsHindi()) {
            langType = 23;
        } else if (language.contains("ko") && deviceLanguageBean.supportsKorean()) {
            langType = 24;
        } else if (language.contains("ja") && deviceLanguageBean.supportsJapanese()) {
            langType = 25;
        } else if (language.contains("sv") && deviceLanguageBean.supportsSwedish()) {
            langType = 26;
        } else if (language.contains("iw") && deviceLanguageBean.supportsHebrew()) {
            langType = 27;
        } else if (language.contains("bn") && deviceLanguageBean.supportsBengali()) {
            langType = 28;
        } else if (language.contains("ro") && deviceLanguageBean.supportsRomanian()) {
            langType = 29;
        } else if (language.contains("da") && deviceLanguageBean.supportsDanish()) {
            langType = 30;
        } else if (language.contains("fi") && deviceLanguageBean.supportsFinnish()) {
            langType = 31;
        } else if (language.contains("uk") && deviceLanguageBean.supportsUkrainian()) {
            langType = 32;
        } else if (language.contains("hr") && deviceLanguageBean.supportsCroatian()) {
            langType = 33;
        } else if (language.contains("km") && deviceLanguageBean.supportsKhmer()) {
            langType = 34;
        }
        Logger.info("语言类型：" + langType);
        // Every path leaves a value from 0 to 34.
        return langType;
    }
}
