/*
 * Tests ConcurrentBatchExecutor, which cuts a bound (a row count, an id range or a date range)
 * into batches, runs each through a callback on a fixed thread pool and returns the callbacks'
 * results. Each test builds its executor through executor(), which keeps the pool in a field so
 * that the @After method can stop it. Recorder logs every batch as "min-max", with "L" on the last
 * batch, plus the name of the thread that ran it. sorted() orders results by their lower bound, so
 * the assertions hold whatever order the batches finish in.
 */
package com.calvono.common.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvono.common.model.Limit;
import com.calvono.common.threadpool.CommonFixedThreadPool;
import com.calvono.common.threadpool.FeedThreadPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

public class ConcurrentBatchExecutorTest {

	/**
	 * Last pool handed to executor(); shutdownPool stops it after each test.
	 */
	private CommonFixedThreadPool pool;

	private ConcurrentBatchExecutor executor(CommonFixedThreadPool p, int batchSize) {
		pool = p;
		ConcurrentBatchExecutor e = new ConcurrentBatchExecutor();
		e.setFixedThreadPool(p);
		e.setBatchSize(batchSize);
		return e;
	}

	@After
	public void shutdownPool() {
		if (pool != null) {
			// shutdownNow also interrupts workers still blocked, such as one waiting on the latch
			// in the full-queue test, so they do not outlive the test.
			pool.shutdownNow();
		}
	}

	/** Records each batch as "min-max[last]" and the thread it ran on. */
	private static class Recorder implements ConcurrentBatchExecutor.BatchExecutionCallBack {
		/**
		 * Synchronized because batches run at the same time on pool threads and on the caller.
		 */
		final List<String> batches = Collections.synchronizedList(new ArrayList<String>());
		final List<String> threads = Collections.synchronizedList(new ArrayList<String>());

		public Object batchExecute(long minId, long maxId, Object parameter, boolean lastBatch) {
			// For example minId 667, maxId 1001 on the last batch gives "667-1001L".
			String b = minId + "-" + maxId + (lastBatch ? "L" : "");
			batches.add(b);
			threads.add(Thread.currentThread().getName());
			return b;
		}
	}

	private static List<Object> sorted(List<?> l) {
		List<Object> c = new ArrayList<Object>(l);
		Collections.sort(c, new java.util.Comparator<Object>() {
			public int compare(Object a, Object b) {
				// Compares the numbers before the first "-" as longs, so "334-666" sorts before
				// "1001-..." even though the strings would not.
				return Long.valueOf(a.toString().split("-")[0]).compareTo(Long.valueOf(b.toString().split("-")[0]));
			}
		});
		return c;
	}

	@Test
	public void limitBoundPagesEveryRowOnceOnTheFeedPool() {
		final List<Integer> rows = new ArrayList<Integer>();
		for (int i = 0; i < 450; i++) {
			rows.add(i);
		}
		final List<Integer> handled = Collections.synchronizedList(new ArrayList<Integer>());
		final List<String> threads = Collections.synchronizedList(new ArrayList<String>());
		LimitBatchExecutorCallback<Integer> callback = new LimitBatchExecutorCallback<Integer>() {
			protected List<Integer> queryBatchData(Limit limit, Object context) {
				assertEquals("ctx", context);
				threads.add(Thread.currentThread().getName());
				// Serves the rows at [offset, offset + maxRows), cut off at 450 so the final batch
				// does not run past the list.
				return rows.subList(limit.getOffset(), Math.min(rows.size(), limit.getOffset() + limit.getMaxRows()));
			}

			protected void handleData(Integer data) {
				handled.add(data);
			}
		};
		// 450 rows at batch size 200 on a pool of three feed threads; the expected result is two
		// batches of 225 rows each.
		List<Object> results = executor(new FeedThreadPool(3), 200).executeInBatch(new LimitBound(450), callback, "ctx");

		assertEquals(Arrays.<Object>asList(225, 225), results);
		// Batches add rows concurrently, so the list is sorted first; equality with rows then
		// proves each row was handled exactly once.
		Collections.sort(handled);
		assertEquals(rows, handled);
		for (String t : threads) {
			// Neither batch ran on the caller, because the thread name of every query carries the
			// pool's prefix.
			assertTrue(t, t.startsWith("feed-thread-"));
		}
	}

	@Test
	public void idRangeIsSplitEvenlyAndTheLastBatchTakesTheRest() {
		IdBound bound = new IdBound();
		bound.setMinId(1L);
		bound.setMaxId(1001L);
		Recorder r = new Recorder();
		List<Object> results = executor(new CommonFixedThreadPool(2, "ids"), 300).executeInBatch(bound, r, null);
		// Ids 1..1001 at batch size 300 give 1001 / 300 = 3 batches of 1001 / 3 = 333 ids, so
		// 1-333 and 334-666, and the last batch takes 667-1001 (335 ids).
		assertEquals(Arrays.<Object>asList("1-333", "334-666", "667-1001L"), sorted(results));

		// fewer than two batches' worth runs once, inline, as the last batch
		bound.setMaxId(599L);
		r = new Recorder();
		// Reuses the pool from the first executor; 1..599 holds 599 ids, and 599 / 300 = 1 batch.
		results = executor(pool, 300).executeInBatch(bound, r, null);
		assertEquals(Arrays.<Object>asList("1-599L"), results);
		// The single batch ran on the test thread itself, not on a worker.
		assertEquals(Thread.currentThread().getName(), r.threads.get(0));
	}

