package com.teldatro.hslu.incometax.bean;

/**
 * 本地通知内容（title / content / url），parsed from the remote "notifyLocalJson".
 */
public class NotifyContentDataBean {

    private static NotifyContentDataBean instance;

    private String title;
    private String content;
    private String url;

    /**
     * The saved content, or null while none is saved.
     */
    public static NotifyContentDataBean getInstance() {
        return instance;
    }

    public static void setInstance(NotifyContentDataBean bean) {
        instance = bean;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
