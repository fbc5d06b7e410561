/*
 * Holds the event types posted on EventBus to ask the home screen to refresh.
 */
package com.ji.box.data;

public class EventClass {

    /**
     * 首页刷新：0 重新加载分类，其他 刷新当前分类的密码
     */
    public static class IndexDataEvent {
        public int eventType;

        public IndexDataEvent(int eventType) {
            this.eventType = eventType;
        }
    }
}
