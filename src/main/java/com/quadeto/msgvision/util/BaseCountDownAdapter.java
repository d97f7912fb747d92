/*
 * Keeps a map from long keys to CountDownTimer objects alongside a list adapter, so that a timer
 * started for a row can be stored or removed by key. cancelAndClearTimers stops every stored timer
 * at once and empties the map.
 */
package com.quadeto.msgvision.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.CountDownTimer;
import android.util.LongSparseArray;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import util.Logger2;

public abstract class BaseCountDownAdapter<T> extends BaseQuickAdapter<T, CountDownViewHolder> {
    @NotNull
    public final LongSparseArray<CountDownTimer> countDownCollector = new LongSparseArray<>();

    public BaseCountDownAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * If the key already holds a timer, the old entry is replaced without calling cancel on it.
     */
    public final void putOrReplaceCountDownTimer(long key, @NotNull CountDownTimer value) {
        countDownCollector.put(key, value);
    }

    public final void cancelAndClearTimers() {

        Logger2.INSTANCE.log("countDownCollector before -> " + countDownCollector);

        // With no timers stored there is nothing to cancel, so both the loop and the second log
        // line are skipped.
        if (countDownCollector.size() == 0) {
            return;
        }
        // Each timer is cancelled before the map is emptied, because clearing alone would only
        // drop the references while the timers went on counting down.
        for (int index = 0; index < countDownCollector.size(); index++) {
            countDownCollector.valueAt(index).cancel();
        }

        countDownCollector.clear();

        Logger2.INSTANCE.log("countDownCollector after -> " + countDownCollector);
    }

    @NotNull
    public final LongSparseArray<CountDownTimer> getCountDownCollector() {
        return countDownCollector;
    }

    /**
     * Passes 0 as the layout id, so no item layout is set through this constructor.
     */
    public BaseCountDownAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    /**
     * Only drops the map entry; the timer itself is not cancelled here.
     */
    public final void removeCountDownTimer(long key) {
        countDownCollector.remove(key);
    }

    public BaseCountDownAdapter(int layoutResId) {
        super(layoutResId);
    }
}
