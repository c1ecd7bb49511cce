/*
 * Bound service that exposes IInternalService; its binder's getResults combines string results
 * from two sources into one list. It calls cttttcc.p0070pp0070p0070(true) and a method on
 * ccttctc's instance with a wrapper of the application context, logs the returned status, then
 * appends what cttcccc.rr007200720072rr returns for the inputs. An InterruptedException in that
 * step is logged and the call continues. It then reads a file and appends at most one entry built
 * from the first matching line, and null or empty inputs return null before either step.
 */
package com.tortazo.threatmetrix;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class InternalService extends Service {
    private static final String MAGISK = vbvbbvb.y0079y007900790079yy("",
            (char) (hhnhnhh.y00790079y0079y0079y() ^ 0xedb67666),
            (char) (hhnhnhh.y00790079y0079y0079y() ^ 0xedb67642));

    /**
     * Log tag derived from this class and passed to every log call in the service.
     */
    private static final String TAG = cttttcc.p00700070ppp0070(InternalService.class);

    /**
     * Public field returned by onBind, so every client that binds receives this same Stub
     * instance.
     */
    public IInternalService.Stub binder = new IInternalService.Stub() {
        // Returns null when the file does not exist; otherwise a list with at most one entry,
        // empty when no line matches.
        private List<String> readFileEntries() {
            File file = new File(
                    vbvbbvb.y0079y007900790079yy("",
                            (char) (hhnhnhh.y00790079y0079y0079y() ^ 0xedb6760d),
                            (char) (hnnnhhh.yy0079yyy0079y() ^ 0x526da4a0)));
            if (file.exists() == true) {
                List<String> list = new ArrayList<String>();
                // try-with-resources closes the reader even when readLine throws.
                try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        int index = line.indexOf(vbvbbvb
                                .y00790079007900790079yy("",
                                        (char) (hhhhnhh.y0079y0079yy0079y() ^ 0xb1dc94ef),
                                        (char) (hnhhnhh.yyyy0079y0079y() ^ 0xbad27b8b),
                                        (char) (hnhhnhh.yyyy0079y0079y() ^ 0xbad27b5c)));

                        // index > 0 skips a line that starts with the searched text. The kept
                        // slice runs from 0 to index plus the length of a second string: index 10
                        // and length 3 give substring(0, 13), prefixed with another string.
                        if (index > 0) {
                            list.add(vbvbbvb.y0079y007900790079yy("",
                                    (char) (hnnnhhh.yy0079yyy0079y() ^ 0x526da4bf),
                                    (char) (hnnnhhh.yy0079yyy0079y() ^ 0x526da4a1))
                                    + line.substring(0, index
                                            + vbvbbvb.y0079y007900790079yy("",
                                                    (char) (hnnnhhh.yy0079yyy0079y()
                                                            ^ 0x526da467),
                                                    (char) (hhhhnhh.y0079y0079yy0079y()
                                                            ^ 0xb1dc9446))
                                                    .length()));
                            // only the first matching line is taken
                            break;
                        }
                    }
                } catch (IOException e) {
                    // A read or close error is only logged; the list is still returned with
                    // whatever was added before the failure.
                    cttttcc.cttttcc$ccccctc
                            .ppp00700070pp(TAG, vbvbbvb.y0079y007900790079yy("",
                                    (char) (hhnhnhh.y00790079y0079y0079y() ^ 0xedb6761c),
                                    (char) (hhhhnhh.y0079y0079yy0079y() ^ 0xb1dc944d)));
                }
                return list;
            }
            else {
                cttttcc.cttttcc$ccccctc
                        .ppp00700070pp(TAG, vbvbbvb.y0079y007900790079yy("",
                                (char) (hnnnhhh.yy0079yyy0079y() ^ 0x526da449),
                                (char) (hhhhnhh.y0079y0079yy0079y() ^ 0xb1dc9440)));
            }
            return null;
        }

        @Override
        public List<String> getResults(List<String> inputs)
                throws RemoteException {
            // Null or empty input returns null rather than an empty list, and neither source is
            // consulted.
            if (inputs == null || inputs.isEmpty()) {
                return null;
            }

            // Capacity 5 only presizes the list; it grows if more results arrive.
            List<String> results = new ArrayList<String>(5);

            // Built from the application context and shared by both helper calls below.
            yywwyyw context = new yywwyyw(
                    InternalService.this.getApplicationContext());

            boolean status;

            try {
                // The status returned here is only logged; the runner step below runs whatever its
                // value is.
                cttttcc.p0070pp0070p0070(true);
                status = ccttctc.mmmmmm006D()
                        .m006D006Dm006Dm006D(context,
                                vbvbbvb.y00790079007900790079yy("",
                                        (char) (hhnhnhh.y00790079y0079y0079y() ^ 0xedb67640),
                                        (char) (hhhhnhh.y0079y0079yy0079y() ^ 0xb1dc94e6),
                                        (char) (hnhhnhh.yyyy0079y0079y() ^ 0xbad27b5f)),
                                false, false);
                cttttcc.cttttcc$ccccctc
                        .pppp0070pp(TAG, vbvbbvb.y0079y007900790079yy("",
                                (char) (hnnnhhh.yy0079yyy0079y() ^ 0x526da45c),
                                (char) (hnhhnhh.yyyy0079y0079y() ^ 0xbad27b5b))
                                + status);

                List<String> runnerResults = cttcccc
                        .rr007200720072rr(context, inputs);

                // Null or empty runner output adds nothing to the results.
                if (runnerResults != null && !runnerResults.isEmpty()) {
                    results.addAll(runnerResults);
                }
            }
            catch (InterruptedException e) {
                cttttcc.cttttcc$ccccctc
                        .ppp00700070pp(TAG, e.toString());
            }

            // Runs whether or not the runner step threw, so file entries always come after any
            // runner results.
            List<String> fileResults = readFileEntries();
            if (fileResults != null && !fileResults.isEmpty()) {
                results.addAll(fileResults);
            }
            // Never null past the input check, though it may be empty when both sources yield
            // nothing.
            return results;
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The intent is not inspected; every bind gets the same binder.
        return this.binder;
    }
}
