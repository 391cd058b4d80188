/*
 * Immutable bus event. The builder collects type plus optional clickId and obj, and build passes
 * them into a new RxBusEvent with final fields. An unset clickId stays 0 and an unset obj stays
 * null, so a receiver cannot tell a zero clickId from none.
 */
package com.garretix.library.bean;

/**
 * description: RxBus 事件
 *
 * type says what happened (an R.id value, or BaseAPI.NOT_LOGIN_STATUS_TYPE); clickId and obj are
 * optional details. Built with RxBusEvent.newBuilder(type)...build().
 */
public class RxBusEvent {

    private final int type;

    private final int clickId;

    private final Object obj;

    private RxBusEvent(Builder builder) {
        this.type = builder.type;
        this.clickId = builder.clickId;
        this.obj = builder.obj;
    }

    public static Builder newBuilder(int type) {
        return new Builder(type);
    }

    public int getType() {
        return type;
    }

    public int getClickId() {
        return clickId;
    }

    public Object getObj() {
        return obj;
    }

    public static final class Builder {

        private final int type;

        private int clickId;

        private Object obj;

        private Builder(int type) {
            this.type = type;
        }

        public Builder clickId(int clickId) {
            this.clickId = clickId;
            return this;
        }

        public Builder setObj(Object obj) {
            this.obj = obj;
            return this;
        }

        /**
         * Each call creates a new event, so one builder can produce several events carrying the
         * same values.
         */
        public RxBusEvent build() {
            return new RxBusEvent(this);
        }
    }
}
