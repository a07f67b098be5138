/*
 * Holds a weight with a normal and a selected color as ints. The constructor does not set label,
 * and no setter exists, so label stays null unless the public field is assigned directly.
 */
package app.chart;

public class SensorReading {
    public float weight;
    public int color;
    public int selectedColor;
    public String label;

    public SensorReading(float weight, int color, int selectedColor) {
        this.weight = weight;
        this.color = color;
        this.selectedColor = selectedColor;
    }

    public String getLabel() {
        return label;
    }

    public float getWeight() {
        return weight;
    }

    public int getColor() {
        return color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }
}
