/*
 * Gson writes every field of one working-hours block under its own key; each flag is an int, so it
 * goes out as a number rather than true or false.
 */
package com.cymeno.treadmill.trainer.model.pt;

import com.google.gson.annotations.SerializedName;

/**
 * Hours a trainer works: day0 to day6 are 1 on the days worked (0 = Sunday),
 * open and close times, session length in minutes, and whether online and personal training are offered.
 */
public class WorkingHoursItem {

    /**
     * One flag per weekday rather than a list, so a schedule worked Monday to Friday sets day1
     * through day5 to 1 and leaves day0 and day6 at 0.
     */
    @SerializedName("day0")
    private int day0;

    @SerializedName("day1")
    private int day1;

    @SerializedName("day2")
    private int day2;

    @SerializedName("day3")
    private int day3;

    @SerializedName("day4")
    private int day4;

    @SerializedName("day5")
    private int day5;

    @SerializedName("day6")
    private int day6;

    /**
     * Open and close times are kept as the strings the caller sets; nothing here checks their
     * format or that close comes after open.
     */
    @SerializedName("openTime")
    private String openTime;

    @SerializedName("closeTime")
    private String closeTime;

    /**
     * Minutes per session; if never set it stays 0 and is still written out.
     */
    @SerializedName("sessionDuration")
    private int sessionDuration;

    /**
     * Kept as int, not boolean, like the day flags, so the JSON carries a number here too.
     */
    @SerializedName("isOnline")
    private int isOnline;

    @SerializedName("isPtAvailable")
    private int isPtAvailable;

    /**
     * Each getter and setter works on one field with no checks, so any int, not just 0 or 1,
     * passes through.
     */
    public int getDay0() {
        return day0;
    }

    public int getDay1() {
        return day1;
    }

    public int getDay2() {
        return day2;
    }

    public int getDay3() {
        return day3;
    }

    public int getDay4() {
        return day4;
    }

    public int getDay5() {
        return day5;
    }

    public int getDay6() {
        return day6;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public int getSessionDuration() {
        return sessionDuration;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public int getIsPtAvailable() {
        return isPtAvailable;
    }

    public void setDay0(int day0) {
        this.day0 = day0;
    }

    public void setDay1(int day1) {
        this.day1 = day1;
    }

    public void setDay2(int day2) {
        this.day2 = day2;
    }

    public void setDay3(int day3) {
        this.day3 = day3;
    }

    public void setDay4(int day4) {
        this.day4 = day4;
    }

    public void setDay5(int day5) {
        this.day5 = day5;
    }

    public void setDay6(int day6) {
        this.day6 = day6;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setSessionDuration(int sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsPtAvailable(int isPtAvailable) {
        this.isPtAvailable = isPtAvailable;
    }
}
