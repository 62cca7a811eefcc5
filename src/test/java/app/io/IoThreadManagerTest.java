/*
 * Robolectric tests for IoThreadManager's shared IO handler. The singleton hands out one
 * TaskHandler whose tasks run on a thread named ssdk_io_handler. A handler released to its pool is
 * reused, renamed and stripped of its callback, so no new thread is started.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.HandlerThread;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import handler.TaskHandler;

@RunWith(RobolectricTestRunner.class)
public class IoThreadManagerTest {

    @Test
    public void sharedIoHandlerRunsTasksOnOneIoThread() throws Exception {
        TaskHandler handler = IoThreadManager.getInstance().getIoHandler();
        assertSame(handler, IoThreadManager.getInstance().getIoHandler());

        // The array and latch carry the thread name out of the posted task; await fails the test
        // if the task has not run within five seconds.
        final String[] threadName = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        handler.post(() -> {
            threadName[0] = Thread.currentThread().getName();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("ssdk_io_handler", threadName[0]);
    }

    @Test
    public void pooledHandlerIsReusedUnderTheIoName() {
        HandlerThread thread = new HandlerThread("old");
        thread.start();
        ThreadTaskHandler pooled = new ThreadTaskHandler(thread, msg -> true);
        IoThreadManager manager = new IoThreadManager();
        manager.handlerPool.release(pooled);

        assertSame(pooled, manager.getIoHandler());
        assertEquals("ssdk_io_handler", thread.getName());
        assertNull(pooled.callback);
        // quitSafely ends the looper thread started here, so it does not outlive the test.
        thread.quitSafely();
    }
}
