package app.chart;

public class SensorReading {
    public float weight;
    public int count;
    public int level;
    public String label;

    public SensorReading(float weight, int count, int level) {
        this.weight = weight;
        this.count = count;
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    public float getWeight() {
        return weight;
    }

    public int getCount() {
        return count;
    }

    public int getLevel() {
        return level;
    }
}
