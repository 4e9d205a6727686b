// Replacement for the kunminx architecture bus (com.kunminx.architecture), written for this app: only the members it calls.
package com.kunminx.architecture.business.bus;

/**
 * A screen that receives the businesses' results (on the main thread).
 */
public interface IResponse {

    void onResult(Result result);
}
