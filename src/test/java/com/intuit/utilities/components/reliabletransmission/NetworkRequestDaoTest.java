/*
 * Builds an in-memory Room database for SQLiteItemStore and checks which stored network requests
 * getRequestsNotInProgress returns. Three requests are stored with retry time 0 and one with 5000;
 * a scan with argument 2 must return exactly the three, compared by id.
 */
package com.intuit.utilities.components.reliabletransmission;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored network requests that a retry scan of the item queue takes. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRequestDaoTest {

    /**
     * allowMainThreadQueries is required because the DAO calls run on the test thread, which Room
     * otherwise rejects.
     */
    private final SQLiteItemStore store = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SQLiteItemStore.class)
            .allowMainThreadQueries()
            .build();

    @After
    public void close() {
        // Closing an in-memory database discards its rows.
        store.close();
    }

    private NetworkRequest stored(long retryTime) {
        NetworkRequest request = new NetworkRequest("https://events.example/v1", 1, new byte[] {1}, null, null);
        request.setRetryTime(retryTime);
        store.insertNetworkRequest(request);
        return request;
    }

    @Test
    public void retryScanReturnsEveryIdleRequestBelowTheRetryTimeAndNoBackedOffOne() {
        Set<String> due = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            due.add(stored(0).getId());
        }
        stored(5000);

        Set<String> returned = new HashSet<>();
        for (NetworkRequest request : store.getRequestsNotInProgress(2)) {
            returned.add(request.getId());
        }

        // Compared as sets, so the scan's order does not matter but a missing or extra request
        // does.
        assertEquals(due, returned);
    }
}
