/*
 * Holds the fields of one activation report: channel and install ids, first-link time, app
 * version, network, screen and user agent, device and OS identifiers, and how and when the
 * activation happened. Most values come from DeviceInfo getters of the same names. The class has
 * no logic.
 */
package com.eldatix.bigdata.clientanaytics.lib;

/**
 * The body of an activation report (sent as JSON, gzip'd and encoded).
 */
public final class ActivateInfo {
    public boolean isForceDeviceInfo;
    public String channel;
    public String coid;
    public String ncoid;
    public String firstLinkTime;
    public String verName;
    public String vercode;
    public String versionRelease;
    public String wifi;
    public String density;
    public String ua;
    public String utdid;
    public String currentChannel;
    public String installChannel;
    public String zToken;
    public String regID;
    public String unionId;
    /**
     * Both unionId and union_id exist. DeviceInfo fills them from different source values,
     * userIdentifier and uniqueId.
     */
    public String union_id;
    public String gaid;
    public String osType;
    public String imei;
    public String oaid;
    public String androidId;
    public String deviceModel;
    public String manufacture;
    public String resolution;
    public String sdk_ver;
    public String systemVer;
    public String brand;
    public String activeType;
    public String activeFrom;
    public String clientTime;
}
