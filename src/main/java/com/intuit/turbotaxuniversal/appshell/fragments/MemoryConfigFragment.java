/*
 * Debug dialog for simulating memory pressure. It shows the VM's maximum heap and the device
 * memory class, and a seek bar capped at that class writes its value into the MemoryConfig
 * singleton. The button asks MemoryConfig for a buffer and fills it on a worker thread. The worker
 * reports progress to a non-cancelable progress dialog by posting to a Handler. The static show
 * method adds the dialog only when none with the same tag is already attached.
 */
package com.intuit.turbotaxuniversal.appshell.fragments;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.MemoryConfig;
import com.intuit.turbotaxuniversal.logging.Logger;

/**
 * Dialog to simulate memory pressure by allocating a configurable amount of memory.
 */
public class MemoryConfigFragment extends DialogFragment {
    private final static String TAG = MemoryConfigFragment.class.getSimpleName();
    private static final String FRAGMENT_TAG = "memConfig_dialog";

    /**
     * Created at construction, so it is bound to the constructing thread's looper; worker-thread
     * posts run there.
     */
    private Handler mHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.configure_memory);
        View v = inflater.inflate(R.layout.fragment_memory_config, container);
        init(v);
        return v;
    }

    private void init(View view) {
        SeekBar memoryHoggerSeekBar = (SeekBar) view.findViewById(R.id.memory_hogger_seek_bar);
        final TextView memoryHoggerValueTextView = (TextView) view.findViewById(R.id.memory_hogger_value_tv);
        Button hogMemoryButton = (Button) view.findViewById(R.id.hog_memory_button);

        TextView maxHeapSizeAllowedTextVew = (TextView) view.findViewById(R.id.max_heap_size_allowed_value_tv);
        TextView recommendedHeapSizeTextVew = (TextView) view.findViewById(R.id.recommended_heap_size_value_tv);

        long maxHeapSize = Runtime.getRuntime().maxMemory();
        ActivityManager am = (ActivityManager)getActivity().getSystemService(Activity.ACTIVITY_SERVICE);
        int memoryClassMB = am.getMemoryClass();

        // For example, a maxMemory of 268435456 bytes shows as "268435456 B (256 MB)", using
        // integer division by 1048576.
        maxHeapSizeAllowedTextVew.setText(maxHeapSize + " B ("+(maxHeapSize/(1024*1024))+" MB)");
        recommendedHeapSizeTextVew.setText(memoryClassMB+" MB");

        // The slider can go no higher than the recommended per-app heap, in MB.
        memoryHoggerSeekBar.setMax(memoryClassMB);
        memoryHoggerSeekBar.setProgress(MemoryConfig.getInstance().getMemoryHoggerSizeInMB());
        memoryHoggerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private int progressValue = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressValue = progress;
                // Each change is stored right away, so the value survives the dialog closing
                // without a confirm step.
                MemoryConfig.getInstance().setMemoryHoggerSize(progressValue);
                memoryHoggerValueTextView.setText(Integer.toString(progressValue) + " MB");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Re-applies the last value seen, which onProgressChanged has already stored.
                MemoryConfig.getInstance().setMemoryHoggerSize(progressValue);
                memoryHoggerValueTextView.setText(Integer.toString(progressValue) + " MB");
            }
        });

        hogMemoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillMemory();
            }
        });

        memoryHoggerValueTextView.setText(MemoryConfig.getInstance().getMemoryHoggerSizeInMB() + " MB");

    }

    private void fillMemory() {
        Logger.d(Logger.Type.CONSOLE, TAG, "fillMemory");
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(getString(R.string.title_simulate_memory_usage));
        progressDialog.setMessage(getString(R.string.allocating_memory));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        // The bar's maximum comes from getMemoryHoggerSize, the same value the worker uses as its
        // loop bound, so the increments add up to about the full bar.
        progressDialog.setMax(MemoryConfig.getInstance().getMemoryHoggerSize());
        progressDialog.setCancelable(false);
        progressDialog.show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every 1024 indexes one UI increment of 1024 is posted; e.g. maxSize 3000 posts
                // at i = 0, 1024 and 2048, adding 3072.
                final long progressStep = 1024;
                final Runnable updateProgressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.incrementProgressBy((int) progressStep);
                    }
                };

                MemoryConfig mc = MemoryConfig.getInstance();
                int maxSize = mc.getMemoryHoggerSize();
                Logger.d(Logger.Type.CONSOLE, TAG, "maxSize :: " + maxSize);
                // A null buffer is the allocation-failure signal; the dialog must still be
                // dismissed, or it would stay up because it cannot be cancelled.
                byte[] b = mc.hogMemory();

                if (b == null) {
                    // probably due to out of memory error
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Out of memory error", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    });
                    return;
                }

                // Writing every index up to maxSize touches the pages, so the allocation really
                // uses memory; this assumes the buffer holds at least maxSize bytes.
                for (int i = 0; i < maxSize; i++) {
                    b[i] = (byte) (Math.random() * 100);
                    if (i % progressStep == 0) {
                        mHandler.post(updateProgressRunnable);
                    }
                }
                progressDialog.dismiss();
            }
        }).start();
    }

    public static void show(FragmentManager fm) {
        // The tag lookup keeps repeated calls from stacking several copies of the dialog.
        if (fm.findFragmentByTag(FRAGMENT_TAG) == null) {
            Logger.d(Logger.Type.CONSOLE, TAG, "show");
            MemoryConfigFragment mcf = new MemoryConfigFragment();
            mcf.show(fm, FRAGMENT_TAG);
        }
    }

    /**
     * Both overrides only log and then defer to DialogFragment's own handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Logger.d(Logger.Type.CONSOLE, TAG, "onDismiss");
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Logger.d(Logger.Type.CONSOLE, TAG, "onCancel");
        super.onCancel(dialog);
    }
}
