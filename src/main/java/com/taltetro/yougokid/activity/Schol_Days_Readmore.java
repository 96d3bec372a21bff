/*
 * Shows one form entry fetched from the server as a detail page. It reads form_id and form_name
 * from the launching Intent, requests the entry through Retrofit, and fills the views from the
 * first item of the reply. onCreate starts the request before it binds the views. The Retrofit
 * callback later writes the view fields and stores the URLs that the photo and video click
 * handlers read at tap time. Tapping a photo opens it in a zoomed overlay, tracked by imageClick,
 * and tapping the overlay zooms it back out. Email rows open a share chooser, and the play button
 * streams the video in the VideoView.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.model.School_Days_Response;
import com.taltetro.yougokid.model.Schooldays_Wrapper;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Schol_Days_Readmore extends AppCompatActivity {
    /**
     * URLs of the logo and the additional image. The response callback sets them only when the
     * server sends non-null values, so they stay null until then. The photo click handlers read
     * them when tapped.
     */
    String attachphotourl, imageurl;
    /**
     * The pending request, created and enqueued once in GetSchoolDaysInfo.
     */
    Call<Schooldays_Wrapper> schooldays_wrapperCall;

    /**
     * Replaced wholesale by the server's list in onResponse; only index 0 is ever read.
     */
    List<School_Days_Response> school_days_responseList;
ImageView fullImage;
    /**
     * url holds the video address from getEnrichVideo and is read by the play button. form_id and
     * form_name come from the Intent extras and are passed to the request.
     */
    String url, form_id, form_name;
    /**
     * Buffering dialog, created anew on each play tap and shared with that tap's prepared and
     * error listeners.
     */
    ProgressDialog pDialog;
    /**
     * Full-screen overlay holding fullImage; shown by showFullSizeImage and hidden after the
     * zoom-out animation.
     */
    RelativeLayout imageLayout;
    ScrollView scr;
    TextView title, txt_organization_name, organization_name, txt_mailing_Adress, mailing_Adress, txt_city, org_city, txt_state, org_state
            , txt_zipcode, org_zipcode, txt_phone, phone, txt_email, email, website, Camp_Title, Contact_First_Name, Contact_Last_Name, Email, camp_phone, Camp_Registration_Link, street_address, city,
            state, zip_code, camp_age_range, camp_cost, beginning_date, end_date, camp_start_time, camp_end_time, before_After_Care, day_Camp, Camp_Lodging_Information, Camper_to_Counselor_Ratio, Camp_Category,
            Camp_length, camp_days, Camp_Description, submissiondate, Datee;
    LinearLayout lnr_Camp_Title, lnr_website, lnr_Contact_First_Name, lnr_Contact_Last_Name, lnr_Email, lnr_phone, lnr_Camp_Registration_Link, lnr_street_address, lnr_city,
            lnr_state, lnr_zip_code, lnr_camp_age_range, lnr_Camp_Cost, lnr_beginning_date, lnr_end_date, lnr_Camp_Start_Time, lnr_Camp_End_Time, lnr_before_After_Care, lnr_day_Camp,
            lnr_Camp_Lodging_Information, lnr_Camper_to_Counselor_Ratio, lnr_Camp_Category, lnr_Camp_Description, lnr_attached_photo, lnr_additional_photo,
            lnr_additional_video, lnr_Camp_Length, lnr_Camp_Days, lnr_date_event;
    /**
     * attached_photo displays the logo and additional_photo the image; play starts video playback
     * in the video view.
     */
    ImageView attached_photo, additional_photo, back_main, additional_video, play;
    VideoView video;
/**
 * True while the full-size overlay is showing. showFullSizeImage sets it, and the overlay tap
 * handler clears it.
 */
