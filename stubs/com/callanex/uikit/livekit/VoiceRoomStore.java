// Stand-in for the voice room kit (com.callanex.uikit.livekit), not the kit itself.
package com.callanex.uikit.livekit;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The rooms this process knows, kept in memory in place of the room service: each room's owner
 * and who sits on which seat. The owner takes the first seat on entering.
 */
public final class VoiceRoomStore {
    public static final int SEAT_COUNT = 8;

    private static final Map<String, String> OWNERS = new HashMap<>();
    private static final Map<String, String[]> SEATS = new HashMap<>();

    private VoiceRoomStore() {
    }

    public static synchronized void createRoom(String roomId, String ownerId) {
        OWNERS.put(roomId, ownerId);
        SEATS.put(roomId, new String[SEAT_COUNT]);
    }

    public static synchronized void enterRoom(String roomId, String userId) {
        String[] seats = seatsOf(roomId);
        String ownerId = OWNERS.get(roomId);
        if (!TextUtils.isEmpty(ownerId) && ownerId.equals(userId) && seats[0] == null) {
            seats[0] = userId;
        }
    }

    public static synchronized void exitRoom(String roomId, String userId) {
        String[] seats = seatsOf(roomId);
        for (int i = 0; i < seats.length; i++) {
            if (seats[i] != null && seats[i].equals(userId)) {
                seats[i] = null;
            }
        }
    }

    /**
     * The user id on each seat, null for an empty seat.
     */
    public static synchronized String[] getSeats(String roomId) {
        return seatsOf(roomId).clone();
    }

    private static String[] seatsOf(String roomId) {
        String[] seats = SEATS.get(roomId);
        if (seats == null) {
            // A room created elsewhere is known from its first entry on.
            seats = new String[SEAT_COUNT];
            SEATS.put(roomId, seats);
        }
        return seats;
    }
}
