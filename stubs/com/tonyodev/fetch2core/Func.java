// Stand-in for Fetch2's fetch2core Func (Fetch2 is served by no registry): a one-value callback.
package com.tonyodev.fetch2core;

import androidx.annotation.NonNull;

public interface Func<R> {

    void call(@NonNull R result);
}
