/*
 * Holds one lipid measurement as mutable fields filled by setters and read by getters: four
 * integer readings, a measurement state code and three time fields. The date text, timeStamp and
 * seconds are kept side by side, and none is derived from another. Whoever builds the record must
 * therefore set each time field that readers will use. Unset numbers read as zero and an unset
 * date reads as null.
 */
package com.talvofen.protocol.model.record;

/**
 * 血脂
 */

public class BloodLipidsRecord {

    private int totalCholesterol;
    private int triglycerides;
    private int highDensity;
    private int lowDensity;
    /**
     * A code stored and returned unchanged; this class gives no meaning to its values.
     */
    private int measurementState;
    private String date;
    private long timeStamp;
    private long seconds;

    public String getDate() {
        return date;
    }

    public int getHighDensity() {
        return highDensity;
    }

    public int getLowDensity() {
        return lowDensity;
    }

    public int getMeasurementState() {
        return measurementState;
    }

    public long getSeconds() {
        return seconds;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getTotalCholesterol() {
        return totalCholesterol;
    }

    public int getTriglycerides() {
        return triglycerides;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHighDensity(int highDensity) {
        this.highDensity = highDensity;
    }

    public void setLowDensity(int lowDensity) {
        this.lowDensity = lowDensity;
    }

    public void setMeasurementState(int measurementState) {
        this.measurementState = measurementState;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotalCholesterol(int totalCholesterol) {
        this.totalCholesterol = totalCholesterol;
    }

    public void setTriglycerides(int triglycerides) {
        this.triglycerides = triglycerides;
    }

    @Override
    public String toString() {
        // Debug text listing the date, a time value, the state code and the four readings, with
        // the date in quotes so null shows as 'null'.
        return "BloodLipidsRecord{" +
                "date='" + date + '\'' +
                ", timeStamp=" + seconds +
                ", testState=" + measurementState +
                ", totalCholesterol=" + totalCholesterol +
                ", triglycerides=" + triglycerides +
                ", highDensity=" + highDensity +
                ", lowDensity=" + lowDensity +
                '}';
    }
}
