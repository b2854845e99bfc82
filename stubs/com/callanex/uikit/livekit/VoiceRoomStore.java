// Stand-in for the voice room kit (com.callanex.uikit.livekit), not the kit itself.
package com.callanex.uikit.livekit;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The rooms this process knows, kept in memory in place of the room service: each room's owner,
 * who sits on which seat, who is in it now, everyone who came, and the most ever in it at once.
 * The owner takes the first seat on entering; others take a free seat when they ask.
 */
public final class VoiceRoomStore {
    public static final int SEAT_COUNT = 8;

    private static final Map<String, String> OWNERS = new HashMap<>();
    private static final Map<String, String[]> SEATS = new HashMap<>();
    private static final Map<String, Set<String>> MEMBERS = new HashMap<>();
    private static final Map<String, Set<String>> VISITORS = new HashMap<>();
    private static final Map<String, Integer> MAX_ONLINE = new HashMap<>();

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
        Set<String> members = MEMBERS.computeIfAbsent(roomId, k -> new LinkedHashSet<>());
        members.add(userId);
        VISITORS.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(userId);
        MAX_ONLINE.merge(roomId, members.size(), Math::max);
    }

    /** Seats the user on the first free seat; false when all are taken or the user sits already. */
    public static synchronized boolean takeSeat(String roomId, String userId) {
        String[] seats = seatsOf(roomId);
        int free = -1;
        for (int i = seats.length - 1; i >= 0; i--) {
            if (userId.equals(seats[i])) {
                return false;
            }
            free = seats[i] == null ? i : free;
        }
        if (free < 0) {
            return false;
        }
        seats[free] = userId;
        return true;
    }

    /** Takes the user off any seat. */
    public static synchronized void leaveSeat(String roomId, String userId) {
        String[] seats = seatsOf(roomId);
        for (int i = 0; i < seats.length; i++) {
            if (userId.equals(seats[i])) {
                seats[i] = null;
            }
        }
    }

    public static synchronized boolean isOwner(String roomId, String userId) {
        return userId != null && userId.equals(OWNERS.get(roomId));
    }

    /** How many are in the room now. */
    public static synchronized int online(String roomId) {
        Set<String> members = MEMBERS.get(roomId);
        return members == null ? 0 : members.size();
    }

    /** How many different users have been in the room. */
    public static synchronized int visitors(String roomId) {
        Set<String> visitors = VISITORS.get(roomId);
        return visitors == null ? 0 : visitors.size();
    }

    public static synchronized int maxOnline(String roomId) {
        return MAX_ONLINE.getOrDefault(roomId, 0);
    }

    public static synchronized void exitRoom(String roomId, String userId) {
        Set<String> members = MEMBERS.get(roomId);
        if (members != null) {
            members.remove(userId);
        }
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
