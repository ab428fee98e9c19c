/*
 * Owns the threads and the top-level actor registry of one actor system. The constructor builds
 * the pool, the timer and the scheduler at once. spawn records each top-level actor by name in
 * topLevel, under a lock on that map. onStop stops them all, waits for the map to empty, then
 * shuts down the timer and the pool. Every pool thread is a daemon, so the threads alone never
 * keep the JVM running.
 */
package unnamed;

import akka.event.Logging$;
import akka.event.LoggingAdapter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The actor system: its name and settings, the dispatcher (a thread pool) its actors run on, the
 * scheduler, the log and the top-level actors. onStop shuts it down.
 */
public class AnalysisContext extends BaseActor {
    private final String name;
    private final Settings settings;
    private final ExecutorService dispatcher;
    private final ScheduledExecutorService timer;
    private final Scheduler scheduler;
    private final LoggingAdapter log;
    private final EventBus eventBus = new EventBus();
    /**
     * Insertion-ordered, so onStop stops actors in the order they were spawned; every access locks
     * on this map.
     */
    private final Map<String, ActorRef> topLevel = new LinkedHashMap<String, ActorRef>();

    public AnalysisContext(String name, ConfigData config) {
        this.name = name;
        this.settings = new Settings(config);
        // The pool has one thread per processor, with a floor of 2, so a single-core machine still
        // gets 2 threads.
        this.dispatcher = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), new Threads(name + "-dispatcher"));
        this.timer = Executors.newSingleThreadScheduledExecutor(new Threads(name + "-scheduler"));
        this.scheduler = new Scheduler(timer);
        this.log = Logging$.MODULE$.a(this, name, LogSourceFactory$.MODULE$.defaultSource());
    }

    @Override
    public String getName() {
        return name;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public Settings settings() {
        return settings;
    }

    @Override
    public LoggingAdapter getLog() {
        return log;
    }

    @Override
    public Scheduler getScheduler() {
        return scheduler;
    }

    @Override
    public ExecutorService getDispatcher() {
        return dispatcher;
    }

    /**
     * Starts a top-level actor under /user.
     */
    @Override
    public ActorRef spawn(ActorProps props, String actorName) {
        synchronized (topLevel) {
            // The check and the insert run under one lock, so two concurrent spawns with the same
            // name cannot both succeed; a duplicate creates nothing.
            if (topLevel.containsKey(actorName)) {
                throw new IllegalArgumentException("actor name [" + actorName + "] is not unique");
            }
            ActorRef ref = ActorContextRef.create(this, null, props, new ActorPath(name, null, "user").child(actorName));
            topLevel.put(actorName, ref);
            return ref;
        }
    }

    private boolean findAny() {
        synchronized (topLevel) {
            return !topLevel.isEmpty();
        }
    }

    /**
     * Removes by ref.getPath().getName(), which finds the entry only if that equals the name given
     * to spawn.
     */
    void removeTopLevel(ActorRef ref) {
        synchronized (topLevel) {
            topLevel.remove(ref.getPath().getName());
        }
    }

    /**
     * Casts to LocalActorRef; a ref of any other class throws ClassCastException.
     */
    public void stop(ActorRef ref) {
        ((LocalActorRef) ref).getCell().stop(ref);
    }

    /**
     * Stops every top-level actor, lets them finish (postStop runs), then ends the threads.
     */
    @Override
    public void onStop() {
        ActorRef[] refs;
        // Copies the refs under the lock and stops them outside it, so stop() never runs while
        // this thread holds topLevel.
        synchronized (topLevel) {
            refs = topLevel.values().toArray(new ActorRef[0]);
        }
        for (ActorRef ref : refs) {
            stop(ref);
        }
        // Polls every 10 ms, for at most 5000 ms, until findAny() sees no actor; the map empties
        // only as removeTopLevel is called.
        long deadline = System.currentTimeMillis() + 5000L;
        while (findAny() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting; the shutdown below still runs.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // The timer stops at once and drops pending scheduled tasks; the pool gets an orderly
        // shutdown that runs queued tasks, with up to 5 seconds to finish.
        timer.shutdownNow();
        dispatcher.shutdown();
        try {
            dispatcher.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static final class Threads implements ThreadFactory {
        private final String prefix;
        private final AtomicInteger count = new AtomicInteger();

        Threads(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable task) {
            // Threads are numbered from 1, e.g. name-dispatcher-1, name-dispatcher-2.
            Thread thread = new Thread(task, prefix + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
