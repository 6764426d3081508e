package com.belmero.BetterHorse;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Mount headings keyed by entity UUID, written on every travel call.
 */
public class MountDataHolder {
    private static final Map<UUID, Float> MOUNT_YAW_MAP = new ConcurrentHashMap<>();

    public static void setSavedYaw(UUID uuid, float yaw) {
        MOUNT_YAW_MAP.put(uuid, yaw);
    }

    /**
     * Returns null for a UUID never stored; callers must check.
     */
    public static Float getSavedYaw(UUID uuid) {
        return MOUNT_YAW_MAP.get(uuid);
    }
}
