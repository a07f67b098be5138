/*
 * Data holder for one page of integral figures: a balance, a consecutive-check count, a checked-in
 * flag, a per-day check list and a task list. Two nested static classes describe the list
 * elements. Every field moves through plain getters and setters with no checks, and the lists are
 * stored and returned by reference and stay null until set.
 */
package com.talvofen.kernel.net.bean;

import java.util.List;

public class IntegralPageBean {

    /**
     * balance : 0
     * checkConsecutiveDays : 0
     * checkDetail : [{"day":0,"integral":0,"checked":true}]
     * checkedIn : true
     * taskItems : [{"integral":0,"title":"string","type":0}]
     */

    private int balance;
    /**
     * Not derived from checkDetail, because the bean never recounts it from the checked flags, so
     * the two can disagree when they are set separately.
     */
    private int checkConsecutiveDays;
    private List<CheckDetailBean> checkDetail;
    /**
     * The getter for this boolean is isCheckedIn, with the is prefix, not getCheckedIn.
     */
    private boolean checkedIn;
    private List<TaskItemsBean> taskItems;

    public int getBalance() {
        return balance;
    }

    public int getCheckConsecutiveDays() {
        return checkConsecutiveDays;
    }

    public List<CheckDetailBean> getCheckDetail() {
        return checkDetail;
    }

    public List<TaskItemsBean> getTaskItems() {
        return taskItems;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCheckConsecutiveDays(int checkConsecutiveDays) {
        this.checkConsecutiveDays = checkConsecutiveDays;
    }

    public void setCheckDetail(List<CheckDetailBean> checkDetail) {
        this.checkDetail = checkDetail;
    }

    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public void setTaskItems(List<TaskItemsBean> taskItems) {
        this.taskItems = taskItems;
    }

    /**
     * One element of checkDetail, holding a day number, the integral tied to that day and whether
     * that day is checked (read through isChecked).
     */
    public static class CheckDetailBean {
        /**
         * day : 0
         * integral : 0
         * checked : true
         */

        private int day;
        private int integral;
        private boolean checked;

        public int getDay() {
            return day;
        }

        public int getIntegral() {
            return integral;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
    }

    /**
     * One element of taskItems; type is a bare int and this class defines no mapping from its
     * values to meanings.
     */
    public static class TaskItemsBean {
        /**
         * integral : 0
         * title : string
         * type : 0
         */

        private int integral;
        private String title;
        private int type;

        public int getIntegral() {
            return integral;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
