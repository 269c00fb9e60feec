// A plain stand-in for agora's RTC engine (io.agora.rtc.RtcEngine), for hosts where the SDK's native
// library does not load (the JVM under Robolectric): it keeps who is in which channel, in this process,
// and tells the agora event handler what the engine would. It sends no audio or video.
package com.torritra.stubs.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The calls of agora's RtcEngine that the call screen makes, with its return codes (0 done, a
 * negative error otherwise). Joining a channel reports onJoinChannelSuccess to the joiner and
 * onUserJoined to both sides for each user already there; leaving reports onLeaveChannel, and
 * onUserOffline to those who stay. Events arrive on the main looper, as the SDK's handler is told
 * them off the caller's thread.
 */
public final class RtcEngineStandIn {
    /** agora's ERR_INVALID_ARGUMENT and ERR_REFUSED. */
    public static final int ERR_INVALID_ARGUMENT = -2;
    public static final int ERR_REFUSED = -5;

    private static final Map<String, Set<RtcEngineStandIn>> CHANNELS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_UID = new AtomicInteger(1000);

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean videoEnabled;
    private String channel;
    private int uid;

    private RtcEngineStandIn(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** As RtcEngine.create: an engine for the app id whose events go to [handler]. */
    public static RtcEngineStandIn create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngineStandIn(handler);
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    /** Joins [channelName] with [token] as [optionalUid] (0: a uid is given). A second join is refused. */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (token == null || token.isEmpty() || channelName == null || channelName.isEmpty()) return ERR_INVALID_ARGUMENT;
        if (channel != null) return ERR_REFUSED;
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : NEXT_UID.getAndIncrement();
        Set<RtcEngineStandIn> members = CHANNELS.computeIfAbsent(channelName, k -> new CopyOnWriteArraySet<>());
        final int me = uid;
        main.post(() -> handler.onJoinChannelSuccess(channelName, me, 0));
        for (RtcEngineStandIn other : members) {
            final int them = other.uid;
            main.post(() -> handler.onUserJoined(them, 0));
            other.main.post(() -> other.handler.onUserJoined(me, 0));
        }
        members.add(this);
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        Set<RtcEngineStandIn> members = CHANNELS.getOrDefault(channel, Set.of());
        members.remove(this);
        final int me = uid;
        for (RtcEngineStandIn other : members) other.main.post(() -> other.handler.onUserOffline(me, 0));
        channel = null;
        main.post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    /** The channel joined, or null. */
    public String getChannel() {
        return channel;
    }

    /** As RtcEngine.destroy: leaves the channel; the engine is not used again. */
    public static void destroy(RtcEngineStandIn engine) {
        if (engine != null) engine.leaveChannel();
    }
}
