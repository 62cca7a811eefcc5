/*
 * Plain holder filled once by the constructor, which hands id and date to Bean and keeps the
 * call's own fields here.
 */
package com.solrenia.seach.model;

/**
 * One call log entry. type is the provider's CallLog.Calls type, duration is in seconds.
 */
public class CalllogsBean extends Bean {
    public String name;
    public String number;
    public int type;
    public int duration;

    public CalllogsBean(long id, String name, String number, int type, int duration, long date) {
        // Argument order differs from Bean's: date comes last here.
        super(id, date);
        this.name = name;
        this.number = number;
        this.type = type;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }
}
