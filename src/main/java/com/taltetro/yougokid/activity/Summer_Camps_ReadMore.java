/*
 * Shows the full details of one summer camp form, fetched from the server by the form name and id
 * passed in the launching intent. onCreate shows a progress dialog and queues the request, then
 * binds every view and click listener through Initialize. When the response arrives, the callback
 * fills the text views from the first returned record, loads the logo and extra image with Glide,
 * and stores the video and image addresses in fields. Later taps read those fields: one plays the
 * video in a VideoView, and others open a zoomed full-size image overlay or an email chooser.
 */
package com.taltetro.yougokid.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.customView.YGKTextureView;
import com.taltetro.yougokid.model.summercamps_response;
import com.taltetro.yougokid.model.summercamps_wrapper;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Summer_Camps_ReadMore extends AppCompatActivity {
    /**
     * Holds the records list from the response; only the element at index 0 is ever read.
     */
    List<summercamps_response> summer_camps_responseList;
    TextView organization_name,mailing_Adress,city,state,zip_code,phone,email,Camp_Title,website,Contact_First_Name,Contact_Last_Name,camp_phone,Camp_Registration_Link;
    TextView Email,street_address,camp_age_range,camp_cost,beginning_date,end_date,before_After_Care,day_Camp,Camp_Lodging_Information,camp_days,Camper_to_Counselor_Ratio;
    TextView camp_start_time,camp_end_time,Camp_Category,Camp_length,Camp_Description,title,submissiondate,Datee;
    TextView txt_organization_name,txt_mailing_Adress,txt_city,org_city,txt_state,org_state,txt_zipcode,org_zipcode,txt_phone,txt_email;
    /**
     * Row containers looked up by id in Initialize, one per detail field, alongside the text views
     * above.
     */
    LinearLayout lnr_Camp_Title,lnr_website,lnr_Contact_First_Name,lnr_Contact_Last_Name,lnr_Email,lnr_phone,lnr_Camp_Registration_Link,lnr_street_address,lnr_city,lnr_state,lnr_zip_code,lnr_camp_age_range,lnr_Camp_Cost;
    LinearLayout lnr_beginning_date,lnr_end_date,lnr_Camp_Start_Time,lnr_Camp_End_Time,lnr_before_After_Care,lnr_day_Camp,lnr_Camp_Lodging_Information,lnr_Camper_to_Counselor_Ratio,lnr_Camp_Category;
    LinearLayout lnr_Camp_Description,lnr_attached_photo,lnr_additional_photo,lnr_additional_video,lnr_Camp_Length,lnr_Camp_Days,lnr_date_event;
    ImageView play;
    VideoView video;
    /**
     * url is the video address read by the play button at tap time, and imageurl is the full-size
     * address for the additional photo; both stay null until the response sets them.
     */
    String url,imageurl;
    private static final Pattern urlPattern = Pattern.compile("(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
                    + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
                    + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
            Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);

    ImageView attached_photo,additional_photo,additional_video,back_main;
    ScrollView scr;
    RelativeLayout mRLAdapterVideoContainer;
    ProgressBar mPBVideo;
    ImageView mIvPlayVideo;
    YGKTextureView mTvVideoView;
    ProgressDialog pDialog;
    /**
     * Both values come from the intent extras and are passed, name first, as the two parameters of
     * the content request.
     */
    String form_id,form_name;
    ImageView fullImage;
    RelativeLayout imageLayout;
    /**
     * True only while the full-size image overlay is open; showFullSizeImage sets it and the
     * overlay tap handler clears it, so a tap when it is false does nothing.
     */
    Boolean imageClick=false;
    /**
     * Logo address used when the attached photo is tapped, set near the end of the success
     * callback.
     */
    String attachphotourl;

    /**
     * Kept in a field so the queued request stays reachable from the activity after
     * GetSummerCampsData returns.
     */
    Call<summercamps_wrapper> summercamps_wrapperCall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summer__camps__read_more);

        // The dialog opened here is closed by Util.hideProgressDialog in every branch of the
        // response callback and in the failure callback.
        Util.showProgressDialog(Summer_Camps_ReadMore.this);
        // The request is queued before the views are bound, but Retrofit on Android delivers
        // callbacks on the main thread, so they run after onCreate returns and Initialize has
        // assigned every field they write to.
        GetSummerCampsData();
        Initialize();
        // These listeners must be set after Initialize, since email and Email are null until it
        // runs. Both addresses open the same share with the sharing_email text as body, addressed to the
        // tapped address.
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mEmailMessage = getString(R.string.sharing_email);
                shareEmailPost(mEmailMessage, ((TextView) v).getText().toString());
            }
        });
        Email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mEmailMessage = getString(R.string.sharing_email);
                shareEmailPost(mEmailMessage, ((TextView) v).getText().toString());
            }
        });
    }

    public void Initialize(){
        // Looks up every view by id and wires the back, play and overlay taps; it must run before
        // anything touches these fields.
        title = (TextView)findViewById(R.id.title);

         txt_organization_name = (TextView) findViewById(R.id.txt_organization_name);
        organization_name = (TextView) findViewById(R.id.organization_name);
         txt_mailing_Adress = (TextView) findViewById(R.id.txt_mailing_Adress);
        mailing_Adress = (TextView) findViewById(R.id.mailing_Adress);
         txt_city = (TextView) findViewById(R.id.txt_city);
        org_city = (TextView) findViewById(R.id.org_city);
         txt_state = (TextView) findViewById(R.id.txt_state);
        org_state = (TextView) findViewById(R.id.org_state);
         txt_zipcode = (TextView) findViewById(R.id.txt_zipcode);
        org_zipcode = (TextView) findViewById(R.id.org_zipcode);
         txt_phone = (TextView) findViewById(R.id.txt_phone);
        phone = (TextView) findViewById(R.id.phone);
         txt_email = (TextView) findViewById(R.id.txt_email);
        email = (TextView) findViewById(R.id.email);
        Camp_Title = (TextView) findViewById(R.id.Camp_Title);
        website = (TextView) findViewById(R.id.website);
        Contact_First_Name = (TextView) findViewById(R.id.Contact_First_Name);
        Contact_Last_Name = (TextView) findViewById(R.id.Contact_Last_Name);
        Email = (TextView) findViewById(R.id.Email);
        camp_phone = (TextView) findViewById(R.id.camp_phone);
        Camp_Registration_Link = (TextView) findViewById(R.id.Camp_Registration_Link);
        street_address = (TextView) findViewById(R.id.street_address);
        city = (TextView) findViewById(R.id.city);
        state = (TextView) findViewById(R.id.state);
        zip_code = (TextView) findViewById(R.id.zip_code);
        camp_age_range = (TextView) findViewById(R.id.camp_age_range);
        camp_cost = (TextView) findViewById(R.id.camp_cost);
        beginning_date = (TextView) findViewById(R.id.beginning_date);
        end_date = (TextView) findViewById(R.id.end_date);
        camp_start_time = (TextView) findViewById(R.id.camp_start_time);
        camp_end_time = (TextView) findViewById(R.id.camp_end_time);
        before_After_Care = (TextView) findViewById(R.id.before_After_Care);
        day_Camp = (TextView) findViewById(R.id.day_Camp);
        Camp_Lodging_Information = (TextView) findViewById(R.id.Camp_Lodging_Information);
        Camper_to_Counselor_Ratio = (TextView) findViewById(R.id.Camper_to_Counselor_Ratio);
        Camp_Category = (TextView) findViewById(R.id.Camp_Category);
        Camp_length = (TextView) findViewById(R.id.Camp_length);
        camp_days = (TextView) findViewById(R.id.camp_days);
        Camp_Description = (TextView) findViewById(R.id.Camp_Description);
        submissiondate = (TextView) findViewById(R.id.submissiondate);
        play = (ImageView) findViewById(R.id.play);
        Datee = (TextView) findViewById(R.id.Datee);

        lnr_date_event = (LinearLayout) findViewById(R.id.lnr_date_event);
        lnr_Camp_Title = (LinearLayout) findViewById(R.id.lnr_Camp_Title);
        lnr_website = (LinearLayout) findViewById(R.id.lnr_website);
        lnr_Contact_First_Name =(LinearLayout) findViewById(R.id.lnr_Contact_First_Name);
        lnr_Contact_Last_Name =(LinearLayout) findViewById(R.id.lnr_Contact_Last_Name);
        lnr_Email = (LinearLayout) findViewById(R.id.lnr_Email);
        lnr_phone =(LinearLayout) findViewById(R.id.lnr_phone);
        lnr_Camp_Registration_Link =(LinearLayout) findViewById(R.id.lnr_Camp_Registration_Link);
        lnr_street_address = (LinearLayout) findViewById(R.id.lnr_street_address);
        lnr_city= (LinearLayout) findViewById(R.id.lnr_city);
        lnr_state =(LinearLayout) findViewById(R.id.lnr_state);
        lnr_zip_code = (LinearLayout) findViewById(R.id.lnr_zip_code);
        lnr_camp_age_range =(LinearLayout) findViewById(R.id.lnr_camp_age_range);
        lnr_Camp_Cost =(LinearLayout) findViewById(R.id.lnr_Camp_Cost);
        lnr_beginning_date = (LinearLayout) findViewById(R.id.lnr_beginning_date);
        lnr_end_date =(LinearLayout) findViewById(R.id.lnr_end_date);
        lnr_Camp_Start_Time = (LinearLayout) findViewById(R.id.lnr_Camp_Start_Time);
        lnr_Camp_End_Time=(LinearLayout) findViewById(R.id.lnr_Camp_End_Time);
        lnr_before_After_Care =(LinearLayout) findViewById(R.id.lnr_before_After_Care);
        lnr_day_Camp = (LinearLayout) findViewById(R.id.lnr_day_Camp);
        lnr_Camp_Lodging_Information =(LinearLayout) findViewById(R.id.lnr_Camp_Lodging_Information);
        lnr_Camper_to_Counselor_Ratio = (LinearLayout) findViewById(R.id.lnr_Camper_to_Counselor_Ratio);
        lnr_Camp_Category=(LinearLayout) findViewById(R.id.lnr_Camp_Category);
        lnr_Camp_Description =(LinearLayout) findViewById(R.id.lnr_Camp_Description);
        lnr_attached_photo =(LinearLayout) findViewById(R.id.lnr_attached_photo);
        lnr_additional_photo = (LinearLayout) findViewById(R.id.lnr_additional_photo);
        lnr_additional_video =(LinearLayout) findViewById(R.id.lnr_additional_video);
        lnr_Camp_Length=(LinearLayout) findViewById(R.id.lnr_Camp_Length);
        lnr_Camp_Days = (LinearLayout) findViewById(R.id.lnr_Camp_Days);
        video = (VideoView) findViewById(R.id.video_detail);

        attached_photo = (ImageView) findViewById(R.id.attached_photo);
        additional_photo = (ImageView) findViewById(R.id.additional_photo);
        back_main = (ImageView) findViewById(R.id.back_main);
        scr = (ScrollView)findViewById(R.id.scr) ;
        // Scrolls the page to its top so the details open at the start rather than at a focused
        // child.
        scr.pageScroll(ScrollView.FOCUS_UP);
        scr.smoothScrollTo(0,0);

        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            finish();
            }
        });

        // Hides the play button, shows a blocking "Buffering..." dialog, then points the VideoView
        // at the stored video address with a media controller anchored to it.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play.setVisibility(View.GONE);
                // A new dialog is built on each tap, and the prepared and error listeners set
                // below get this tap's dialog.
                pDialog = new ProgressDialog(Summer_Camps_ReadMore.this);
                // Set progressbar title
                pDialog.setTitle("");
                // Set progressbar message
                pDialog.setMessage("Buffering...");
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(false);
                // Show progressbar
                pDialog.show();

                // Parsing the address or setting the URI can throw; the catch closes the dialog so
                // the screen is not left blocked behind it.
                try {
                    // Start the MediaController
                    MediaController mediacontroller = new MediaController(
                            Summer_Camps_ReadMore.this);
                    mediacontroller.setAnchorView(video);
                    // Get the URL from String VideoURL
                    Uri videouri = Uri.parse(url);
                    video.setMediaController(mediacontroller);
                    video.setVideoURI(videouri);

                } catch (Exception e) {
                    pDialog.dismiss();
                    Log.e("Error kk", e.getMessage());
                    e.printStackTrace();
                }
                // Gives the VideoView focus so the media controller can be driven from it once
                // playback begins.
                video.requestFocus();
                // Playback starts only after the player reports it is prepared, and the buffering
                // dialog is closed at that point.
                video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    // Close the progress bar and play the video
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        pDialog.dismiss();
                        video.start();

                    }
                });
                // The error listener comes from Util and is built with this tap's dialog and the
                // play button.
                video.setOnErrorListener(Util.closeBufferingOnVideoError(pDialog, play));
            }
        });

        // Full-screen overlay holding fullImage; a tap on it closes the zoomed image.
        imageLayout = (RelativeLayout)findViewById(R.id.imge_layout);
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the overlay is open, the flag is cleared first and the zoom-out animation
                // runs, and the layout is hidden only in onAnimationEnd so the animation stays
                // visible until it finishes.
                if (imageClick) {
                    imageClick=false;
                    Animation animationZoomOut = AnimationUtils.loadAnimation(Summer_Camps_ReadMore.this, R.anim.zoom_out);
                    fullImage.startAnimation(animationZoomOut);
                    animationZoomOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            imageLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }
        });
        // Assigned after the overlay listener is attached, which works because that listener only
        // reads fullImage when a tap happens.
        fullImage = (ImageView)findViewById(R.id.fullImage);
    }

    public void GetSummerCampsData(){
        // The extras bundle is read without a null check, so this screen expects to be started
        // with form_id and form_name set.
        Bundle bundle = getIntent().getExtras();
        form_id  = bundle.getString("form_id");
        form_name  = bundle.getString("form_name");

        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        // The request carries the form name and id, and the response is a wrapper with a status
        // code and a list of records.
        summercamps_wrapperCall = apiService.SummerCampsformContent(form_name, form_id);
        summercamps_wrapperCall.enqueue(new Callback<summercamps_wrapper>() {

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<summercamps_wrapper> call, Response<summercamps_wrapper> response) {
                // An unsuccessful HTTP response shows a "No record found" toast, while a
                // successful one with a non-matching status or an empty list shows nothing and
                // only closes the dialog below.
                if (response.isSuccessful()) {
                    summercamps_wrapper model = response.body();
                    // The status must equal Constants.SUCCESSFUL_CODE and the list must be
                    // non-empty, which is what makes the get(0) calls below in range.
                    if(model.getStatus().equals(Constants.SUCCESSFUL_CODE) && !model.getMessage().isEmpty()) {
                        summer_camps_responseList = new ArrayList<>();
                        // The list from the response replaces the new ArrayList created on the
                        // previous line.
                        summer_camps_responseList = model.getMessage();

                        // Each field is copied only when it is non-null, so a missing value leaves
                        // whatever text the layout defines for that view.
                        if (summer_camps_responseList.get(0).getCampTitle() != null) {
                            title.setText(summer_camps_responseList.get(0).getCampTitle());
                        }

                        if (summer_camps_responseList.get(0).getOrgName() != null) {
                            organization_name.setText(summer_camps_responseList.get(0).getOrgName());
                        }
                        if (summer_camps_responseList.get(0).getOrgAddress() != null) {
                            mailing_Adress.setText(summer_camps_responseList.get(0).getOrgAddress());
                        }
                        if (summer_camps_responseList.get(0).getOrgCity() != null) {
                            org_city.setText(summer_camps_responseList.get(0).getOrgCity());
                        }
                        if (summer_camps_responseList.get(0).getOrgState() != null) {
                            org_state.setText(summer_camps_responseList.get(0).getOrgState());
                        }
                        if (summer_camps_responseList.get(0).getOrgZipCode() != null) {
                            org_zipcode.setText(summer_camps_responseList.get(0).getOrgZipCode());
                        }
                        if (summer_camps_responseList.get(0).getOrgPhone() != null) {
                            phone.setText(summer_camps_responseList.get(0).getOrgPhone());
                        }
                        if (summer_camps_responseList.get(0).getOrgEmail() != null) {
                            email.setText(summer_camps_responseList.get(0).getOrgEmail());
                        }
                        // The camp title fills two views: the header title set above and the
                        // Camp_Title detail row.
                        if (summer_camps_responseList.get(0).getCampTitle() != null) {
                            Camp_Title.setText(summer_camps_responseList.get(0).getCampTitle());
                        }
                        if (summer_camps_responseList.get(0).getWebsite() != null) {
                            website.setText(summer_camps_responseList.get(0).getWebsite());
                        }
                        if (summer_camps_responseList.get(0).getContactFname() != null) {
                            Contact_First_Name.setText(summer_camps_responseList.get(0).getContactFname());
                        }
                        if (summer_camps_responseList.get(0).getContactLname() != null) {
                            Contact_Last_Name.setText(summer_camps_responseList.get(0).getContactLname());
                        }
                        if (summer_camps_responseList.get(0).getContactEmail() != null) {
                            Email.setText(summer_camps_responseList.get(0).getContactEmail());
                        }
                        if (summer_camps_responseList.get(0).getContactPhone() != null) {
                            camp_phone.setText(summer_camps_responseList.get(0).getContactPhone());
                        }
                        if (summer_camps_responseList.get(0).getRegUrl() != null) {
                            Camp_Registration_Link.setText(summer_camps_responseList.get(0).getRegUrl());
                        }
                        if (summer_camps_responseList.get(0).getCampAddress() != null) {
                            street_address.setText(summer_camps_responseList.get(0).getCampAddress());
                        }
                        if (summer_camps_responseList.get(0).getCampCity() != null) {
                            city.setText(summer_camps_responseList.get(0).getCampCity());
                        }
                        if (summer_camps_responseList.get(0).getCampState() != null) {
                            state.setText(summer_camps_responseList.get(0).getCampState());
                        }
                        if (summer_camps_responseList.get(0).getCampZipCode() != null) {
                            zip_code.setText(summer_camps_responseList.get(0).getCampZipCode());
                        }
                        if (summer_camps_responseList.get(0).getAgeRange() != null) {
                            camp_age_range.setText(summer_camps_responseList.get(0).getAgeRange());
                        }
                        if (summer_camps_responseList.get(0).getClubCost() != null) {
                            camp_cost.setText(summer_camps_responseList.get(0).getClubCost());
                        }
                        if (summer_camps_responseList.get(0).getBegDate() != null) {
                            beginning_date.setText(summer_camps_responseList.get(0).getBegDate());
                        }
                        if (summer_camps_responseList.get(0).getEndDate() != null) {
                            end_date.setText(summer_camps_responseList.get(0).getEndDate());
                        }
                        if (summer_camps_responseList.get(0).getStartTime() != null) {
                            camp_start_time.setText(summer_camps_responseList.get(0).getStartTime());
                        }
                        if (summer_camps_responseList.get(0).getEndTime() != null) {
                            camp_end_time.setText(summer_camps_responseList.get(0).getEndTime());
                        }
                        if (summer_camps_responseList.get(0).getBeforeAfter() != null) {
                            before_After_Care.setText(summer_camps_responseList.get(0).getBeforeAfter());
                        }
                        if (summer_camps_responseList.get(0).getCampBoth() != null) {
                            day_Camp.setText(summer_camps_responseList.get(0).getCampBoth());
                        }
                        if (summer_camps_responseList.get(0).getLodgingInfo() != null) {
                            Camp_Lodging_Information.setText(summer_camps_responseList.get(0).getLodgingInfo());
                        }
                        if (summer_camps_responseList.get(0).getCounselorRatio() != null) {
                            Camper_to_Counselor_Ratio.setText(summer_camps_responseList.get(0).getCounselorRatio());
                        }
                        if (summer_camps_responseList.get(0).getCategory() != null) {
                            Camp_Category.setText(summer_camps_responseList.get(0).getCategory());
                        }
                        if (summer_camps_responseList.get(0).getCampLength() != null) {
                            Camp_length.setText(summer_camps_responseList.get(0).getCampLength());
                        }
                        if (summer_camps_responseList.get(0).getCampDays() != null) {
                            camp_days.setText(summer_camps_responseList.get(0).getCampDays());
                        }

                        if (summer_camps_responseList.get(0).getEventDescription() != null) {
                            Camp_Description.setText(summer_camps_responseList.get(0).getEventDescription());
                        }

                        // The logo is shown in attached_photo, and its tap listener is attached
                        // only when a logo exists.
                        if (summer_camps_responseList.get(0).getEnrichLogo() != null) {
                            Glide.with(getApplicationContext())
                                    .load(summer_camps_responseList.get(0).getEnrichLogo())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE) // SOURCE to cache only the original image !
                                    .into(attached_photo);

                            attached_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // attachphotourl is read at tap time rather than captured
                                    // here, since it is assigned further down in this same
                                    // callback.
                                    showFullSizeImage(attachphotourl);
                                }
                            });
                        }
                        if (summer_camps_responseList.get(0).getEnrichImage() != null) {
                            Glide.with(getApplicationContext())
                                    .load(summer_camps_responseList.get(0).getEnrichImage())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE) // SOURCE to cache only the original image !
                                    .into(additional_photo);

                            // Same pattern as the logo: the tap opens the full-size view of
                            // imageurl, which is assigned below.
                            additional_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("clicl","a");
                                    showFullSizeImage(imageurl);
                                }
                            });
                        }
                        // Only stores the address; nothing loads until the play button is tapped.
                        if(summer_camps_responseList.get(0).getEnrichVideo()!=null){
                             url  = summer_camps_responseList.get(0).getEnrichVideo();
                        }

                        // Reformats the timestamp from year-first "yyyy-MM-dd HH:mm:ss" to
                        // month-first "MM-dd-yyyy HH:mm:ss", keeping the time part unchanged.
                        if(summer_camps_responseList.get(0).getTimeStamp()!=null){
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                            Date date = null;
                            try {
                                // A timestamp that does not match the pattern throws
                                // ParseException, which is logged, leaving date null so Datee
                                // keeps its layout text.
                                date = formatter.parse(summer_camps_responseList.get(0).getTimeStamp());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (date != null) {
                                SimpleDateFormat newFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
                                String finalString = newFormat.format(date);
                                Datee.setText(finalString);
                            }
                        }
                        if(summer_camps_responseList.get(0).getTodaysDate()!=null){
                            // The submission date is shown exactly as the server sent it, with no
                            // reformatting.
                            submissiondate.setText(summer_camps_responseList.get(0).getTodaysDate());
                        }

                        // These two assignments feed the image tap listeners set above, and they
                        // run in the same callback before any tap can be handled.
                        if(summer_camps_responseList.get(0).getEnrichImage()!=null){
                            imageurl = summer_camps_responseList.get(0).getEnrichImage();
                        }
                        if(summer_camps_responseList.get(0).getEnrichLogo()!=null){
                            attachphotourl = summer_camps_responseList.get(0).getEnrichLogo();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No record found", Toast.LENGTH_SHORT).show();
                }
                // Closes the dialog opened in onCreate whatever the outcome of a received
                // response.
                Util.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<summercamps_wrapper> call, Throwable t) {
                // Network or conversion failures end here: a toast is shown and the loading dialog
                // is closed, and no fields are filled.
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                Util.hideProgressDialog();
            }
        });
    }

    private void shareEmailPost(String message, String address) {
        // The local intent shadows the email field only inside this method.
        Intent email = new Intent(Intent.ACTION_SEND);
        // EXTRA_EMAIL expects an array of recipients; here it holds just the tapped address.
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        email.putExtra(Intent.EXTRA_TEXT, message);
        email.setType("text/plain");
        // Wrapping the intent in a chooser lets the user pick the mail app each time instead of
        // going to a default handler.
        startActivity(Intent.createChooser(email, "Choose an Email client :"));
    }

    public void showFullSizeImage(String url) {
        Log.e("w","1");
        // Sets the flag before showing the overlay so the next tap on the overlay takes the
        // closing path.
        imageClick=true;
        imageLayout.setVisibility(View.VISIBLE);
        Animation animationZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        fullImage.startAnimation(animationZoomIn);
        // dontAnimate turns off Glide's own transition so it does not compete with the zoom-in
        // animation already running on fullImage, and ALL caches both the source and the resized
        // image.
        Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(fullImage);
    }
}
