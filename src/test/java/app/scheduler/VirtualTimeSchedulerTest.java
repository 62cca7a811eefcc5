/*
 * Plain JUnit tests for VirtualTimeScheduler, an RxJava Scheduler whose clock moves only when
 * advanceTimeBy or advanceTo is called. Tasks wait in a time-ordered queue, and each advance runs
 * every task due by its target, setting the clock to each task's due time first. triggerActions
 * runs due tasks without moving the clock. Disposing a task or a worker removes its work.
 */
package app.scheduler;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public class VirtualTimeSchedulerTest {

    @Test
    public void runsDueTasksInTimeOrderWithTheClockAtEachDueTime() {
        // The clock starts at 2 s, so delays of 3, 1 and 2 s come due at 5, 3 and 4 s.
        final VirtualTimeScheduler scheduler = new VirtualTimeScheduler(2, SECONDS);
        Scheduler.Worker worker = scheduler.createWorker();
        final List<String> ran = new ArrayList<>();
        worker.schedule(() -> ran.add("c@" + scheduler.now(SECONDS)), 3, SECONDS);
        worker.schedule(() -> ran.add("a@" + scheduler.now(SECONDS)), 1, SECONDS);
        worker.schedule(() -> ran.add("b@" + scheduler.now(SECONDS)), 2, SECONDS);

        // From 2 to 4 s, a (due at 3 s) and b (due at 4 s) run in time order, not scheduling
        // order, and each reads its own due time; c waits.
        scheduler.advanceTimeBy(2, SECONDS);
        assertEquals(Arrays.asList("a@3", "b@4"), ran);
        assertEquals(4, scheduler.now(SECONDS));

        scheduler.advanceTo(5, SECONDS);
        assertEquals(Arrays.asList("a@3", "b@4", "c@5"), ran);
    }

    /** Equal times keep scheduling order; immediate and nested tasks run; Rx periodic timing. */
    @Test
    public void equalTimesRunInSchedulingOrderAndImmediateTasksKeepTheClock() {
        final VirtualTimeScheduler scheduler = new VirtualTimeScheduler();
        final Scheduler.Worker worker = scheduler.createWorker();
        final List<String> ran = new ArrayList<>();
        worker.schedule(() -> ran.add("first"), 1, SECONDS);
        worker.schedule(() -> {
            ran.add("second");
            // Due at 2 s, inside the target of the advance running it.
            worker.schedule(() -> ran.add("nested"), 1, SECONDS);
        }, 1, SECONDS);
        worker.schedule(() -> ran.add("third"), 1, SECONDS);
        scheduler.advanceTimeBy(3, SECONDS);
        // Three tasks due at 1 s run in the order they were scheduled; nested, added at 1 s for 2
        // s, runs in the same advance.
        assertEquals(Arrays.asList("first", "second", "third", "nested"), ran);

        worker.schedule(() -> ran.add("now@" + scheduler.now(SECONDS)));
        scheduler.triggerActions();
        assertEquals("now@3", ran.get(4));
        assertEquals(3, scheduler.now(SECONDS));

        final List<Long> ticks = new ArrayList<>();
        // Subscribed at 3 s, interval ticks at 5, 7 and 9 s: advancing to 8 s gives two ticks,
        // advancing to 9 s gives the third, and take(3) then ends it.
        Observable.interval(2, SECONDS, scheduler).take(3).subscribe(ticks::add);
        scheduler.advanceTimeBy(5, SECONDS);
        assertEquals(Arrays.asList(0L, 1L), ticks);
        scheduler.advanceTimeBy(1, SECONDS);
        assertEquals(Arrays.asList(0L, 1L, 2L), ticks);
    }

    @Test
    public void disposedTasksAndWorkersDoNotRun() {
        VirtualTimeScheduler scheduler = new VirtualTimeScheduler();
        Scheduler.Worker worker = scheduler.createWorker();
        Scheduler.Worker other = scheduler.createWorker();
        final List<String> ran = new ArrayList<>();
        Disposable cancelled = worker.schedule(() -> ran.add("cancelled"), 1, SECONDS);
        worker.schedule(() -> ran.add("kept"), 2, SECONDS);
        other.schedule(() -> ran.add("dropped"), 1, SECONDS);
        cancelled.dispose();
        other.dispose();
        other.schedule(() -> ran.add("refused"));
        scheduler.advanceTimeBy(2, SECONDS);
        assertEquals(Arrays.asList("kept"), ran);
        // Nothing disposed is left queued once the advance is done.
        assertTrue(scheduler.queue.isEmpty());
    }
}
