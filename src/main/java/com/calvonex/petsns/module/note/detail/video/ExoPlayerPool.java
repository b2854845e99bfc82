/*
 * Keeps a bounded stack of idle ExoPlayer instances so video screens can reuse players instead of
 * building one per item. obtain takes the most recently returned player or builds a new one, and
 * recycle stops and empties a player before it is put back, or releases it when the pool is full.
 * Every public method is synchronized on the pool instance, so the deque and the three counters
 * change together under one lock. releaseAll empties the pool, and after it obtain builds fresh
 * players again, while the lifetime counters keep their totals.
 */
package com.calvonex.petsns.module.note.detail.video;

import android.content.Context;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.ldld.commonlib.utils.LDLogger;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * ExoPlayer 池化管理工具类。
 */
public class ExoPlayerPool {

    private static final String TAG = "ExoPlayerPool";

    /**
     * 默认最大池大小
     */
    public static final int DEFAULT_MAX_POOL_SIZE = 3;

    /**
     * 目标弱网最小缓冲时间（毫秒）。
     * MIN 必须 >= BUFFER_FOR_PLAYBACK_MS，否则 ExoPlayer 构造时抛 IllegalArgumentException。
     */
    private static final int MIN_BUFFER_MS = 2_000;

    /**
     * 最大缓冲时间（毫秒）
     */
    private static final int MAX_BUFFER_MS = 5_000;

    /**
     * 开始播放前需要的缓冲时间（毫秒）。
     * 降低此值可让视频在弱网下更快起播。
     */
    private static final int BUFFER_FOR_PLAYBACK_MS = 1_000;

    /**
     * 卡顿后恢复播放需要的缓冲时间（毫秒）
     */
    private static final int BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 1_000;

    /**
     * 缓冲目标大小（字节）：10MB
     */
    private static final int TARGET_BUFFER_BYTES = 10 * 1024 * 1024;

    /**
     * 对象池
     */
    private final Deque<ExoPlayer> pool;

    /**
     * 最大池大小
     */
    private final int maxPoolSize;

    /**
     * 当前池中可用的 Player 数量
     */
    private int availableCount = 0;

    /**
     * 累计创建 Player 总数（未从池中获取，新建构）
     */
    private int totalCreatedCount = 0;

    /**
     * 累计回收 Player 总数（回收入池，不含溢出直接释放）
     */
    private int totalRecycledCount = 0;

