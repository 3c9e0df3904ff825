// Stand-in for JiGuang analytics' count event: holds the event id.
package cn.jiguang.analytics.android.api;

public class CountEvent {
    public final String eventId;

    public CountEvent(String eventId) {
        this.eventId = eventId;
    }
}
