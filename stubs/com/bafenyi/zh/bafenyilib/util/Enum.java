// Stand-in for the app SDK's enums: which policy page to open, which update prompt to show.
package com.bafenyi.zh.bafenyilib.util;

public class Enum {
    public enum UrlType { UrlTypePrivacy, UrlTypeUserAgreement }

    public enum ShowUpdateType { ShowUpdateTypeNone, ShowUpdateTypeUpdate }
}
