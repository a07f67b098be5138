/*
 * Holds twelve independent on/off habit flags, all false on a new instance because none has an
 * initializer. Each flag has a plain boolean getter and setter with no validation and no link
 * between flags, so they can be set in any order and the last write wins. toString renders every
 * flag into one line of text.
 */
package com.talvofen.protocol.model;

/**
 * A mutable value holder with no constructor of its own, so the default constructor yields an
 * instance with every habit switched off.
 */
public class HabitState {
    /**
     * 打电话
     */
    private boolean makeCall;
    /**
     * 读书
     */
    private boolean readBook;
    /**
     * 出游
     */
    private boolean travel;
    /**
     * 运动
     */
    private boolean exercise;
    /**
     * 睡觉
     */
    private boolean sleep;
    /**
     * 学习
     */
    private boolean study;
    /**
     * 脖子活动
     */
    private boolean neckActivity;
    /**
     * 吃早餐
     */
    private boolean eatBreakfast;
    /**
     * 冥想
     */
    private boolean meditate;
    /**
     * 吃药
     */
    private boolean takeMedicine;
    /**
     * 吃蔬菜
     */
    private boolean eatVegetables;
    /**
     * 吃水果
     */
    private boolean eatFruits;

    /**
     * Getters are ordered alphabetically rather than by field order, and each returns its flag as
     * stored without side effects.
     */
    public boolean isEatBreakfast() {
        return eatBreakfast;
    }

    public boolean isEatFruits() {
        return eatFruits;
    }

    public boolean isEatVegetables() {
        return eatVegetables;
    }

    public boolean isExercise() {
        return exercise;
    }

    public boolean isMakeCall() {
        return makeCall;
    }

    public boolean isMeditate() {
        return meditate;
    }

    public boolean isNeckActivity() {
        return neckActivity;
    }

    public boolean isReadBook() {
        return readBook;
    }

    public boolean isSleep() {
        return sleep;
    }

    public boolean isStudy() {
        return study;
    }

    public boolean isTakeMedicine() {
        return takeMedicine;
    }

    public boolean isTravel() {
        return travel;
    }

    /**
     * Each setter overwrites exactly one flag and touches no other state, so toggling one habit
     * never changes another.
     */
    public void setEatBreakfast(boolean eatBreakfast) {
        this.eatBreakfast = eatBreakfast;
    }

    public void setEatFruits(boolean eatFruits) {
        this.eatFruits = eatFruits;
    }

    public void setEatVegetables(boolean eatVegetables) {
        this.eatVegetables = eatVegetables;
    }

    public void setExercise(boolean exercise) {
        this.exercise = exercise;
    }

    public void setMakeCall(boolean makeCall) {
        this.makeCall = makeCall;
    }

    public void setMeditate(boolean meditate) {
        this.meditate = meditate;
    }

    public void setNeckActivity(boolean neckActivity) {
        this.neckActivity = neckActivity;
    }

    public void setReadBook(boolean readBook) {
        this.readBook = readBook;
    }

    public void setSleep(boolean sleep) {
        this.sleep = sleep;
    }

    public void setStudy(boolean study) {
        this.study = study;
    }

    public void setTakeMedicine(boolean takeMedicine) {
        this.takeMedicine = takeMedicine;
    }

    public void setTravel(boolean travel) {
        this.travel = travel;
    }

    @Override
    public String toString() {
        // The text starts with the label HabitFun and prints exercise under the key doExercise and
        // eatBreakfast under haveBreakfast, listing flags in a different order from the fields,
        // with takeMedicine first. Anything that parses or matches this string must use these
        // keys, not the field names.
        return "HabitFun{" +
                "takeMedicine=" + takeMedicine +
                ", readBook=" + readBook +
                ", travel=" + travel +
                ", doExercise=" + exercise +
                ", sleep=" + sleep +
                ", study=" + study +
                ", makeCall=" + makeCall +
                ", haveBreakfast=" + eatBreakfast +
                ", neckActivity=" + neckActivity +
                ", meditate=" + meditate +
                ", eatVegetables=" + eatVegetables +
                ", eatFruits=" + eatFruits +
                '}';
    }
}
