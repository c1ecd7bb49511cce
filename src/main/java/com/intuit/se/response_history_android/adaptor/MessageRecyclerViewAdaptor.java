/*
 * Binds a conversation's message items into the response layout, one row per item in
 * MessageViewModel. Each bind turns the stored response body into styled HTML for the row's
 * WebView, sets the quoted customer question and picks the pro comment by service type. The
 * call-based service types end the bind early with the pro details hidden. For other types, pro
 * details fill in the credentials and a photo, taken from the AgentProfileManager cache when
 * present, or else requested through a DownloadImageTask that is given photoMapper, the map from
 * each photo URL to the image views showing it. Entries in photoRequestQueue are never removed
 * here, so each URL starts at most one download for the life of the adapter.
 */
package com.intuit.se.response_history_android.adaptor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.se.response_history_android.R;
import com.intuit.se.response_history_android.model.AgentProfileManager;
import com.intuit.se.response_history_android.model.MessageDetails;
import com.intuit.se.response_history_android.model.Pros;
import com.intuit.se.response_history_android.utils.DownloadImageTask;
import com.intuit.se.response_history_android.viewmodels.MessageViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class MessageRecyclerViewAdaptor extends RecyclerView.Adapter<MessageRecyclerViewAdaptor.ViewHolder> {

    // mapper to keep track of all imageview and its respective photo url
    HashMap<String, ArrayList<ImageView>> photoMapper = new HashMap<>();
    //keep track of existing photoRequests on background thread
    HashSet<String> photoRequestQueue = new HashSet<>();
    MessageViewModel messageViewModel;
    private Context context;

    public MessageRecyclerViewAdaptor(Context context, MessageViewModel viewModel) {
        this.context = context;
        this.messageViewModel = viewModel;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        WebView response;
        TextView customerQuestion;
        TextView proCredentials;
        ImageView cpaImage;
        RelativeLayout parentLayout;
        TextView proComment;
        TextView proResponseLabel;
        RelativeLayout proSection;
        ImageView turboTaxImage;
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
            proSection = itemView.findViewById(R.id.pro_section);
            turboTaxImage = itemView.findViewById(R.id.turbotax_image);
            errorMessage = itemView.findViewById(R.id.error_message);

        }
    }

    /**
     * Inflates without attaching to the parent; the RecyclerView attaches the row itself.
     */
    public View getView(ViewGroup parent) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        view = layoutInflater.inflate(R.layout.response, parent, false);
        return view;
    }

    @Override
    public MessageRecyclerViewAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Only logs the problem; inflation goes ahead anyway.
        if (parent.getContext() == null) {
            System.err.println("**** parentContext is null *****");
        }
        view = getView(parent);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }






    @Override
    public void onBindViewHolder(MessageRecyclerViewAdaptor.ViewHolder holder, int position) {
        // messageItems is used without a null check. getItemCount returns 0 when the list is null,
        // so a bind only happens while a list exists.
        List<MessageDetails> messageItems = messageViewModel.getMessageItems().getValue();
        List<Pros> pros = messageViewModel.getPros().getValue();
        String htmlText = "";
        String responseBody = messageItems.get(position).getResponseBody();
        if(responseBody != null) {
            // Same unwrapping and blockquote restyling as
            // MessageErrorRecyclerViewAdaptor.setResponse. A body shorter than two characters
            // throws here too.
            responseBody = responseBody.substring(1, responseBody.length()-1);
            int substringStartIndex = responseBody.indexOf("<blockquote");
            int substringEndIndex = responseBody.indexOf(">", substringStartIndex);
            String responseDataBeforeElement = "";
            String extractedBlockElement;
            if(substringStartIndex >=0 && substringEndIndex >0) {
                extractedBlockElement = responseBody.substring(substringStartIndex, substringEndIndex);
                responseDataBeforeElement = responseBody.replace(extractedBlockElement, extractedBlockElement.replaceAll("(font-size:\\s*[0-9]+(px);*)", "font-size: 18px; font-family: 'block_quote_font';"));
                htmlText = "<style> @font-face { font-family: block_quote_font; src: url('file:///android_asset/font/avenirnextforintuit_medium.otf'); } body {font-size:16px; color : #6B6C72; } </style><body>" + responseDataBeforeElement +"</body>";
                htmlText = htmlText.replaceAll("\\\\", "");
            } else {
                htmlText = "<style> @font-face { font-family: font_response_body; src: url('file:///android_asset/font/avenirnextforintuit_regular.otf'); } body {font-size:16px; color : #6B6C72; font-family: 'font_response_body'; } </style><body>" + responseBody + "</body>";
                htmlText = htmlText.replaceAll("\\\\", "");
            }
        } else {
            htmlText = "default response from tax expert";
        }


        holder.response.setBackgroundColor(Color.TRANSPARENT);
        InstrumentationCallbacks.loadUrlCalled(holder.response);
        //setting data to response info section in language best for WebView
        holder.response.loadDataWithBaseURL("file:///android_asset/", htmlText, "text/html; charset=utf-8", "utf-8", null);
        holder.customerQuestion.setText("\u201c" + messageItems.get(position).getCustomerQuestion() + "\u201d");

        ImageView cpaImage = holder.cpaImage;
        // Hidden because this adapter serves only the success case.
        holder.errorMessage.setVisibility(View.GONE);

        // The params are edited in place. The Expert Review right margin of 100 only takes effect
        // when setLayoutParams runs below.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.proComment.getLayoutParams();
        if (messageViewModel.getServiceTypeResult().equals("Expert Review")) {
            if(messageItems.get(position).getCaseChannel().equals("Offline")) {
                holder.proComment.setText("\u201c" +context.getResources().getString(R.string.expert_review_offline_review_pro_comment) +"\u201d");
            } else {
                holder.proComment.setText("\u201c" +context.getResources().getString(R.string.expert_review_pro_comment) +"\u201d");
            }
            holder.proComment.setTextColor(context.getResources().getColor(R.color.colorWhite));
            params.rightMargin = 100;
        } else if(messageViewModel.getServiceTypeResult().equals("Tax Advice") || messageViewModel.getServiceTypeResult().equals("Tax Support")  || messageViewModel.getServiceTypeResult().equals("Product Support")) {
            if(messageViewModel.getServiceTypeResult().equals("Tax Advice")) {
                holder.proComment.setText(context.getResources().getString(R.string.call_follow_up_tax_expert));
            } else {
                holder.proComment.setText(context.getResources().getString(R.string.call_follow_up_turbotax_specialist));
            }
            params.setMargins(200,params.topMargin,200,75);
            holder.proComment.setLayoutParams(params);
            holder.proSection.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
            holder.proCredentials.setVisibility(View.GONE);
            cpaImage.setVisibility(View.GONE);
            holder.turboTaxImage.setVisibility(View.GONE);
            return;
        }
        // Reached for "Expert Review" and for any unmatched service type. Reapplying the params
        // makes the margin change take effect.
        holder.proComment.setLayoutParams(params);

        if (pros != null) {
            holder.proCredentials.setVisibility(View.VISIBLE);
            cpaImage.setVisibility(View.VISIBLE);
            if(position != messageItems.size()) {
                position  = 0;
            }
            // The same index selects the pro, that pro's credential entry and its experience
            // entry.
            String proCredentials = context.getResources().getString(R.string.pro_credentials, pros.get(position).getPrefFirstName(),pros.get(position).getCredentials().get(position).getCredentialName(), pros.get(position).getExperiences().get(position).getYearsOfExperience());
            String proResponseLabel = context.getResources().getString(R.string.pro_response_label, pros.get(position).getPrefFirstName() );
            holder.proCredentials.setText(proCredentials);
            holder.proResponseLabel.setText(proResponseLabel);
            String photoUrl = pros.get(position).getPhoto().getPrimary().getUri();
            Bitmap cachedBitmap = AgentProfileManager.getInstance().getPhotoBitmap(photoUrl);
            if (cachedBitmap == null) {
                // The tag holds the URL this view last asked for. On a fresh view it is null, and
                // photoMapper.get(null) then returns null.
                String currentTag = (String) cpaImage.getTag();
                // If the view is already registered for this URL, re-registering is skipped.
                if (!photoUrl.equals(currentTag)) {
                    ArrayList<ImageView> oldImageViews = photoMapper.get(currentTag);
                    if (oldImageViews != null) {
                        oldImageViews.remove(cpaImage);
                    }
                    ArrayList<ImageView> imageViews = photoMapper.get(photoUrl);
                    cpaImage.setTag(photoUrl);
                    if (imageViews != null) {
                        if(!imageViews.contains(cpaImage)){
                            imageViews.add(cpaImage);
                        }
                    }
                    else {
                        imageViews = new ArrayList<>();
                        imageViews.add(cpaImage);
                        photoMapper.put(photoUrl, imageViews);
                    }
                }
                // Starts a download only for a URL not requested before by this adapter.
                if (!photoRequestQueue.contains(photoUrl)) {
                    photoRequestQueue.add(photoUrl);
                    DownloadImageTask task = new DownloadImageTask(context, photoMapper);
                    task.execute(photoUrl);
                }
            }
            else {
                RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(context.getResources(),cachedBitmap);
                // The cached photo is shown at once with rounded corners of radius 30 px.
                rounded.setCornerRadius(30f);
                cpaImage.setImageDrawable(rounded);
                // Takes the view off the list for its previous URL and retags it, so the mapping
                // matches the photo now shown.
                ArrayList<ImageView> oldImageViews = photoMapper.get((String) cpaImage.getTag());
                if (oldImageViews != null) {
                    oldImageViews.remove(cpaImage);
                }
                cpaImage.setTag(photoUrl);
            }
        } else {
            holder.proCredentials.setVisibility(View.GONE);
            cpaImage.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {

        // Returns zero rows when either the view model or its list is missing.
        return (messageViewModel == null || messageViewModel.getMessageItems().getValue() == null) ? 0 : messageViewModel.getMessageItems().getValue().size();
    }
}
