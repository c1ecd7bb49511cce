package com.intuit.se.response_history_android.adaptor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.se.response_history_android.R;
import com.intuit.se.response_history_android.model.AgentProfileManager;
import com.intuit.se.response_history_android.model.CaseDataModel;
import com.intuit.se.response_history_android.model.Credentials;
import com.intuit.se.response_history_android.model.Experiences;
import com.intuit.se.response_history_android.model.Pros;
import com.intuit.se.response_history_android.utils.DownloadImageTask;
import com.intuit.se.response_history_android.viewmodels.ResponseHistoryViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Adapter for the response history list; every bind reads its data straight from the view model's
 * LiveData values, so the item count and the rows always reflect the latest posted lists.
 */
public class ResponseRecyclerViewAdaptor extends RecyclerView.Adapter<ResponseRecyclerViewAdaptor.ViewHolder> {

    private static final String TAG = "Response";
    AgentProfileManager agentProfileManager = AgentProfileManager.getInstance();
    /**
     * Maps a photo URI to every image view waiting for it, so a single download can fill each row
     * showing the same pro; it is handed to each DownloadImageTask.
     */
    HashMap<String, ArrayList<ImageView>> photoMapper = new HashMap<>();
    /**
     * URIs whose download has been started; a URI is added once and never removed here, so each
     * photo is fetched at most once while this adapter lives.
     */
    HashSet<String> photoRequestQueue = new HashSet<>();
    /**
     * Case number to whether a pro is assigned; only false is ever stored, and a case with no
     * entry counts as assigned when clicked.
     */
    HashMap<String, Boolean> proInfo= new HashMap<>();
    private Context context;
    ResponseHistoryViewModel responseHistoryViewModel;
    OnResponseItemClicked onResponseItemClicked;

    public ResponseRecyclerViewAdaptor(Context context, ResponseHistoryViewModel responseHistoryViewModel, OnResponseItemClicked onResponseItemClicked) {
        this.context = context;
        this.responseHistoryViewModel = responseHistoryViewModel;
        this.onResponseItemClicked = onResponseItemClicked;
    }

