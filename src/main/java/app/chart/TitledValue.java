/*
 * Holds either a numeric code or a text; each constructor sets one and leaves the other null.
 */
package app.chart;

public class TitledValue {
    public Integer code;
    public String text;

    public TitledValue(Integer code) {
        this.code = code;
    }

    public TitledValue(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public Integer getCode() {
        return code;
    }
}
