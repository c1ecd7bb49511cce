/*
 * Renders a one-row list on the message detail screen for the error cases, using the same response
 * layout as the normal message list. At bind time, onBindViewHolder reads the message items, pro
 * details, error code and service type from MessageViewModel and sets the pro comment from the
 * service type. For error codes 3 and 6 it then fills in the question and response, using the
 * subject as the question when there are no message items. setResponse is static and public, so
 * the response-to-HTML rendering can be shared; it turns the stored body into styled HTML and
 * loads it into the holder's WebView.
 */
package com.intuit.se.response_history_android.adaptor;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.se.response_history_android.R;
import com.intuit.se.response_history_android.model.MessageDetails;
import com.intuit.se.response_history_android.model.ProDetails;
import com.intuit.se.response_history_android.viewmodels.MessageViewModel;

import java.util.List;

public class MessageErrorRecyclerViewAdaptor extends RecyclerView.Adapter<MessageErrorRecyclerViewAdaptor.ViewHolder> {
    private static final String TAG = "MessageError";
    private Context context;
    /**
     * Queried on every bind instead of being copied, so a rebind shows the view model's current
     * values.
     */
    MessageViewModel messageViewModel;

    public MessageErrorRecyclerViewAdaptor(Context context, MessageViewModel messageViewModel) {
        this.context = context;
        this.messageViewModel = messageViewModel;
    }