    @NonNull
    @Override
    public ResponseRecyclerViewAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.response_list, parent, false);
        ResponseRecyclerViewAdaptor.ViewHolder viewHolder = new ResponseRecyclerViewAdaptor.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ResponseRecyclerViewAdaptor.ViewHolder holder, int position) {

        Log.d(TAG, "onBindViewHolder rendered" + holder + "position " + position);
        List<CaseDataModel> caseList = responseHistoryViewModel.getResponseItems().getValue();
        HashMap<String,String> unreadCases = responseHistoryViewModel.getUnreadCases().getValue();
        // A null error value is treated as 0, so only an explicit code of 6 selects the default
        // pro info below.
        int error = responseHistoryViewModel.getError().getValue() != null ? responseHistoryViewModel.getError().getValue() : 0;

        if (caseList != null && !caseList.isEmpty()) {

            String serviceType = caseList.get(position).getServiceType() != null ? caseList.get(position).getServiceType() : "";
            String subject = caseList.get(position).getSubject();
            holder.response.setText(caseList.get(position).getDescription());
            if("Expert Review".equals(serviceType))
            {
                holder.serviceType.setText(serviceType);
            }
            else if("Tax Support".equals(serviceType)||"Product Support".equals(serviceType) || "Tax Advice".equals(serviceType))
            {
                holder.serviceType.setText("Call follow-up");
            }
            // The open time is sliced by fixed offsets: the first 10 characters hold weekday,
            // month and day, and the year starts at index 24. A string shorter than 25 characters
            // throws here.
            String shortDateString = caseList.get(position).getTimeOpened().substring(0, 10);
            // Dropping the first 4 characters removes the weekday and its trailing space, leaving
            // the month and day in the "MMM dd" shape the parser expects.
            String exactDateString = shortDateString.substring(4);
            String year = caseList.get(position).getTimeOpened().substring(24);
            String format = shortDateString + ", " + year;
            String exactDateStringwithYear = exactDateString + " " + year;
            // Today's date is formatted and parsed again so that it lands on midnight like the
            // message date, and the day difference then counts whole days.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd yyyy");
            String date = dateFormat.format(new Date());
            Date currentDate = null;
            try {
                currentDate = dateFormat.parse(date);
                Date msgDate = dateFormat.parse(exactDateStringwithYear);
                long daysDiff = daysBetween(msgDate, currentDate);
                // Date.toString() ends with the year, so the last 4 characters give it as a
                // number.
                int msgYear = Integer.parseInt(msgDate.toString().substring(msgDate.toString().length() - 4));
                int currentYear = Integer.parseInt(currentDate.toString().substring(currentDate.toString().length() - 4));
                String dateWithoutday = format.substring(4);



                // daysBetween returns an absolute value, so a date in the future is also counted
                // as days ago; 0 means the same day. Older dates show the date only, and the year
                // is added when it differs from the current one.
                if(daysDiff <= 0)
                {
                    holder.dataTime.setText("Today");
                } else if(daysDiff <7){
                    holder.dataTime.setText(daysDiff+context.getResources().getString(R.string.days_ago));
                } else if(currentYear > msgYear){
                    holder.dataTime.setText(dateWithoutday);
                } else {
                    holder.dataTime.setText(exactDateString);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String caseOwner = caseList.get(position).getCaseOwner();
            String caseNumber = caseList.get(position).getCaseNumber();

            // When the row is unread the background is set, but nothing resets it when the row is
            // read, so a recycled holder can keep the blue background.
            if(unreadCases!=null) {
                if (unreadCases.keySet().contains(caseNumber)) {
                    holder.parentLayout.setBackgroundColor(context.getResources().getColor(R.color.colorLightBlue));
                    holder.readUnreadImage.setVisibility(View.VISIBLE);
                } else {
                    holder.readUnreadImage.setVisibility(View.GONE);
                }
            }


            if(responseHistoryViewModel.getProDetails().getValue() != null) {

                List<Pros> proDetails = responseHistoryViewModel.getProDetails().getValue();
                if(proDetails.size() > 0) {

                    // The pro list is indexed by the same position as the case list, so both lists
                    // have to stay aligned and at least as long as each other.
                    if(proDetails.get(position) != null) {
                        agentProfileManager.updateProDetails(caseOwner, proDetails.get(position));
                        holder.proName.setText(proDetails.get(position).getPrefFirstName());

                        ArrayList<Credentials> credentials = proDetails.get(position).getCredentials();
                        ArrayList<Experiences> experiences = proDetails.get(position).getExperiences();
                        if(experiences != null) {
                            // Only the first experience and first credential are shown, and
                            // credentials is not checked for null before use.
                            int experience = experiences.get(0).getYearsOfExperience();
                            holder.proCredentials.setText(
                                    context.getResources().getQuantityString(R.plurals.pro_credentials_no_name,
                                            experience, experience, credentials.get(0).getCredentialType()));
                        }

                        if(proDetails.get(position).getPhoto() != null) {

                            String photoURI = proDetails.get(position).getPhoto().getPrimary().getUri();
                            ImageView targetImageView = holder.proImage;

                            Bitmap photoBitmap = agentProfileManager.getPhotoBitmap(photoURI);
                            holder.dotSeperator.setVisibility(View.VISIBLE);
                            if(photoBitmap == null) {

                                // The tag holds the URI that this recycled image view last waited
                                // for; the view is moved out of that URI's waiting list so a late
                                // download won't overwrite the new row.
                                String photoTobeRemoved = (String) targetImageView.getTag();

                                if(!photoURI.equals(photoTobeRemoved)) {
                                    ArrayList<ImageView>  photoMappers = photoMapper.get(photoTobeRemoved);
                                    if(photoMappers != null) {
                                        photoMappers.remove(targetImageView);
                                    }

                                    photoMappers = photoMapper.get(photoURI);
                                    targetImageView.setTag(photoURI);

                                    if(photoMappers != null) {
                                        if (!photoMappers.contains(targetImageView)) {
                                            photoMappers.add(targetImageView);
                                        }
                                    } else {
                                        photoMappers = new ArrayList<>();
                                        photoMappers.add(targetImageView);
                                        photoMapper.put(photoURI,photoMappers);
                                    }
                                }

                                // Downloads are started only on a cache miss and only once per
                                // URI; views that bind later join the list in photoMapper and are
                                // filled when that download completes.
                                if (!photoRequestQueue.contains(photoURI)) {
                                    photoRequestQueue.add(photoURI);
                                    DownloadImageTask downloadImageTask = new DownloadImageTask(context, photoMapper);
                                    downloadImageTask.execute(photoURI);
                                }
                            }else {
                                Log.e(TAG, "got photo from cache");
                                // The tag is updated on a cache hit too, so a later rebind can
                                // tell which URI this view already shows.
                                targetImageView.setImageBitmap(photoBitmap);
                                ArrayList<ImageView> photoMappers = photoMapper.get((String) targetImageView.getTag());
                                if(photoMappers != null) {
                                    photoMappers.remove(targetImageView);
                                }
                                targetImageView.setTag(photoURI);
                            }
                        }else {
                            setDefaultProInfo(holder, caseNumber,serviceType);
                        }

                    }else {
                        setDefaultProInfo(holder, caseNumber,serviceType);
                    }
                }
            } else if(error == 6){
               setDefaultProInfo(holder, caseNumber,serviceType);
            }

            InstrumentationCallbacks.setOnClickListenerCalled(holder.parentLayout, view -> {
                // Captured values are per row, but unreadCases is the map read at bind time, so a
                // click uses the unread state as it was at the last bind.
                String unreadText = unreadCases != null && unreadCases.containsKey(caseNumber) ? unreadCases.get(caseNumber) : "";
                Boolean isProAssignedtoCase = proInfo.containsKey(caseNumber) ? proInfo.get(caseNumber) : true;
                if (onResponseItemClicked != null) {
                    onResponseItemClicked.onResponseItemClicked(caseNumber, caseOwner, unreadText, serviceType, subject, isProAssignedtoCase);
                }
            });

        }
    }


    /**
     * Whole days between two dates, ignoring order; 86400000 is the number of milliseconds in a
     * day, e.g. 172800000 ms gives 2.
     */
    private static long daysBetween(Date one, Date two) {
        long difference =  (one.getTime()-two.getTime())/86400000;
        return Math.abs(difference);
    }

    public void setDefaultProInfo(@NonNull ResponseRecyclerViewAdaptor.ViewHolder holder,String caseNumber, String serviceType) {
        if("Tax Support".equals(serviceType) || "Product Support".equals(serviceType)) {
            holder.proName.setText(context.getResources().getString(R.string.turbotax_specialist_name));
        }else {
            holder.proName.setText(context.getResources().getString(R.string.default_pro_name));
        }
        holder.dotSeperator.setVisibility(View.INVISIBLE);
        holder.proCredentials.setText("");
        holder.proImage.setImageResource(R.drawable.ic_group);
        // Marks the case as having no pro so the click handler passes false for it.
        proInfo.put(caseNumber,false);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until the view model posts a list, so onBindViewHolder never runs on a null
        // list.
        if (responseHistoryViewModel == null || responseHistoryViewModel.getResponseItems().getValue() == null)
            return 0;
        else {
            return responseHistoryViewModel.getResponseItems().getValue().size();
        }
    }

    public interface OnResponseItemClicked {
        void onResponseItemClicked(String caseNumber, String caseOwner, String unreadCount, String serviceType, String subject, Boolean isProAssignedtoCase);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView response;
        TextView serviceType;
        TextView dataTime;
        RelativeLayout parentLayout;
        CardView proCard;
        ImageView proImage;
        TextView proName;
        TextView proCredentials;
        ImageView readUnreadImage;
        ImageView dotSeperator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            response = itemView.findViewById(R.id.response_msg_label);
            dataTime = itemView.findViewById(R.id.date_time_label);
            serviceType = itemView.findViewById(R.id.service_type);
            parentLayout = itemView.findViewById(R.id.parent_layout);
            proCard = itemView.findViewById(R.id.pro_card);
            proImage = itemView.findViewById(R.id.pro_image);
            proName = itemView.findViewById(R.id.pro_name);
            proCredentials = itemView.findViewById(R.id.pro_credentials);
            readUnreadImage = itemView.findViewById(R.id.read_unread_image);
            dotSeperator = itemView.findViewById(R.id.dot_seperator);

        }
    }
}
