/*
 * Parcelable holder of a style type and a comma-separated keyword string, so it can be passed
 * between Android components and split into individual keywords. writeToParcel writes StyleType
 * and then Keyword. Both the Parcel constructor and readFromParcel read them back in that same
 * order, so any new field must go into all three at the same position.
 */
package com.zentetix.bidding.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;


public class CleanDoneKeywordBean implements Parcelable {
    /**
     * The Parcelable contract needs this static CREATOR, and the framework calls it to rebuild
     * single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CleanDoneKeywordBean> CREATOR = new Parcelable.Creator<CleanDoneKeywordBean>() {
        public CleanDoneKeywordBean createFromParcel(Parcel source) {
            return new CleanDoneKeywordBean(source);
        }

        public CleanDoneKeywordBean[] newArray(int size) {
            return new CleanDoneKeywordBean[size];
        }
    };
    private String Keyword;
    private int StyleType;

    public CleanDoneKeywordBean() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.StyleType);
        dest.writeString(this.Keyword);
    }

    /**
     * Refills this existing object from the Parcel instead of creating a new one, and it expects
     * the Parcel positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.StyleType = source.readInt();
        this.Keyword = source.readString();
    }

    public CleanDoneKeywordBean(int StyleType2, String Keyword2) {
        this.StyleType = StyleType2;
        this.Keyword = Keyword2;
    }

    public String toString() {
        return new StringBuilder("CleanDoneKeywordBean{StyleType=").append(this.StyleType).append(", Keyword='").append(this.Keyword).append("'}").toString();
    }

    /**
     * For example, "a,b" gives ["a","b"], "a" gives ["a"], and null or "" gives an empty array.
     */
    public String[] convertKeywords() {
        if (TextUtils.isEmpty(this.Keyword)) {
            return new String[0];
        }
        if (this.Keyword.contains(",")) {
            // String.split drops trailing empty strings, so "a,b," gives two items while "a,,b"
            // keeps an empty middle item.
            return this.Keyword.split(",");
        }
        return new String[]{this.Keyword};
    }

    public int getStyleType() {
        return this.StyleType;
    }

    public void setStyleType(int styleType) {
        this.StyleType = styleType;
    }

    public String getKeyword() {
        return this.Keyword;
    }

    public void setKeyword(String keyword) {
        this.Keyword = keyword;
    }

    public CleanDoneKeywordBean(Parcel in) {
        this.StyleType = in.readInt();
        this.Keyword = in.readString();
    }
}
