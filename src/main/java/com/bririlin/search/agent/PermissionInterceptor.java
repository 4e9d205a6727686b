package com.bririlin.search.agent;

/**
 * 网页权限请求拦截: 返回 true 表示拦截
 */
public interface PermissionInterceptor {

    boolean intercept(String url, String[] permissions, String action);
}
