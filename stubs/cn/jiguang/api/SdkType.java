// Stand-in for the JPush client's cn.jiguang.api.SdkType (the JPush SDK is not served): the SDK
// names that cn.jiguang.b.f.DeviceInfo asks versions of.
package cn.jiguang.api;

public enum SdkType {
    JPUSH, JANALYTICS, JSHARE, JCORE
}
