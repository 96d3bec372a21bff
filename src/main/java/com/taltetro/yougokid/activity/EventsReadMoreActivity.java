/*
 * Loads one event's details from the server and shows them on a scrolling page, using the form id
 * and name passed in the launching intent. onCreate binds the views in Initialize, shows a
 * progress dialog, then starts an asynchronous Retrofit call. Its callback fills the text views
 * from the first item of the response list, loads the two photos with Glide and stores the video
 * and image URLs in fields. Click handlers read those fields later: the play button streams the
 * stored video into a VideoView behind a buffering dialog, and each photo opens a zoomable
 * full-screen overlay that a tap closes. Tapping the e-mail text opens an e-mail chooser addressed
 * to that text.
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
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.model.Event_readmore_Response;
import com.taltetro.yougokid.model.Event_readmore_Wrapper;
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

/*Shows the full details of a single event*/
public class EventsReadMoreActivity extends AppCompatActivity {

    /**
     * Text views bound in Initialize and filled in onResponse; any that the response leaves null
     * keep whatever text the layout gives them.
     */
    TextView title, event_title, organization_name, website, Contact_First_Name, Contact_Last_Name, Email, camp_phone, street_address, city, state, zip_code,
            cost, date, Event_Link, event_description, camp_start_time, camp_end_time, submissiondate, Datee,Event_Category,eventdate,txt_event_title,
            txt_organization_name;
    /**
     * play starts video streaming, back_main closes the screen, and the two photo views open the
     * full-size overlay once onResponse has attached their click listeners.
     */
    ImageView attached_photo, additional_photo, play, additional_video, back_main;
    LinearLayout lnr_date_event,lnr_eventdate,lnr_website,lnr_Contact_First_Name, lnr_Contact_Last_Name, lnr_Email,  lnr_phone, lnr_street_address, lnr_city, lnr_state,
            lnr_zip_code, lnr_Event_Link, lnr_Camp_Start_Time, lnr_Camp_End_Time, lnr_event_description, lnr_attached_photo, lnr_additional_photo,
            lnr_additional_video, lnr_cost, lnr_date, lnr_Event_Category;
    ScrollView scr;
    VideoView video;
    /**
     * Video address from the response, read only when play is tapped; it stays null if the
     * response had no video or has not arrived yet.
     */
    String url;
    /**
     * Recreated on every tap of play, so the field always holds the most recent buffering dialog.
     */
    ProgressDialog pDialog;
    List<Event_readmore_Response> event_readmore_responseList;
    Call<Event_readmore_Wrapper> event_readmore_wrapperCall;
    /**
     * imageurl and attachphotourl are set in onResponse and read by the photo click listeners;
     * form_id and form_name come from the intent extras and are sent as the request parameters.
     */
    String imageurl, attachphotourl, form_id, form_name;
    /**
     * True while the full-size overlay is showing; showFullSizeImage sets it and an overlay tap
     * clears it.
     */
    Boolean imageClick = false;
    RelativeLayout imageLayout;
    ImageView fullImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_events);
        // Views must be bound before the request starts, because the response callback writes into
        // them.
        Initialize();
        // Hidden again in both onResponse and onFailure, so every finished request closes it.
        Util.showProgressDialog(this);
        GETEventData();
    }

    //Common method to initialize views
    public void Initialize() {
        scr = (ScrollView) findViewById(R.id.scr);
        // Both calls move the scroll view to its top, so the page opens at the header.
        scr.pageScroll(ScrollView.FOCUS_UP);
        scr.smoothScrollTo(0, 0);

        title = (TextView) findViewById(R.id.title);
        txt_event_title = (TextView) findViewById(R.id.txt_event_title);
        event_title = (TextView) findViewById(R.id.event_title);
        txt_organization_name = (TextView) findViewById(R.id.txt_organization_name);
        organization_name = (TextView) findViewById(R.id.organization_name);
        website = (TextView) findViewById(R.id.website);
        Contact_First_Name = (TextView) findViewById(R.id.Contact_First_Name);
        Contact_Last_Name = (TextView) findViewById(R.id.Contact_Last_Name);
        Email = (TextView) findViewById(R.id.Email);
        camp_phone = (TextView) findViewById(R.id.camp_phone);
        Event_Link = (TextView) findViewById(R.id.Event_Link);
        street_address = (TextView) findViewById(R.id.street_address);
        city = (TextView) findViewById(R.id.city);
        state = (TextView) findViewById(R.id.state);
        zip_code = (TextView) findViewById(R.id.zip_code);
        cost = (TextView) findViewById(R.id.cost);
        date = (TextView) findViewById(R.id.date);
        Event_Category = (TextView) findViewById(R.id.Event_Category);
        event_description = (TextView) findViewById(R.id.event_description);
        camp_start_time = (TextView) findViewById(R.id.camp_start_time);
        camp_end_time = (TextView) findViewById(R.id.camp_end_time);
        submissiondate = (TextView) findViewById(R.id.submissiondate);
        Datee = (TextView) findViewById(R.id.Datee);
        eventdate = (TextView) findViewById(R.id.eventdate);
        lnr_date_event = (LinearLayout) findViewById(R.id.lnr_date_event);
        lnr_eventdate = (LinearLayout) findViewById(R.id.lnr_eventdate);
        lnr_website = (LinearLayout) findViewById(R.id.lnr_website);
        lnr_Contact_First_Name = (LinearLayout) findViewById(R.id.lnr_Contact_First_Name);
        lnr_Contact_Last_Name = (LinearLayout) findViewById(R.id.lnr_Contact_Last_Name);
        lnr_Email = (LinearLayout) findViewById(R.id.lnr_Email);
        lnr_phone = (LinearLayout) findViewById(R.id.lnr_phone);
        lnr_street_address = (LinearLayout) findViewById(R.id.lnr_street_address);
        lnr_city = (LinearLayout) findViewById(R.id.lnr_city);
        lnr_state = (LinearLayout) findViewById(R.id.lnr_state);
        lnr_zip_code = (LinearLayout) findViewById(R.id.lnr_zip_code);
        lnr_Event_Link = (LinearLayout) findViewById(R.id.lnr_Event_Link);
        lnr_Camp_Start_Time = (LinearLayout) findViewById(R.id.lnr_Camp_Start_Time);
        lnr_Camp_End_Time = (LinearLayout) findViewById(R.id.lnr_Camp_End_Time);
        lnr_event_description = (LinearLayout) findViewById(R.id.lnr_event_description);
        lnr_attached_photo = (LinearLayout) findViewById(R.id.lnr_attached_photo);
        lnr_additional_photo = (LinearLayout) findViewById(R.id.lnr_additional_photo);
        lnr_additional_video = (LinearLayout) findViewById(R.id.lnr_additional_video);
        lnr_cost = (LinearLayout) findViewById(R.id.lnr_cost);
        lnr_date = (LinearLayout) findViewById(R.id.lnr_date);
        lnr_Event_Category = (LinearLayout) findViewById(R.id.lnr_Event_Category);
        attached_photo = (ImageView) findViewById(R.id.attached_photo);
        additional_photo = (ImageView) findViewById(R.id.additional_photo);
        back_main = (ImageView) findViewById(R.id.back_main);

        play = (ImageView) findViewById(R.id.play);
        video = (VideoView) findViewById(R.id.video_detail);
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //Tapping the e-mail address opens an e-mail client
        Email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body text comes from a string resource; the address is the tapped view's
                // current text, which is the contact e-mail once onResponse has set it.
                String mEmailMessage = getString(R.string.sharing_email);
                shareEmailPost(mEmailMessage, ((TextView) v).getText().toString());
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The play icon is hidden while the video loads and prepares.
                play.setVisibility(View.GONE);
                pDialog = new ProgressDialog(EventsReadMoreActivity.this);
                pDialog.setTitle("");
                pDialog.setMessage("Buffering...");
                pDialog.setIndeterminate(false);
                // Not cancelable, so the user cannot dismiss it; it stays up until preparation
                // finishes, an error occurs, or setup throws.
                pDialog.setCancelable(false);
                pDialog.show();
                try {
                    // The controller is anchored to the video view, so its playback controls
                    // appear over the video.
                    MediaController mediacontroller = new MediaController(EventsReadMoreActivity.this);
                    mediacontroller.setAnchorView(video);
                    // Get the URI from the video URL
                    Uri videouri = Uri.parse(url);
                    video.setMediaController(mediacontroller);
                    video.setVideoURI(videouri);

                } catch (Exception e) {
                    pDialog.dismiss();

                    Log.e("Error kk", e.getMessage());
                    e.printStackTrace();
                }
                video.requestFocus();
                // Preparation finishes later, so this listener is still in place before onPrepared
                // runs. The buffering dialog closes there, in onError, or in the catch branch.
                video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    // Close the progress dialog and play the video
                    public void onPrepared(MediaPlayer mp) {
                        pDialog.dismiss();
                        video.start();
                    }
                });
                // The current dialog instance is passed here, whereas onPrepared reads the pDialog
                // field at the moment it runs; both refer to the same dialog unless play is tapped
                // again.
                video.setOnErrorListener(Util.closeBufferingOnVideoError(pDialog, play));

            }
        });
        imageLayout = (RelativeLayout) findViewById(R.id.imge_layout);
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared at once, so further taps while the zoom-out animation runs
                // do nothing instead of restarting it.
                if (imageClick) {
                    imageClick = false;
                    Animation animationZoomOut = AnimationUtils.loadAnimation(EventsReadMoreActivity.this, R.anim.zoom_out);
                    fullImage.startAnimation(animationZoomOut);

                    animationZoomOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The overlay is hidden only after the animation ends; hiding it
                            // earlier would cut off the zoom-out.
                            imageLayout.setVisibility(View.GONE);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                    });
                }
            }
        });

        // Binding this after the listener is fine, because the listener only reads fullImage when
        // the overlay is tapped.
        fullImage = (ImageView) findViewById(R.id.fullImage);

    }
    public void GETEventData() {
        // Both extras are read from the launching intent; the request sends the form name first
        // and the id second.
        Bundle bundle = getIntent().getExtras();
        form_id = bundle.getString("form_id");
        form_name = bundle.getString("form_name");

        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        event_readmore_wrapperCall = apiService.EventsformContent( form_name,form_id);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure back on the main thread, so the callbacks can touch views
        // directly.
        event_readmore_wrapperCall.enqueue(new Callback<Event_readmore_Wrapper>() {
            // The annotation only informs lint; it does not stop the method from running on older
            // API levels.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<Event_readmore_Wrapper> call, Response<Event_readmore_Wrapper> response) {
                Event_readmore_Wrapper model = response.body();
                // Views are filled only when the body exists, its status equals the success code
                // and its message list is not empty; otherwise the screen keeps its layout text
                // and only the dialog is hidden.
                if (model != null && model.getStatus().equals(Constants.SUCCESSFUL_CODE) && !model.getMessage().isEmpty()) {
                    event_readmore_responseList = new ArrayList<>();
                    event_readmore_responseList = model.getMessage();


                    // Only the first item of the list is displayed; each field is null-checked, so
                    // missing values leave the layout text in place.
                    if (event_readmore_responseList.get(0).getEventTitle() != null) {
                        title.setText(event_readmore_responseList.get(0).getEventTitle());
                    }
                    // The event title goes into both the header title and the event title field.
                    if (event_readmore_responseList.get(0).getEventTitle() != null) {
                        event_title.setText(event_readmore_responseList.get(0).getEventTitle());
                    }
                    if (event_readmore_responseList.get(0).getOrgName() != null) {
                        organization_name.setText(event_readmore_responseList.get(0).getOrgName());
                    }
                    if (event_readmore_responseList.get(0).getWebsite() != null) {
                        website.setText(event_readmore_responseList.get(0).getWebsite());
                    }
                    if (event_readmore_responseList.get(0).getContactFname() != null) {
                        Contact_First_Name.setText(event_readmore_responseList.get(0).getContactFname());
                    }
                    if (event_readmore_responseList.get(0).getContactLname() != null) {
                        Contact_Last_Name.setText(event_readmore_responseList.get(0).getContactLname());
                    }
                    if (event_readmore_responseList.get(0).getContactEmail() != null) {
                        Email.setText(event_readmore_responseList.get(0).getContactEmail());
                    }
                    if (event_readmore_responseList.get(0).getContactPhone() != null) {
                        camp_phone.setText(event_readmore_responseList.get(0).getContactPhone());
                    }
                    if (event_readmore_responseList.get(0).getAddress() != null) {
                        street_address.setText(event_readmore_responseList.get(0).getAddress());
                    }
                    if (event_readmore_responseList.get(0).getCity() != null) {
                        city.setText(event_readmore_responseList.get(0).getCity());
                    }
                    if (event_readmore_responseList.get(0).getState() != null) {
                        state.setText(event_readmore_responseList.get(0).getState());
                    }
                    if (event_readmore_responseList.get(0).getZipCode() != null) {
                        zip_code.setText(event_readmore_responseList.get(0).getZipCode());
                    }
                    if (event_readmore_responseList.get(0).getCost() != null) {
                        cost.setText(event_readmore_responseList.get(0).getCost());
                    }
                    // The event date is written here to date and again below to eventdate, so both
                    // views show the same value.
                    if (event_readmore_responseList.get(0).getEventDate() != null) {
                        date.setText(event_readmore_responseList.get(0).getEventDate());
                    }
                    if (event_readmore_responseList.get(0).getStartTime() != null) {
                        camp_start_time.setText(event_readmore_responseList.get(0).getStartTime());
                    }
                    if (event_readmore_responseList.get(0).getEndTime() != null) {
                        camp_end_time.setText(event_readmore_responseList.get(0).getEndTime());
                    }
                    if (event_readmore_responseList.get(0).getEventDescription() != null) {
                        event_description.setText(event_readmore_responseList.get(0).getEventDescription());
                    }
                    if (event_readmore_responseList.get(0).getCategory() != null) {
                        Event_Category.setText(event_readmore_responseList.get(0).getCategory());
                    }

                    if (event_readmore_responseList.get(0).getLogo() != null) {

                        // The logo is loaded through the application context with source-data disk
                        // caching; the click listener opens the full-size view with
                        // attachphotourl, which is assigned further down in this same callback, so
                        // it is set before any tap can happen.
                        Glide.with(getApplicationContext()).load(event_readmore_responseList.get(0).getLogo())
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(attached_photo);
                        attached_photo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showFullSizeImage(attachphotourl);
                            }
                        });
                    }
                    if (event_readmore_responseList.get(0).getImage() != null) {

                        // Same pattern as the logo: imageurl, which the listener uses, is assigned
                        // later in this callback.
                        Glide.with(getApplicationContext()).load(event_readmore_responseList.get(0).getImage())
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(additional_photo);
                        additional_photo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("clicl", "a");
                                showFullSizeImage(imageurl);
                            }
                        });
                    }
                    if (event_readmore_responseList.get(0).getTimeStamp() != null) {

                        // The server timestamp is parsed as year-month-day and shown as
                        // month-day-year, with the time unchanged. For example, the pattern Y-M-D
                        // h:m:s becomes M-D-Y h:m:s.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = null;
                        try {
                            date = formatter.parse(event_readmore_responseList.get(0).getTimeStamp());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (date != null) {
                            SimpleDateFormat newFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
                            String finalString = newFormat.format(date);
                            Datee.setText(finalString);
                        }
                    }
                    if (event_readmore_responseList.get(0).getVideo() != null) {

                        // Stored for the play button only; nothing loads the video until play is
                        // tapped.
                        url = event_readmore_responseList.get(0).getVideo();
                    }
                    if (event_readmore_responseList.get(0).getEventDate() != null) {
                        eventdate.setText(event_readmore_responseList.get(0).getEventDate());
                    }

                    if (event_readmore_responseList.get(0).getTodaysDate() != null) {
                        submissiondate.setText(event_readmore_responseList.get(0).getTodaysDate());
                    }

                    if (event_readmore_responseList.get(0).getImage() != null) {
                        imageurl = event_readmore_responseList.get(0).getImage();
                    }
                    if (event_readmore_responseList.get(0).getLogo() != null) {
                        attachphotourl = event_readmore_responseList.get(0).getLogo();
                    }
                    if (event_readmore_responseList.get(0).getEventLink() != null) {
                        Event_Link.setText(event_readmore_responseList.get(0).getEventLink());
                    }

                }
                // Reached on every response, whether or not the data passed the checks above, so
                // the progress dialog never stays open after a reply.
                Util.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<Event_readmore_Wrapper> call, Throwable t) {
                // On a network or conversion failure only the dialog is closed; the views keep
                // their layout text.
                Util.hideProgressDialog();
            }
        });
    }

    //For sending a message by e-mail
    private void shareEmailPost(String message, String address) {
        // ACTION_SEND with the text/plain type lets any app that handles sharing text appear in
        // the chooser; EXTRA_EMAIL takes an array of recipients, here one address.
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        email.putExtra(Intent.EXTRA_TEXT, message);
        email.setType("text/plain");
        // A chooser is always shown, even when only one matching app exists.
        startActivity(Intent.createChooser(email, "Choose an Email client :"));
    }
    public void showFullSizeImage(String url) {
        // The flag is set before the overlay becomes visible, so the overlay's tap handler will
        // run the zoom-out.
        imageClick = true;
        imageLayout.setVisibility(View.VISIBLE);
        Animation animationZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        // The zoom-in starts before Glide finishes loading, so the image may appear partway
        // through the animation.
        fullImage.startAnimation(animationZoomIn);

        // dontAnimate turns off Glide's own transition so it does not compete with the zoom-in,
        // and the ALL strategy caches both the source and the resized image for repeat views.
        Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(fullImage);
    }
}
