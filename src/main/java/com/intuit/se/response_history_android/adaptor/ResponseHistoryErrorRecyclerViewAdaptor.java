/*
 * Shows a single error card on the response history screen. onBindViewHolder reads the error code
 * from ResponseHistoryViewModel at bind time. Code 6 gets the chat icon, the no-data header and a
 * visible message. Any other non-null code gets the alert icon and the network-error header, with
 * the message hidden. A null error leaves the inflated error layout as it is.
 */
package com.intuit.se.response_history_android.adaptor;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.se.response_history_android.R;
import com.intuit.se.response_history_android.viewmodels.ResponseHistoryViewModel;

    public class ResponseHistoryErrorRecyclerViewAdaptor extends RecyclerView.Adapter<ResponseHistoryErrorRecyclerViewAdaptor.ViewHolder> {
        private static final String TAG = "ResponseHistoryError";
        private Context context;
        /**
         * Read on every bind, so a rebind reflects the view model's current error.
         */
        ResponseHistoryViewModel responseHistoryViewModel;

        public ResponseHistoryErrorRecyclerViewAdaptor(Context context, ResponseHistoryViewModel viewModel) {
            this.context = context;
            this.responseHistoryViewModel = viewModel;
        }


        /**
         * Holds the three views of the error layout, looked up once per inflated card.
         */
        public  class ViewHolder extends RecyclerView.ViewHolder{

            TextView errorMessage;
            TextView errorMessageHeader;
            ImageView errorImage;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                errorMessage = itemView.findViewById(R.id.error_message);
                errorMessageHeader = itemView.findViewById(R.id.error_message_header);
                errorImage = itemView.findViewById(R.id.error_image);
            }
        }

        @Override
        public ResponseHistoryErrorRecyclerViewAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.error, parent, false);
            ResponseHistoryErrorRecyclerViewAdaptor.ViewHolder viewHolder = new ResponseHistoryErrorRecyclerViewAdaptor.ViewHolder(view);

            return viewHolder;
        }



        @Override
        public void onBindViewHolder(ResponseHistoryErrorRecyclerViewAdaptor.ViewHolder holder, int position) {
            Log.d(TAG, "onBindViewHolder rendered" + holder +"position "+position);
            int errorCode = 0;
            // Checked before assignment because unboxing a null Integer into the int would throw a
            // NullPointerException.
            if(responseHistoryViewModel.getError().getValue() != null) {
                errorCode = responseHistoryViewModel.getError().getValue();
                // no data found
                if(errorCode == 6 ) {
                    holder.errorImage.setBackgroundResource(R.drawable.ic_icn_chat_online);
                    holder.errorMessageHeader.setText(context.getResources().getString(R.string.no_data_error_message_header));
                    holder.errorMessage.setText(context.getResources().getString(R.string.no_data_error_message));
                    holder.errorMessage.setVisibility(View.VISIBLE);
                } else {
                    holder.errorImage.setBackgroundResource(R.drawable.ic_icn_alert);
                    holder.errorMessageHeader.setText(context.getResources().getString(R.string.network_error_message));
                    // This view is hidden here; the no-data branch makes it visible again.
                    holder.errorMessage.setVisibility(View.GONE);
                }
            }
        }



        @Override
        public int getItemCount() {
            // Always one card, whatever the error code is.
            return 1;
        }
    }
