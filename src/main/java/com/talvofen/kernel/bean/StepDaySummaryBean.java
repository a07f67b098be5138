/*
 * Holds one day's totals: step count, calories, distance and a date string.
 */
package com.talvofen.kernel.bean;

public class StepDaySummaryBean {
    private int totalStep;
    private int totalCalorie;
    /**
     * Distance is a float, while steps and calories are whole numbers.
     */
    private float totalDistance;
    private String date;

    /**
     * The only constructor takes all four values, so an instance always starts fully set; setters
     * may change any of them later.
     */
    public StepDaySummaryBean(int totalStep, int totalCalorie, float totalDistance, String date) {
        this.totalStep = totalStep;
        this.totalCalorie = totalCalorie;
        this.totalDistance = totalDistance;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public int getTotalCalorie() {
        return totalCalorie;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTotalCalorie(int totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }
}
