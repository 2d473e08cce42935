package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * The device hash that requests send as hashId (config) or as device / creator id: the MD5 hex of
 * the device's ANDROID_ID. Without a usable ANDROID_ID, a random id is made once and kept in the
 * SharedPreferences file "device_ids", so the hash stays the same for the installation; one caller
 * at a time, so callers on other threads at the first start (the config request, the heartbeat)
 * get the same id.
 */
public final class DeviceIds {
    /** The ANDROID_ID of a known emulator/firmware bug, shared by many devices. */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private DeviceIds() {}

    public static synchronized String hashId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty() || BROKEN_ANDROID_ID.equals(id)) {
            SharedPreferences prefs = context.getSharedPreferences("device_ids", Context.MODE_PRIVATE);
            id = prefs.getString("installation_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("installation_id", id).apply();
            }
        }
        return md5Hex(id);
    }

    private static String md5Hex(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 is part of every Java runtime", e);
        }
    }
}
