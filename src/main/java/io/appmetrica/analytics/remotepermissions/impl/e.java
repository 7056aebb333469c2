/*
 * Treats a replaceable set of permission names as an allow-list. forbidUsePermission answers true
 * for any name not in the current set, and both methods lock on the instance.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy;

import java.util.Set;

import unnamed.SetConstants;

public final class e implements PermissionStrategy {

    public Set a = SetConstants.EMPTY;

    public final synchronized void a(Set<String> permissions) {
        this.a = permissions;
    }

    @Override
    public final synchronized boolean forbidUsePermission(String permission) {
        return !a.contains(permission);
    }
}
