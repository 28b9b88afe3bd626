/*
 * Forwards process lifecycle events to PP2_AppOpenManager, calling onStart only for ON_START and
 * ignoring the on-any pass.
 */
package com.solvefen.phoneupdatef2.Utils;

import b.o.d_2;
import b.o.e_2;
import b.o.i;
import b.o.n;

public class PP2_AppOpenManager_LifecycleAdapter implements d_2 {

    public final PP2_AppOpenManager target;

    public PP2_AppOpenManager_LifecycleAdapter(PP2_AppOpenManager target) {
        this.target = target;
    }

    @Override
    public void a(i owner, e_2.a_2 event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == e_2.a_2.ON_START) {
            if (hasLogger) {
                // Records the call so onStart runs only once per logger.
                Integer previous = logger.a.get("onStart");
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                // Bit 1 marks onStart as called: an empty entry gives mask 0, so onStart runs and
                // 1 is stored; a second ON_START with the same logger sees 1 and returns.
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            // Without a logger nothing is recorded, so every ON_START reaches onStart.
            target.onStart();
        }
    }
}
