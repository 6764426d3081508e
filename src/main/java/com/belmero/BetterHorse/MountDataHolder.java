package com.belmero.BetterHorse;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Mount headings keyed by entity UUID, kept while ridden.
 */
public class MountDataHolder {
    private static final Map<UUID, Float> MOUNT_YAW_MAP = new ConcurrentHashMap<>();

    public static void setSavedYaw(UUID uuid, float yaw) {
        MOUNT_YAW_MAP.put(uuid, yaw);
    }

    public static void removeSavedYaw(UUID uuid) {
        MOUNT_YAW_MAP.remove(uuid);
    }

    /**
     * Returns null for a UUID not stored; callers must check.
     */
    public static Float getSavedYaw(UUID uuid) {
        return MOUNT_YAW_MAP.get(uuid);
    }
}
