package unnamed;

import bolts.ExecutorException;
import bolts.UnobservedTaskException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Represents an asynchronous operation.
 */
public class Task<TResult> {
	/**
	 * An executor thats runs tasks in the Background
	 */
	public static final ExecutorService BACKGROUND_EXECUTOR = BoltExecutors.background();
	;

	/**
	 * An executor that executes tasks immediately
	 */
	private static final Executor IMMEDIATE_EXECUTOR = BoltExecutors.immediate();


	/**
	 * An Executor that runs tasks on the main thread
	 */
	public static final Executor UI_EXECUTOR = UiExecutors.ui();


	/**
	 * Shared completed tasks that forResult hands out for null and Boolean values, so those cases
	 * allocate nothing.
	 */
	private static Task<?> completedNullTask = new Task(null);
	private static Task<Boolean> completedTrueTask = new Task<>(Boolean.valueOf(true));
	private static Task<Boolean> completedFalseTask = new Task<>(Boolean.valueOf(false));
	private static Task<?> cancelledTask = new Task(true);


	/**
	 * Read through a volatile field so a handler set on one thread is seen by tasks completing on
	 * others.
	 */
	private static volatile UnobservedExceptionHandler unobservedExceptionHandler;

	/**
	 * Get's the unobserved exception handler
	 */
	public static UnobservedExceptionHandler getUnobservedExceptionHandler() {
		return unobservedExceptionHandler;

	}


	/**
	 * Guards every state field below; the same monitor is used for the waits signalled by
	 * notifyAll.
	 */
	private final Object lock = new Object();
	private boolean complete;
	private boolean cancelled;
	private TResult result;
	private Exception error;
	private boolean errorObserved;
	/**
	 * Set to null once continuations have run, so it must only be used while complete is false.
	 */
	private List<Continuation<TResult, Void>> continuations;
	private UnobservedErrorNotifier unobservedErrorNotifier;

	Task() {
		continuations = new ArrayList<>();
	}

	private Task(TResult result) {
		continuations = new ArrayList<>();
		trySetResult(result);
	}

	private Task(boolean cancelled) {
		continuations = new ArrayList<>();
		if (cancelled) {
			trySetCancelled();
		} else {
			trySetResult(null);
		}
	}

	/**
	 * Indicates whether the task is completed
	 */
	public boolean isCompleted() {
		synchronized (lock) {
			return complete;
		}
	}

	/**
	 * Indicates whether the task has been cancelled
	 */
	public boolean isCancelled() {
		synchronized (lock) {
			return cancelled;
		}
	}

	/**
	 * Indicates whether the task is faulted.
	 */
	public boolean isFaulted() {
		synchronized (lock) {
			// Goes through getError, so checking for a fault also marks the error as observed.
			return getError() != null;
		}
	}

	/**
	 * Gets the result of a successful task
	 */
	public TResult getResult() {
		synchronized (lock) {
			return result;
		}
	}

	/**
	 * Gets the error for a failed task
	 */
	public Exception getError() {
		synchronized (lock) {
			if (error != null) {
				// Reading the error counts as observing it and drops any pending unobserved-error
				// notifier.
				errorObserved = true;
				if (unobservedErrorNotifier != null) {
					unobservedErrorNotifier.dispose();
					unobservedErrorNotifier = null;
				}
			}
			return error;
		}
	}

	/**
	 * Turns the provided result into a {@link Task}.
	 *
	 * @param value the value for this {@link Task} to take as it's result.
	 */
	@SuppressWarnings("unchecked")
	public static <TResult> Task<TResult> forResult(TResult value) {
		// A null result and a Boolean result reuse the shared tasks, so callers must not rely on
		// getting a distinct instance.
		if (value == null) {
			return (Task<TResult>) completedNullTask;

		} else if (value instanceof Boolean) {
			return (((Boolean) value) ? (Task<TResult>) completedTrueTask : (Task<TResult>) completedFalseTask);

		} else {
			TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
			tcs.trySetResult(value);
			return tcs.getTask();
		}
	}

	/**
	 * Turns the provided exception into a {@link Task}.
	 *
	 * @param error the error for this {@link Task} to fail with.
	 */
	public static <TResult> Task<TResult> forError(Exception error) {
		TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
		tcs.trySetError(error);
		return tcs.getTask();
	}

	/**
	 * Invokes the callable on the specified executor, returning a {@link Task} to represent the operation.
	 *
	 * @param callable the callable to run
	 * @param executor the executor to submit the runnable to. This could be an Executor that runs on another thread.
	 */
	public static <TResult> Task<TResult> call(final Callable<TResult> callable, Executor executor) {
		return callWithToken(callable, executor, null);

	}

