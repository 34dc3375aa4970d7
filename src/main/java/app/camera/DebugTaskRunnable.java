/*
 * Runnable whose work is chosen by index: INIT_TASK (index 0) returns at once, while DEBUG_TASK
 * and any other index call ForDebugActivity.runApiRequest().
 */
package app.camera;

import cn.gov.cynera.sh.maritimemanager.ui.user.ForDebugActivity;

public final class DebugTaskRunnable implements Runnable {
    public static final DebugTaskRunnable INIT_TASK = new DebugTaskRunnable(0);
    public static final DebugTaskRunnable DEBUG_TASK = new DebugTaskRunnable(1);
    public final int index;

    public DebugTaskRunnable(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        switch (index){
            case 0:
                // nothing to run
                return;
            // Index 1 is never tested directly, so any nonzero value runs the request.
            default:
                ForDebugActivity.runApiRequest();
                return;
        }
    }
}
