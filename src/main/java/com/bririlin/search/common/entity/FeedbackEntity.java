package com.bririlin.search.common.entity;

/**
 * 反馈: the feedback server's answer, {"code": 200, "msg": "..."}
 */
public class FeedbackEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
