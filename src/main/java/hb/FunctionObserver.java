/*
 * Bridges a Kotlin function to LiveData's Observer interface.
 */
package hb;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a Kotlin function.
 */
public final class FunctionObserver<T> implements Observer<T> {
    public final Function1<T, Unit> function;

    public FunctionObserver(Function1<T, Unit> function) {
        this.function = function;
    }

    @Override
    public void onChanged(T value) {
        // The function's Unit result is discarded, and every value, null included, is passed on as
        // received.
        function.invoke(value);
    }
}
