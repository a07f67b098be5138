package app.translate;

/**
 * 一条翻译记录：原文与译文，各自的语言代码、语言名称和朗读音频地址
 */
public class TranslateItem {

    private String sourceText;
    private String sourceLangCode;
    private String sourceLangName;
    private String sourceAudio;
    private String targetText;
    private String targetLangCode;
    private String targetLangName;
    private String targetAudio;

    public TranslateItem(String sourceText, String sourceLangCode, String sourceLangName, String sourceAudio,
                         String targetText, String targetLangCode, String targetLangName, String targetAudio) {
        this.sourceText = sourceText;
        this.sourceLangCode = sourceLangCode;
        this.sourceLangName = sourceLangName;
        this.sourceAudio = sourceAudio;
        this.targetText = targetText;
        this.targetLangCode = targetLangCode;
        this.targetLangName = targetLangName;
        this.targetAudio = targetAudio;
    }

    public String getSourceText() {
        return sourceText;
    }

    public String getSourceLangCode() {
        return sourceLangCode;
    }

    public String getSourceLangName() {
        return sourceLangName;
    }

    public String getSourceAudio() {
        return sourceAudio;
    }

    public void setSourceAudio(String sourceAudio) {
        this.sourceAudio = sourceAudio;
    }

    public String getTargetText() {
        return targetText;
    }

    public String getTargetLangCode() {
        return targetLangCode;
    }

    public String getTargetLangName() {
        return targetLangName;
    }

    public String getTargetAudio() {
        return targetAudio;
    }

    public void setTargetAudio(String targetAudio) {
        this.targetAudio = targetAudio;
    }
}
