/*
 * Carries a user profile: gender, age, a birth date as separate year, month and day ints, a
 * nickname, height in centimetres and inches, and weight in two units. The metric and imperial
 * fields are stored independently, so setting one never updates its counterpart. Age is not
 * derived from the birth date either, so callers must keep each pair consistent themselves.
 * nickName is null until it is set.
 */
package com.talvofen.protocol.model;

public class UserInfo
{
    //性别
    private int gender;
    //年龄
    private int age;
    //身高cm
    private int height;
    //身高英寸
    private float heightIn;
    //出生年
    private int year;
    //出生月
    private int month;
    //出生日
    private int day;
    //昵称
    private String nickName;
    //体重kg
    private float weight;
    //磅
    private float weightIb;
    
    public int getAge() {
        return age;
    }
    
    public int getDay() {
        return day;
    }
    
    public int getGender() {
        return gender;
    }
    
    /**
     * Height in centimetres is an int while the inch value is a float, so a fractional centimetre
     * height cannot be stored and is truncated by any caller that converts it.
     */
    public int getHeight() {
        return height;
    }
    
    public float getHeightIn() {
        return heightIn;
    }
    
    public int getMonth() {
        return month;
    }
    
    public String getNickName() {
        return nickName;
    }
    
    public float getWeight() {
        return weight;
    }
    
    public float getWeightIb() {
        return weightIb;
    }
    
    public int getYear() {
        return year;
    }
    
    public void setAge(int age) {
        this.age = age;
    }
    
    public void setDay(int day) {
        this.day = day;
    }
    
    public void setGender(int gender) {
        this.gender = gender;
    }
    
    public void setHeight(int height) {
        this.height = height;
    }
    
    public void setHeightIn(float heightIn) {
        this.heightIn = heightIn;
    }
    
    public void setMonth(int month) {
        this.month = month;
    }
    
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    
    public void setWeight(float weight) {
        this.weight = weight;
    }
    
    public void setWeightIb(float weightIb) {
        this.weightIb = weightIb;
    }
    
    public void setYear(int year) {
        this.year = year;
    }
    
    /**
     * Prints weight under the key weightKg, although the field and its accessors use weight.
     * nickName is wrapped in single quotes, so an unset nickname prints as 'null'.
     */
    @Override public String toString() {
        return "UserInfo{" +
            "gender=" + gender +
            ", age=" + age +
            ", height=" + height +
            ", heightIn=" + heightIn +
            ", weightKg=" + weight +
            ", weightIb=" + weightIb +
            ", year=" + year +
            ", month=" + month +
            ", day=" + day +
            ", nickName='" + nickName + '\'' +
            '}';
    }
}
