// Replacement for the kunminx architecture bus (com.kunminx.architecture), written for this app: only the members it calls.
package com.kunminx.architecture.business.bus;

/**
 * A business's answer: a code (the app switches on it as a String), an object and the tag of the task it is meant for
 * (null: every screen).
 */
public class Result {

    private final Object resultCode;
    private final Object resultObject;
    private final String tag;

    public Result(Object resultCode, Object resultObject) {
        this(resultCode, resultObject, null);
    }

    public Result(Object resultCode, Object resultObject, String tag) {
        this.resultCode = resultCode;
        this.resultObject = resultObject;
        this.tag = tag;
    }

    public Object getResultCode() {
        return resultCode;
    }

    public Object getResultObject() {
        return resultObject;
    }

    public String getTag() {
        return tag;
    }
}