	/**
	 * Invokes the callable on the specified executor, returning a {@link Task} to represent the operation.
	 *
	 * @param callable the callable to run
	 * @param executor the executor to submit the runnable to. This could be an Executor that runs on another thread.
	 * @param cancellationToken the cancellation token
	 */
	public static <TResult> Task<TResult> callWithToken(final Callable<TResult> callable, Executor executor, final CancellationToken cancellationToken) {
		final TaskCompletionSource tcs = new TaskCompletionSource();
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					// Checked when the job runs, not when it is queued, so a cancel made while the
					// job waits still takes effect.
					if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
						tcs.trySetCancelled();
						return;
					}
					try {

						tcs.trySetResult(callable.call());
					} catch (CancellationException e) {
						tcs.trySetCancelled();

					} catch (Exception e) {
						tcs.trySetError(e);
					}
				}
			});
		} catch (Exception e) {
			tcs.trySetError(new ExecutorException(e));
		}
		return (Task<TResult>) tcs.getTask();

	}

	/**
	 * Creates a continuation that executes when the {@link Task} is completed.
	 *
	 * @param continuation the continuation to run when the {@link Task} is completed.
	 * @param executor     the executor to submit the runnable to.
	 * @return the continuation {@link Task}
	 */
	public <TContinuationResult> Task<TContinuationResult> continueWith(final Continuation<TResult, TContinuationResult> continuation,
																	  final Executor executor, final CancellationToken cancellationToken) {
		final TaskCompletionSource tcs = new TaskCompletionSource<>();


		// The completed check and the registration happen under one lock, so a continuation can't
		// be lost between them.
		boolean completed;
		synchronized (lock) {
			completed = isCompleted();
			if (!completed) {
				continuations.add(new Continuation<TResult, Void>() {
					@Override
					public Void then(Task<TResult> task) {
						runContinuation(tcs, continuation, task, executor, cancellationToken);
						return null;
					}
				});
			}
		}

		// Run outside the lock so that an immediate executor does not call user code while this
		// task's lock is held.
		if (completed) {
			runContinuation(tcs, continuation, this, executor, cancellationToken);
		}
		return tcs.getTask();
	}

	public <TContinuationResult> Task<TContinuationResult> continueWith(final Continuation<TResult, TContinuationResult> continuation) {
		// Runs the continuation on the thread that completes this task, or on the caller's thread
		// if it is already complete.
		return continueWith(continuation, IMMEDIATE_EXECUTOR, null);
	}


	private static <TContinuationResult, TResult> void runContinuation(final TaskCompletionSource<TContinuationResult> tcs, final Continuation<TResult, TContinuationResult> continuation, final Task<TResult> task, Executor executor, final CancellationToken cancellationToken) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					// Cancellation is checked only when the job runs; a continuation already
					// running will still finish.
					if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
						tcs.trySetCancelled();
						return;
					}

					try {
						TContinuationResult result = continuation.then(task);
						tcs.trySetResult(result);

					} catch (CancellationException e) {
						tcs.trySetCancelled();

					} catch (Exception e) {
						tcs.trySetError(e);
					}
				}
			});
		} catch (Exception e) {
			tcs.trySetError(new ExecutorException(e));
		}
	}

	/**
	 * Runs all the continuations previously set
	 */
	@SuppressWarnings("unchecked")
	private void runContinuations() {
		synchronized (lock) {
			for (Continuation<TResult, Void> continuation : continuations) {
				try {
					continuation.then(this);
				} catch (RuntimeException e) {
					// The first continuation that throws stops the loop, so the continuations
					// after it never run.
					throw e;

				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}

			// Releases the continuations; continueWith only adds more when complete is false.
			continuations = null;
		}

	}


	/*package*/ boolean trySetCancelled() {
		synchronized (lock) {
			// Only the first trySet call wins; later ones return false and leave the state as it
			// was.
			if (complete) {
				return false;
			}
			complete = true;
			cancelled = true;
			lock.notifyAll();
			runContinuations();
			return true;
		}
	}

	/*package*/ boolean trySetResult(TResult result) {
		synchronized (lock) {
			if (complete) {
				return false;
			}
			complete = true;
			this.result = result;
			lock.notifyAll();
			runContinuations();

			return true;
		}
	}

	/*package*/ boolean trySetError(Exception error) {
		synchronized (lock) {
			if (complete) {
				return false;
			}
			complete = true;
			this.error = error;
			// Cleared before the continuations run, so any that call getError mark the error as
			// observed.
			errorObserved = false;
			lock.notifyAll();

			runContinuations();

			// A notifier is created only if no continuation read the error and a handler is set.
			if (!errorObserved && getUnobservedExceptionHandler() != null) {
				unobservedErrorNotifier = new UnobservedErrorNotifier(this);
			}
			return true;
		}

	}

	/**
	 * An interface for an unobserved exception handler.
	 */
	public interface UnobservedExceptionHandler {
		/**
		 * A method that is called when a {@link Task} has an unobserved exception.
		 *
		 * @param t the {@link Task} with the unobserved exception.
		 * @param e the {@link UnobservedTaskException} for the {@link Task}'s error.
		 */
		void unobservedException(Task<?> t, UnobservedTaskException e);
	}
}