    /**
     * Looks up the item's views once when it is inflated, so binds don't search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        WebView response;
        TextView customerQuestion;
        TextView proCredentials;
        ImageView cpaImage;
        RelativeLayout parentLayout;
        TextView proComment;
        TextView proResponseLabel;
        TextView customer_question_label;
        ImageView turboTaxImage;
        RelativeLayout proSection;
        TextView errorMessage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            response = itemView.findViewById(R.id.response);
            customerQuestion = itemView.findViewById(R.id.customer_question);
            proCredentials = itemView.findViewById(R.id.pro_credentials);
            cpaImage = itemView.findViewById(R.id.cpa_image);
            parentLayout = itemView.findViewById(R.id.message_detail_parent_layout_recycler_view);
            proComment = itemView.findViewById(R.id.pro_comment);
            proResponseLabel = itemView.findViewById(R.id.pro_response_label);
            customer_question_label = itemView.findViewById(R.id.customer_question_label);
            proSection = itemView.findViewById(R.id.pro_section);
            turboTaxImage = itemView.findViewById(R.id.turbotax_image);
            errorMessage = itemView.findViewById(R.id.error_message);
        }
    }

    @Override
    public MessageErrorRecyclerViewAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        view = layoutInflater.inflate(R.layout.response, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }





    @Override
    public void onBindViewHolder(MessageErrorRecyclerViewAdaptor.ViewHolder holder, int position) {
        int errorCode;
        Log.d(TAG, "onBindViewHolder rendered" + holder + "position " + position);
        // The values may be null. A null item list switches every branch below to the fallback
        // that uses the subject.
        List<MessageDetails> messageItems = messageViewModel.getMessageItems().getValue();

        List<ProDetails> proDetails = messageViewModel.getProDetails().getValue();
        ImageView cpaImage = holder.cpaImage;

        // A null error becomes code 0. That matches neither branch at the end, so only the pro
        // comment is set.
        if (messageViewModel.getError().getValue() != null) {
            errorCode = messageViewModel.getError().getValue();
        } else {
            errorCode = 0;
        }

        if (messageItems != null) {
            // Requires getServiceTypeResult() to be non-null, because equals is called on it.
            if (messageViewModel.getServiceTypeResult().equals("Expert Review")) {
                // getItemCount is fixed at 1, so position is 0 here and this reads the first
                // message's case channel.
                if(messageItems.get(position).getCaseChannel().equals("Offline")) {
                    holder.proComment.setText("\u201c" +context.getResources().getString(R.string.expert_review_offline_review_pro_comment) +"\u201d");
                } else {
                    holder.proComment.setText("\u201c" +context.getResources().getString(R.string.expert_review_pro_comment) +"\u201d");
                }
                holder.proComment.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else if(messageViewModel.getServiceTypeResult().equals("Tax Advice") || messageViewModel.getServiceTypeResult().equals("Tax Support")  || messageViewModel.getServiceTypeResult().equals("Product Support")) {
                if(messageViewModel.getServiceTypeResult().equals("Tax Advice")) {
                    holder.proComment.setText(context.getResources().getString(R.string.call_follow_up_tax_expert));
                } else {
                    holder.proComment.setText(context.getResources().getString(R.string.call_follow_up_turbotax_specialist));
                }
                holder.proSection.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
                holder.turboTaxImage.setVisibility(View.INVISIBLE);
            }
        } else {
            // With no message items the case channel is unknown, so "Expert Review" always gets
            // the offline comment, and any unmatched service type falls back to the quoted
            // expert-review comment.
            if (messageViewModel.getServiceTypeResult().equals("Expert Review")) {
                holder.proComment.setText("\u201c" +context.getResources().getString(R.string.expert_review_offline_review_pro_comment) +"\u201d");
                holder.proComment.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else if (messageViewModel.getServiceTypeResult().equals("Tax Support")  || messageViewModel.getServiceTypeResult().equals("Product Support")) {
                holder.proComment.setText(context.getResources().getString(R.string.call_follow_up_turbotax_specialist));
            } else if(messageViewModel.getServiceTypeResult().equals("Tax Advice")){
                holder.proComment.setText(context.getResources().getString(R.string.call_follow_up_tax_expert));
            }
            else {
                holder.proComment.setText("\u201c" + context.getResources().getString(R.string.expert_review_pro_comment) + "\u201d");
            }
        }

        // Code 3 keeps the pro section but hides the photo. Without pro details, the label falls
        // back to the default text and the credentials are hidden.
        if(errorCode == 3) {
            if(proDetails == null) {
                holder.proResponseLabel.setText(context.getResources().getString(R.string.default_pro_response_label));
                holder.proCredentials.setVisibility(View.GONE);
            }
            if (messageItems != null) {

                setResponse(holder, messageItems, position);
                holder.customerQuestion.setText("\u201c" + messageItems.get(position).getCustomerQuestion() + "\u201d");
            } else {
                holder.customer_question_label.setVisibility(View.GONE);
                holder.customerQuestion.setText("\u201c" + messageViewModel.getSubJectResult() + "\u201d");
                holder.proCredentials.setVisibility(View.GONE);
            }
            cpaImage.setVisibility(View.GONE);
        } else if(errorCode == 6){
            // no data found
            holder.proSection.setVisibility(View.GONE);
            // Code 6 has already hidden the whole pro section. Without pro details, the label is
            // also cleared and the WebView background made transparent.
            if(proDetails == null) {
                holder.response.setBackgroundColor(Color.TRANSPARENT);
                holder.proResponseLabel.setText("");
            }
            if (messageItems != null) {
                setResponse(holder, messageItems, position);
                holder.customerQuestion.setText("\u201c" + messageItems.get(position).getCustomerQuestion() + "\u201d");
            } else {
                holder.customer_question_label.setVisibility(View.GONE);
                holder.customerQuestion.setText("\u201c" + messageViewModel.getSubJectResult() + "\u201d");
            }
        }
    }

    // set up response data, reused for no connection/cached data with offline status
    public static void setResponse(MessageErrorRecyclerViewAdaptor.ViewHolder holder, List<MessageDetails> messageItems, int position) {
            String htmlText;
            // Reads the item at position, so position must be a valid index into messageItems.
            String responseBody = messageItems.get(position).getResponseBody();
            if(responseBody != null) {
                // Drops the first and last characters. For example, a body of "\"<p>Hi</p>\""
                // becomes "<p>Hi</p>". A body shorter than two characters makes substring throw
                // StringIndexOutOfBoundsException.
                responseBody = responseBody.substring(1, responseBody.length() - 1);
                int substringStartIndex = responseBody.indexOf("<blockquote");
                // When there is no blockquote, the start is -1 and this search runs from index 0,
                // so the end can still be positive. The start check below rejects that case.
                int substringEndIndex = responseBody.indexOf(">", substringStartIndex);
                String responseDataBeforeElement = "";
                String extractedBlockElement;
                // A blockquote at any index, including 0, is restyled. The end index is
                // the first '>' after the tag; e.g. "x<blockquote style=\"font-size: 14px;\">"
                // yields the opening tag up to, but not including, '>'.
                if (substringStartIndex >= 0 && substringEndIndex > 0) {
                    extractedBlockElement = responseBody.substring(substringStartIndex, substringEndIndex);
                    // replace rewrites every occurrence of the extracted tag text in the body.
                    // Inside it, each "font-size: Npx" with optional semicolons is rewritten; for
                    // example, "font-size: 14px;" becomes "font-size: 18px; font-family:
                    // 'block_quote_font';". The result holds the whole body, not only the part
                    // before the tag.
                    responseDataBeforeElement = responseBody.replace(extractedBlockElement, extractedBlockElement.replaceAll("(font-size:\\s*[0-9]+(px);*)", "font-size: 18px; font-family: 'block_quote_font';"));
                    htmlText = "<style> @font-face { font-family: block_quote_font; src: url('file:///android_asset/font/avenirnextforintuit_medium.otf'); } body {font-size:16px; color : #6B6C72; } </style><body>" + responseDataBeforeElement + "</body>";
                    // Strips every backslash from the page, so escaped quotes such as \" become ".
                    htmlText = htmlText.replaceAll("\\\\", "");
                } else {
                    htmlText = "<style> @font-face { font-family: font_response_body; src: url('file:///android_asset/font/avenirnextforintuit_regular.otf'); } body {font-size:16px; color : #6B6C72; font-family: 'font_response_body'; } </style><body>" + responseBody + "</body>";
                    htmlText = htmlText.replaceAll("\\\\", "");
                }
            } else {
                // A null body shows this plain sentence instead of styled HTML.
                htmlText = "default response from tax expert";
            }
            // The transparent background lets the row's own background show through the page.
            holder.response.setBackgroundColor(Color.TRANSPARENT);
            InstrumentationCallbacks.loadUrlCalled(holder.response);
            // The base URL points at the app's assets, so the page's asset references resolve
            // against bundled files.
            holder.response.loadDataWithBaseURL("file:///android_asset/", htmlText, "text/html; charset=utf-8", "utf-8", null);
        }


    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the data holds.
        return 1;
    }
}
