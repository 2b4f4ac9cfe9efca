// Stand-in for DataFixerUpper's result: getOrThrow makes the value, or throws.
package com.mojang.serialization;

import java.util.function.Supplier;

public record DataResult<R>(Supplier<R> value) {
    public R getOrThrow() {
        return value.get();
    }
}
