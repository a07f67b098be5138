package com.talvofen.protocol.model;

/**
 * 设备支持的语言（2A28 字节 3–7 的位）。
 * setByteNBitM 对应包内第 N 字节的第 M 位；按语言码顺序排列：
 * 语言码 = (N - 3) * 8 + (7 - M)，即字节 3 位 7 为 0 English … 字节 7 位 5 为 34 Khmer（码与 LanguageUtils 一致）。
 */
public class DeviceLanguageBean {
    private boolean[] languages = new boolean[35];

    public void setByte3Bit7(boolean support) {
        languages[0] = support;
    }

    public void setByte3Bit6(boolean support) {
        languages[1] = support;
    }

    public void setByte3Bit5(boolean support) {
        languages[2] = support;
    }

    public void setByte3Bit4(boolean support) {
        languages[3] = support;
    }

    public void setByte3Bit3(boolean support) {
        languages[4] = support;
    }

    public void setByte3Bit2(boolean support) {
        languages[5] = support;
    }

    public void setByte3Bit1(boolean support) {
        languages[6] = support;
    }

    public void setByte3Bit0(boolean support) {
        languages[7] = support;
    }

    public void setByte4Bit7(boolean support) {
        languages[8] = support;
    }

    public void setByte4Bit6(boolean support) {
        languages[9] = support;
    }

    public void setByte4Bit5(boolean support) {
        languages[10] = support;
    }

    public void setByte4Bit4(boolean support) {
        languages[11] = support;
    }

    public void setByte4Bit3(boolean support) {
        languages[12] = support;
    }

    public void setByte4Bit2(boolean support) {
        languages[13] = support;
    }

    public void setByte4Bit1(boolean support) {
        languages[14] = support;
    }

    public void setByte4Bit0(boolean support) {
        languages[15] = support;
    }

    public void setByte5Bit7(boolean support) {
        languages[16] = support;
    }

    public void setByte5Bit6(boolean support) {
        languages[17] = support;
    }

    public void setByte5Bit5(boolean support) {
        languages[18] = support;
    }

    public void setByte5Bit4(boolean support) {
        languages[19] = support;
    }

    public void setByte5Bit3(boolean support) {
        languages[20] = support;
    }

    public void setByte5Bit2(boolean support) {
        languages[21] = support;
    }

    public void setByte5Bit1(boolean support) {
        languages[22] = support;
    }

    public void setByte5Bit0(boolean support) {
        languages[23] = support;
    }

    public void setByte6Bit7(boolean support) {
        languages[24] = support;
    }

    public void setByte6Bit6(boolean support) {
        languages[25] = support;
    }

    public void setByte6Bit5(boolean support) {
        languages[26] = support;
    }

    public void setByte6Bit4(boolean support) {
        languages[27] = support;
    }

    public void setByte6Bit3(boolean support) {
        languages[28] = support;
    }

    public void setByte6Bit2(boolean support) {
        languages[29] = support;
    }

    public void setByte6Bit1(boolean support) {
        languages[30] = support;
    }

    public void setByte6Bit0(boolean support) {
        languages[31] = support;
    }

    public void setByte7Bit7(boolean support) {
        languages[32] = support;
    }

    public void setByte7Bit6(boolean support) {
        languages[33] = support;
    }

    public void setByte7Bit5(boolean support) {
        languages[34] = support;
    }

    public boolean supportsEnglish() {
        return languages[0];
    }

    public boolean supportsSimplifiedChinese() {
        return languages[1];
    }

    public boolean supportsTraditionalChinese() {
        return languages[2];
    }

    public boolean supportsFrench() {
        return languages[3];
    }

    public boolean supportsSpanish() {
        return languages[4];
    }

    public boolean supportsPolish() {
        return languages[5];
    }

    public boolean supportsPortuguese() {
        return languages[6];
    }

    public boolean supportsItalian() {
        return languages[7];
    }

    public boolean supportsGerman() {
        return languages[8];
    }

    public boolean supportsDutch() {
        return languages[9];
    }

    public boolean supportsTurkish() {
        return languages[10];
    }

    public boolean supportsRussian() {
        return languages[11];
    }

    public boolean supportsCzech() {
        return languages[12];
    }

    public boolean supportsPersian() {
        return languages[13];
    }

    public boolean supportsHungarian() {
        return languages[14];
    }

    public boolean supportsGreek() {
        return languages[15];
    }

    public boolean supportsArabic() {
        return languages[16];
    }

    public boolean supportsFilipino() {
        return languages[17];
    }

    public boolean supportsMalay() {
        return languages[18];
    }

    public boolean supportsIndonesian() {
        return languages[19];
    }

    public boolean supportsVietnamese() {
        return languages[20];
    }

    public boolean supportsThai() {
        return languages[21];
    }

    public boolean supportsBurmese() {
        return languages[22];
    }

    public boolean supportsHindi() {
        return languages[23];
    }

    public boolean supportsKorean() {
        return languages[24];
    }

    public boolean supportsJapanese() {
        return languages[25];
    }

    public boolean supportsSwedish() {
        return languages[26];
    }

    public boolean supportsHebrew() {
        return languages[27];
    }

    public boolean supportsBengali() {
        return languages[28];
    }

    public boolean supportsRomanian() {
        return languages[29];
    }

    public boolean supportsDanish() {
        return languages[30];
    }

    public boolean supportsFinnish() {
        return languages[31];
    }

    public boolean supportsUkrainian() {
        return languages[32];
    }

    public boolean supportsCroatian() {
        return languages[33];
    }

    public boolean supportsKhmer() {
        return languages[34];
    }
}