    /**
     * 以指定池大小构造对象池
     */
    public ExoPlayerPool(int maxPoolSize) {
        // Rejects zero or negative sizes: with a size of 0, recycle could never keep a player and
        // every player would be released at once.
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("maxPoolSize must be > 0, got: " + maxPoolSize);
        }
        this.maxPoolSize = maxPoolSize;
        // The capacity is only an initial hint; the actual limit is enforced by the availableCount
        // check in recycle, not by the deque.
        this.pool = new ArrayDeque<>(maxPoolSize);
    }

    public ExoPlayerPool() {
        this(DEFAULT_MAX_POOL_SIZE);
    }

    /**
     * 从池中获取一个可复用的 ExoPlayer。
     */
    public synchronized ExoPlayer obtain(Context context) {
        // pollFirst returns null on an empty deque, so a null result is the signal to build a new
        // player below.
        ExoPlayer player = pool.pollFirst();
        if (player != null) {
            // availableCount is kept equal to the number of players in the deque; each removal
            // here matches an increment in recycle.
            availableCount--;
            LDLogger.d(TAG, "reuse Player from pool, available=" + availableCount);
            return player;
        }
        // 池为空，新建 Player
        player = createNewPlayer(context);
        // Counts only newly built players, so comparing it with totalRecycledCount shows how often
        // reuse happened instead of construction.
        totalCreatedCount++;
        LDLogger.d(TAG, "create new Player, totalCreated=" + totalCreatedCount);
        return player;
    }

    /**
     * 回收 ExoPlayer 到池中。
     */
    public synchronized void recycle(ExoPlayer player) {
        // A null player is ignored, and no counter changes.
        if (player == null) {
            return;
        }
        try {
            // Stopping and clearing media items first means a player handed out again by obtain
            // starts with no playlist from its previous owner.
            player.stop();
            player.clearMediaItems();
            // 仅在池未满时放回，否则直接释放避免内存积压
            if (availableCount < maxPoolSize) {
                // addFirst together with pollFirst in obtain makes the pool last-in-first-out: the
                // player returned most recently is reused first.
                pool.addFirst(player);
                availableCount++;
                totalRecycledCount++;
                LDLogger.d(TAG, "recycle Player to pool, available=" + availableCount);
            } else {
                LDLogger.d(TAG, "pool full, releasing Player directly");
                // When the pool is full the player is released and not counted as recycled. For
                // example, with the default size of 3 and 3 idle players, a fourth recycle
                // releases the player it is given.
                player.release();
            }
        } catch (Exception e) {
            // Any exception from stop, clearMediaItems or addFirst lands here, and the player is
            // released rather than pooled, so no counter changes.
            LDLogger.e(TAG, "error recycling Player: " + e.getMessage());
            // 异常情况下直接释放，避免状态泄漏
            try {
                // A second failure during release is swallowed so that recycle never throws to its
                // caller.
                player.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 释放池中所有 ExoPlayer。
     */
    public synchronized void releaseAll() {
        LDLogger.i(TAG, "releaseAll: releasing " + availableCount + " pooled Players");
        int released = 0;
        ExoPlayer player;
        // Releases each idle player one at a time; a failing release is logged and the loop goes
        // on with the rest, so released can end up lower than the starting count.
        while ((player = pool.pollFirst()) != null) {
            try {
                player.release();
                released++;
            } catch (Exception e) {
                LDLogger.e(TAG, "error releasing pooled Player: " + e.getMessage());
            }
        }
        // Players handed out by obtain and not yet recycled are not tracked here and are not
        // released; only idle players are.
        availableCount = 0;
        pool.clear(); // 清空剩余引用
        LDLogger.i(TAG, "releaseAll: done, released=" + released
                + ", totalCreated=" + totalCreatedCount + ", totalRecycled=" + totalRecycledCount);
    }

    /**
     * 获取当前池中可用的 Player 数量。
     */
    public synchronized int getAvailableCount() {
        return availableCount;
    }

    /**
     * 获取累计创建的 Player 总数。
     */
    public synchronized int getTotalCreatedCount() {
        return totalCreatedCount;
    }

    /**
     * 获取累计回收到池中的 Player 总数。
     */
    public synchronized int getTotalRecycledCount() {
        return totalRecycledCount;
    }

    // ── 内部方法 ────────────────────────────────────────────

    /**
     * 创建一个新的 ExoPlayer 实例，配置弱网优化参数
     */
    private ExoPlayer createNewPlayer(Context context) {
        // Each player gets its own LoadControl: a DefaultLoadControl serves one player, and one
        // player's stop or release resets its allocator and buffer target.
        return new ExoPlayer.Builder(context)
                .setLoadControl(buildLoadControl())
                .build();
    }

    /**
     * 根据弱网优化参数构建 DefaultLoadControl
     */
    private static DefaultLoadControl buildLoadControl() {
        // Each call builds a new DefaultLoadControl and DefaultAllocator, which createNewPlayer
        // depends on to give every player its own instance. The buffer durations must keep min >=
        // buffer-for-playback: here 2000 ms >= 1000 ms, and max 5000 ms >= min 2000 ms.
        return new DefaultLoadControl.Builder()
                // 内存分配器：分块分配，提高内存复用率
                .setAllocator(new DefaultAllocator(
                        /* trimOnReset= */ true,
                        /* individualAllocationSize= */ 65536 /* 64KB */))
                // 缓冲时间控制：更积极预加载
                .setBufferDurationsMs(
                        MIN_BUFFER_MS,
                        MAX_BUFFER_MS,
                        BUFFER_FOR_PLAYBACK_MS,
                        BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
                // 缓冲字节大小目标
                .setTargetBufferBytes(TARGET_BUFFER_BYTES)
                // 时间优先：弱网下保证流畅播放优于严格缓冲大小限制
                .setPrioritizeTimeOverSizeThresholds(true)
                .build();
    }
}
