package app.chart;

/**
 * description ：区间柱状图的一根柱子：最大值、最小值，选中和未选中的颜色
 */
public class RangeChartItem {
    public int maxValue;
    public int minValue;
    public int selectedColor;
    public int normalColor;

    public RangeChartItem(int maxValue, int minValue, int selectedColor, int normalColor) {
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }
}
