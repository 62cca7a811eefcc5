/*
 * RxJava Scheduler whose clock moves only when told. Workers add TimedRunnable entries to one
 * shared priority queue, ordered by due time and then by creation sequence. Nothing runs until
 * advanceTimeBy, advanceTo or triggerActions drains the due entries on the calling thread. The
 * clock is kept in nanoseconds in virtualTime. Disposing a worker leaves its queued tasks in
 * place, but the drain skips them.
 */
package app.scheduler;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.Scheduler;

public final class VirtualTimeScheduler extends Scheduler {

    /**
     * Shared by all workers; 11 is only the initial capacity, and the queue grows as needed.
     */
    public final Queue<TimedRunnable> queue = new PriorityBlockingQueue<TimedRunnable>(11);

    /**
     * Increments on each schedule call, so tasks due at the same time run in the order they were
     * scheduled.
     */
    public long sequence;

    public volatile long virtualTime;

    public VirtualTimeScheduler() {
        this.virtualTime = 0;
    }

    public VirtualTimeScheduler(long initialTime, TimeUnit unit) {
        // The start time is converted to nanoseconds; for example, 2 SECONDS gives 2,000,000,000.
        this.virtualTime = unit.toNanos(initialTime);
    }

    @NonNull
    @Override
    public Scheduler.Worker createWorker() {
        return new VirtualWorker(); 
    }

    @Override
    public long now(@NonNull TimeUnit unit) {
        return unit.convert(virtualTime, TimeUnit.NANOSECONDS);
    }

    public void advanceTimeBy(long delayTime, TimeUnit unit) {
        // Relative step: at virtualTime 1,000,000 ns, advanceTimeBy(5, MILLISECONDS) targets
        // 6,000,000 ns.
        advanceTo(virtualTime + unit.toNanos(delayTime), TimeUnit.NANOSECONDS);
    }

    public void advanceTo(long targetTimeInNanoseconds, TimeUnit unit) {
        // Despite the parameter name, the value is in the given unit and is converted to
        // nanoseconds here.
        triggerActionsUntil(unit.toNanos(targetTimeInNanoseconds));
    }

    public void triggerActions() {
        // Runs only what is already due, without moving the clock forward.
        triggerActionsUntil(virtualTime);
    }

    // Runs every queued task that is due by the target time, then moves the clock there
    public final void triggerActionsUntil(long targetTimeInNanoseconds) {
        while (true) {
            // Peeking again on each pass lets tasks scheduled by a running action also run, if
            // they fall due by the target.
            TimedRunnable current = queue.peek();
            if (current == null) {
                break;
            }
            if (current.time > targetTimeInNanoseconds) {
                break;
            }
            // Immediate tasks carry time 0, so they sort first and leave the clock where it is. A
            // delayed task sets the clock to its due time while it runs.
            virtualTime = current.time == 0 ? virtualTime : current.time;
            queue.remove(current);
            // Tasks of a disposed worker are dropped from the queue without running.
            if (!current.worker.disposed) {
                current.action.run();
            }
        }
        // Example: with one task due at 5,000,000 ns and a target of 10,000,000 ns, the task runs
        // with the clock at 5,000,000, then the clock ends at 10,000,000.
        virtualTime = targetTimeInNanoseconds;
    }

    public final class VirtualWorker extends Scheduler.Worker {
        public volatile boolean disposed;

        @Override
        public long now(@NonNull TimeUnit unit) {
            return VirtualTimeScheduler.this.now(unit);
        }

        @Override
        @NonNull
        public Disposable schedule(@NonNull Runnable action) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            // Immediate work is queued with time 0 rather than the current clock, so it runs on
            // the next drain ahead of any delayed task.
            TimedRunnable timedAction = new TimedRunnable(this, 0, action, sequence++);
            queue.add(timedAction);
            // Disposing the returned handle removes just this task from the queue; a task that has
            // already run is no longer there.
            return Disposables.fromRunnable(new RemoveTaskRunnable(timedAction));
        }

        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable action, long delayTime, @NonNull TimeUnit unit) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            // The due time is absolute: the current virtual time plus the delay in nanoseconds.
            long execTime = virtualTime + unit.toNanos(delayTime);
            TimedRunnable timedAction = new TimedRunnable(this, execTime, action, sequence++);
            queue.add(timedAction);
            return Disposables.fromRunnable(new RemoveTaskRunnable(timedAction));
        }

        @Override
        public void dispose() {
            // Only blocks new schedules and makes the drain skip this worker's queued tasks; they
            // are not removed here.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        public final class RemoveTaskRunnable implements Runnable {
            public final TimedRunnable task;

            public RemoveTaskRunnable(TimedRunnable task) {
                this.task = task;
            }

            @Override
            public void run() {
                queue.remove(task);
            }
        }
    }

    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final long time;
        public final Runnable action;
        public final VirtualWorker worker;
        public final long sequence;

        public TimedRunnable(VirtualWorker worker, long time, Runnable action, long sequence) {
            this.time = time;
            this.action = action;
            this.worker = worker;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(TimedRunnable timedTask) { 

            if (time == timedTask.time) {
                // Ties on due time fall back to the sequence number, giving first-in, first-out
                // order.
                return ObjectHelper.compare(sequence, timedTask.sequence);
            }
            return ObjectHelper.compare(time, timedTask.time);
        }

        @Override
        public String toString() {
            return String.format("TimedRunnable(time = %d, run = %s)", time, action.toString());
        }
    }
}
