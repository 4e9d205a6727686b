// Replacement for the kunminx architecture bus (com.kunminx.architecture), written for this app: only the members it calls.
package com.kunminx.architecture.business.bus;

/**
 * A request interface a business implements; the bus finds the business by it.
 */
public interface IRequest {

    void onDestroy();
}
