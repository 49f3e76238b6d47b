package com.elnora.ydh.agents;

/**
 * Permission name used by the Getui push service.
 */
public final class PushPermissions {

    public static final class GetuiPermission {
        /**
         * Ends with the same package name as AppConstants.PACKAGE_NAME; change both together.
         */
        public static final String GETUI_PERMISSION = "getui.permission.GetuiService.com.elnora.ydh.agents.ydh0318689";
    }
}