	@Test
	public void dateRangeOfManyDaysIsSplitByDay() {
		// One day in milliseconds is 86,400,000, which fits in an int, so the cast used as batch
		// size loses nothing.
		long day = 24L * 3600 * 1000;
		long start = 1262304000000L;
		DateBound bound = new DateBound();
		bound.setMinId(new Date(start));
		bound.setMaxId(new Date(start + 45 * day));
		Recorder r = new Recorder();
		List<Object> results = executor(new CommonFixedThreadPool(4, "dates"), (int) day).executeInBatch(bound, r, null);
		// 45 days plus the inclusive end millisecond make 45 batches of one day each.
		assertEquals(45, results.size());
		List<Object> s = sorted(results);
		// The first batch covers exactly one day, ending one millisecond before the next day
		// starts.
		assertEquals(start + "-" + (start + day - 1), s.get(0));
		// The last batch also takes the inclusive end millisecond, start + 45 days.
		assertEquals((start + 44 * day) + "-" + (start + 45 * day) + "L", s.get(44));
		assertEquals(new Date(start), bound.convertId(start, null));
	}

	@Test
	public void batchesWiderThanAnIntStillTileTheRange() {
		long start = 1767225600000L, end = 1772323200000L; // 2026-01-01 .. 2026-03-01 UTC
		DateBound bound = new DateBound();
		bound.setMinId(new Date(start));
		bound.setMaxId(new Date(end));
		// Count 400 at batch size 200 gives the two batches expected below.
		bound.setCount(400);
		List<Object> results = sorted(executor(new CommonFixedThreadPool(2, "wide"), 200).executeInBatch(bound, new Recorder(), null));
		// The range holds 5,097,600,001 ms, so each half is 2,548,800,000 ms, more than
		// Integer.MAX_VALUE (2,147,483,647).
		long middle = start + (end - start + 1) / 2;
		assertEquals(Arrays.<Object>asList(start + "-" + (middle - 1), middle + "-" + end + "L"), results);
	}

	@Test
	public void emptyOrMissingRangesRunNothing() {
		Recorder r = new Recorder();
		ConcurrentBatchExecutor e = executor(new CommonFixedThreadPool(1, "empty"), 10);
		// A zero row count, an id bound and a date bound with no limits, and a null bound all
		// return an empty list.
		assertTrue(e.executeInBatch(new LimitBound(0), r, null).isEmpty());
		assertTrue(e.executeInBatch(new IdBound(), r, null).isEmpty());
		assertTrue(e.executeInBatch(new DateBound(), r, null).isEmpty());
		assertTrue(e.executeInBatch(null, r, null).isEmpty());
		// The callback was never called for any of the four.
		assertTrue(r.batches.isEmpty());
	}

	@Test
	public void aFailingBatchLeavesNoResultAndDoesNotBlockTheOthers() {
		ConcurrentBatchExecutor.BatchExecutionCallBack failing = new Recorder() {
			public Object batchExecute(long minId, long maxId, Object parameter, boolean lastBatch) {
				// Fails the batch starting at 10, and the single batch 0-4 that only LimitBound(5)
				// produces.
				if (minId == 10 || (minId == 0 && maxId == 4)) {
					throw new IllegalStateException("batch " + minId + " fails");
				}
				return super.batchExecute(minId, maxId, parameter, lastBatch);
			}
		};
		ConcurrentBatchExecutor e = executor(new CommonFixedThreadPool(2, "fail"), 10);
		// 30 rows at size 10 give 0-9, 10-19 and 20-29L; the failing 10-19 just leaves no result
		// and the others still come back.
		assertEquals(Arrays.<Object>asList("0-9", "20-29L"), sorted(e.executeInBatch(new LimitBound(30), failing, null)));
		// the last batch failing
		assertEquals(Arrays.<Object>asList("0-9"), e.executeInBatch(new LimitBound(20), new Recorder() {
			public Object batchExecute(long minId, long maxId, Object parameter, boolean lastBatch) {
				if (lastBatch) {
					throw new IllegalStateException("last fails");
				}
				return super.batchExecute(minId, maxId, parameter, lastBatch);
			}
		}, null));
		// a single inline batch failing
		assertTrue(e.executeInBatch(new LimitBound(5), failing, null).isEmpty());
	}

	@Test
	public void aFullQueueRunsTheBatchOnTheCaller() {
		final Thread caller = Thread.currentThread();
		final CountDownLatch callerRan = new CountDownLatch(1);
		Recorder r = new Recorder() {
			public Object batchExecute(long minId, long maxId, Object parameter, boolean lastBatch) {
				// A batch running on the caller releases the worker held below.
				if (Thread.currentThread() == caller) {
					callerRan.countDown();
				} else if (minId == 1) {
					try {
						// holds the only worker until a batch has run on the caller
						callerRan.await(5, TimeUnit.SECONDS);
					} catch (InterruptedException e) {
						// Restores the interrupt flag, which shutdownNow may have set, instead of
						// dropping it.
						Thread.currentThread().interrupt();
					}
				}
				return super.batchExecute(minId, maxId, parameter, lastBatch);
			}
		};
		IdBound bound = new IdBound();
		bound.setMinId(1L);
		bound.setMaxId(4L);
		// One worker and, as the expected thread names show, room for one queued batch; batch size
		// 1 over ids 1..4 gives four batches.
		List<Object> results = executor(new CommonFixedThreadPool(1, "tiny", 1), 1).executeInBatch(bound, r, null);

		assertEquals(Arrays.<Object>asList("1-1", "2-2", "3-3", "4-4L"), sorted(results));
		// The worker's name comes from the pool name "tiny".
		assertEquals("tiny-thread-1", r.threads.get(r.batches.indexOf("1-1")));
		// batch 1 runs on the worker, 2 waits in the queue, 3 finds the queue full
		assertEquals(caller.getName(), r.threads.get(r.batches.indexOf("3-3")));
	}
}