Boolean imageClick=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_schooldays_off_campus);
        // The global progress dialog stays up until the callback hides it, which happens both
        // after any response and on failure.
        Util.showProgressDialog(Schol_Days_Readmore.this);
        // The request starts before any view is bound. Retrofit on Android delivers its callbacks
        // on the main thread, which is busy running this method. So onResponse cannot touch the
        // view fields until every findViewById below has run.
        GetSchoolDaysInfo();
        scr = (ScrollView) findViewById(R.id.scr);
        // Forces the scroll view to its top on entry, by page and then by smooth scroll to (0, 0).
        scr.pageScroll(ScrollView.FOCUS_UP);
        scr.smoothScrollTo(0, 0);
        title = (TextView) findViewById(R.id.title);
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

        lnr_Camp_Title = (LinearLayout) findViewById(R.id.lnr_Camp_Title);
        lnr_website = (LinearLayout) findViewById(R.id.lnr_website);

        lnr_Contact_First_Name = (LinearLayout) findViewById(R.id.lnr_Contact_First_Name);
        lnr_Contact_Last_Name = (LinearLayout) findViewById(R.id.lnr_Contact_Last_Name);
        lnr_Email = (LinearLayout) findViewById(R.id.lnr_Email);
        lnr_phone = (LinearLayout) findViewById(R.id.lnr_phone);

        lnr_Camp_Registration_Link = (LinearLayout) findViewById(R.id.lnr_Camp_Registration_Link);
        lnr_street_address = (LinearLayout) findViewById(R.id.lnr_street_address);
        lnr_city = (LinearLayout) findViewById(R.id.lnr_city);
        lnr_state = (LinearLayout) findViewById(R.id.lnr_state);
        lnr_zip_code = (LinearLayout) findViewById(R.id.lnr_zip_code);
        lnr_camp_age_range = (LinearLayout) findViewById(R.id.lnr_camp_age_range);
        lnr_Camp_Cost = (LinearLayout) findViewById(R.id.lnr_Camp_Cost);
        lnr_beginning_date = (LinearLayout) findViewById(R.id.lnr_beginning_date);
        lnr_end_date = (LinearLayout) findViewById(R.id.lnr_end_date);
        lnr_Camp_Start_Time = (LinearLayout) findViewById(R.id.lnr_Camp_Start_Time);
        lnr_Camp_End_Time = (LinearLayout) findViewById(R.id.lnr_Camp_End_Time);
        lnr_before_After_Care = (LinearLayout) findViewById(R.id.lnr_before_After_Care);
        lnr_day_Camp = (LinearLayout) findViewById(R.id.lnr_day_Camp);
        lnr_Camp_Lodging_Information = (LinearLayout) findViewById(R.id.lnr_Camp_Lodging_Information);
        lnr_Camper_to_Counselor_Ratio = (LinearLayout) findViewById(R.id.lnr_Camper_to_Counselor_Ratio);
        lnr_Camp_Category = (LinearLayout) findViewById(R.id.lnr_Camp_Category);
        lnr_Camp_Description = (LinearLayout) findViewById(R.id.lnr_Camp_Description);
        lnr_attached_photo = (LinearLayout) findViewById(R.id.lnr_attached_photo);
        lnr_additional_photo = (LinearLayout) findViewById(R.id.lnr_additional_photo);
        lnr_additional_video = (LinearLayout) findViewById(R.id.lnr_additional_video);
        lnr_Camp_Length = (LinearLayout) findViewById(R.id.lnr_Camp_Length);
        lnr_Camp_Days = (LinearLayout) findViewById(R.id.lnr_Camp_Days);

        Datee = (TextView) findViewById(R.id.Datee);
        lnr_date_event = (LinearLayout) findViewById(R.id.lnr_date_event);

        attached_photo = (ImageView) findViewById(R.id.attached_photo);
        additional_photo = (ImageView) findViewById(R.id.additional_photo);
        back_main = (ImageView) findViewById(R.id.back_main);
        play = (ImageView) findViewById(R.id.play);
        video = (VideoView) findViewById(R.id.video_detail);

        // The back arrow closes this screen and returns to the caller.
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The organization email, contact Email and mailing address rows all open the same share
        // chooser with the sharing_email text, addressed to the tapped email (the organization's for the mailing address).
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mEmailMessage = getString(R.string.sharing_email);
                // The recipient is the tapped view's own text, which is the organization email the
                // callback filled in.
                shareEmailPost(mEmailMessage, ((TextView) v).getText().toString());

            }
        });
        Email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mEmailMessage = getString(R.string.sharing_email);
                // Same as above, but addressed to the contact email shown in Email.
                shareEmailPost(mEmailMessage, ((TextView) v).getText().toString());

            }
        });
        mailing_Adress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mEmailMessage = getString(R.string.sharing_email);
                // Uses the email view's text rather than the address view's, so tapping the
                // address mails the organization email.
                shareEmailPost(mEmailMessage, email.getText().toString());

            }
        });
        // Streams the video at url. Setup runs only when tapped, by which time the response may
        // have set url.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the button means it cannot be tapped again while this tap's dialog is
                // buffering.
                play.setVisibility(View.GONE);
                pDialog = new ProgressDialog(Schol_Days_Readmore.this);
                // Set progressbar title
                pDialog.setTitle("");
                // Set progressbar message
                pDialog.setMessage("Buffering...");
                pDialog.setIndeterminate(false);
                // Not cancelable by back or an outside tap, so it closes only in code: in
                // onPrepared or the catch below.
                pDialog.setCancelable(false);

                // Show progressbar
                pDialog.show();

                // Any exception from building the controller or parsing and setting the URI is
                // caught here. The dialog is dismissed and the error is logged instead of crashing
                // the screen.
                try {
                    // Start the MediaController
                    MediaController mediacontroller = new MediaController(Schol_Days_Readmore.this);
                    mediacontroller.setAnchorView(video);
                    // Parse the video URL
                    Uri videouri = Uri.parse(url);

                    video.setMediaController(mediacontroller);
                    video.setVideoURI(videouri);
                } catch (Exception e) {
                    pDialog.dismiss();
                    Log.e("Error kk", e.getMessage());
                    e.printStackTrace();
                }

                video.requestFocus();
                // Preparation is asynchronous and its result arrives on the main thread, which is
                // still running this handler. So this listener, set after setVideoURI, is in place
                // before onPrepared fires.
                video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    // Close the progress bar and play the video
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        pDialog.dismiss();
                        video.start();
                    }
                });
                // Passes this tap's dialog and the hidden play button to the error listener built
                // by Util.closeBufferingOnVideoError.
                video.setOnErrorListener(Util.closeBufferingOnVideoError(pDialog, play));

            }
        });

        imageLayout = (RelativeLayout) findViewById(R.id.imge_layout);
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the overlay act only while a full-size image is showing.
                if (imageClick) {

                    // Cleared before the animation starts, so a second tap during the zoom-out is
                    // ignored and does not restart it.
                    imageClick = false;

                    Animation animationZoomOut = AnimationUtils.loadAnimation(Schol_Days_Readmore.this, R.anim.zoom_out);
                    fullImage.startAnimation(animationZoomOut);
                    // The listener is attached right after startAnimation, which still works
                    // because the animation only runs on later frames. Hiding the layout in
                    // onAnimationEnd rather than at once keeps the zoom-out visible.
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
        // Bound after the overlay listener is set. That order is harmless because the listener
        // only runs on a tap, after onCreate returns.
        fullImage = (ImageView) findViewById(R.id.fullImage);


    }

    /**
     * Reads the two extras, builds the service from ApiClient, and enqueues
     * SchoolDaysformContent(form_name, form_id). onResponse copies the first returned entry into
     * the views and stores the media URLs. onFailure only shows a toast. Both paths hide the
     * progress dialog shown in onCreate.
     */
    public void GetSchoolDaysInfo() {
        // The launching Intent must carry extras with form_id and form_name. The bundle is used
        // without a null check.
        Bundle bundle = getIntent().getExtras();

        form_id = bundle.getString("form_id");
        form_name = bundle.getString("form_name");

        ServiceRequest apiService =
                ApiClient.getClient().create(ServiceRequest.class);
        schooldays_wrapperCall = apiService.SchoolDaysformContent
                (form_name, form_id);

        // enqueue returns immediately; everything below runs later, when the reply or a failure
        // arrives.
        schooldays_wrapperCall.enqueue(new Callback<Schooldays_Wrapper>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<Schooldays_Wrapper> call, Response<Schooldays_Wrapper> response) {
                // A non-successful HTTP reply skips all view updates but still reaches the
                // hideProgressDialog call below.
                if (response.isSuccessful()) {

                    Schooldays_Wrapper model = response.body();
                    // Status is compared as the string "1". Any other value, or an empty list, leaves
                    // every view untouched.
                    if (model.getStatus().equals(Constants.SUCCESSFUL_CODE) && !model.getMessage().isEmpty()) {
                        school_days_responseList = new ArrayList<>();
                        // Only the first entry of the returned list is shown; the check above makes
                        // sure it holds one. The ArrayList made on the line above is
                        // replaced at once.
                        school_days_responseList = model.getMessage();
                        // Each field is copied only when non-null, so a missing value leaves the
                        // layout's default text. An empty string is still set. The camp title
                        // fills both title and Camp_Title.
                        if (school_days_responseList.get(0).getCampTitle() != null) {
                            title.setText(school_days_responseList.get(0).getCampTitle());
                        }

                        if (school_days_responseList.get(0).getOrgName() != null) {
                            organization_name.setText(school_days_responseList.get(0).getOrgName());
                        }
                        if (school_days_responseList.get(0).getOrgAddress() != null) {
                            mailing_Adress.setText(school_days_responseList.get(0).getOrgAddress());
                        }
                        if (school_days_responseList.get(0).getOrgCity() != null) {
                            org_city.setText(school_days_responseList.get(0).getOrgCity());
                        }
                        if (school_days_responseList.get(0).getOrgState() != null) {
                            org_state.setText(school_days_responseList.get(0).getOrgState());
                        }
                        if (school_days_responseList.get(0).getOrgZipCode() != null) {
                            org_zipcode.setText(school_days_responseList.get(0).getOrgZipCode());
                        }
                        if (school_days_responseList.get(0).getOrgPhone() != null) {
                            phone.setText(school_days_responseList.get(0).getOrgPhone());
                        }
                        if (school_days_responseList.get(0).getOrgEmail() != null) {
                            email.setText(school_days_responseList.get(0).getOrgEmail());
                        }
                        if (school_days_responseList.get(0).getCampTitle() != null) {
                            Camp_Title.setText(school_days_responseList.get(0).getCampTitle());
                        }
                        if (school_days_responseList.get(0).getWebsite() != null) {
                            website.setText(school_days_responseList.get(0).getWebsite());
                        }
                        if (school_days_responseList.get(0).getContactFname() != null) {
                            Contact_First_Name.setText(school_days_responseList.get(0).getContactFname());
                        }
                        if (school_days_responseList.get(0).getContactLname() != null) {
                            Contact_Last_Name.setText(school_days_responseList.get(0).getContactLname());
                        }
                        if (school_days_responseList.get(0).getContactEmail() != null) {
                            Email.setText(school_days_responseList.get(0).getContactEmail());
                        }
                        if (school_days_responseList.get(0).getContactPhone() != null) {
                            camp_phone.setText(school_days_responseList.get(0).getContactPhone());
                        }
                        if (school_days_responseList.get(0).getRegUrl() != null) {
                            Camp_Registration_Link.setText(school_days_responseList.get(0).getRegUrl());
                        }
                        if (school_days_responseList.get(0).getCampAddress() != null) {
                            street_address.setText(school_days_responseList.get(0).getCampAddress());
                        }
                        if (school_days_responseList.get(0).getCampCity() != null) {
                            city.setText(school_days_responseList.get(0).getCampCity());
                        }
                        if (school_days_responseList.get(0).getCampState() != null) {
                            state.setText(school_days_responseList.get(0).getCampState());
                        }
                        if (school_days_responseList.get(0).getCampZipCode() != null) {
                            zip_code.setText(school_days_responseList.get(0).getCampZipCode());
                        }
                        if (school_days_responseList.get(0).getAgeRange() != null) {
                            camp_age_range.setText(school_days_responseList.get(0).getAgeRange());
                        }
                        if (school_days_responseList.get(0).getCamp_cost() != null) {
                            camp_cost.setText(school_days_responseList.get(0).getCamp_cost());
                        }
                        if (school_days_responseList.get(0).getBegDate() != null) {
                            beginning_date.setText(school_days_responseList.get(0).getBegDate());
                        }
                        if (school_days_responseList.get(0).getEndDate() != null) {
                            end_date.setText(school_days_responseList.get(0).getEndDate());
                        }
                        if (school_days_responseList.get(0).getStartTime() != null) {
                            camp_start_time.setText(school_days_responseList.get(0).getStartTime());
                        }
                        if (school_days_responseList.get(0).getEndTime() != null) {
                            camp_end_time.setText(school_days_responseList.get(0).getEndTime());
                        }
                        if (school_days_responseList.get(0).getBeforeAfter() != null) {
                            before_After_Care.setText(school_days_responseList.get(0).getBeforeAfter());
                        }
                        if (school_days_responseList.get(0).getCampBoth() != null) {
                            day_Camp.setText(school_days_responseList.get(0).getCampBoth());
                        }
                        if (school_days_responseList.get(0).getLodgingInfo() != null) {
                            Camp_Lodging_Information.setText(school_days_responseList.get(0).getLodgingInfo());
                        }
                        if (school_days_responseList.get(0).getCouns_ratio() != null) {
                            Camper_to_Counselor_Ratio.setText(school_days_responseList.get(0).getCouns_ratio());
                        }
                        if (school_days_responseList.get(0).getCategory() != null) {
                            Camp_Category.setText(school_days_responseList.get(0).getCategory());
                        }
                        if (school_days_responseList.get(0).getCampLength() != null) {
                            Camp_length.setText(school_days_responseList.get(0).getCampLength());
                        }
                        if (school_days_responseList.get(0).getCampDays() != null) {
                            camp_days.setText(school_days_responseList.get(0).getCampDays());
                        }
                        if (school_days_responseList.get(0).getEventDescription() != null) {
                            Camp_Description.setText(school_days_responseList.get(0).getEventDescription());
                        }
                        // The logo is loaded with the SOURCE disk strategy, which caches the
                        // downloaded original. Its click handler is attached only when a logo URL
                        // exists, so without one a tap does nothing.
                        if (school_days_responseList.get(0).getEnrichLogo() != null) {
                            Glide.with(getApplicationContext())
                                    .load(school_days_responseList.get(0).getEnrichLogo())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(attached_photo);
                            attached_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reads attachphotourl at tap time. The field is set further
                                    // down in this same callback, before any tap can be handled.
                                    showFullSizeImage(attachphotourl);

                                }
                            });
                        }
                        if (school_days_responseList.get(0).getEnrichImage() != null) {
                            Glide.with(getApplicationContext())
                                    .load(school_days_responseList.get(0).getEnrichImage())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(additional_photo);
                            additional_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reads imageurl at tap time, which holds the same value just
                                    // loaded into additional_photo.
                                    showFullSizeImage(imageurl);

                                }
                            });
                        }
                        // Reorders the timestamp from year-month-day to month-day-year, keeping
                        // the time part unchanged. Both formatters use the default zone, so
                        // parsing then formatting shifts no hours. A value that fails to parse
                        // leaves date null, and Datee keeps its layout text.
                        if (school_days_responseList.get(0).getTimeStamp() != null) {
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = null;
                            try {
                                date = formatter.parse(school_days_responseList.get(0).getTimeStamp());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            if (date != null) {
                                SimpleDateFormat newFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
                                String finalString = newFormat.format(date);
                                Datee.setText(finalString);
                            }
                        }
                        // These assignments run after the image click handlers above were
                        // attached, but still within this callback, so the handlers find them set.
                        if (school_days_responseList.get(0).getEnrichImage() != null) {
                            imageurl = school_days_responseList.get(0).getEnrichImage();
                        }
                        if (school_days_responseList.get(0).getEnrichLogo() != null) {
                            attachphotourl = school_days_responseList.get(0).getEnrichLogo();
                        }
                        if (school_days_responseList.get(0).getEnrichVideo() != null) {
                            url = school_days_responseList.get(0).getEnrichVideo();
                        }

                        // The submission date is shown exactly as received, without the
                        // reformatting applied to the timestamp.
                        if (school_days_responseList.get(0).getTodaysDate() != null) {
                            submissiondate.setText(school_days_responseList.get(0).getTodaysDate());
                        }
                    }


                }
                // Runs after every response, successful or not, so the dialog from onCreate never
                // stays up.
                Util.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<Schooldays_Wrapper> call, Throwable t) {

                // Called on network or conversion failure. The views keep their layout defaults
                // and only a toast is shown.
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                Util.hideProgressDialog();
            }
        });
    }

    /**
     * Sends message as plain text with the app name as subject, addressed to the single given
     * address. A chooser lets the user pick the client each time.
     */
    private void shareEmailPost(String message, String address) {

        Intent email = new Intent(Intent.ACTION_SEND);
        // EXTRA_EMAIL expects a String array, so the one address is wrapped in a one-element
        // array.
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        email.putExtra(Intent.EXTRA_TEXT, message);
        email.setType("text/plain");
        startActivity(Intent.createChooser(email, "Choose an Email client :"));

    }

    /**
     * Opens url in the overlay with a zoom-in animation. The overlay's own click handler undoes
     * this.
     */
    public void  showFullSizeImage(String url){
        Log.e("w","1");
        // Arms the overlay tap handler so the next tap on the overlay zooms out and hides it.
        imageClick=true;
        imageLayout.setVisibility(View.VISIBLE);
        Animation animationZoomIn = AnimationUtils.loadAnimation(Schol_Days_Readmore.this, R.anim.zoom_in);
        fullImage.startAnimation(animationZoomIn);
        // The ALL strategy caches both the original and the resized result. dontAnimate keeps
        // Glide's own transition from playing on top of the zoom-in.
        Glide.with(Schol_Days_Readmore.this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(fullImage);

    }
}
