// Replacement for the kunminx architecture bus (com.kunminx.architecture), written for this app: only the members it calls.
package com.kunminx.architecture.business.bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One registry shared by every bus subclass: request handlers keyed by the request interface the business implements,
 * and the response observers every result is sent to. Used on the main thread.
 */
public class BaseBus {

    private static final Map<Class<?>, IRequest> requestHandlers = new HashMap<>();
    private static final List<IResponse> responseObservers = new ArrayList<>();

    public static void registerRequestHandler(IRequest request) {
        for (Class<?> key : request.getClass().getInterfaces()) {
            if (IRequest.class.isAssignableFrom(key)) {
                requestHandlers.put(key, request);
            }
        }
    }

    public static void unregisterRequestHandler(IRequest request) {
        for (Class<?> key : request.getClass().getInterfaces()) {
            if (requestHandlers.get(key) == request) {
                requestHandlers.remove(key);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends IRequest> T getRequest(Class<T> requestClass) {
        return (T) requestHandlers.get(requestClass);
    }

    public static void registerResponseObserver(IResponse response) {
        if (!responseObservers.contains(response)) {
            responseObservers.add(response);
        }
    }

    public static void unregisterResponseObserver(IResponse response) {
        responseObservers.remove(response);
    }

    /**
     * Sends the result to every observer registered now; one that is unregistered meanwhile gets nothing more.
     */
    public static void response(Result result) {
        for (IResponse response : new ArrayList<>(responseObservers)) {
            if (responseObservers.contains(response)) {
                response.onResult(result);
            }
        }
    }
}
