/*
 * Carries an application form between screens as a Parcelable, and to the server as a map. All
 * thirteen string fields go through the Parcel, written and read in the same fixed order. toMap
 * sends only the first nine; the last four are display text for the screen.
 */
package com.tortaro.medicaluser.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class ApplymentBean implements Parcelable {
    public String principalId = "";
    public String doctorIds = "";
    public String categoryId = "";
    public String way= "";
    public String hospitalIds ="";
    public String number = "";
    public String rankId = "";
    public String patientId= "";
    public String applyTime = "";

    /**
     * These display-only fields are written to the Parcel but left out of toMap.
     */
    public String applymentType = "";
    public String doctorName = "";
    public String hospitalName = "";
    public String wayDesc = "";

    public ApplymentBean (){
        super();
    }

    /**
     * Reads must follow the order of writeToParcel exactly. The Parcel holds no field names, so
     * swapping two lines silently swaps those fields' values.
     */
    protected ApplymentBean(Parcel in) {
         principalId=in.readString();
         doctorIds=in.readString();
         categoryId=in.readString();
         way=in.readString();
         hospitalIds=in.readString();
         number=in.readString();
         rankId=in.readString();
         patientId=in.readString();
         applyTime=in.readString();
         applymentType=in.readString();
         doctorName=in.readString();
         hospitalName=in.readString();
         wayDesc=in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an empty array
     * of the given size.
     */
    public static final Creator<ApplymentBean> CREATOR = new Creator<ApplymentBean>() {
        @Override
        public ApplymentBean createFromParcel(Parcel in) {
            return new ApplymentBean(in);
        }

        @Override
        public ApplymentBean[] newArray(int size) {
            return new ApplymentBean[size];
        }
    };

    /**
     * Keys match the field names, and blank fields are sent as "" rather than dropped.
     */
    public Map toMap() {

        Map localItemObject = new HashMap();

        localItemObject.put("principalId", principalId);
        localItemObject.put("doctorIds", doctorIds);
        localItemObject.put("categoryId", categoryId);
        localItemObject.put("way", way);
        localItemObject.put("hospitalIds", hospitalIds);
        localItemObject.put("number", number);
        localItemObject.put("rankId", rankId);
        localItemObject.put("patientId", patientId);
        localItemObject.put("applyTime", applyTime);

        return localItemObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(principalId);
        dest.writeString(doctorIds);
        dest.writeString(categoryId);
        dest.writeString(way);
        dest.writeString(hospitalIds);
        dest.writeString(number);
        dest.writeString(rankId);
        dest.writeString(patientId);
        dest.writeString(applyTime);
        dest.writeString(applymentType);
        dest.writeString(doctorName);
        dest.writeString(hospitalName);
        dest.writeString(wayDesc);
    }
}
