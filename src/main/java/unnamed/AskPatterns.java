/*
 * Blocks the calling thread on a Future for at most the given span.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Waiting for the answer to a request.
 */
public final class AskPatterns {
    public static final AskPatterns INSTANCE = new AskPatterns();

    private AskPatterns() {
    }

    /**
     * The answer, or the failure that the request ended in; a TimeoutException when there is no
     * answer within the timeout.
     */
    public Object awaitResult(Future<Object> answer, TimeSpan timeout) throws InterruptedException, TimeoutException, ExecutionException {
        // The span is converted to milliseconds. A failed future surfaces as an ExecutionException
        // wrapping the cause, and an interrupt as an InterruptedException.
        return answer.get(timeout.toMillis(), TimeUnit.MILLISECONDS);
    }
}
