/*
 * Per-thread locking of a set of string keys, with one fair semaphore per key. A thread calls
 * activate, then lock with its keys, then unlock. unlock releases the keys and deactivates the
 * thread, so each further lock needs another activate. Without activate, lock and unlock do
 * nothing.
 */
package com.dorrotro.android.client.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Semaphore;

public class KeyLock {
	
	static final KeyLock instance = new KeyLock();
	
	protected final ThreadLocal<List<Semaphore>> mSemList = new ThreadLocal<>();
	
	protected final Map<String, Semaphore> mKeyMap = new HashMap<>();
	
	protected final Semaphore mLoc = new Semaphore(1, true);	
	
	protected KeyLock() { }
	
	public void activate() {
		mSemList.set(new ArrayList<Semaphore>());
	}

	public void lock(List<String> keys) throws InterruptedException {
		List<Semaphore> semList = mSemList.get();
		if (semList == null) return; // Not activated
		// A second lock before unlock is refused once the first one acquired anything.
		if (!semList.isEmpty()) {
			throw new IllegalStateException("The list is not empty: " + semList.size());
		}
		// Create a sorted list to avoid dead locks
		Set<String> keysSet = new TreeSet<String>(keys);
		List<Semaphore> sems = new ArrayList<Semaphore>();
		// Duplicate keys collapse, and every thread acquires in sorted order, so threads locking
		// ["b","a"] and ["a","c"] both wait on "a" first.
		for (String key : keysSet) {
			mLoc.acquire();
			Semaphore sem;
			try {
				sem = mKeyMap.get(key);
				if (sem == null) {
					sem = new Semaphore(1, true);
					mKeyMap.put(key, sem);
				}
			} finally {
				mLoc.release();
			}
			sems.add(sem);
		}
		for (Semaphore semaphore : sems) {
			// If the thread is interrupted here, the semaphores already taken are in semList and
			// are released by unlock.
			semaphore.acquire();
			semList.add(semaphore);
		}
	}
	
	public void unlock() {
		List<Semaphore> semList = mSemList.get();
		if (semList == null) return; // Not activated
		for (Semaphore semaphore : semList) {
			semaphore.release();
		}
		mSemList.set(null);
	}
	
	public static KeyLock getInstance() { return instance; }
	
}
