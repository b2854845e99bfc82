// Stand-in for the Tencent call engine (com.tencent.qcloud.tuikit.tuicallengine), not the engine itself.
package com.tencent.qcloud.tuikit.tuicallengine.impl.base;

/**
 * Told the new value each time a LiveData it observes is set.
 */
public interface Observer<T> {
    void onChange(T data);
}
